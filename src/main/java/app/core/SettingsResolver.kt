package app.core

/** 把规则的效果覆盖（非 null 项）合并到全局提醒设置上；redGlowEnabled 对应 redLightEnabled。 */
object SettingsResolver {
    @JvmStatic
    fun resolve(settings: AlertSettings2, overrides: AlertEffectOverrides?): AlertSettings2 {
        if (overrides == null) return settings
        return AlertSettings2.copy(
            settings,
            overrides.soundEnabled ?: settings.isSoundEnabled,
            overrides.vibrationEnabled ?: settings.isVibrationEnabled,
            overrides.redGlowEnabled ?: settings.isRedLightEnabled,
            overrides.soundSource ?: settings.soundSource,
            overrides.customSoundUri ?: settings.customSoundUri,
            0, 0,
            overrides.vibrationPreset ?: settings.vibrationPreset,
            null,
            256 or 512 or 2048,
        )
    }
}
