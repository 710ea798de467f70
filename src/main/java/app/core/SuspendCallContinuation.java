/*
 * Stores the resume state of a suspended SettingsSource.load call made on owner. On resume,
 * invokeSuspend saves the result, sets the sign bit of label and calls owner.load again with zeros
 * and this continuation. It returns whatever that call returns.
 */
package app.core;

import app.core.we;

/**
 * Continuation wywołania zawieszającego SettingsSource.load.
 *
 */
public final class SuspendCallContinuation extends we {
    /**
     * Flaga do rozróżnienia wznowionego żądania.
     */
    public int label;
    public Object result;
    public final SettingsSource owner;

    public SuspendCallContinuation(SettingsSource settingsStore, we continuation) {
        super(continuation);
        this.owner = settingsStore;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        Object tmpCpeLabel = this.owner.load(0L, 0L, this);
        return tmpCpeLabel;
    }
}
