/*
 * Shows or hides the soft keyboard for the view held in the public field, preferring the window
 * insets controller and otherwise deferring to the base class. The field must be set before either
 * method is called; while it is null, both methods end in the superclass call. Showing always ends
 * with the superclass focus request as well.
 */
package app.core;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

/** Shows and hides the soft keyboard through the view's WindowInsetsController. */
public final class ImeVisibilityController extends TaggedHolder {
    public View view;

    public ImeVisibilityController(Object obj, int i) {
        super(obj, i);
    }

    @Override
    public final void requestFocusView() {
        View view2 = this.view;
        // Below API 33 the input method manager's isActive is queried before the inset request is
        // made.
        if (view2 != null && Build.VERSION.SDK_INT < 33) {
            ((InputMethodManager) view2.getContext().getSystemService("input_method")).isActive();
        }
        // The IME inset is shown only when the view has a controller; the superclass call below
        // runs in either case.
        WindowInsetsController windowInsetsController = view2 != null ? view2.getWindowInsetsController() : null;
        if (windowInsetsController != null) {
            windowInsetsController.show(WindowInsets.Type.ime());
        }
        super.requestFocusView();
    }

    @Override
    public final void hideKeyboard() {
        View view2 = this.view;
        WindowInsetsController windowInsetsController = view2 != null ? view2.getWindowInsetsController() : null;
        if (windowInsetsController != null) {
            // The flag is handed to the listener; if it is still false right after registration,
            // the keyboard is also dismissed through InputMethodManager using the view's window
            // token.
            AtomicBoolean atomicBoolean = new AtomicBoolean(false);
            ImeVisibilityListener imeVisibilityListener = new ImeVisibilityListener(atomicBoolean);
            windowInsetsController.addOnControllableInsetsChangedListener(imeVisibilityListener);
            if (!atomicBoolean.get() && view2 != null) {
                Object systemService = view2.getContext().getSystemService("input_method");
                ((InputMethodManager) systemService).hideSoftInputFromWindow(view2.getWindowToken(), 0);
            }
            // The listener is removed before the IME inset is hidden, so it stays registered only
            // for the span of this call.
            windowInsetsController.removeOnControllableInsetsChangedListener(imeVisibilityListener);
            windowInsetsController.hide(WindowInsets.Type.ime());
            return;
        }
        // Without a controller the base implementation does the hiding.
        super.hideKeyboard();
    }
}
