/*
 * Resolves the host activity for Compose code: an explicitly provided composition-local value
 * wins, and otherwise the context chain is walked.
 */
package app.core

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext
import com.telritec.pingtext.MainActivity as HostActivity

/**
 * 提供当前 Compose 树上的 Activity 引用。
 */
object ActivityLocal {
    /**
     * Defaults to null, so a tree that never provides a value falls back to the context search in
     * current.
     */
    val LocalActivity: ProvidableCompositionLocal<HostActivity?> =
        compositionLocalOf { null }

    /**
     * Compose 层的「当前 Activity」获取入口：
     * - 优先：若 [LocalActivity] 已存在显式注入值，直接返回；
     * - 兜底：沿 [LocalContext.current] 的 ContextWrapper 链向下查找；
     * - 否则返回 null。
     */
    val current: HostActivity?
        @Composable get() {
            LocalActivity.current?.let { return it }
            var candidate: Context? = LocalContext.current
            // The walk stops at the first context that is not a ContextWrapper, so reaching a
            // plain base context without finding the activity yields null.
            while (candidate is ContextWrapper) {
                if (candidate is HostActivity) return candidate
                candidate = candidate.baseContext
            }
            return null
        }
}
