/*
 * Single-argument function object whose behaviour is chosen by caseId. Cases 0 and 1 write a
 * progress value into a semantics target; any other case ignores its argument and rewraps a packed
 * long taken from the provider.
 */
package app.core;

public final class AnimationSpecLambda extends LambdaBase implements SingleArgFunction {
    public final int caseId;
    public final Action valueProvider;

    public AnimationSpecLambda(Action valueProvider, int caseId) {
        super(1);
        this.caseId = caseId;
        this.valueProvider = valueProvider;
    }

    @Override
    public final Object invoke(Object p) {
        switch(this.caseId) {
            case 0: {
                SemanticsTarget target = (SemanticsTarget) p;
                // The provider must return a Number, and its float is reported against the fixed
                // span 0 to 1. It is not clamped here, so 1.5 would be passed on as is.
                ProgressInfo info = new ProgressInfo(((Number) this.valueProvider.invoke()).floatValue(), new FloatSpan(0.0f, 1.0f), 0);
                StyleAttributes.setProgressRange(target, info);
                return UnitValue.INSTANCE;
            }
            case 1: {
                SemanticsTarget target = (SemanticsTarget) p;
                ProgressInfo info = new ProgressInfo(((Number) this.valueProvider.invoke()).floatValue(), new FloatSpan(0.0f, 1.0f), 0);
                StyleAttributes.setProgressRange(target, info);
                return UnitValue.INSTANCE;
            }
            case 2:
                // Returns a new wrapper with the same packed bits. The provider's result must be a
                // LongWrapper or the cast throws.
                return new LongWrapper(((LongWrapper) this.valueProvider.invoke()).packedValue);
            default:
                return new LongWrapper(((LongWrapper) this.valueProvider.invoke()).packedValue);
        }
    }
}
