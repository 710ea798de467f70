/*
 * Static helpers that forward to the Icon-based Notification builder methods, so callers can
 * create actions and set small or large icons from Icon objects.
 */
package app.core;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.drawable.Icon;

public abstract class NotificationActionHelper {
    public static Notification.Action.Builder createActionBuilder(Icon icon, CharSequence title, PendingIntent actionIntent) {
        return new Notification.Action.Builder(icon, title, actionIntent);
    }

    public static Notification.Builder setSmallIconFrom(Notification.Builder builder, Object obj) {
        // obj must be an Icon; any other type throws ClassCastException.
        return builder.setSmallIcon((Icon) obj);
    }

    public static Notification.Builder setLargeIconFrom(Notification.Builder builder, Icon icon) {
        return builder.setLargeIcon(icon);
    }
}
