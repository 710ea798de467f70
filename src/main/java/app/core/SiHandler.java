package app.core;

public final class SiHandler extends Lambda implements Function1 {
    public static final SiHandler INSTANCE = new SiHandler(1);

    /**
     * Ignores its argument and always returns Unit. A non-Item argument still throws on the cast.
     */
    @Override
    public final Object invoke(Object obj) {
        Item item = (Item) obj;
        return Unit.INSTANCE;
    }

    public SiHandler(int i) {
        super(i);
    }
}
