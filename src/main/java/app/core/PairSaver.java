/*
 * Shared two-argument lambda that saves a PairValue as a two-element list: the first component
 * goes in unconverted, the second through ConverterCompanion.saveValue with the default saver and
 * the given SaverScope.
 */
package app.core;

import androidx.compose.runtime.saveable.SaverScope;

public final class PairSaver extends LambdaBase implements BinaryFunction {
    public static final PairSaver INSTANCE = new PairSaver(2);

    public PairSaver(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaverScope saverScope = (SaverScope) obj;
        PairValue pairValue = (PairValue) obj2;
        return Collections2.toList(new Object[]{pairValue.first, ConverterCompanion.saveValue(pairValue.second, ConverterCompanion.defaultSaver, saverScope)});
    }
}
