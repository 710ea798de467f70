/*
 * Defers a call to one of four composable slot functions, picked by kind, passing the stored
 * modifier, content and default flags. Compose invokes it with a composer and an int. The int is
 * read but not passed on; the saved mask in used, with bit 0 set, goes through updateChangedFlags
 * instead. Kinds 0, 1 and 2 go to the content, selection-container and simple-layout renderers,
 * and every other kind goes to the subcompose layout.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class ComposableSlotLambda extends Callback implements Function2 {
    public final Function2 content;
    public final int flags;
    public final int kind;
    public final UiModifier modifier;
    /**
     * Changed mask captured when the call was first made, replayed on each later invocation.
     */
    public final int used;

    public ComposableSlotLambda(UiModifier modifier, Function2 content, int used, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
        this.used = used;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Setting bit 0 on the saved mask follows the Compose restart convention that
                // forces the re-invoked function to recompose rather than skip.
                ContentSlot.Render(this.modifier, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.used | 1), this.flags);
                return VoidResult.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                SelectionContainerSlot.SelectionContainer(this.modifier, this.content, composer2, RecomposeScopeImplKt.updateChangedFlags(this.used | 1), this.flags);
                return VoidResult.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                SimpleLayoutSlot.SimpleLayout(this.modifier, this.content, composer3, RecomposeScopeImplKt.updateChangedFlags(this.used | 1), this.flags);
                return VoidResult.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                SubcomposeLayoutSlot.SubcomposeLayout(this.modifier, this.content, composer4, RecomposeScopeImplKt.updateChangedFlags(this.used | 1), this.flags);
                return VoidResult.INSTANCE;
        }
    }
}
