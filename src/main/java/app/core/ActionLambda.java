/*
 * Runs one of five small actions on a FocusNode, with caseIndex fixed at construction choosing the
 * branch on every invoke. Case 2 takes a packed long position and moves the selection there; the
 * other cases take a UnitArg. Every branch returns Unit.INSTANCE.
 */
package app.core;

public final class ActionLambda extends LambdaBase implements Function1 {
    public final int caseIndex;
    public final FocusNode owner;

    /**
     * The constructor does not range-check the index, so any value other than 0 to 3 runs the
     * default branch.
     */
    public ActionLambda(FocusNode focusNode, int i) {
        super(1);
        this.caseIndex = i;
        this.owner = focusNode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                UnitArg unitArg = (UnitArg) obj;
                FocusNode focusNode = this.owner;
                TypeChecks.checkNullableAllowed(focusNode);
                return Unit.INSTANCE;
            case 1:
                UnitArg unitArg2 = (UnitArg) obj;
                FocusNode focusNode2 = this.owner;
                // The new TextMeasure is emitted first and then stored on the node, so both hold
                // the same instance.
                TextMeasure textMeasure = new TextMeasure();
                ((SharedEventEmitter) ((Object) focusNode2.eventEmitter)).tryEmit(textMeasure);
                focusNode2.textMeasure = textMeasure;
                TypeChecks.checkNullableAllowed(focusNode2);
                return Unit.INSTANCE;
            case 2:
                long j = ((LongWrapper) obj).packed;
                FocusNode focusNode3 = this.owner;
                PopupInfo popupInfo = (PopupInfo) focusNode3.layoutState.coordinates.getValue();
                // The position is mapped through the popup only when its coordinates exist and are
                // attached; otherwise the raw packed value goes to offsetAt.
                if (popupInfo != null && popupInfo.isAttached()) {
                    j = popupInfo.mapPosition(j);
                }
                int offset = focusNode3.layoutState.offsetAt(j, true);
                // Equal start and end collapse the selection to a caret at that offset.
                focusNode3.selection.update(Range.of(offset, offset));
                return Unit.INSTANCE;
            case 3:
                UnitArg unitArg3 = (UnitArg) obj;
                FocusNode focusNode4 = this.owner;
                FocusNode.endGesture(focusNode4);
                focusNode4.interactionState.finish();
                TypeChecks.checkNullableAllowed(focusNode4);
                return Unit.INSTANCE;
            // Unlike case 3, this branch only ends the gesture.
            default:
                UnitArg unitArg4 = (UnitArg) obj;
                FocusNode.endGesture(this.owner);
                return Unit.INSTANCE;
        }
    }
}
