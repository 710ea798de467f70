/*
 * A shared function instance that returns true for every DrawScopeNode it receives, whatever the
 * node holds.
 */
package app.core;

public final class TrueFunction extends LambdaBase implements Function1 {
    public static final TrueFunction INSTANCE = new TrueFunction(1);

    @Override
    public final Object invoke(Object p0) {
        DrawScopeNode it = (DrawScopeNode) p0;
        return Boolean.TRUE;
    }

    public TrueFunction(int i) {
        super(i);
    }
}
