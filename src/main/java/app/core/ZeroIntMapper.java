package app.core;

public final class ZeroIntMapper extends LambdaBase implements Function1 {
    public static final ZeroIntMapper INSTANCE = new ZeroIntMapper(1);

    public ZeroIntMapper(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        // Always returns 0. The cast throws if the argument is not a Number.
        return 0;
    }
}
