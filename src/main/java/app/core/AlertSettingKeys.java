package app.core;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The keys follow the field order of AlertSettings2.
 */
public final class AlertSettingKeys {
    public static final AlertSettingKeys INSTANCE = new AlertSettingKeys();

    /**
     * Exactly thirteen keys, one per AlertSettings2 field.
     */
    public static final List KEYS = CollectionsKt.listOf(new String[] { "alert_sound_enabled", "alert_vibration_enabled", "alert_red_light_enabled", "alert_sound_source", "alert_ringtone_uri", "alert_notification_sound_uri", "alert_custom_sound_uri", "alert_loop_sound", "alert_volume_ramp_seconds", "alert_timeout_seconds", "alert_vibration_preset", "alert_custom_vibration_pattern", "alert_builtin_traffic_police_enabled" });
}
