/*
 * Builds lookup tables from Paint enum ordinals to small case numbers, filled once in the static
 * initializer. Each entry is written inside its own try so that a constant missing at runtime
 * (NoSuchFieldError) leaves that slot at 0 while the rest are filled.
 */
package app.core;

import android.graphics.Paint;

public abstract class PaintSwitchMaps {
    /**
     * Indexed by Paint.Style ordinal: STROKE maps to 1 and every other style stays 0.
     */
    public static final int[] $SwitchMap$android$graphics$Paint$Style;
    /**
     * Indexed by Paint.Join ordinal: MITER 1, BEVEL 2, ROUND 3, anything else 0.
     */
    public static final int[] $SwitchMap$android$graphics$Paint$Join;

    static {
        // Array size follows the runtime enum, so a longer enum still fits and its extra entries
        // read 0.
        int[] styleMapping = new int[Paint.Style.values().length];
        try {
            styleMapping[Paint.Style.STROKE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        int[] capMapping = new int[Paint.Cap.values().length];
        try {
            capMapping[Paint.Cap.BUTT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            capMapping[Paint.Cap.ROUND.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            capMapping[Paint.Cap.SQUARE.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$android$graphics$Paint$Style = styleMapping;
        int[] joinMapping = new int[Paint.Join.values().length];
        try {
            joinMapping[Paint.Join.MITER.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            joinMapping[Paint.Join.BEVEL.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            joinMapping[Paint.Join.ROUND.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$android$graphics$Paint$Join = joinMapping;
    }
}
