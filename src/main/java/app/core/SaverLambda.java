/*
 * Save function that returns the value field of a SavedValueHolder and ignores the saver scope
 * argument.
 */
package app.core;

public final class SaverLambda extends ArityLambda implements Func2 {
    public static final SaverLambda INSTANCE = new SaverLambda(2);

    public SaverLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object saverScope, Object holder) {
        return ((SavedValueHolder) holder).value;
    }
}
