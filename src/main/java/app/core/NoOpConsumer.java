/*
 * A shared one-argument function that casts its argument to ConsumedValue and returns Unit. Any
 * other argument type fails the cast.
 */
package app.core;

public final class NoOpConsumer extends LambdaBase implements Function1 {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer(1);

    @Override
    public final Object invoke(Object obj) {
        ConsumedValue value = (ConsumedValue) obj;
        return Unit.INSTANCE;
    }

    public NoOpConsumer(int i) {
        super(i);
    }
}
