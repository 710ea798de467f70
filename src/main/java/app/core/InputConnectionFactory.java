package app.core;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

/** Creates an [InputConnection] for the given [EditorInfo]. */
public interface InputConnectionFactory {
    /**
     * The implementation is expected to fill in outAttrs before returning.
     */
    InputConnection createInputConnection(EditorInfo outAttrs);
}
