/*
 * Saves a SaveablePair as a two-element list: the first value as it is, the second passed through
 * the nested saver.
 */
package app.core;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

public final class PairSaver2 extends LambdaBase implements Function2 {
    /**
     * The 2 passed to the base constructor matches invoke's two arguments.
     */
    public static final PairSaver2 INSTANCE = new PairSaver2(2);

    public PairSaver2(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object[] objArr = new Object[2];
        SaverScope Saver = (SaverScope) obj;
        SaveablePair it = (SaveablePair) obj2;
        objArr[0] = it.first;
        Saver saver = ConverterCompanion.nestedSaver;
        // Only the second value goes through the nested saver. The first value must already be
        // storable as it is.
        objArr[1] = ConverterCompanion.save(it.second, saver, Saver);
        return CollectionUtil.listOf(objArr);
    }
}
