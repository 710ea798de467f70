package app.core;

import android.app.Notification;
import android.content.Context;

/**
 * Notification Builder API wrap.
 */
public abstract class NotificationBuilderApi {

    /**
     * Ustaw tekst ustawień powiadomienia.
     *
     * @param builder Builder powiadomienia
     * @param settingsString tekst ustawień
     * @return builder
     */
    public static Notification.Builder applySettingsText(Notification.Builder builder, CharSequence settingsString) {
        // Every method here calls Notification.Builder members added in API level 26. Callers have
        // to check the SDK level first, because older platforms lack them.
        return builder.setSettingsText(settingsString);
    }

    /**
     * Dodaj kolory do powiadomienia.
     *
     * @param builder Builder powiadomienia
     * @param useColor czy kolorować powiadomienie
     * @return builder
     */
    public static Notification.Builder applyColorized(Notification.Builder builder, boolean useColor) {
        // The flag is only stored on the builder here. Whether the notification is actually drawn
        // colorized is decided by the platform.
        return builder.setColorized(useColor);
    }

    /**
     * Ustaw zachowanie alertów grupy.
     *
     * @param builder Builder powiadomienia
     * @param groupAlertBehavior zachowanie alertów grupy
     * @return builder
     */
    public static Notification.Builder applyGroupAlertBehavior(Notification.Builder builder, int groupAlertBehavior) {
        return builder.setGroupAlertBehavior(groupAlertBehavior);
    }

    /**
     * Ikona badge'a dla powiadomienia
     *
     * @param builder Builder powiadomienia
     * @param badgeIcon Ikona
     * @return builder
     */
    public static Notification.Builder applyBadgeIconType(Notification.Builder builder, int badgeIcon) {
        return builder.setBadgeIconType(badgeIcon);
    }

    /**
     * Dodaj shortcut id
     *
     * @param builder Builder powiadomienia
     * @param shortcutId id shortcut-a
     * @return builder
     */
    public static Notification.Builder applyShortcutId(Notification.Builder builder, String shortcutId) {
        // The id is passed through as given, with no check here.
        return builder.setShortcutId(shortcutId);
    }

    /**
     * Dodaj timeout
     *
     * @param builder Builder powiadomienia
     * @param timeout czas w ms
     * @return builder
     */
    public static Notification.Builder applyTimeoutAfter(Notification.Builder builder, long timeout) {
        // The timeout is in milliseconds and is forwarded without validation.
        return builder.setTimeoutAfter(timeout);
    }

    /**
     * Utwórz Builder dla ChannelId.
     *
     * @param context kontekst platformy
     * @param channelId id kanału
     * @return builder
     */
    public static Notification.Builder createBuilder(Context context, String channelId) {
        // The channel id has to name a channel already registered on API 26 and above, or the
        // notification is not shown.
        return new Notification.Builder(context, channelId);
    }
}
