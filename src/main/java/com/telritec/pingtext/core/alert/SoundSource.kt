package com.telritec.pingtext.core.alert

/**
 * 规则声音来源。
 */
enum class SoundSource { PHONE_RINGTONE, NOTIFICATION_SOUND, CUSTOM_FILE }
