/*
 * Builds a Compose screen that lists and edits alert rules. RulesScreen gets an
 * AlertSoundViewModel from the service locator and collects its uiState. It then draws a global
 * settings card and one RuleCard per rule, and each card sends its edits back as callbacks that
 * call view-model methods. Dialog visibility, the pending audio-pick target and the sound preview
 * live as remembered local state in RulesScreen, while rule data comes back only through the view
 * model's state. Picking a custom sound must record its target, a rule id or the global flag,
 * before the document picker launches, because the picker's result callback reads that target and
 * then clears it.
 */
@file:JvmName("RulesScreenKt")

package app.core

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import com.telritec.pingtext.core.alert.SoundSource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.telritec.pingtext.core.AlertLevel
import com.telritec.pingtext.core.alert.VibrationPreset
import com.telritec.pingtext.core.entitlements.VipRole
import com.telritec.pingtext.core.rules.MatchMode
import com.telritec.pingtext.core.rules.MatcherType

/**
 * Label and seconds pairs for the overlay duration row. The first entry's null value is the
 * no-override choice. RuleCard also uses this list as the formatter's lookup table, so a stored
 * value that isn't listed here, say 120, finds no label, shows the same text as the first entry
 * and lights no chip.
 */
val intervalOptions = listOf(
    Pair("\u8ddf\u968f\u5168\u5c40", null),
    Pair("30 \u79d2", 30),
    Pair("1 \u5206\u949f", 60),
    Pair("3 \u5206\u949f", 180),
    Pair("10 \u5206\u949f", 600),
    Pair("30 \u5206\u949f", 1800),
    Pair("60 \u5206\u949f", 3600),
)

/**
 * RuleCard uses this list for the red-glow duration row. It has the same shape as intervalOptions:
 * a null first entry, then seconds from 10 to 120.
 */
val retryIntervalOptions = listOf(
    Pair("\u8ddf\u968f\u5168\u5c40", null),
    Pair("10 \u79d2", 10),
    Pair("30 \u79d2", 30),
    Pair("60 \u79d2", 60),
    Pair("120 \u79d2", 120),
)

/**
 * A three-state choice shared by the sound, vibration and red-glow rows. Chips compare these
 * values with == against a nullable Boolean field, so a rule whose field is null lights the first
 * chip.
 */
val switchOptions = listOf(
    Pair("\u8ddf\u968f\u5168\u5c40", null),
    Pair("\u5f00", true),
    Pair("\u5173", false),
)

/**
 * Preset chips for vibration. Null is the no-preset-override entry, and it is matched against
 * rule.vibrationPreset the same way switchOptions is.
 */
val vibrationPresetOptions = listOf(
    Pair("\u8ddf\u968f\u5168\u5c40", null),
    Pair("\u6807\u51c6", VibrationPreset.STANDARD),
    Pair("\u5f3a\u63d0\u9192", VibrationPreset.STRONG),
    Pair("\u8f7b\u67d4", VibrationPreset.GENTLE),
)

/**
 * A dialog with one text field. The typed text lives in remembered state, so it starts empty each
 * time the caller puts the dialog back into composition, which here happens after
 * matcherDialogRule is cleared and set again. Confirm passes the raw text with no trimming or
 * empty check, and the dialog never closes itself: onDismiss and onConfirm must remove it from
 * composition.
 */
@Composable
private fun AddMatcherDialog(
    title: String,
    description: String,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit,
) {
    var input by remember { mutableStateOf("") }

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = { onConfirm(input) }) { Text("\u786e\u5b9a") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("\u53d6\u6d88") } },
        title = { Text(title) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(description)
                OutlinedTextField(value = input, onValueChange = { input = it }, singleLine = true)
            }
        },
    )
}

/**
 * A dialog for a sender number. The hint under the field is worked out again from the current text
 * on every recomposition, so it follows each keystroke. Confirm passes the number exactly as
 * typed.
 */
@Composable
private fun AddSenderDialog(
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit,
) {
    var number by remember { mutableStateOf("") }
    val hint = RuleHelpers.senderHint(number)

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = { onConfirm(number) }) { Text("\u786e\u5b9a") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("\u53d6\u6d88") } },
        title = { Text("\u6dfb\u52a0\u53d1\u4ef6\u4eba") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(value = number, onValueChange = { number = it }, singleLine = true)
                Text(hint, color = MutedTextColor, style = MaterialTheme.typography.bodySmall)
            }
        },
    )
}

/**
 * A 44 dp circular button whose icon spins from 0 to 180 degrees when expanded turns true, and
 * back when it turns false, linearly over 300 ms. The rotation is read inside the graphicsLayer
 * block, so animation frames update only the layer and don't recompose this function. The same
 * string serves as the click label and the icon's content description.
 */
@Composable
private fun ArrowToggleButton(expanded: Boolean, onClick: () -> Unit) {
    val arrowRotation = animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        animationSpec = tween(durationMillis = 300, easing = LinearEasing),
        label = "ruleArrowRotation",
    )
    val contentDescription = if (expanded) "\u6536\u8d77\u660e\u7ec6" else "\u5c55\u5f00\u660e\u7ec6"

    Box(
        modifier = Modifier
            .size(44.dp)
            .clip(CircleShape)
            .clickable(onClickLabel = contentDescription, onClick = { onClick() }),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = Icons.Filled.ExpandLess,
            contentDescription = contentDescription,
            modifier = Modifier.graphicsLayer { rotationZ = arrowRotation.value },
            tint = MutedTextColor,
        )
    }
}

/** The rule card's "delete this number" button (the Java RuleCard calls it too). */
@Composable
fun deleteNumberButton(onClick: () -> Unit) {
    DangerButton("\u5220\u9664\u8be5\u53f7\u7801", onClick, Modifier.padding(top = 6.dp))
}

/**
 * Shows a heading with the current value, then a scrollable row of chips, one per option. A chip
 * is lit when its value equals selected: null lights the null option, and a value missing from
 * options lights none. Tapping a chip always reports that chip's value, even if it is already
 * selected, so tapping again is not a toggle. The minimum height of 48 dp keeps the scrolling row
 * at a fixed touch height.
 */
@Composable
private fun DurationOverrideRow(
    title: String,
    options: List<Pair<String, Int?>>,
    selected: Int?,
    formatter: (Int) -> String?,
    onSelect: (Int?) -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        // No override, or one the formatter cannot describe, shows as following the global setting.
        val valueText = selected?.let { formatter(it) } ?: "\u8ddf\u968f\u5168\u5c40"
        Text(
            "$title\uff1a$valueText",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 48.dp)
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each option's value is captured per iteration, so every chip's onClick reports its
            // own value and not the last one in the loop.
            for ((label, value) in options) {
                FilterChip(
                    selected = value == selected,
                    onClick = { onSelect(value) },
                    label = { Text(label) },
                    shape = MaterialTheme.shapes.small,
                )
            }
        }
    }
}

/**
 * The sound preview of the unbuilt SettingsActionCallback (its kind 2): tapping the sound that is
 * playing stops it; otherwise [uri] plays, or the default tone when it can't. A null uri plays nothing.
 */
fun previewSound(key: RingtoneItem, player: RingtonePlayer, uri: String?, playing: MutableState<RingtoneItem?>) {
    // The player is stopped first, so at most one sound plays whether the tap switches the preview
    // off or starts a new one. Trace: if playing holds key, the sound stops and playing becomes
    // null. Otherwise, with a non-null uri, play is tried; if it returns false the default tone
    // plays, and playing is set to key in both cases.
    player.stop()
    if (playing.value == key) {
        playing.value = null
    } else if (uri != null) {
        if (!player.play(Uri.parse(uri))) player.playDefaultTone()
        playing.value = key
    }
}

/** Short display name of a custom audio file, taken from the last segment of its URI. */
fun customAudioLabel(uri: String): String {
    // The last path segment comes back decoded, so it can still hold a slash. For example, a
    // document URI ending in primary%3AMusic%2Fa.mp3 yields "primary:Music/a.mp3", which trims to
    // "a.mp3". The result is then cut to 24 characters. A URI with no path segment falls back to
    // the fixed label.
    val lastPathSegment = Uri.parse(uri).lastPathSegment
    return lastPathSegment?.substringAfterLast('/')?.take(24) ?: "\u81ea\u5b9a\u4e49\u97f3\u9891"
}

/**
 * A dialog for a regex matcher. The pattern text and the case flag are local, and the flag starts
 * false. The pattern is neither compiled nor checked here, so onConfirm receives the raw text and
 * the flag exactly as entered.
 */
@Composable
private fun RegexDialog(
    onDismiss: () -> Unit,
    onConfirm: (pattern: String, caseSensitive: Boolean) -> Unit,
) {
    var pattern by remember { mutableStateOf("") }
    var caseSensitive by remember { mutableStateOf(false) }

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = { onConfirm(pattern, caseSensitive) }) { Text("\u786e\u5b9a") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("\u53d6\u6d88") } },
        title = { Text("\u6dfb\u52a0\u6b63\u5219\u5339\u914d\u89c4\u5219") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text("\u6b63\u6587\u4e0e\u8be5\u6B63\u5219\u5339\u914d\u5373\u63d0\u9192\uff08\u9700\u4e09\u6863\u8d85\u7ea7VIP\uff09\u3002")
                OutlinedTextField(value = pattern, onValueChange = { pattern = it }, singleLine = true)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(checked = caseSensitive, onCheckedChange = { caseSensitive = it })
                    Text("\u533a\u5206\u5927\u5c0f\u5199")
                }
            }
        },
    )
}

/**
 * One rule's card. A header row holds the name, an optional matcher line, an enable switch and the
 * expand arrow, and the details below appear only when expanded. The card keeps no copy of the
 * rule: every control shows a field of rule and reports changes through a callback, so a change
 * appears only once the view model publishes a new rule. The expanded flag is saveable and keyed
 * on rule.id, so it survives a configuration change. Because RulesScreen loops without key(), a
 * different rule landing in this slot after a deletion starts collapsed instead of inheriting the
 * old flag.
 */
@Composable
private fun RuleCard(
    rule: AlertRule,
    state: RulesState,
    onEnabledChange: (Boolean) -> Unit,
    onOverlaySecondsChange: (Int?) -> Unit,
    onRedGlowSecondsChange: (Int?) -> Unit,
    onVibrateChange: (Boolean?) -> Unit,
    onVibrationPresetChange: (VibrationPreset?) -> Unit,
    onLevelChange: (AlertLevel) -> Unit,
    onMatcherTypeChange: (MatcherType) -> Unit,
    onPickAudio: () -> Unit,
    onClearAudio: () -> Unit,
    onPreviewAudio: () -> Unit,
    onDeleteNumber: (String) -> Unit,
    onAddKeyword: () -> Unit,
    onAddRegex: () -> Unit,
    onDeleteRule: () -> Unit,
    onRemoveKeyword: (String) -> Unit,
    onRemoveRegex: (String) -> Unit,
    onSoundChange: (Boolean?) -> Unit,
    onRedGlowChange: (Boolean?) -> Unit,
    onMatchModeChange: (MatchMode) -> Unit,
) {
    var expanded by rememberSaveable(rule.id) { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                Text(
                    rule.name + if (rule.level == AlertLevel.PERSISTENT) "\uff08\u5f3a\u63d0\u9192\uff09" else "",
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleMedium,
                )
                // Only a rule with a single matcher shows how that matcher compares numbers.
                var matcherLabel = ""
                // singleMatcherType is consulted only when there is exactly one matcher. Exact and
                // prefix sender matchers set a label; any other type leaves the label empty, so
                // the line below is skipped.
                if (rule.matchers.size == 1) {
                    when (RuleHelpers.singleMatcherType(rule)) {
                        MatcherType.SENDER_EXACT -> matcherLabel = "\u7cbe\u786e"
                        MatcherType.SENDER_PREFIX -> matcherLabel = "\u53f7\u6bb5\u524d\u7f00"
                        else -> {}
                    }
                }
                if (matcherLabel.isNotEmpty()) {
                    // The longer text, which points at the arrow, is chosen under the same
                    // canSwitchMatcherType condition that later shows the matcher type chips in
                    // the expanded section.
                    val matcherText = if (RuleHelpers.canSwitchMatcherType(rule)) {
                        "\u5339\u914d\u65b9\u5f0f\uff1a$matcherLabel \u00b7 \u70b9\u5f00\u53f3\u4fa7\u7bad\u5934\u53ef\u5207\u6362"
                    } else {
                        "\u5339\u914d\u65b9\u5f0f\uff1a$matcherLabel"
                    }
                    Text(matcherText, color = MutedTextColor, style = MaterialTheme.typography.bodySmall)
                }
            }
            Switch(checked = rule.isEnabled, onCheckedChange = onEnabledChange)
            // Expansion is local UI state only; nothing is sent to the view model.
            ArrowToggleButton(expanded) { expanded = !expanded }
        }
        // Both directions take 300 ms to resize. The fade-out takes only 150 ms, so the details
        // vanish before the height finishes shrinking, while the fade-in runs in step with the
        // growth.
        AnimatedVisibility(
            visible = expanded,
            enter = expandVertically(tween(durationMillis = 300, easing = LinearEasing)) + fadeIn(tween(300)),
            exit = shrinkVertically(tween(durationMillis = 300, easing = LinearEasing)) + fadeOut(tween(150)),
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The formatter looks the seconds up in the same list the chips use, so the
                // heading text always matches a chip label, or falls back when no entry matches.
                DurationOverrideRow(
                    "\u60ac\u6d6e\u7a97\u5c55\u793a\u65f6\u957f",
                    intervalOptions,
                    rule.overlaySeconds,
                    { seconds -> intervalOptions.firstOrNull { it.second == seconds }?.first },
                    onOverlaySecondsChange,
                )
                // The red-glow duration uses the retry list, so it offers only null and 10 to 120
                // seconds.
                DurationOverrideRow(
                    "\u7ea2\u5149\u6301\u7eed\u65f6\u957f",
                    retryIntervalOptions,
                    rule.redGlowSeconds,
                    { seconds -> retryIntervalOptions.firstOrNull { it.second == seconds }?.first },
                    onRedGlowSecondsChange,
                )
                // Sound override chips. rule.soundEnabled == value selects exactly one chip for
                // any Boolean or null field, and tapping reports that chip's value, null included.
                Text("\u58f0\u97f3", style = MaterialTheme.typography.bodyMedium)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    for ((label, value) in switchOptions) {
                        FilterChip(
                            selected = rule.soundEnabled == value,
                            onClick = { onSoundChange(value) },
                            label = { Text(label) },
                        )
                    }
                }
                // Vibration chips work like the sound chips but report through onVibrateChange and
                // read rule.vibrationEnabled.
                Text("\u9707\u52a8", style = MaterialTheme.typography.bodyMedium)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    for ((label, value) in switchOptions) {
                        FilterChip(
                            selected = rule.vibrationEnabled == value,
                            onClick = { onVibrateChange(value) },
                            label = { Text(label) },
                        )
                    }
                }
                // The preset chips have no heading of their own and sit directly under the
                // vibration chips. The row scrolls horizontally so its four chips fit on narrow
                // screens.
                Row(
                    modifier = Modifier.horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    for ((label, value) in vibrationPresetOptions) {
                        FilterChip(
                            selected = rule.vibrationPreset == value,
                            onClick = { onVibrationPresetChange(value) },
                            label = { Text(label) },
                        )
                    }
                }
                // Red-glow override chips, with the same three-state behaviour as sound and
                // vibration.
                Text("\u7ea2\u8272\u6cdb\u5149", style = MaterialTheme.typography.bodyMedium)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    for ((label, value) in switchOptions) {
                        FilterChip(selected = rule.redGlowEnabled == value, onClick = { onRedGlowChange(value) }, label = { Text(label) })
                    }
                }
                // One chip for each MatchMode entry. ANY gets one label, and every other entry,
                // now or later, gets the second label.
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    for (mode in MatchMode.entries) {
                        FilterChip(
                            selected = rule.matchMode == mode,
                            onClick = { onMatchModeChange(mode) },
                            label = { Text(if (mode == MatchMode.ANY) "\u6ee1\u8db3\u4efb\u4e00" else "\u540c\u65f6\u6ee1\u8db3") },
                        )
                    }
                }
                // Level chips show the raw enum names, one chip for each AlertLevel entry.
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    for (level in AlertLevel.entries) {
                        FilterChip(
                            selected = rule.level == level,
                            onClick = { onLevelChange(level) },
                            label = { Text(level.name) },
                        )
                    }
                }
                // The exact and prefix chips appear only when canSwitchMatcherType allows it.
                // Selection is judged by singleMatcherType, so a tap reports the chosen type and
                // the lit chip changes only once the rule is updated.
                if (RuleHelpers.canSwitchMatcherType(rule)) {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        for (type in listOf(MatcherType.SENDER_EXACT, MatcherType.SENDER_PREFIX)) {
                            FilterChip(
                                selected = RuleHelpers.singleMatcherType(rule) == type,
                                onClick = { onMatcherTypeChange(type) },
                                label = { Text(type.name) },
                            )
                        }
                    }
                }
                // Shows the custom sound's short label, or the fixed fallback when the rule has no
                // custom URI.
                Text(
                    "\u94c3\u58f0\uff1a" + (rule.customSoundUri?.let { customAudioLabel(it) } ?: "\u7cfb\u7edf\u9ed8\u8ba4"),
                    style = MaterialTheme.typography.bodyMedium,
                )
                // These buttons are enabled for every role. The free-tier gate for picking is
                // applied in RulesScreen's pickCustomAudio, and the note below is text only.
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    TextButton(onClick = onPickAudio) { Text("\u9009\u62e9\u97f3\u9891") }
                    TextButton(onClick = onPreviewAudio) { Text("\u8bd5\u542c") }
                    TextButton(onClick = onClearAudio) { Text("\u6062\u590d\u9ed8\u8ba4") }
                }
                if (state.role == VipRole.FREE) {
                    Text(
                        "\u81ea\u5b9a\u4e49\u97f3\u9891\u9700 VIP\uff08\u4e8c\u6863\u53ca\u4ee5\u4e0a\uff09",
                        color = MutedTextColor,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                // Every sender matcher is listed as its value followed by a delete button that
                // reports that value.
                for (matcher in rule.matchers.filter { RuleHelpers.isSender(it) }) {
                    Text(matcher.value)
                    deleteNumberButton { onDeleteNumber(matcher.value) }
                }
                // Keywords are passed around by value alone. Removing one sends only the string,
                // so the view model decides which matcher with that value goes.
                for (keyword in rule.matchers.filter { it.type == MatcherType.KEYWORD }.map { it.value }) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(keyword, modifier = Modifier.weight(1f))
                        TextButton(onClick = { onRemoveKeyword(keyword) }) { Text("\u79fb\u9664") }
                    }
                }
                // Regex rows mirror keyword rows and report only the pattern string.
                for (regex in rule.matchers.filter { it.type == MatcherType.REGEX }.map { it.value }) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(regex, modifier = Modifier.weight(1f))
                        TextButton(onClick = { onRemoveRegex(regex) }) { Text("\u79fb\u9664") }
                    }
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    TextButton(onClick = onAddKeyword) { Text("\u6dfb\u52a0\u5173\u952e\u8bcd") }
                    TextButton(onClick = onAddRegex) { Text("\u6dfb\u52a0\u6b63\u5219") }
                }
                // Deleting is handed straight to the callback. This card asks for no confirmation
                // and makes no built-in check.
                DangerButton("\u5220\u9664\u89c4\u5219", onDeleteRule, Modifier)
            }
        }
    }
}

/**
 * The top-level rules screen. It builds the view model once per context, reloads rules on each
 * resume, hosts the audio picker and the sound preview, and shows at most one of its add dialogs
 * at a time, plus the VIP guide whenever the state asks for it. onOpenVip runs only from the
 * guide's upgrade button, and by default it does nothing.
 */
@Composable
fun RulesScreen(onOpenVip: () -> Unit = {}) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Keyed on context, so a new context builds a new view model. The service locator's container
    // is created before it is read each time.
    val vm = remember(context) {
        // getOrCreate is called only for its effect. The container is then read with !!, so a null
        // container throws right here. entitlements.value is read once, and later currentState
        // calls go to that same object until the context changes. The scope comes from
        // rememberCoroutineScope, so work launched in it is cancelled when this screen leaves
        // composition.
        AlertServiceLocator.INSTANCE.getOrCreate(context)
        val graph = AlertServiceLocator.container!!
        val entitlements = graph.entitlements.value
        AlertSoundViewModel(
            graph.rulesRepository,
            graph.initializer,
            { entitlements.currentState() },
            scope,
        )
    }
    val state by vm.uiState.collectAsState()
    val lifecycleOwner = LocalLifecycleOwner.current
    // Rules are reloaded on every ON_RESUME, for example after returning from the picker or from
    // the VIP page. The observer is removed on dispose and registered again if the owner or the
    // view model changes. addObserver on a lifecycle that is already resumed also delivers
    // ON_RESUME, so together with the LaunchedEffect below, startLoading can run twice on first
    // display.
    DisposableEffect(lifecycleOwner, vm) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) vm.startLoading()
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    LaunchedEffect(Unit) { vm.startLoading() }

    // Each dialog is shown while its state is true or non-null. The rule dialogs hold the rule
    // object as it was when its button was tapped, and that snapshot is what addKeyword and
    // addRegex receive.
    var showAddSenderDialog by remember { mutableStateOf(false) }
    var matcherDialogRule by remember { mutableStateOf<AlertRule?>(null) }
    var regexDialogRule by remember { mutableStateOf<AlertRule?>(null) }
    var pendingAudioRuleId by remember { mutableStateOf<String?>(null) }
    var pendingGlobalAudio by remember { mutableStateOf(false) }
    var audioError by remember { mutableStateOf<String?>(null) }
    // Plays the rules' own sounds; leaving the screen stops it (AlertFunction's ringtone kind).
    val player = remember(context) { RingtonePlayer(context.applicationContext) }
    // Keyed on player, so when a new context builds a new player, the effect for the old one is
    // disposed first.
    DisposableEffect(player, raw<DisposableEffectScope.() -> DisposableEffectResult>(AlertFunction(player, 11)))
    // What the shared player plays, and for which rule.
    val previewing = remember { mutableStateOf<RingtoneItem?>(null) }
    var previewRuleId by remember { mutableStateOf<String?>(null) }

    // The pending target is copied and cleared before anything else, so a cancelled pick, where
    // uri is null, also leaves nothing pending. A global pick reaches setCustomAudio with a null
    // ruleId. The error line is cleared only after a successful pick with a target.
    val audioPicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        val ruleId = pendingAudioRuleId
        val global = pendingGlobalAudio
        pendingAudioRuleId = null
        pendingGlobalAudio = false
        if (uri != null && (ruleId != null || global)) {
            vm.setCustomAudio(context, ruleId, uri)
            audioError = null
        }
    }

    // launch throws when no app handles OpenDocument. The failure is turned into the error line
    // shown above the rules instead of crashing the screen, and no pick stays pending.
    fun launchAudioPicker() {
        // Both pending targets are reset on failure because the result callback will never run to
        // clear them.
        runCatching { audioPicker.launch(arrayOf("audio/*")) }
            .onFailure {
                pendingAudioRuleId = null
                pendingGlobalAudio = false
                audioError = "\u6b64\u8bbe\u5907\u672a\u63d0\u4f9b\u97f3\u9891\u9009\u62e9\u5668\uff08SAF\uff09"
            }
    }

    // Free users get the VIP guide instead of the system audio picker.
    fun pickCustomAudio(ruleId: String) {
        // The role check uses the state from the current composition. Free users get the message
        // key "custom_audio", which VipGuideDialog has a text for. Any other role records the rule
        // id first, and only then launches the picker.
        if (state.role != VipRole.FREE) {
            pendingAudioRuleId = ruleId
            launchAudioPicker()
        } else {
            vm.setMessage("custom_audio")
        }
    }

    // The page content runs top to bottom: an optional error line, the global settings card, one
    // card per rule, then the add-sender button.
    PageScaffoldKt.PageScaffold(
        "\u63d0\u9192\u89c4\u5219",
        "\u8c01\u53d1\u6765\u7684\u77ed\u4fe1\u8981\u54cd\u94c3\u63d0\u9192\uff0c\u5728\u8fd9\u91cc\u8bbe\u7f6e\u3002",
        raw<Function2<Any?, Any?, Any?>>(@Composable {
        audioError?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        PingComponentsKt.SectionCard("\u63d0\u9192\u65b9\u5f0f\uff08\u5168\u5c40\uff09", null, null, raw<Function3<Any?, Any?, Any?, Any?>>(@Composable { _: Any? ->
            GlobalSettings(state, vm) {
                pendingGlobalAudio = true
                launchAudioPicker()
            }
        }), currentComposer, 0, 6)
        // Cards are laid out by position with no key(). RuleCard's rememberSaveable(rule.id) makes
        // each slot's expanded state follow the rule's id.
        for (rule in state.rules) {
            RuleCard(
                rule = rule,
                state = state,
                onEnabledChange = { vm.setRuleEnabled(rule, it) },
                onOverlaySecondsChange = { vm.setOverlaySeconds(rule, it) },
                onRedGlowSecondsChange = { vm.setRedGlowSeconds(rule, it) },
                onVibrateChange = { vm.setVibrate(rule, it) },
                onVibrationPresetChange = { vm.setVibrationPreset(rule, it) },
                onLevelChange = { vm.setLevel(rule, it) },
                onMatcherTypeChange = { vm.setMatcherTarget(rule.id, it) },
                onPickAudio = { pickCustomAudio(rule.id) },
                onClearAudio = { vm.resetSound(rule.id) },
                onPreviewAudio = {
                    if (previewRuleId != rule.id) previewing.value = null
                    previewSound(RingtoneItem.CUSTOM_SAF, player, rule.customSoundUri, previewing)
                    previewRuleId = if (previewing.value != null) rule.id else null
                },
                onDeleteNumber = { vm.removeMatcher(rule, MatcherType.SENDER_EXACT, it) },
                onAddKeyword = { matcherDialogRule = rule },
                onAddRegex = { regexDialogRule = rule },
                onDeleteRule = { vm.deleteRule(rule) },
                onRemoveKeyword = { vm.removeMatcher(rule, MatcherType.KEYWORD, it) },
                onRemoveRegex = { vm.removeMatcher(rule, MatcherType.REGEX, it) },
                onSoundChange = { vm.setSound(rule, it) },
                onRedGlowChange = { vm.setRedGlow(rule, it) },
                onMatchModeChange = { vm.setMatchMode(rule, it) },
            )
        }
        // Opens the add-sender dialog; the sender is not tied to any existing rule here.
        TextButton(onClick = { showAddSenderDialog = true }) { Text("\u6dfb\u52a0\u53d1\u4ef6\u4eba") }
    }), currentComposer, 0, 0)

    // Dialogs opened from the rule list
    if (showAddSenderDialog) {
        // The dialog closes right after addSender is called, whatever happens next. Any refusal
        // from the view model has to show through its state, such as the VIP guide below.
        AddSenderDialog(
            onDismiss = { showAddSenderDialog = false },
            onConfirm = { number ->
                vm.addSender(number)
                showAddSenderDialog = false
            },
        )
    }

    // Opens while a rule is held and closes by clearing it. Confirm adds the keyword to the
    // snapshot rule, then clears the state.
    matcherDialogRule?.let { rule ->
        AddMatcherDialog(
            "\u6dfb\u52a0\u5173\u952e\u8bcd",
            "\u77ed\u4fe1\u6b63\u6587\u5305\u542b\u8be5\u5173\u952e\u8bcd\u5373\u63d0\u9192\uff08\u4e09\u6863 VIP \u529f\u80fd\uff09\u3002",
            onDismiss = { matcherDialogRule = null },
            onConfirm = { keyword ->
                vm.addKeyword(rule, keyword)
                matcherDialogRule = null
            },
        )
    }

    // The same pattern as the keyword dialog, with the case flag passed along to addRegex.
    regexDialogRule?.let { rule ->
        RegexDialog(
            onDismiss = { regexDialogRule = null },
            onConfirm = { pattern, caseSensitive ->
                vm.addRegex(rule, pattern, caseSensitive)
                regexDialogRule = null
            },
        )
    }

    // Shown while the state asks for it. Both buttons call clearMessage; the upgrade button also
    // calls onOpenVip afterwards.
    if (state.upgradeDialogShown) {
        VipGuideDialog(
            reason = state.upgradeFeature,
            role = state.role,
            onDismiss = { vm.clearMessage() },
            onUpgrade = {
                vm.clearMessage()
                onOpenVip()
            },
        )
    }
}

/**
 * Turns a reason key into explanatory text. "quota_reached" is split again by role, and that inner
 * when has no else, so a new VipRole value won't compile until it gets a branch here. Unknown keys
 * get a generic text. Only "builtin" changes the title, and the confirm button calls onUpgrade for
 * every reason.
 */
@Composable
private fun VipGuideDialog(
    reason: String,
    role: VipRole,
    onDismiss: () -> Unit,
    onUpgrade: () -> Unit,
) {
    val description = when (reason) {
        "upgrade_required" -> "\u81ea\u5b9a\u4e49\u53d1\u4ef6\u4eba\u662f VIP \u529f\u80fd\uff1a\u4e8c\u6863\u9ad8\u7ea7VIP \u53ef\u8bbe 1 \u4e2a\uff0c\u4e09\u6863\u8d85\u7ea7VIP \u652f\u6301\u591a\u4e2a\u5206\u7ec4\u3001\u5173\u952e\u8bcd/\u6b63\u5219\u4e0e\u4e91\u540c\u6b65\u3002\u514d\u8d39\u7248\u4ecd\u4fdd\u7559\u5168\u90e8\u4ea4\u901a/\u4ea4\u7ba1\u77ed\u4fe1\u63d0\u9192\u3002"
        "quota_reached" -> when (role) {
            VipRole.VIP2 -> "\u5f53\u524d\u4e8c\u6863\u9ad8\u7ea7VIP \u53ea\u80fd\u8bbe 1 \u4e2a\u53d1\u4ef6\u4eba\uff1a\u5347\u7ea7\u5230\u4e09\u6863\u8d85\u7ea7VIP \u53ef\u8bbe\u591a\u4e2a\uff08\u4e0a\u9650 5 \u4e2a\uff0c\u5206\u7ec4\u7ba1\u7406\uff09\uff0c\u5e76\u89e3\u9501\u5173\u952e\u8bcd/\u6b63\u5219\u4e0e\u4e91\u5907\u4efd\u3002"
            VipRole.VIP3 -> "\u4e09\u6863\u8d85\u7ea7VIP \u6700\u591a 5 \u4e2a\u53d1\u4ef6\u4eba\uff08\u5206\u7ec4\u7ba1\u7406\uff09\uff0c\u60a8\u5df2\u8fbe\u5230\u672c\u6863\u4f4d\u4e0a\u9650\uff1b\u66f4\u5927\u7684\u53d1\u4ef6\u4eba\u89c4\u6a21\u9700\u6c42\u8bf7\u901a\u8fc7\u300c\u6211\u7684 \u2192 \u5173\u4e8e\u300d\u8054\u7cfb\u5f00\u53d1\u8005 DevNova \u53cd\u9988\u3002"
            VipRole.DEVELOPER -> "\u5f00\u53d1\u8005\u6863\u53d1\u4ef6\u4eba\u4e0d\u8bbe\u4e0a\u9650\uff1a\u5982\u63d0\u793a\u5df2\u6ee1\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u6216\u4e0b\u62c9\u5237\u65b0\u6863\u4f4d\u72b6\u6001\u3002"
            VipRole.FREE -> "\u514d\u8d39\u7248\u4e0d\u652f\u6301\u81ea\u5b9a\u4e49\u53d1\u4ef6\u4eba\uff0c\u8bf7\u5347\u7ea7\u4e8c\u6863\u53ca\u4ee5\u4e0a\u3002"
        }
        "vip_expired" -> "\u60a8\u7684 VIP \u5df2\u5230\u671f\uff1a\u5386\u53f2\u89c4\u5219\u5df2\u4fdd\u7559\uff0c\u7eed\u8d39\uff08\u6216\u518d\u6b21\u6838\u9500\u5361\u5bc6\uff09\u540e\u7acb\u5373\u6062\u590d\u53ef\u7528\uff0c\u65e0\u9700\u91cd\u65b0\u914d\u7f6e\u3002"
        "custom_audio" -> "\u81ea\u5b9a\u4e49\u97f3\u9891\u6587\u4ef6\u5c5e VIP \u6743\u76ca\uff08\u4e8c\u6863\u53ca\u4ee5\u4e0a\uff09\uff1a\u514d\u8d39\u7248\u53ef\u5728\u300c\u7cfb\u7edf\u94c3\u58f0/\u901a\u77e5\u97f3\u300d\u4e2d\u9009\u62e9\u63d0\u9192\u97f3\u8272\u3002"
        "builtin" -> "\u5185\u7f6e\u89c4\u5219\u4e0d\u53ef\u5220\u9664\uff0c\u53ef\u4e34\u65f6\u505c\u7528\u3002"
        else -> "\u8be5\u529f\u80fd\u9700\u8981\u66f4\u9ad8\u7684\u8baf\u94c3 VIP \u6863\u4f4d\u3002"
    }

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onUpgrade) { Text("\u53bb\u5347\u7ea7") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("\u77e5\u9053\u4e86") } },
        title = { Text(if (reason == "builtin") "\u5185\u7f6e\u89c4\u5219" else "VIP \u6863\u4f4d\u63d0\u9192") },
        text = { Text(description) },
    )
}

/**
 * An unchecked cast: T is erased, so nothing is checked here, and a wrong type only fails with
 * ClassCastException where the result is used as its real type.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> raw(f: Any): T = f as T

/** The global sound sources, in the order the chips show them. */
private val globalSoundChoices = listOf(
    RingtoneItem.PHONE_RINGTONE to "\u624b\u673a\u94c3\u58f0",
    RingtoneItem.NOTIFICATION_SOUND to "\u7cfb\u7edf\u901a\u77e5\u97f3",
    RingtoneItem.BUILTIN_GENTLE to "\u67d4\u548c",
    RingtoneItem.BUILTIN_URGENT to "\u6025\u4fc3",
    RingtoneItem.BUILTIN_CALM to "\u8212\u7f13",
    RingtoneItem.CUSTOM_SAF to "\u81ea\u5b9a\u4e49\u97f3\u9891",
)

/** The global card's body, as GlobalSettingsSection draws it: three switches and the global sound source. */
@Composable
private fun GlobalSettings(state: RulesState, vm: AlertSoundViewModel, onPickCustom: () -> Unit) {
    val g = state.globalSettings
    val c = currentComposer
    Text(
        "\u4ee5\u4e0b\u4e3a\u5168\u5c40\u9ed8\u8ba4\uff1b\u6bcf\u6761\u89c4\u5219\u8fd8\u53ef\u5355\u72ec\u8986\u76d6\uff08\u9009\u62e9\u300c\u8ddf\u968f\u5168\u5c40\u300d\u5373\u6cbf\u7528\u8fd9\u91cc\u7684\u8bbe\u7f6e\uff09\u3002",
        color = MutedTextColor, style = MaterialTheme.typography.bodySmall,
    )
    PingComponentsKt.SwitchRow("\u58f0\u97f3\u63d0\u9192", g.isSoundEnabled, { v: Boolean -> vm.setGlobalSound(v) }, true, null, false, c, 0, 56)
    PingComponentsKt.SwitchRow("\u9707\u52a8\u63d0\u9192", g.isVibrationEnabled, { v: Boolean -> vm.setGlobalVibrate(v) }, true, null, false, c, 0, 56)
    PingComponentsKt.SwitchRow("\u7ea2\u8272\u6cdb\u5149\u63d0\u9192", g.isRedLightEnabled, { v: Boolean -> vm.setGlobalRedGlow(v) }, true, null, false, c, 0, 56)
    // A blank uri counts as none.
    val customUri = g.customSoundUri?.takeIf { it.isNotBlank() }
    // The lit chip is worked out by SoundChoiceMapper from the global source and the non-blank
    // custom URI, not stored separately.
    val choice = SoundChoiceMapper.choiceFor(g.soundSource, null, customUri)
    // Each chip's value is a RingtoneItem ordinal, and selection compares it with choice.ordinal.
    // A tap converts the int back with RingtoneItem.entries, so these ordinals must keep matching
    // that enum. The picker opens only when chooseSound returns NEEDS_PICKER.
    PingComponentsKt.ChipChoiceRow(
        "\u5168\u5c40\u58f0\u6e90",
        globalSoundChoices.map { Pair(it.second, it.first.ordinal) },
        choice.ordinal,
        { i: Int -> if (vm.chooseSound(RingtoneItem.entries[i], null) == ChooseResult.NEEDS_PICKER) onPickCustom() },
        true, c, 0, 16,
    )
    // The file row needs the source to be CUSTOM_FILE, a non-blank URI and the mapper to have
    // chosen CUSTOM_SAF, so a stale URI under another source stays hidden.
    if (g.soundSource == SoundSource.CUSTOM_FILE && customUri != null && choice == RingtoneItem.CUSTOM_SAF) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("\u5f53\u524d\uff1a" + customAudioLabel(customUri), modifier = Modifier.weight(1f))
            TextButton(onClick = onPickCustom) { Text("\u66f4\u6362") }
            // resetSound(null) targets the global sound, while RuleCard's reset button passes a
            // rule id.
            TextButton(onClick = { vm.resetSound(null) }) { Text("\u6062\u590d\u9ed8\u8ba4") }
        }
    }
}
