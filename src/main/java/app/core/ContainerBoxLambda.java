/*
 * Restart callback that calls Material3Bridges.ContainerBox_nbWgWpA again with the arguments
 * captured when it was built, so the container box can be redrawn with the same inputs. Only the
 * composer comes from invoke; the incoming change value is unboxed and then discarded. The stored
 * change bits are sent again with bit 0 set, through updateChangedFlags, and the mask is passed
 * unchanged.
 */
package app.core;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContainerBoxLambda extends Lambda implements Function2 {

    public final OutlinedTextFieldDefaults box;
    /**
     * Forwarded as the first argument.
     */
    public final boolean isSelected;
    /**
     * Forwarded as the second argument.
     */
    public final boolean isEnabled;
    /**
     * Holds an InteractionSource despite its name; forwarded third.
     */
    public final InteractionSource shape;
    /**
     * Holds the TextFieldColors; forwarded fourth.
     */
    public final TextFieldColors border;
    /**
     * Holds a Shape; forwarded fifth.
     */
    public final Shape colors;
    public final float paddingStart;
    public final float paddingEnd;
    /**
     * The caller's change flags, resent with bit 0 set; for example 6 becomes 7 before
     * updateChangedFlags.
     */
    public final int changedBits;
    /**
     * Forwarded untouched as the last argument.
     */
    public final int changedMask;

    public ContainerBoxLambda(OutlinedTextFieldDefaults box, boolean isSelected, boolean isEnabled, InteractionSource shape, TextFieldColors border, Shape colors, float paddingStart, float paddingEnd, int changedBits, int changedMask) {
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
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The argument order here must match ContainerBox_nbWgWpA; the fields are passed by
        // position, not by name.
        Material3Bridges.ContainerBox_nbWgWpA(this.isSelected, this.isEnabled, this.shape, this.border, this.colors, this.paddingStart, this.paddingEnd, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.changedMask);
        return Unit.INSTANCE;
    }
}
