/*
 * Holds the arguments of one SlotLayout or SliderLayout call and repeats that call when invoked
 * with a Composer; variant, fixed by the constructor used, picks which. The untyped fields first,
 * second, third, fourth and last are cast back to each layout's parameter types inside invoke, so
 * each constructor and its invoke branch must agree on the slot order.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DualContentLambda extends LambdaBase implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final AnyFunction fourth;
    public final boolean enabled;
    public final AnyFunction last;
    public final int changed;

    public DualContentLambda(Function2 wo, Function2 wo2, Function2 wo3, Function2 wo4, boolean z, Action ro, int i) {
        super(2);
        this.variant = 0;
        this.first = wo;
        this.second = wo2;
        this.third = wo3;
        this.fourth = wo4;
        this.enabled = z;
        this.last = ro;
        this.changed = i;
    }

    /**
     * Unlike the first constructor, oa goes into third and the two TernaryFunctions into fourth
     * and last, matching the argument order SliderLayout receives in the default branch.
     */
    public DualContentLambda(Modifier modifier, SliderValueState sliderValueState, boolean z, ListHolder oa, TernaryFunction xo, TernaryFunction xo2, int i) {
        super(2);
        this.variant = 1;
        this.first = modifier;
        this.second = sliderValueState;
        this.enabled = z;
        this.third = oa;
        this.fourth = xo;
        this.last = xo2;
        this.changed = i;
    }

    @Override // app.core.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // OR-ing 1 into the saved changed bits sets the force bit before
                // updateChangedFlags adjusts them, so the repeated call is not skipped; the
                // integer argument is read and ignored.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function2 wo3 = (Function2) this.third;
                Function2 wo4 = (Function2) this.fourth;
                SlotLayoutKt.SlotLayout((Function2) this.first, (Function2) this.second, wo3, wo4, this.enabled, (Action) this.last, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                boolean z = this.enabled;
                ListHolder oa = (ListHolder) this.third;
                SliderLayoutKt.SliderLayout((Modifier) this.first, (SliderValueState) this.second, z, oa, (TernaryFunction) this.fourth, (TernaryFunction) this.last, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
