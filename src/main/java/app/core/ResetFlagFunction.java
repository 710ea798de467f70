/*
 * Singleton one-argument function that clears an ItemHolder's flag and returns Unit. A
 * non-ItemHolder argument throws ClassCastException.
 */
package app.core;

public final class ResetFlagFunction extends Lambda implements Function1 {
    public static final ResetFlagFunction INSTANCE = new ResetFlagFunction(1);

    public ResetFlagFunction(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        ItemHolder itemHolder = (ItemHolder) obj;
        // setFlagged(false) is only called when the flag is set, so an already clear holder is
        // left untouched.
        if (itemHolder.isFlagged()) {
            itemHolder.setFlagged(false);
        }
        return Unit.INSTANCE;
    }
}
