package app.core;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Sets the float value of a {@link FloatState2}, marks it dirty and updates it.
 */
public final class FloatFieldSetter extends Lambda implements Function2 {
    public static final FloatFieldSetter INSTANCE = new FloatFieldSetter(2);

    public FloatFieldSetter(int arity) {
        super(arity);
    }

    /**
     * A non-FloatState2 state or a non-Number value fails the casts. The state is marked dirty
     * before update() runs.
     */
    @Override
    public final Object invoke(Object state, Object value) {
        FloatState2 floatState = (FloatState2) state;
        floatState.floatValue = ((Number) value).floatValue();
        floatState.dirty = true;
        floatState.update();
        return Unit.INSTANCE;
    }
}
