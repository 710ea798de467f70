/*
 * Wraps another InputConnection and overrides two calls. Committing rich content is refused by
 * returning false. Private editor commands are reported as handled by returning true without
 * reaching the wrapped connection. Every other call goes to the wrapped connection.
 */
package app.core;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class BlockingInputConnection extends InputConnectionWrapper {
    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle bundle) {
        return false;
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean performPrivateCommand(String str, Bundle bundle) {
        return true;
    }

    /**
     * mutable is handed to InputConnectionWrapper, which uses it to decide whether setTarget may
     * later replace the wrapped connection.
     */
    public BlockingInputConnection(InputConnection connection, boolean mutable) {
        super(connection, mutable);
    }
}
