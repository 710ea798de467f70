/*
 * Singleton factory that rejects a null value for any of its four callbacks and returns a new iF
 * built from them. The callbacks are passed in parameter order, and the result is typed as the
 * platform OnBackInvokedCallback.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.window.OnBackInvokedCallback;

// 预见返回：把四个生命周期回调装配成 OnBackInvokedCallback。
public final class PredictiveBackCallbackFactory {
    public static final PredictiveBackCallbackFactory INSTANCE = new PredictiveBackCallbackFactory();

    public final OnBackInvokedCallback createCallback(Function1 onBackStarted, Function1 onBackProgressed, Function0 onBackInvoked, Function0 onBackCancelled) {
        // Each check throws at once, naming the offending parameter, so iF is never built with a
        // null callback.
        Intrinsics.checkNotNullParameter(onBackStarted, "onBackStarted");
        Intrinsics.checkNotNullParameter(onBackProgressed, "onBackProgressed");
        Intrinsics.checkNotNullParameter(onBackInvoked, "onBackInvoked");
        Intrinsics.checkNotNullParameter(onBackCancelled, "onBackCancelled");
        return new iF(onBackStarted, onBackProgressed, onBackInvoked, onBackCancelled);
    }
}
