/*
 * A numeric kind chooses what this zero-argument supplier returns: registry objects, Unit, the
 * current time, a Huawei/Honor/Harmony device check, an OEM label, a fresh alert id, theme state,
 * a new Compose boolean state or the current entitlement token. DeviceBrand performs the
 * case-insensitive substring tests on Build strings.
 */
package app.core

import android.os.Build
import androidx.compose.runtime.mutableStateOf
import com.telritec.pingtext.core.device.OemDetector
import com.telritec.pingtext.core.device.OemFamily

class DeviceInfoSupplier(private val kind: Int) : () -> Any? {
  override fun invoke(): Any? {
    return when (kind) {
      0 -> AlertSinkRegistry.reminderTrigger
      1 -> AlertSinkRegistry.sink
      2, 3, 4, 5, 6, 7, 8, 12, 15, 16, 17, 18, 19, 20, 21, 26, 27, 28 -> Unit
      9, 10, 11 -> System.currentTimeMillis()
      13 -> {
        // Each test ignores case, so a BRAND of "honor" matches "HONOR" and a DISPLAY containing
        // "HarmonyOS" matches "HARMONY".
        DeviceBrand.matchesAny(Build.MANUFACTURER, "HUAWEI", "HONOR") ||
          DeviceBrand.matchesAny(
            Build.BRAND,
            "HUAWEI",
            "HONOR",
          ) ||
          DeviceBrand.matchesAny(
            Build.DISPLAY,
            "HARMONY",
          ) ||
          DeviceBrand.matchesAny(Build.FINGERPRINT, "harmony")
      }
      14 -> {
        val family = OemDetector.detectFamily(Build.MANUFACTURER, Build.BRAND, Build.DISPLAY)
        // The GENERIC family is reported as an empty string instead of its label.
        if (family == OemFamily.GENERIC) "" else family.label
      }
      22 -> {
        val companion = AlertRuleEngine.Companion

        System.currentTimeMillis()
      }
      23 -> {
        // Each call advances the shared counter, so repeated calls yield distinct ids.
        AlertRuleEngine.alertIdSequence.incrementAndGet()
      }
      24 -> ThemeHolders.themeMode
      25 -> mutableStateOf(false)
      else -> AppDependencies.repositories.entitlements.value.currentToken()
    }
  }
}

/** Maker/brand test of the Build strings (kind 13). */
internal object DeviceBrand {
  /**
   * A null value is treated as empty text before the substring checks.
   */
  fun matchesAny(value: String?, vararg names: String): Boolean =
    names.any { value.orEmpty().contains(it, ignoreCase = true) }
}
