/*
 * Holds every argument of one Text call so Compose can run that call again when its scope
 * recomposes. invoke takes the Composer, rebuilds the change flags from the captured values and
 * passes everything back to TextComponents.Text__4IGK_g_2. It then returns Unit.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Map;

// Recomposition callback that calls Text again with the captured arguments.
public final class TextContentLambda extends LambdaBase implements Function2 {
    public final long $color;
    /**
     * This is a bit mask of parameters that took default values. invoke passes it on unchanged.
     */
    public final int $defaultsChanged;
    public final long $fontSize;
    public final FontStyle $fontStyle;
    public final FontWeight $fontWeight;
    public final long $lineHeight;
    public final long $letterSpacing;
    public final int $maxLines;
    public final Modifier $modifier;
    public final Function1 $onTextLayout;
    public final int $overflow;
    public final boolean $softWrap;
    public final TextStyle $style;
    public final InlineContent $text;
    public final TextAlign $textAlign;
    public final TextDecoration $textDecoration;
    public final FontFamily $fontFamily;
    public final Map $inlineContent;
    /**
     * These are per-argument change bits from the original call. Seventeen arguments need more
     * bits than a single int holds, so the bits are split across two ints.
     */
    public final int $$changed;
    public final int $$changed1;

    /**
     * The 2 passed to super matches the two parameters that invoke accepts.
     */
    public TextContentLambda(InlineContent inlineContent, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, Map map, Function1 function1, TextStyle textStyle, int changed, int changed1, int defaultsChanged) {
        super(2);
        this.$text = inlineContent;
        this.$modifier = modifier;
        this.$color = color;
        this.$fontSize = fontSize;
        this.$fontStyle = fontStyle;
        this.$fontWeight = fontWeight;
        this.$fontFamily = fontFamily;
        this.$letterSpacing = letterSpacing;
        this.$textDecoration = textDecoration;
        this.$textAlign = textAlign;
        this.$lineHeight = lineHeight;
        this.$overflow = overflow;
        this.$softWrap = softWrap;
        this.$maxLines = maxLines;
        this.$inlineContent = map;
        this.$onTextLayout = function1;
        this.$style = textStyle;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$defaultsChanged = defaultsChanged;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // OR-ing 1 sets bit 0, which Compose treats as forcing the call. For example, a captured
        // value of 6 becomes 7 before updateChangedFlags adjusts the per-argument bits.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The second mask is not OR-ed with 1, because only the first int carries the force bit.
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        Function1 function1 = this.$onTextLayout;
        TextStyle textStyle = this.$style;
        // The arguments keep the constructor's order, with the Composer inserted after the style
        // and the three flag ints last.
        TextComponents.Text__4IGK_g_2(this.$text, this.$modifier, this.$color, this.$fontSize, this.$fontStyle, this.$fontWeight, this.$fontFamily, this.$letterSpacing, this.$textDecoration, this.$textAlign, this.$lineHeight, this.$overflow, this.$softWrap, this.$maxLines, this.$inlineContent, function1, textStyle, composer, updateChangedFlags, updateChangedFlags1, this.$defaultsChanged);
        return Unit.INSTANCE;
    }
}
