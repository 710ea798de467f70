/*
 * Zero-argument action whose kind, fixed at construction, picks what it reads from the shared
 * popup state. Kinds 0 and 1 both return the popup, and any other kind returns the layout result.
 */
package app.core;

public final class DelegatingSupplier extends LambdaBase implements Action {
    public final int kind;
    public final PopupState popupState;

    public DelegatingSupplier(PopupState popupState, int i) {
        super(0);
        this.kind = i;
        this.popupState = popupState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.popupState.state.popup;
            case 1:
                return this.popupState.state.popup;
            default:
                return this.popupState.state.layoutResult;
        }
    }
}
