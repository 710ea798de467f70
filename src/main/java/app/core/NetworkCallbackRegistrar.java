/*
 * Static helper that registers a callback for the system default network on a given
 * ConnectivityManager, after rejecting null arguments.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;

import android.net.ConnectivityManager;

/**
 * 注册默认网络回调的包装。
 */
public abstract class NetworkCallbackRegistrar {

    public static void registerDefaultCallback(
            ConnectivityManager manager,
            ConnectivityManager.NetworkCallback networkCallback
    ) {
        // Both checks throw NullPointerException before anything is registered, so a null manager
        // or callback never reaches ConnectivityManager.
        Intrinsics.checkNotNullParameter(manager, "<this>");
        Intrinsics.checkNotNullParameter(networkCallback, "networkCallback");
        manager.registerDefaultNetworkCallback(networkCallback);
    }
}
