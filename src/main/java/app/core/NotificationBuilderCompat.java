/*
 * Static helpers that forward to single Notification.Builder setters and hand back what the
 * builder returns, so calls can still be chained. Each method takes the builder first and passes
 * the remaining arguments through unchanged, except the sound attributes.
 */
package app.core;

import android.app.Notification;
import android.media.AudioAttributes;
import android.net.Uri;

/** Compatibility wrappers for [android.app.Notification.Builder] setters. */
public abstract class NotificationBuilderCompat {
    public static Notification.Builder addPerson(Notification.Builder builder, String uri) {
        return builder.addPerson(uri);
    }

    /**
     * The attributes arrive untyped and go through Class.cast. A null passes through as null,
     * while any object that is not an AudioAttributes throws ClassCastException before the builder
     * is touched.
     */
    public static Notification.Builder setSound(Notification.Builder builder, Uri sound, Object attributes) {
        return builder.setSound(sound, AudioAttributes.class.cast(attributes));
    }

    public static Notification.Builder setColor(Notification.Builder builder, int argb) {
        return builder.setColor(argb);
    }

    public static Notification.Builder setPublicVersion(Notification.Builder builder, Notification notification) {
        return builder.setPublicVersion(notification);
    }

    public static Notification.Builder setCategory(Notification.Builder builder, String category) {
        return builder.setCategory(category);
    }

    public static Notification.Builder setVisibility(Notification.Builder builder, int visibility) {
        return builder.setVisibility(visibility);
    }
}
