/*
 * Captures every argument of a Material 3 suggestion chip call and replays it when invoked with a
 * Composer. Variant 0 replays ElevatedSuggestionChip and any other value replays SuggestionChip,
 * both with the same stored arguments in the same order.
 */
package app.core;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipColors;
import androidx.compose.material3.ChipElevation;
import androidx.compose.material3.ChipKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SuggestionChipLambda extends Lambda implements Function2 {
    public final int variant;
    public final Function0 onClick;
    public final Function2 label;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function2 icon;
    public final Shape shape;
    public final ChipColors colors;
    public final ChipElevation elevation;
    public final BorderStroke border;
    public final MutableInteractionSource interactionSource;
    /**
     * changed holds the parameter change bits of the captured call; invoke sets bit 0 before
     * passing them on.
     */
    public final int changed;
    /**
     * defaults is the bitmask of parameters left at their defaults and is passed through
     * untouched, so the chip function fills those parameters in again itself.
     */
    public final int defaults;

    /**
     * i3 selects the variant, while i and i2 become changed and defaults.
     */
    public SuggestionChipLambda(Function0 ro, Function2 wo, Modifier modifier, boolean z, Function2 wo2, Shape mw, ChipColors chipColorSet, ChipElevation chipElevationSpec, BorderStroke chipBorderSpec, MutableInteractionSource oa, int i, int i2, int i3) {
        super(2);
        this.variant = i3;
        this.onClick = ro;
        this.label = wo;
        this.modifier = modifier;
        this.enabled = z;
        this.icon = wo2;
        this.shape = mw;
        this.colors = chipColorSet;
        this.elevation = chipElevationSpec;
        this.border = chipBorderSpec;
        this.interactionSource = oa;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // app.core.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Composer is taken before the switch because both branches need it; the integer
        // second argument is unboxed and discarded.
        int i = this.variant;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                ((Number) obj2).intValue();
                // changed | 1 marks the call as forced, so the flags from updateChangedFlags make
                // the chip run rather than skip even when its inputs match.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BorderStroke chipBorderSpec = this.border;
                MutableInteractionSource oa = this.interactionSource;
                ChipKt.ElevatedSuggestionChip(this.onClick, this.label, this.modifier, this.enabled, this.icon, this.shape, this.colors, this.elevation, chipBorderSpec, oa, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BorderStroke chipBorderSpec2 = this.border;
                MutableInteractionSource oa2 = this.interactionSource;
                ChipKt.SuggestionChip(this.onClick, this.label, this.modifier, this.enabled, this.icon, this.shape, this.colors, this.elevation, chipBorderSpec2, oa2, composer, updateChangedFlags2, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
