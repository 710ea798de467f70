/*
 * Serves as one two-argument restart callback that stands in for many composable calls. The int
 * callId chosen at construction selects which composable runs again. The callback passes it the
 * two captured arguments, the current Composer and the recomputed change flags. Every branch
 * returns Unit.INSTANCE.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The constructor takes changed first and callId second, which is the reverse of the field order.
 */
public final class ComposeDispatchLambda extends Lambda implements Function2 {
    public final int $callId;
    public final Object $arg1;
    public final Object $arg2;
    /**
     * These are the change flags captured when the lambda was created. They, not the invoke
     * argument, feed the restarted call.
     */
    public final int $$changed;

    public ComposeDispatchLambda(int changed, int callId, Object arg1, Object arg2) {
        super(2);
        this.$callId = callId;
        this.$arg1 = arg1;
        this.$arg2 = arg2;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Number) flagsArg).intValue();
        // OR-ing 1 sets the lowest bit of the captured flags, which Compose treats as a forced
        // recomposition. updateChangedFlags then adjusts the flags for the restarted call.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // Each callId fixes the runtime types of $arg1 and $arg2. A mismatch between the id and
        // the stored objects fails with a ClassCastException here.
        switch (this.$callId) {
            case 0:
                AndroidCompositionLocals_androidKt.ProvideAndroidCompositionLocals((ComposeHostView) this.$arg1, (Function2) this.$arg2, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                PopupComponents.PopupTestTag((String) this.$arg1, (Function2) this.$arg2, composer, changedFlags);
                return Unit.INSTANCE;
            case 2:
                InlineChildrenLayout.InlineChildren((InlineContent) this.$arg1, (List) this.$arg2, composer, changedFlags);
                return Unit.INSTANCE;
            case 3:
                ((DecorationHolder) this.$arg1).Decoration((Function2) this.$arg2, composer, changedFlags);
                return Unit.INSTANCE;
            case 4:
                CanvasDrawing.Canvas((UiModifier) this.$arg1, (OneArgFunction) this.$arg2, composer, changedFlags);
                return Unit.INSTANCE;
            case 5:
                ((ContextMenuContent) this.$arg1).Content$foundation_release((ContentSlot) this.$arg2, composer, changedFlags);
                return Unit.INSTANCE;
            case 6:
                // Cases 6 and 7 call two ContextMenuArea overloads, told apart only by the type of
                // the first argument.
                ContextMenuSupport.ContextMenuArea((ContextMenuAnchor) this.$arg1, (Function2) this.$arg2, composer, changedFlags);
                return Unit.INSTANCE;
            case 7:
                ContextMenuSupport.ContextMenuArea((MenuAreaState) this.$arg1, (Function2) this.$arg2, composer, changedFlags);
                return Unit.INSTANCE;
            case 8:
                VisibleListSupport.PopulateVisibleList((List) this.$arg1, (Collection) this.$arg2, composer, changedFlags);
                return Unit.INSTANCE;
            case 9:
                SaveableStateSupport.SaveableContent((SaveableStateHolder) this.$arg1, (Function2) this.$arg2, composer, changedFlags);
                return Unit.INSTANCE;
            case 10:
                TextComponents.ProvideTextStyle((TextStyleSpec) this.$arg1, (Function2) this.$arg2, composer, changedFlags);
                return Unit.INSTANCE;
            // Any callId other than 0 through 10, including a negative one, ends up here and
            // treats $arg1 as an AnimatableValue.
            default:
                ((AnimatableValue) this.$arg1).animateTo$animation_core_release(this.$arg2, composer, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
