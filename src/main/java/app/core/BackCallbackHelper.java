/*
 * Bridges no-argument functions to the platform back-gesture API. createCallback wraps a function
 * as an OnBackInvokedCallback, and register and unregister attach or detach that callback on a
 * dispatcher. The dispatcher and callback are typed as Object and cast on use, so passing any
 * other type fails with ClassCastException.
 */
package app.core;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackCallbackHelper {
    public static final BackCallbackHelper INSTANCE;

    static {
        INSTANCE = new BackCallbackHelper();
    }

    /**
     * The returned callback runs onBackInvoked on each back event; unregister must get this same
     * object to detach it.
     */
    public final OnBackInvokedCallback createCallback(final Function0 onBackInvoked) {
        Intrinsics.checkNotNullParameter(onBackInvoked, "onBackInvoked");
        return () -> onBackInvoked.invoke();
    }

    public final void register(Object dispatcher, int priority, Object callback) {
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(callback, "callback");
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(priority, (OnBackInvokedCallback) callback);
    }

    public final void unregister(Object dispatcher, Object callback) {
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(callback, "callback");
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }
}
