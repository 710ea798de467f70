package app.core;

import android.view.View;

public interface ViewProvider extends CoroutineScope {
    /**
     * Takes a continuation as its last parameter, so it is invoked from coroutine code.
     */
    void bind(InputConnectionFactory inputConnectionFactory, ContinuationImpl continuation);

    View getView();
}
