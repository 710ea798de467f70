package app.core

/** 一个内置提示音：[id] 选项 id，[resourceName] res/raw 中的文件名，[label] 显示名。 */
class PresetInfo(@JvmField val id: String, @JvmField val resourceName: String, @JvmField val label: String)

/** 内置提示音（res/raw 的 gentle、urgent、calm）及其 android.resource URI。 */
object SoundPresets {
    @JvmField
    val presets = listOf(
        PresetInfo("gentle", "gentle", "柔和"),
        PresetInfo("urgent", "urgent", "急促"),
        PresetInfo("calm", "calm", "舒缓"),
    )

    /** 预设 id 的 URI；未知 id 为 null。 */
    @JvmStatic
    fun uriFor(id: String): String? =
        presets.firstOrNull { it.id == id }?.let { "android.resource://com.telritec.pingtext/raw/${it.resourceName}" }
}
