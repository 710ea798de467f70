/*
 * Callback taking a Composer that re-runs one of three composables with the arguments captured
 * when it was built. kind picks the target: 0 re-invokes AnimatedVisibility in a row scope, 1 in a
 * column scope, and any other value calls Slider. The fields are shared between these uses, so
 * their meaning depends on kind. In particular, label holds a String for the visibility cases but
 * a second Function3 for the slider.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ComposeCallbackLambda extends Lambda implements Function2 {

    /**
     * Selects the branch in invoke; the first constructor takes it from its last argument, and the
     * second always sets 2.
     */
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final Modifier scope;
    public final Object primaryCallback;
    public final Object secondaryCallback;
    public final Object label;
    public final Function3 slot;
    /**
     * Changed-flag bits captured for the call; invoke sets the lowest bit and passes them through
     * updateChangedFlags.
     */
    public final int contentFlags;
    /**
     * Second mask, handed unchanged to the composable as its last argument.
     */
    public final int changedMask;

    public ComposeCallbackLambda(Object target, boolean flag, Modifier scope, EnterAnimation primaryCallback, ExitAnimation secondaryCallback, String label, Function3 it, int contentFlags, int $changed, int id) {
        super(2);
        this.kind = id;
        this.target = target;
        this.flag = flag;
        this.scope = scope;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
        this.label = label;
        this.slot = it;
        this.contentFlags = contentFlags;
        this.changedMask = $changed;
    }

    /**
     * Slider variant: the two content lambdas go into slot and label, and invoke casts target back
     * to LambdaStateHolder.
     */
    public ComposeCallbackLambda(LambdaStateHolder lambdaStateHolder, Modifier modifier, boolean z, SwitchColors switchColors, ListHolder listHolder, Function3 xo, Function3 xo2, int contentFlags, int $changed) {
        super(2);
        this.kind = 2;
        this.target = lambdaStateHolder;
        this.scope = modifier;
        this.flag = z;
        this.primaryCallback = switchColors;
        this.secondaryCallback = listHolder;
        this.slot = xo;
        this.label = xo2;
        this.contentFlags = contentFlags;
        this.changedMask = $changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The incoming int is read and dropped; the stored flags with the lowest bit set
                // are used instead, so the re-run call is treated as forced.
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.contentFlags | 1);
                String label = (String) this.label;
                Function3 content = this.slot;
                // target must be a RowContentScope here, and the two callbacks must be
                // EnterAnimation and ExitAnimation, or the casts fail.
                VisibilityAnimations.AnimatedVisibility((RowContentScope) this.target, this.flag, this.scope, (EnterAnimation) this.primaryCallback, (ExitAnimation) this.secondaryCallback, label, content, composer, changed1, this.changedMask);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.contentFlags | 1);
                String label = (String) this.label;
                Function3 content = this.slot;
                // Same call as kind 0, but target is cast to ColumnContentScope.
                VisibilityAnimations.AnimatedVisibility((ColumnContentScope) this.target, this.flag, this.scope, (EnterAnimation) this.primaryCallback, (ExitAnimation) this.secondaryCallback, label, content, composer, changed1, this.changedMask);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.contentFlags | 1);
                Function3 xo = this.slot;
                Function3 xo2 = (Function3) this.label;
                // slot is passed before label here, in the order the second constructor stored the
                // two lambdas.
                SliderComponents.Slider((LambdaStateHolder) this.target, this.scope, this.flag, (SwitchColors) this.primaryCallback, (ListHolder) this.secondaryCallback, xo, xo2, composer, iUpdateChangedFlags, this.changedMask);
                return Unit.INSTANCE;
            }
        }
    }
}
