/*
 * Restart lambda for SwitchRow. It captures the arguments and flags of one call, and when Compose
 * invokes it with a Composer it calls PingComponentsKt.SwitchRow again with the same values. All
 * captured fields are final, so each rerun uses exactly the label, state, callback and text of the
 * original call.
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

public final class SwitchRowContent implements Function2 {
    public final String label;
    public final boolean checked;
    public final Function1 textStyle;
    public final boolean enabled;
    public final String description;
    public final boolean tooltipEnabled;
    /**
     * Change flags of the original call; they are adjusted before each rerun.
     */
    public final int changedFlags;
    /**
     * Passed through unchanged as SwitchRow's last argument.
     */
    public final int extraFlags;

    public SwitchRowContent(String label, boolean checked, Function1 textStyle, boolean enabled, String description, boolean tooltipEnabled, int changedFlags, int extraFlags) {
        this.label = label;
        this.checked = checked;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.description = description;
        this.tooltipEnabled = tooltipEnabled;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a Composer, or the cast throws ClassCastException.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 0 is set before updateChangedFlags, so the rerun is treated as forced rather than
        // skipped on unchanged arguments; for example, captured flags of 0 become 1.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        PingComponentsKt.SwitchRow(this.label, this.checked, this.textStyle, this.enabled, this.description, this.tooltipEnabled, composer, updateChangedFlags, this.extraFlags);
        return Unit.INSTANCE;
    }
}
