/*
 * Lists the vibration presets a rule can pick, including a custom option.
 */
package com.telritec.pingtext.core.alert

/** 规则振动预设。 */
enum class VibrationPreset {
    STANDARD,
    STRONG,
    GENTLE,
    CUSTOM,
}
