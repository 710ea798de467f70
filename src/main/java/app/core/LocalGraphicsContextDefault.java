package app.core;

public final class LocalGraphicsContextDefault extends LambdaBase implements Action {

    public static final LocalGraphicsContextDefault INSTANCE = new LocalGraphicsContextDefault(0);

    @Override
    public final Object invoke() {
        // Never returns normally; throw null raises NullPointerException if the report returns.
        Errors.reportMissingLocal("LocalGraphicsContext");
        throw null;
    }

    public LocalGraphicsContextDefault(int arity) {
        super(arity);
    }
}
