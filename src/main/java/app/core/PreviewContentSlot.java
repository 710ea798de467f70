/*
 * Composable callback that re-invokes one of three composables with the content and changed flags
 * captured at construction. The kind field picks which one, and the content is cast to the type
 * that composable expects.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.core.*;
import androidx.compose.foundation.*;
import androidx.compose.foundation.layout.*;
import androidx.compose.material3.*;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PreviewContentSlot implements Function2 {
    public final kotlin.Function content;
    /**
     * 0 selects the app background, 1 selects the theme, and any other value selects the
     * delete-number button.
     */
    public final int kind;
    /**
     * These are the caller's changed flags; each call passes them through updateChangedFlags with
     * the lowest bit set.
     */
    public final int changed;

    public PreviewContentSlot(kotlin.Function content, int changed, int kind) {
        this.kind = kind;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (this.kind) {
            case 0:
                // The Integer argument is otherwise unused; touching it makes a null argument
                // throw.
                num.intValue();
                // Content must be a Function2 here and for kind 1, or the cast throws
                // ClassCastException.
                DecorKt.PingAppBackground((Function2) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                PingTextThemeKt.PingTextTheme((Function2) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                num.getClass();
                // In this branch the content must be a Function0.
                RulesScreenKt.deleteNumberButton((Function0) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
