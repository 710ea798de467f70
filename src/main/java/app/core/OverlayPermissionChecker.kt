/*
 * Reports whether the device's keyguard is currently locked, giving false when KeyguardManager is
 * unavailable.
 */
package app.core

import android.app.KeyguardManager
import android.content.Context

/** 锁屏时悬浮窗看不到：为 true 时提醒改走全屏强通知。 */
object OverlayPermissionChecker {
    @JvmStatic
    fun isGranted(context: Context): Boolean =
        context.getSystemService(KeyguardManager::class.java)?.isKeyguardLocked == true
}
