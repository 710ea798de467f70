/*
 * Save step of a Saver for PositionState: writes a two-element list holding the float position and
 * whether the orientation is Vertical. The restoring side must read the two values back in this
 * order.
 */
package app.core;

import androidx.compose.runtime.saveable.SaverScope;

public final class SliderOrientationSaver extends LambdaBase implements Function2 {
    public static final SliderOrientationSaver INSTANCE = new SliderOrientationSaver(2);

    public SliderOrientationSaver(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaverScope saverScope = (SaverScope) obj;
        PositionState positionState = (PositionState) obj2;
        return CollectionHelpers.listOf(positionState.position.getFloatValue(), (LayoutOrientation) positionState.orientation.getValue() == LayoutOrientation.Vertical);
    }
}
