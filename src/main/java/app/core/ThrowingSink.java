/*
 * Result handler singleton that rejects every value by throwing the error built by
 * StringFormatter.illegalValue. It reports one fixed NamedArgument as its error sink.
 */
package app.core;

public final class ThrowingSink implements ResultState {
    public static final ThrowingSink INSTANCE = new ThrowingSink();
    public static final NamedArgument errorSink = new NamedArgument("o.Oj", ArgumentKind.INSTANCE);

    @Override // app.core.ResultState
    public final void rejectValue(ArgumentEncoder encoder, Object obj) {
        // Never returns normally; the encoder is ignored.
        throw StringFormatter.illegalValue(obj);
    }

    @Override // app.core.ResultState
    public final Argument getErrorSink() {
        return errorSink;
    }
}
