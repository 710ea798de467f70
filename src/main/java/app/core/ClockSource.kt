/*
 * Wall-clock time in milliseconds, usable wherever a () -> Long is expected.
 */
package app.core

/** 当前时间（毫秒）。 */
object ClockSource : () -> Long {
    override fun invoke(): Long = System.currentTimeMillis()
}
