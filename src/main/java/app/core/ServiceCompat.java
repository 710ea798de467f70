/*
 * Forwards an int flag to Service.stopForeground to end foreground mode.
 */
package app.core;

import android.app.Service;

public abstract class ServiceCompat {
    public static void stopForegroundCompat(Service service, int i) {
        service.stopForeground(i);
    }
}
