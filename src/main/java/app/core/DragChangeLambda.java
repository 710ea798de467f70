/*
 * Six-argument callback that turns a drag update into SelectionController calls. It unboxes the
 * arguments and converts the raw new and previous positions with toContainerPosition, using the
 * PopupInfo it was given. It then sets touch mode and returns whatever updateSelection produces.
 */
package app.core;

public final class DragChangeLambda extends LambdaBase implements Function6 {
    public final SelectionController dragHandler;

    public DragChangeLambda(SelectionController controller) {
        super(6);
        this.dragHandler = controller;
    }

    @Override
    public final Object invoke(Object touchModeArg, Object infoArg, Object newPositionArg, Object previousPositionArg, Object handleArg, Object adjustmentArg) {
        boolean touchMode = ((Boolean) touchModeArg).booleanValue();
        PopupInfo popupInfo = (PopupInfo) infoArg;
        long rawNewPosition = ((LongWrapper) newPositionArg).value;
        long rawPreviousPosition = ((LongWrapper) previousPositionArg).value;
        boolean handleFlag = ((Boolean) handleArg).booleanValue();
        AdjustmentMode adjustment = (AdjustmentMode) adjustmentArg;
        SelectionController controller = this.dragHandler;
        // Both positions go through the same popupInfo, so they share one coordinate space when
        // compared.
        long newPosition = SelectionController.toContainerPosition(controller, popupInfo, rawNewPosition);
        long previousPosition = SelectionController.toContainerPosition(controller, popupInfo, rawPreviousPosition);
        // Set before updateSelection, so the selection update runs with this event's touch mode.
        controller.setTouchMode(touchMode);
        return controller.updateSelection(newPosition, previousPosition, handleFlag, adjustment);
    }
}
