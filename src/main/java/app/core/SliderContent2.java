/*
 * Restart lambda that redraws a slider thumb. It captures the thumb's arguments at construction
 * and, each time Compose calls it with a composer, replays them into
 * Material3Bridges.Thumb_9LiSoMs.
 */
package app.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SliderContent2 extends Lambda implements Function2
{
    public final SliderDefaults sliderImpl;
    public final MutableInteractionSource interactionSource;
    public final Modifier trackStyle;
    public final SliderColors colors;
    public final boolean enabled;
    public final long value;
    /**
     * Changed-flags mask from the original call; its lowest bit is set before it is passed on.
     */
    public final int changed;
    /**
     * Passed to the thumb call unchanged.
     */
    public final int flags;
    
    public SliderContent2(final SliderDefaults sliderImpl, final MutableInteractionSource interactionSource, final Modifier trackStyle, final SliderColors colors, final boolean enabled, final long value, final int changed, final int flags) {
        super(2);
        this.sliderImpl = sliderImpl;
        this.interactionSource = interactionSource;
        this.trackStyle = trackStyle;
        this.colors = colors;
        this.enabled = enabled;
        this.value = value;
        this.changed = changed;
        this.flags = flags;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Number)o2).intValue();
        // updateChangedFlags derives the flags for this re-invocation from the stored mask with
        // its lowest bit set.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
        final SliderDefaults sliderImpl = this.sliderImpl;
        final MutableInteractionSource interactionSource = this.interactionSource;
        final Modifier trackStyle = this.trackStyle;
        final SliderColors colors = this.colors;
        final boolean enabled = this.enabled;
        final long value = this.value;
        // The cast requires the first argument to be a Composer.
        Material3Bridges.Thumb_9LiSoMs(interactionSource, trackStyle, colors, enabled, value, (Composer)o, updateChangedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
