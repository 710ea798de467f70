/*
 * A long value holder that forwards each real change of the value to a listener and reports itself
 * as sticky.
 */
package app.core;

import app.core.Js;
import app.core.So;

public final class ObservableLongState extends DrawModifierBase implements ValueListener {
    public long value;
    public So listener;

    // Notifies the listener only when the value actually changes.
    @Override
    public final void updateValue(long intSize) {
        if (Js.I(this.value, intSize)) {
            return;
        }
        // The listener runs before the field is assigned, so during the callback value still holds
        // the previous size.
        this.listener.invoke(new Js(intSize));
        this.value = intSize;
    }

    @Override
    public final boolean isSticky() {
        return true;
    }
}
