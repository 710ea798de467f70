package app.core;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.saveable.SaverScope;
import kotlin.jvm.functions.Function2;

public final class ColorSaver extends Lambda implements Function2 {
    public static final ColorSaver INSTANCE = new ColorSaver(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaverScope scope = (SaverScope) obj;
        // The result is either Boolean.FALSE or an Integer, so any restore logic must accept both
        // types.
        long j = ComposeValues.colorBits(obj2);
        // The value 16 is saved as false, any other color as its ARGB int
        return j == 16 ? Boolean.FALSE : Integer.valueOf(ComposeValues.toArgb(j));
    }

    public ColorSaver(int i) {
        super(i);
    }
}
