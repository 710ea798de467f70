/*
 * Builds an android.text.StaticLayout from a parameter object using StaticLayout.Builder. It
 * copies every field, then applies the options that only exist on newer API levels, gated by
 * SDK_INT. Every setting must be applied before build() is called.
 */
package app.core;

import android.os.Build;
import android.text.StaticLayout;

public final class StaticLayoutFactory implements StaticLayoutCreator {
    @Override
    public StaticLayout create(StaticLayoutParams params) {
        // Lays out only the characters from start to end of the text, wrapped at the given width
        // with the given paint.
        StaticLayout.Builder builderObtain = StaticLayout.Builder.obtain(params.text, params.start, params.end, params.paint, params.width);
        builderObtain.setTextDirection(params.textDirection);
        builderObtain.setAlignment(params.alignment);
        builderObtain.setMaxLines(params.maxLines);
        builderObtain.setEllipsize(params.ellipsize);
        builderObtain.setEllipsizedWidth(params.ellipsizedWidth);
        builderObtain.setLineSpacing(params.lineSpacingExtra, params.lineSpacingMultiplier);
        builderObtain.setIncludePad(params.includePadding);
        builderObtain.setBreakStrategy(params.breakStrategy);
        builderObtain.setHyphenationFrequency(params.hyphenationFrequency);
        // The left and right indent arrays are passed as they are.
        builderObtain.setIndents(params.leftIndents, params.rightIndents);
        // The SDK level is read once and used for all three version checks below.
        int i = Build.VERSION.SDK_INT;
        // Justification needs API 26; below it the setting is not applied.
        if (i >= 26) {
            StaticLayoutCompat.setJustification(builderObtain, params.justificationMode);
        }
        // Newer builder options are only available on later API levels
        if (i >= 28) {
            StaticLayoutApi28.setUseLineSpacingFromFallbacks(builderObtain, params.useFallbackLineSpacing);
        }
        // Line-break style and word style are only applied on API 33 or later. Below that they are
        // ignored.
        if (i >= 33) {
            StaticLayoutApi33.setLineBreakConfig(builderObtain, params.lineBreakStyle, params.lineBreakWordStyle);
        }
        // build() runs last, so every option set above is in effect.
        return builderObtain.build();
    }
}
