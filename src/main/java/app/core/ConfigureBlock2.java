package app.core;

public final class ConfigureBlock2 extends LambdaBase implements Function1
{
    /**
     * Shared stateless block; it sets the receiver's progress range info to
     * ProgressBarRangeInfo.Zero.
     */
    public static final ConfigureBlock2 INSTANCE = new ConfigureBlock2(1);
    
    public ConfigureBlock2(final int arity) {
        super(arity);
    }
    
    @Override
    public final Object invoke(final Object o) {
        StyleAttributes.setProgressBarRangeInfo((DrawScope)o, ProgressBarRangeInfo.Zero);
        return Unit.INSTANCE;
    }
}
