package app.core;

/**
 * Restricted suspend lambda with arity fixed at 2.
 */
public abstract class ArityLambda2 extends RestrictedSuspendLambda implements ArityProvider {
    private final int arity;

    public ArityLambda2(Continuation $completion) {
        super($completion);
        this.arity = 2;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        // Without a completion the lambda renders as its signature. With one, it uses the default
        // text.
        return getCompletion() == null ? ReflectionFactory.renderLambdaToString(this) : super.toString();
    }
}
