package app.core;

/**
 * Every call creates a new ColorSet with the fixed capacity.
 */
public final class SizedFactory extends ArityLambda implements Func0 {
    public final int capacity;

    public SizedFactory(int capacity) {
        super(0);
        this.capacity = capacity;
    }

    @Override
    public final Object invoke() {
        return new ColorSet(this.capacity);
    }
}
