package app.core;

public abstract class Providers {
    /**
     * Shared instances, each wrapping a singleton function, so nothing is allocated per use.
     */
    public static final Provider ZERO_PROVIDER = new Provider(MinIntFunction.INSTANCE);
    public static final Provider ONE_PROVIDER = new Provider(MaxIntFunction.INSTANCE);
}
