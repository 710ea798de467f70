/*
 * Turns a TextSpanStyle into a flat list of saveable values for Compose state saving, one slot per
 * style property in a fixed order. Colors, text units and the other nested types pass through
 * their own savers from ConverterCompanion with the same SaverScope, while a few values are stored
 * as they are. Any reader of this list has to use the same positions.
 */
package app.core;

import androidx.compose.runtime.saveable.SaverScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ConfigStateSaver extends Lambda implements Function2 {
    /**
     * Shared stateless instance; arity 2 matches invoke's scope and style arguments.
     */
    public static final ConfigStateSaver INSTANCE = new ConfigStateSaver(2);

    public ConfigStateSaver(int i) {
        super(i);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        TextSpanStyle style;
        style = (TextSpanStyle)obj2;

        // Slot order is color, font size, weight, style, synthesis, a constant -1, feature
        // settings, letter spacing, baseline shift, geometric transform, locales, background,
        // decoration and shadow. Colors are wrapped in AlignmentConstants and text units in
        // FloatHolder3 before saving.
        return Collections2.listOf(new Object[]{
                ConverterCompanion.save(
                        new AlignmentConstants(style.color.value()),
                        ConverterCompanion.colorSaver, (SaverScope)obj),
                ConverterCompanion.save(
                        new FloatHolder3(style.fontSize),
                        ConverterCompanion.textUnitSaver, (SaverScope)obj),
                ConverterCompanion.save(style.fontWeight, ConverterCompanion.fontWeightSaver,
                        (SaverScope)obj),
                style.fontStyle,
                style.fontSynthesis,
                Integer.valueOf(-1),
                style.fontFeatureSettings,
                ConverterCompanion.save(
                        new FloatHolder3(style.letterSpacing),
                        ConverterCompanion.textUnitSaver, (SaverScope)obj),
                ConverterCompanion.save(style.baselineShift, ConverterCompanion.baselineShiftSaver,
                        (SaverScope)obj),
                ConverterCompanion.save(style.textGeometricTransform, ConverterCompanion.geometricTransformSaver,
                        (SaverScope)obj),
                ConverterCompanion.save(style.localeList, ConverterCompanion.localeListSaver,
                        (SaverScope)obj),
                ConverterCompanion.save(
                        new AlignmentConstants(style.background),
                        ConverterCompanion.colorSaver, (SaverScope)obj),
                ConverterCompanion.save(style.textDecoration, ConverterCompanion.textDecorationSaver,
                        (SaverScope)obj),
                ConverterCompanion.save(style.shadow, ConverterCompanion.shadowSaver,
                        (SaverScope)obj)});
    }
}
