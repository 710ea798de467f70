/*
 * Makes sure the high-importance "pingtext_alert" channel exists, and creates it with localized
 * name and description only when it is absent. It can be called repeatedly: an existing channel is
 * never modified, and the only other side effect is a diagnostic log entry on creation or failure.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.telritec.pingtext.PingTextApplication;
import com.telritec.pingtext.R;

/**
 * 提醒通知渠道的核对与重建。
 *
 * 渠道仍在则不做改动；仅在渠道缺失时按资源文案重建。
 * 任何异常只写日志，不向外抛出。
 */
public final class NotificationChannelHelper {

    public static void ensureAlertChannel(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            NotificationManager nm =
                context.getSystemService(NotificationManager.class);
            // Without a NotificationManager there is nothing to check, so the method returns
            // without logging.
            if (nm == null) return;
            // When the application context is not a PingTextApplication, app stays null and the
            // built-in Chinese strings below replace the resource strings.
            PingTextApplication app = context.getApplicationContext()
                instanceof PingTextApplication
                ? (PingTextApplication) context.getApplicationContext() : null;
            // The importance, vibration and badge settings below apply only to a newly built
            // channel, never to one that already exists.
            if (nm.getNotificationChannel("pingtext_alert") == null) {
                String nameL10nI = app != null
                    ? app.getString(R.string.channel_alert_name) : "讯铃提醒";
                NotificationChannel ch = new NotificationChannel(
                    "pingtext_alert",
                    nameL10nI,
                    NotificationManager.IMPORTANCE_HIGH);
                String nameL10nI2 = app != null
                    ? app.getString(R.string.channel_alert_desc) : "重要短信提醒";
                ch.setDescription(nameL10nI2);
                ch.enableVibration(true);
                ch.setShowBadge(true);
                nm.createNotificationChannel(ch);
                DiagnosticLogger.INSTANCE.info("channel_recreated",
                    "通知渠道 pingtext_alert 缺失，已现场重建");
            }
        } catch (Throwable t) {
            // 异常只记录，不向外抛出。
            DiagnosticLogger.INSTANCE.error("channel_ensure_failed", "通知渠道检查/重建失败", t);
        }
    }
}
