/*
 * Decides whether an incoming SMS should raise an alert and builds the alert request. When the
 * built-in traffic police setting is on, a sender known to the managed number rules goes straight
 * to a PERSISTENT alert. Otherwise the user rules are loaded on the IO dispatcher and checked in
 * list order, and the first enabled rule whose matchers satisfy its match mode wins. Both paths go
 * through buildAlert, which uses the recentKeys state kept between calls to suppress repeats.
 */
package app.core

import com.telritec.pingtext.core.AlertLevel
import com.telritec.pingtext.core.IRuleEngine
import com.telritec.pingtext.core.rules.MatchMode
import com.telritec.pingtext.core.rules.MatcherType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicLong
import java.util.regex.Pattern

class AlertRuleEngine @JvmOverloads constructor(
    private val ruleSource: ServiceInterface,
    private val trafficPoliceSource: CallbackInterface,
    private val settingsSource: ListenerInterface,
    @Suppress("UNCHECKED_CAST") private val clock: () -> Long = DeviceInfoSupplier(22) as () -> Long,
    @Suppress("UNCHECKED_CAST") private val alertIdGenerator: () -> Long = DeviceInfoSupplier(23) as () -> Long,
) : IRuleEngine {
    /**
     * Holds sender|body keys with the clock time they were alerted, oldest first; buildAlert
     * prunes them by age and caps their count.
     */
    private val recentKeys = ArrayDeque<Pair<String, Long>>()

    override suspend fun evaluate(sms: SmsEvent): AlertRequest? {
        return evaluateInternal(sms)
    }

    private suspend fun evaluateInternal(sms: SmsEvent): AlertRequest? {
        val settings = settingsSource.loadAlertSettings()

        val sender = PhoneNumberNormalizer.normalizePhone(sms.sender)
        val body = sms.body
        // When both the normalized sender and the body are empty there is nothing to match, so no
        // alert is raised.
        if (sender.isEmpty() && body.isBlank()) return null

        if (settings.isBuiltinTrafficPoliceEnabled) {
            val managedNumberRules = trafficPoliceSource.smsNumberRules(enabledOnly = false)
            // This check uses the raw sender. A hit returns here, so user rules are never
            // consulted for managed numbers.
            if (managedNumberRules.isKnownNumber(sms.sender)) {
                val matchedName: String = SmsNumberRules.resolveDisplayName(managedNumberRules, sms.sender)
                return buildAlert(
                    sms = sms,
                    ruleName = matchedName,
                    level = AlertLevel.PERSISTENT,
                    overrides = null,
                )
            }
        }

        val ruleHolder = ruleSource.ruleHolder()
        // The loaded result is used as the ordered rule list, so the first matching rule in that
        // order decides the alert.
        @Suppress("UNCHECKED_CAST")
        val rules = withContext(Dispatchers.IO, RulesLoader(ruleHolder, null) as suspend CoroutineScope.() -> Any?) as List<AlertRule>
        for (rule in rules) {
            // An empty matcher list could never satisfy either match mode below, so such rules are
            // skipped along with disabled ones.
            if (!rule.isEnabled || rule.matchers.isEmpty()) continue
            val matchers = rule.matchers
            val normalizedSender = PhoneNumberNormalizer.normalizePhone(sender)
            // Every matcher is evaluated, giving one Boolean per matcher.
            val matched = matchers.map { matcher ->
                when (matcher.type) {
                    MatcherType.SENDER_EXACT -> {
                        // Both sides are normalized, so formatting differences in the stored value
                        // still match; an empty sender never matches.
                        normalizedSender.isNotEmpty() &&
                            normalizedSender == PhoneNumberNormalizer.normalizePhone(matcher.value)
                    }

                    MatcherType.SENDER_PREFIX -> {
                        // An empty prefix is rejected because startsWith("") would match every
                        // sender.
                        val prefix = PhoneNumberNormalizer.normalizePhone(matcher.value)
                        normalizedSender.isNotEmpty() &&
                            prefix.isNotEmpty() &&
                            normalizedSender.startsWith(prefix)
                    }

                    MatcherType.KEYWORD -> {
                        // A blank keyword never matches, since an empty one would be contained in
                        // any body.
                        if (matcher.value.isBlank()) {
                            false
                        } else {
                            body.contains(
                                matcher.value,
                                ignoreCase = !matcher.caseSensitive,
                            )
                        }
                    }

                    MatcherType.REGEX -> {
                        if (matcher.value.isBlank()) {
                            false
                        } else {
                            val options =
                                if (matcher.caseSensitive) emptySet() else setOf(
                                    RegexOption.IGNORE_CASE,
                                )
                            // Compiling an invalid pattern throws, and runCatching turns that into
                            // a non-match so other rules are still checked.
                            runCatching {
                                // RegexOption values are Pattern flags, so this fold yields 0 or
                                // CASE_INSENSITIVE.
                                var flags = options.fold(0) { acc, option -> acc or option.value }
                                // Case-insensitive matching also folds Unicode case
                                if ((flags and Pattern.CASE_INSENSITIVE) != 0) {
                                    flags = flags or Pattern.UNICODE_CASE
                                }
                                // find accepts a match anywhere in the body, not only a whole-body
                                // match.
                                Pattern.compile(
                                    matcher.value,
                                    flags,
                                )
                                    .matcher(body)
                                    .find()
                            }.getOrDefault(false)
                        }
                    }
                }
            }

            // For example, matcher results [true, false] satisfy ANY but not ALL.
            val matchOverall = when (rule.matchMode) {
                MatchMode.ANY -> matched.isNotEmpty() && matched.any { it == true }
                MatchMode.ALL -> matched.isNotEmpty() && matched.all { it == true }
            }
            if (matchOverall) {
                return buildAlert(
                    sms = sms,
                    ruleName = rule.name,
                    level = rule.level,
                    overrides = rule.overrides,
                )
            }
        }

        return null
    }

    /**
     * Returns null when the same normalized sender and exact body were already alerted within
     * DEDUPE_WINDOW_MS; otherwise it records the key and builds the request.
     */
    fun buildAlert(
        sms: SmsEvent,
        ruleName: String,
        level: AlertLevel,
        overrides: AlertEffectOverrides?,
    ): AlertRequest? {
        val now = clock.invoke()
        val dedupeKey = "${PhoneNumberNormalizer.normalizePhone(sms.sender)}|${sms.body}"
        // Example: a key stored at time 1000 is dropped when now is 6001 (gap 5001 > 5000) but
        // kept at 6000, so an identical SMS at 6000 is still suppressed.
        recentKeys.removeAll { (_, timestamp) -> now - timestamp > DEDUPE_WINDOW_MS }
        if (recentKeys.any { (key, _) -> key == dedupeKey }) {
            return null
        }
        recentKeys.addLast(dedupeKey to now)
        // The oldest keys are evicted beyond MAX_RECENT_KEYS, even if they are still inside the
        // window.
        while (recentKeys.size > MAX_RECENT_KEYS) {
            recentKeys.removeFirst()
        }

        val id = alertIdGenerator.invoke()
        // The body is cut to MAX_BODY_LENGTH characters, and a non-positive SMS timestamp is
        // replaced by the clock time.
        return AlertRequest(
            id,
            ruleName,
            sms.sender,
            sms.body.take(MAX_BODY_LENGTH),
            sms.timestamp.takeIf { it > 0L } ?: now,
            level,
            overrides,
        )
    }

    companion object {
        const val DEDUPE_WINDOW_MS = 5_000L
        const val MAX_RECENT_KEYS = 32
        const val MAX_BODY_LENGTH = 500
        val alertIdSequence: AtomicLong = AtomicLong(1_000L)
    }
}
