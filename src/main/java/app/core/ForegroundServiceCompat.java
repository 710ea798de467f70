/*
 * Starts a service in the foreground. A type of 0 or -1 is passed through unchanged, and any other
 * type is masked before the platform call.
 */
package app.core;

import android.app.Notification;
import android.app.Service;

public abstract class ForegroundServiceCompat {
   public static void startForegroundCompat(Service service, int id, Notification notification, int serviceType) {
      if (serviceType != 0 && serviceType != -1) {
         // keep only the supported foreground service type bits
         service.startForeground(id, notification, serviceType & 1073745919);
      } else {
         service.startForeground(id, notification, serviceType);
      }

   }
}
