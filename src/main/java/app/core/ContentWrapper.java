/*
 * Stores every argument of one FilterChip call so the call can be replayed: invoking it with a
 * Composer calls FilterChip again with the saved values and change flags.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentWrapper extends ColorScheme implements Function2 {
    public final Function2 $content;
    public final long $disabledContainerColor;
    public final long $disabledContentColor;
    public final float $elevation;
    public final Function2 $leadingIcon;
    public final Function2 $trailingIcon;
    public final int $$changed;
    public final TextStyle $className;
    public final TextColors $selected;
    public final Function2 $style;
    public final long $styleColorList;

    public ContentWrapper(Function2 function2, TextStyle textStyle, long j, Function2 function22, Function2 function23, Function2 function24, long j2, long j3, float f, TextColors textColors, int i) {
        // Arity 2, matching the Composer and int that invoke receives.
        super(2);
        this.$selected = textColors;
        this.$className = textStyle;
        this.$styleColorList = j;
        this.$leadingIcon = function22;
        this.$trailingIcon = function23;
        this.$content = function24;
        this.$disabledContentColor = j2;
        this.$disabledContainerColor = j3;
        this.$elevation = f;
        this.$style = function2;
        this.$$changed = i;
    }

    @Override // app.core.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Sets the lowest bit of the saved flags and passes the result through updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // Fields go out in the same order as the constructor's parameters; keep the two orders in
        // step when changing either.
        FilterChips.FilterChip(this.$style, this.$className, this.$styleColorList, this.$leadingIcon, this.$trailingIcon, this.$content, this.$disabledContentColor, this.$disabledContainerColor, this.$elevation, this.$selected, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
