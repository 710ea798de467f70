package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart body that calls ContainerBox again with the arguments captured at the first call.
 */
public final class ContainerBoxLambda extends LambdaBase implements Function2 {

    public final OutlinedFieldDefaults box;
    public final boolean isSelected;
    public final boolean isEnabled;
    public final StateSource shape;
    public final FieldColors border;
    public final SegmentFactory colors;
    public final float paddingStart;
    public final float paddingEnd;
    public final int changedBits;
    public final int changedMask;

    public ContainerBoxLambda(OutlinedFieldDefaults box, boolean isSelected, boolean isEnabled, StateSource shape, FieldColors border, SegmentFactory colors, float paddingStart, float paddingEnd, int changedBits, int changedMask) {
        super(2);
        this.box = box;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.shape = shape;
        this.border = border;
        this.colors = colors;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.changedBits = changedBits;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The changed argument from the caller is unboxed but not used; the captured flags are
        // used instead.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // ORs in bit 1 before updateChangedFlags, so the restarted call is treated as forced.
        this.box.ContainerBox_nbWgWpA(this.isSelected, this.isEnabled, this.shape, this.border, this.colors, this.paddingStart, this.paddingEnd, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.changedMask);
        return Unit.INSTANCE;
    }
}
