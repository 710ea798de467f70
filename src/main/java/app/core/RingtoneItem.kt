package app.core

/** A sound source a rule or the global settings can choose. */
enum class RingtoneItem { FOLLOW_GLOBAL, PHONE_RINGTONE, NOTIFICATION_SOUND, BUILTIN_GENTLE, BUILTIN_URGENT, BUILTIN_CALM, CUSTOM_SAF }
