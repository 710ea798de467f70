/*
 * Drives the alert-test screen: the first test works on AlertTestViewModel directly, the second
 * clicks the test tab inside a started MainActivity and reads the rendered text. The first test
 * stores two rules, builds the view model with a rule loader and a settings loader, launches the
 * start task on a main-thread scope, then fires each test action and checks the outcome line and
 * the log. AlertSinkRegistry.reminderTrigger is a static that other tests in the same JVM may set,
 * so both tests clear it before the full-chain fire, which then reports that no engine is
 * registered and shows the alert in the activity.
 */
package com.telritec.pingtext.settings

import app.core.AlertRule
import app.core.AlertSettings2
import app.core.AlertTestUiState
import app.core.AlertTestViewModel
import app.core.AlertSinkRegistry
import app.core.LaunchReminderTask
import app.core.OverlayController
import app.core.RingtonePlayer
import app.core.RuleMatcher
import app.core.RuleTriggerTask
import app.core.RulesLoader
import app.core.RulesSaver
import app.core.ServiceSource
import app.core.TestActionRunner
import app.core.TestTrigger
import com.telritec.pingtext.MainActivity
import com.telritec.pingtext.SignedPackageManager
import com.telritec.pingtext.core.AlertLevel
import com.telritec.pingtext.core.alert.SoundSource
import com.telritec.pingtext.core.rules.MatchMode
import com.telritec.pingtext.core.rules.MatcherType
import com.telritec.pingtext.click
import com.telritec.pingtext.composeRoot
import com.telritec.pingtext.settle
import com.telritec.pingtext.texts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class AlertTestFiresTest {

    @Suppress("UNCHECKED_CAST")
    private fun <T> io(body: Any): suspend () -> T = { withContext(Dispatchers.IO, body as suspend CoroutineScope.() -> Any?) as T }

    /**
     * Polls up to 250 times, with settle(1) and a 20 ms sleep between checks, because the view
     * model's work runs on coroutines and ends later; on timeout the message carries the last ui
     * state.
     */
    private fun AlertTestViewModel.waitFor(what: String, ok: (AlertTestUiState) -> Boolean) {
        repeat(250) { settle(1); if (ok(uiState.value)) return; Thread.sleep(20) }
        throw AssertionError("$what: ${uiState.value}")
    }

    @Test
    fun eachTestFireWritesItsOutcomeAndLog() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val source = ServiceSource(activity)
        // Both rules share the keyword, level and sound; only the enabled flag differs, so the
        // preview must list just the enabled rule.
        fun rule(name: String, enabled: Boolean) = AlertRule(name, name, enabled, listOf(RuleMatcher(MatcherType.KEYWORD, "码", false)),
            MatchMode.ANY, AlertLevel.NORMAL, false, null, null, true, SoundSource.NOTIFICATION_SOUND, null, null, null, null)
        runBlocking { io<Any?>(RulesSaver(source.rulesRepository, arrayListOf(rule("快递", true), rule("停用", false)), null))() }
        val rules = io<List<AlertRule>>(RulesLoader(source.rulesRepository, null))
        val settings: suspend () -> AlertSettings2 = { source.initializer.loadSettings() }
        // SupervisorJob keeps one failed launch from cancelling the others, and the scope is
        // cancelled at the end so no coroutine outlives the test.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        @Suppress("UNCHECKED_CAST")
        val vm = AlertTestViewModel(RingtonePlayer(activity), OverlayController(3), { AlertSinkRegistry.reminderTrigger }, { AlertSinkRegistry.sink },
            rules as (Any?) -> Any?, settings as (Any?) -> Any?, scope)

        // The screen's start fills the enabled rules to test-fire.
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = LaunchReminderTask(vm, null) as suspend CoroutineScope.() -> Unit)
        vm.waitFor("preview rules") { it.previewRules == listOf("快递" to "快递") }

        // Each id from 1 to 4 fires one channel and adds one log entry; because logs[0] matches
        // the last outcome, the newest entry comes first, so ids 1 to 4 are sound, vibration, red
        // light and overlay.
        for (id in 1..4) TestActionRunner(vm, id).invoke()
        assertEquals(4, vm.uiState.value.logs.size)
        assertTrue(vm.uiState.value.logs[0], vm.uiState.value.logs[0].endsWith(vm.uiState.value.lastOutcome))
        assertTrue(vm.uiState.value.lastOutcome, vm.uiState.value.lastOutcome.startsWith("悬浮窗："))
        // Each entry is a time, two spaces, then the outcome, whose channel name runs up to the
        // first full-width colon.
        assertEquals(listOf("悬浮窗", "红光", "震动", "声音"), vm.uiState.value.logs.map { it.substringAfter("  ").substringBefore("：") })

        // No engine yet: the full chain goes to the on-screen sink, the started activity.
        AlertSinkRegistry.reminderTrigger = null // an earlier test in this JVM may have built the engine
        // Id 0 fires the full chain; with no reminder trigger, the alert goes to the activity,
        // whose current alert must carry the sender 12122.
        TestActionRunner(vm, 0).invoke()
        assertTrue(vm.uiState.value.lastOutcome, vm.uiState.value.lastOutcome.startsWith("引擎未注册：声音/震动已试放"))
        assertEquals("12122", activity.currentAlert.value?.sender)

        // A rule test fire plays that rule's sound; a missing rule says so.
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = RuleTriggerTask(vm, vm.ruleTester, "快递", null) as suspend CoroutineScope.() -> Unit)
        vm.waitFor("rule fire") { it.lastOutcome.startsWith("按规则试放「快递」：声源=系统通知音") }
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = RuleTriggerTask(vm, vm.ruleTester, "停用x", null) as suspend CoroutineScope.() -> Unit)
        vm.waitFor("missing rule") { it.lastOutcome == "按规则试放：规则不存在或已停用" }

        // The log keeps the 20 newest entries and the preview rules stay.
        repeat(20) { vm.runSingleTest(TestTrigger.SOUND) }
        assertEquals(20, vm.uiState.value.logs.size)
        assertEquals(listOf("快递" to "快递"), vm.uiState.value.previewRules)
        scope.cancel()
    }

    @Test
    fun testTabButtonsShowTheirOutcomeLines() {
        AlertSinkRegistry.reminderTrigger = null // an earlier test in this JVM may have built the engine
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Lets Compose draw the first frame before the semantics root is read.
        settle()
        val root = composeRoot(activity.window.decorView)
        click(root, "提醒测试")
        fun waitText(what: String, ok: (String) -> Boolean): String {
            repeat(250) { settle(1); texts(root).firstOrNull(ok)?.let { return it }; Thread.sleep(20) }
            throw AssertionError("$what: ${texts(root)}")
        }
        // The rule button's label is the prefix plus an enabled rule's name, read from the screen
        // because the test stores no rules of its own.
        val ruleButton = waitText("enabled rule") { it.startsWith("试放「") }
        // Each button is paired with the start of its outcome line; the rule button's outcome
        // repeats the rule name that follows its own prefix.
        for ((button, outcome) in listOf("测声音" to "声音：", "测震动" to "震动：", "测红光" to "红光：", "测悬浮窗" to "悬浮窗：",
                ruleButton to "按规则试放「" + ruleButton.removePrefix("试放「"), "一键试放全链路" to "引擎未注册：")) {
            click(root, button)
            val line = waitText(button) { it.startsWith(outcome) }
            // The same line must also appear in the log after the time and two spaces.
            assertTrue(line, texts(root).any { it.endsWith("  $line") }) // and the log's newest entry
        }
        // Six clicks leave six log lines of the form HH:MM:SS plus two spaces.
        assertEquals(6, texts(root).count { Regex("""\d\d:\d\d:\d\d  .*""").matches(it) })
    }
}
