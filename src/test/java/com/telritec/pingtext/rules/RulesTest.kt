/*
 * Exercises rule storage, the traffic number library and AlertRuleEngine under Robolectric, all
 * through one ServiceSource built on the test application. Rules go into the "pingtext_rules"
 * preferences either through RulesSaver or as raw text through rawRules, and come back through
 * RulesLoader. The engine tests store their rules first, then build the engine and feed it
 * SmsEvent values. The settings stub decides whether traffic-police numbers are matched by the
 * number library or by the stored built-in rule, and the optional clock lets a test control dedupe
 * timing.
 */
package com.telritec.pingtext.rules

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.core.AlertRule
import app.core.AlertRuleEngine
import app.core.AlertSettings2
import app.core.BuiltinRules
import app.core.ListenerInterface
import app.core.RuleAssets
import app.core.RuleMatcher
import app.core.RulesLoader
import app.core.RulesSaver
import app.core.ServiceSource
import app.core.SmsEvent
import app.core.SmsNumberRules
import app.core.TrafficRulesLoader
import com.telritec.pingtext.core.AlertLevel
import com.telritec.pingtext.core.alert.SoundSource
import com.telritec.pingtext.core.alert.VibrationPreset
import com.telritec.pingtext.core.rules.MatchMode
import com.telritec.pingtext.core.rules.MatcherType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RulesTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own ServiceSource.
     */
    private val source = ServiceSource(ApplicationProvider.getApplicationContext())

    /**
     * RulesSaver, RulesLoader and TrafficRulesLoader are passed in untyped and cast to a suspend
     * block with a CoroutineScope receiver; run executes that block on Dispatchers.IO, blocks
     * until it returns and casts the result to the caller's type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> run(body: Any): T = runBlocking { withContext(Dispatchers.IO, body as suspend CoroutineScope.() -> Any?) as T }
    private fun save(vararg rules: AlertRule) = run<Any?>(RulesSaver(source.rulesRepository, arrayListOf(*rules), null))
    private fun load(): List<AlertRule> = run(RulesLoader(source.rulesRepository, null))
    /**
     * commit writes synchronously, so the next load sees this text at once; putString with null
     * removes the key, which leaves no stored rules.
     */
    private fun rawRules(json: String?) = source.context.getSharedPreferences("pingtext_rules", 0).edit().putString("rules_json", json).commit()

    /**
     * The id and the name are both set to name, the level is NORMAL, and the other constructor
     * arguments are fixed, so rules built this way differ only in their matchers, mode and enabled
     * flag.
     */
    private fun rule(name: String, mode: MatchMode, vararg m: RuleMatcher, enabled: Boolean = true) =
        AlertRule(name, name, enabled, m.toList(), mode, AlertLevel.NORMAL, false, null, null, null, null, null, null, null, true)

    /**
     * Only the last AlertSettings2 argument varies; the engine tests show that true matches
     * traffic-police numbers through the number library and false leaves them to the stored
     * built-in rule.
     */
    private fun settings(builtin: Boolean) = object : ListenerInterface {
        override suspend fun loadAlertSettings() = AlertSettings2(true, true, true, SoundSource.PHONE_RINGTONE, null, null, null,
            true, 3, 30, VibrationPreset.STANDARD, emptyList(), builtin)
    }

    @Test
    fun rulesSavedAsJsonComeBackAndBadDataFallsBackToBuiltin() {
        val kw = rule("kw", MatchMode.ALL, RuleMatcher(MatcherType.KEYWORD, "取件", true), RuleMatcher(MatcherType.SENDER_PREFIX, "1069", false))
        save(kw)
        // The stored text must start with version 1 followed by the rule's id, the same format
        // that load then reads back.
        assertTrue(source.context.getSharedPreferences("pingtext_rules", 0).getString("rules_json", "")!!.startsWith("{\"version\":1,\"rules\":[{\"id\":\"kw\""))
        assertEquals(listOf(kw), load())

        // A missing key, blank text, broken JSON, an empty rule list and a list whose only rule
        // has an unknown matcher type all make load return the built-in traffic rules.
        for (bad in listOf(null, "  ", "{", "{\"rules\":[]}", "{\"rules\":[{\"id\":\"x\",\"name\":\"x\",\"matchers\":[{\"type\":\"NOPE\",\"value\":\"a\"}]}]}")) {
            rawRules(bad)
            assertEquals(bad, BuiltinRules.builtinTrafficRules, load())
        }
        // Unknown enum names fall back (mode ANY, level NORMAL) instead of dropping the rule.
        rawRules("{\"rules\":[{\"id\":\"y\",\"name\":\"y\",\"matchMode\":\"any\",\"level\":\"LOUD\",\"matchers\":[{\"type\":\"KEYWORD\",\"value\":\"a\"}]}]}")
        assertEquals(listOf(MatchMode.ANY to AlertLevel.NORMAL), load().map { it.matchMode to it.level })
    }

    @Test
    fun trafficLibraryReadsAssetAndAppliesIncrementPacks() {
        // Opening the asset first makes the test fail early if the traffic-police library file is
        // missing.
        source.context.assets.open(RuleAssets.trafficPoliceAssetFile).close()
        // The packs are stored as one string with one JSON pack per line: the malformed line is
        // skipped, whitespace around a pack is tolerated, a pack can remove a number and add a
        // prefix, and numbers may be written with a country code and dashes.
        source.prefs.edit().putString("traffic_increment_packs", listOf(
            "{\"addedExactNumbers\":[\"95599\"],\"displayNames\":{\"95599\":\"银行\"}}",
            "{not json",
            "  {\"removedExactNumbers\":[\"12110\"],\"addedPrefixNumbers\":[\"1065\"]}  ",
            "{\"addedExactNumbers\":[\"+86 139-0000-1111\"]}",
        ).joinToString("\n")).commit()
        val rules: SmsNumberRules = run(TrafficRulesLoader(source, null))
        // Senders are normalised before lookup, so the +86 form and the bare 121230000 are both
        // known.
        assertTrue(rules.isKnownNumber("122") && rules.isKnownNumber("+86 121230000"))
        assertTrue(rules.isKnownNumber("121230000"))
        assertFalse(rules.isKnownNumber("1212300"))          // 12123 numbers are 9 digits long
        assertFalse(rules.isKnownNumber("12110"))            // removed by the last pack
        assertTrue(rules.isKnownNumber("95599") && rules.isKnownNumber("10651234"))
        assertTrue(rules.isKnownNumber("13900001111"))     // added as written, with prefix and dashes
        // A displayNames entry from a pack wins; the next two numbers have no such entry and get
        // different default labels depending on how the library matched them.
        assertEquals("银行", SmsNumberRules.resolveDisplayName(rules, "95599"))
        assertEquals("交通服务短信", SmsNumberRules.resolveDisplayName(rules, "106579581299"))
        assertEquals("交通短信", SmsNumberRules.resolveDisplayName(rules, "10651234"))
    }

    @Test
    fun engineBuiltAsTheAppBuildsItTurnsMatchingSmsIntoAlert() = runBlocking {
        // serviceHolder fills all three engine dependencies, including the settings that the other
        // engine tests replace with a stub.
        val holder = source.serviceHolder
        val engine = AlertRuleEngine(holder, holder, holder)
        save(rule("快递", MatchMode.ANY, RuleMatcher(MatcherType.KEYWORD, "取件码", false)))
        // The keyword matches as a substring of the body; the alert then carries the sender, body
        // and receivedAt of the event unchanged.
        val alert = engine.evaluate(SmsEvent("10690001", 123L, "您的取件码 8899"))!!
        assertEquals(listOf("快递", "10690001", "您的取件码 8899", 123L, AlertLevel.NORMAL), listOf(alert.ruleName, alert.sender, alert.body, alert.receivedAt, alert.level))
        assertNull(engine.evaluate(SmsEvent("10690001", 124L, "hello")))
        // A traffic-police number alerts as PERSISTENT under its library name (setting on by default).
        val traffic = engine.evaluate(SmsEvent("121230000", 1L, "违章"))!!
        assertEquals("交通服务" to AlertLevel.PERSISTENT, traffic.ruleName to traffic.level)
        // Alerts from the number library get ids above 1000, as this assertion requires.
        assertTrue(traffic.alertId > 1000)
    }

    @Test
    fun engineMatchersModesCaseAndDisabledRules() = runBlocking {
        save(
            rule("off", MatchMode.ANY, RuleMatcher(MatcherType.KEYWORD, "e", false), enabled = false),
            rule("kw", MatchMode.ANY, RuleMatcher(MatcherType.KEYWORD, "urgent", false)),
            rule("re", MatchMode.ANY, RuleMatcher(MatcherType.REGEX, "code\\s*\\d{4}", true), RuleMatcher(MatcherType.REGEX, "([", false)),
            rule("ri", MatchMode.ANY, RuleMatcher(MatcherType.REGEX, "^ärger", false)),
            rule("all", MatchMode.ALL, RuleMatcher(MatcherType.SENDER_EXACT, "+86 138-0013-8000", false), RuleMatcher(MatcherType.KEYWORD, "pay", false)),
            rule("prefix", MatchMode.ANY, RuleMatcher(MatcherType.SENDER_PREFIX, "0086 106 90", false)),
        )
        // With the library switch on, the stored rules above decide every result except
        // traffic-police numbers.
        val engine = AlertRuleEngine(source.serviceHolder, source.serviceHolder, settings(true))
        // Returns the name of the rule behind the alert, or null; each call uses a different
        // sender or body, so dedupe never hides a result.
        fun hit(sender: String, body: String) = runBlocking { engine.evaluate(SmsEvent(sender, 1L, body))?.ruleName }
        // The disabled rule "off" would match the E in URGENT with a keyword that ignores case, so
        // this result shows that disabled rules are skipped.
        assertEquals("kw", hit("555", "This is URGENT"))
        assertNull(hit("555", "CODE 1234"))                  // regex is case-sensitive here; the bad pattern counts as no match
        assertEquals("re", hit("555", "code 1234"))
        assertEquals("ri", hit("555", "ÄRGER bei der Zahlung"))      // regex ignores case (Unicode too) by default
        // The SENDER_EXACT value "+86 138-0013-8000" matches the bare eleven-digit sender, so the
        // matcher value is normalised the same way as the sender.
        assertEquals("all", hit("13800138000", "please pay"))
        assertNull(hit("13800138000", "hello"))              // ALL needs both matchers
        // The prefix value "0086 106 90" becomes 10690, so the 0086 form of the country code and
        // the spaces are dropped as well.
        assertEquals("prefix", hit("106901234", "x"))
        assertNull(hit("", " "))
    }

    @Test
    fun engineDedupeWindowBodyCutAndBuiltinSwitch() = runBlocking {
        // With no rules stored, load falls back to the built-in traffic rules, and the settings
        // stub turns off the library, so the built-in rule handles the traffic number.
        rawRules(null)
        var now = 1_000L
        // The clock lambda reads the mutable now, so each assignment to now moves the engine's
        // time.
        val engine = AlertRuleEngine(source.serviceHolder, source.serviceHolder, settings(false), clock = { now })
        val sms = SmsEvent("121230000", 0L, "x".repeat(600))
        // Setting off: the stored built-in rule matches instead of the number library.
        val first = engine.evaluate(sms)!!
        // The 600-character body is cut to 500, and receivedAt is the clock's 1000, not the
        // event's 0.
        assertEquals(listOf<Any>("交通/交管短信", 500, 1_000L), listOf(first.ruleName, first.body.length, first.receivedAt))
        now = 6_000L
        // 6000 - 1000 = 5000 ms, so the 5 s window still includes its end point and this repeat is
        // suppressed.
        assertNull(engine.evaluate(sms))                     // same sender and body within 5 s
        now = 6_001L
        // At 6001 ms the gap is 5001 ms, so a new alert is made, and its id follows the first one
        // directly, so the suppressed call used no id.
        assertEquals(first.alertId + 1, engine.evaluate(sms)!!.alertId)
    }
}
