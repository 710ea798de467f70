/*
 * Runs one incoming SMS through rule evaluation, alert playback and a fallback notification, then
 * reports the matched rule, or null, to the optional callback. AlertPipelineCoroutine turns this
 * into a suspend lambda over a CoroutineScope, ignoring both the scope and the completion
 * argument. Each stage sits inside runCatching, so a failure while evaluating, loading settings,
 * playing or notifying is logged and never stops the later stages or the callback.
 */
package app.core

import android.content.Context
import android.util.Log
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal suspend fun runAlertPipeline(
    message: SmsEvent,
    onAlerted: ((AlertRequest?) -> Unit)?,
    evaluator: AlertRuleEngine,
    performer: ServiceSource,
    dispatcher: AlertEngine,
    context: Context,
) {
    // An exception from evaluate is logged and becomes null, so it follows the same path as a
    // message that matched no rule.
    val rule =
      runCatching { evaluator.evaluate(message) }
        .onFailure {
          Log.w("PingText/Pipeline", "规则判定异常", it)
          DiagnosticLogger.error(
            "rule_evaluate_failed",
            "规则判定异常 · 发送者=${DiagnosticLogger.maskPhoneNumber(message.sender)}",
            it,
          )
        }.getOrNull()
    if (rule == null) {
      DiagnosticLogger.info(
        "rule_no_match",
        "无规则命中 · 发送者=${DiagnosticLogger.maskPhoneNumber(message.sender)} · 正文长度 ${message.body.length}",
      )
    } else {
      DiagnosticLogger.info(
        "rule_matched",
        "命中规则「${rule.ruleName}」· 级别=${rule.level} · 发送者=${DiagnosticLogger.maskPhoneNumber(message.sender)}",
      )
      // 设置读取失败时回退到默认设置，仍继续执行提醒。
      val settings =
        runCatching { performer.initializer.loadSettings() }
          .getOrElse { AlertSettings2() }
      // The raw continuation is handed to playAlert, which either returns at once or suspends and
      // resumes through it. runCatching receives both a synchronous throw and an exceptional
      // resume.
      runCatching { suspendCoroutineUninterceptedOrReturn<Any?> { AlertEngine.playAlert(dispatcher, rule, settings, it) } }
        .onSuccess { DiagnosticLogger.info("alert_played", "提醒执行成功 · 规则「${rule.ruleName}」") }
        .onFailure {
          Log.w("PingText/Pipeline", "执行提醒失败", it)
          DiagnosticLogger.error(
            "alert_perform_failed",
            "执行提醒失败 · 规则「${rule.ruleName}」",
            it,
          )
        }
      // 仅当提醒界面当前未在展示时才补发通知。
      if (!(AlertSinkRegistry.sink?.isPresenting ?: false)) {
        // A missing sink counts as not presenting, so the notification is posted. This happens
        // whether playback succeeded or failed.
        runCatching { AlertNotifier.notifyAlert(context, rule) }
          .onFailure { Log.w("PingText/Pipeline", "发通知失败", it) }
          .onFailure { DiagnosticLogger.error("alert_notify_failed", "补发通知失败", it) }
      }
    }
    // Runs after every stage and gets null when nothing matched or evaluation threw.
    onAlerted?.invoke(rule)
}

/** The coroutine body that [SmsReceiverJob] launches for one message: [runAlertPipeline]. */
class AlertPipelineCoroutine(
    private val message: SmsEvent,
    private val onAlerted: ((AlertRequest?) -> Unit)?,
    private val evaluator: AlertRuleEngine,
    private val performer: ServiceSource,
    private val dispatcher: AlertEngine,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        runAlertPipeline(message, onAlerted, evaluator, performer, dispatcher, context)
}
