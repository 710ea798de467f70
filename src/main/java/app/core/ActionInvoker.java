/*
 * A zero-argument callback that starts or stops the held ContextMenuState, depending on mode, and
 * then releases the held ActionHandle through RectConverter.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionInvoker extends Lambda implements Function0 {
    public final int mode;
    public final ActionHandle handle;
    public final ContextMenuState action;

    public ActionInvoker(ActionHandle actionHandle, ContextMenuState contextMenuState, int i) {
        super(0);
        this.mode = i;
        this.handle = actionHandle;
        this.action = contextMenuState;
    }

    @Override
    public final Object invoke() {
        ActionHandle actionHandle = this.handle;
        ContextMenuState contextMenuState = this.action;
        // Mode 0 calls start and every other value calls stop. Release runs after either call, and
        // Unit is returned so the object can serve as a Kotlin Function0.
        switch (this.mode) {
            case 0:
                contextMenuState.start();
                RectConverter.release(actionHandle);
                break;
            default:
                contextMenuState.stop();
                RectConverter.release(actionHandle);
                break;
        }
        return Unit.INSTANCE;
    }
}
