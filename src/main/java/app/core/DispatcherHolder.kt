/*
 * Exposes the main dispatcher as a static field for Java callers.
 */
package app.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** 提醒播放的调度器：主线程（播放会走 WindowManager.addView）。 */
object DispatcherHolder {
    @JvmField
    val DISPATCHER: CoroutineDispatcher = Dispatchers.Main
}
