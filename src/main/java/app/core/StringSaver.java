/*
 * Singleton two-argument function that returns the text field of a TextValue.
 */
package app.core;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

public final class StringSaver extends LambdaBase implements Function2 {
    public static final StringSaver INSTANCE = new StringSaver(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The arguments must be a SaverScope and a TextValue, or the casts throw
        // ClassCastException.
        SaverScope saverScope = (SaverScope) obj;
        String text = ((TextValue) obj2).text;
        Saver saver = ConverterCompanion.stringSaver;
        return text;
    }

    public StringSaver(int i) {
        super(i);
    }
}
