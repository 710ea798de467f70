package app.core;

/**
 * Returns its input unchanged, for places that need a FloatFunction but no mapping.
 */
public final class IdentityFloatFunction implements FloatFunction {
    @Override
    public final float invoke(float f) {
        return f;
    }
}
