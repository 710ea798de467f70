/*
 * Coroutine scope that exposes a View and takes a platform text input request to bind, with a
 * continuation for the suspended call.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.ui.platform.PlatformTextInputMethodRequest;

import android.view.View;

public interface ViewProvider extends CoroutineScope {
    void bind(PlatformTextInputMethodRequest inputConnectionFactory, ContinuationImpl continuation);

    View getView();
}
