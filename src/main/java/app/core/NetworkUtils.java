/*
 * Static helpers that call ConnectivityManager and NetworkCapabilities. Each helper first checks
 * its receiver for null through Intrinsics, so a null receiver fails with a Kotlin null-check
 * error rather than a bare NullPointerException.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public abstract class NetworkUtils {
    public static final NetworkCapabilities getCapabilities(ConnectivityManager connectivityManager, Network network) {
        Intrinsics.checkNotNullParameter(connectivityManager, "<this>");
        // network itself is not null-checked here, and the platform call may return null, so
        // callers must handle a null result.
        return connectivityManager.getNetworkCapabilities(network);
    }

    public static final void unregister(ConnectivityManager connectivityManager, ConnectivityManager.NetworkCallback networkCallback) {
        Intrinsics.checkNotNullParameter(connectivityManager, "<this>");
        Intrinsics.checkNotNullParameter(networkCallback, "networkCallback");
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }

    public static final boolean hasCapability(NetworkCapabilities networkCapabilities, int i) {
        Intrinsics.checkNotNullParameter(networkCapabilities, "<this>");
        // i is a NetworkCapabilities capability constant passed straight through.
        return networkCapabilities.hasCapability(i);
    }
}
