package app.core;

/** A sound choice in the sound pickers; the first three ordinals are switched on by AlertSoundViewModel.chooseSound. */
public enum RingtoneItem {
    FOLLOW_GLOBAL, PHONE_RINGTONE, NOTIFICATION_SOUND, BUILTIN_GENTLE, BUILTIN_URGENT, BUILTIN_CALM, CUSTOM_SAF
}
