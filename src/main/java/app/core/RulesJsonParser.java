/*
 * Turns a JSON document with a top-level "rules" array into AlertRule objects, kept in array
 * order. parseRules walks the array and hands each element to parseRule, which checks required
 * fields, builds the matcher list through parseMatcher and fills optional settings; an element
 * that fails a check is dropped without aborting the rest. Enum fields are read by exact constant
 * name through valueOf, with each failure caught for that field alone.
 */
package app.core;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.telritec.pingtext.core.AlertLevel;
import com.telritec.pingtext.core.alert.SoundSource;
import com.telritec.pingtext.core.alert.VibrationPreset;
import com.telritec.pingtext.core.rules.MatchMode;
import com.telritec.pingtext.core.rules.MatcherType;
import com.telritec.pingtext.core.util.MiniJson;
import com.telritec.pingtext.core.util.MiniJsonKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 从 JSON 解析告警规则列表。id、name 为空白或没有有效匹配器的记录跳过；
 * 无法识别的枚举值回退到默认值或 null。
 */
public final class RulesJsonParser {
    public static final int CURRENT_VERSION = 1;

    public static final RulesJsonParser INSTANCE = new RulesJsonParser();

    private RulesJsonParser() {}

    public static List parseRules(String json) {
        Intrinsics.checkNotNullParameter(json, "json");
        Map root = MiniJsonKt.asJsonObject(MiniJson.INSTANCE.parseOrNull(json));
        // Unparseable JSON and a missing or non-array "rules" both return EmptyList.INSTANCE
        // instead of a new list.
        if (root == null) return EmptyList.INSTANCE;
        Iterable rulesArr = MiniJsonKt.asJsonArray(root.get("rules"));
        if (rulesArr == null) return EmptyList.INSTANCE;
        ArrayList result = new ArrayList();
        for (Object rv : (Iterable) rulesArr) {
            // parseRule returns null for anything it rejects, and only non-null results are kept,
            // so one bad entry never discards its neighbours.
            AlertRule r = INSTANCE.parseRule(MiniJsonKt.asJsonObject(rv));
            if (r != null) result.add(r);
        }
        return result;
    }

    private AlertRule parseRule(Map<String, ? extends Object> obj) {
        if (obj == null) return null;
        String id = MiniJsonKt.asJsonString(obj.get("id"));
        if (id == null) return null;
        // Whitespace-only ids count as missing: "id": "  " drops the rule just like an absent id,
        // and name is checked the same way.
        if (StringsKt.isBlank(id)) id = null;
        if (id == null) return null;
        String name = MiniJsonKt.asJsonString(obj.get("name"));
        if (name == null) return null;
        if (StringsKt.isBlank(name)) name = null;
        if (name == null) return null;
        Iterable matchersArr = MiniJsonKt.asJsonArray(obj.get("matchers"));
        // A missing matchers array is treated as empty, and invalid matchers are filtered out, so
        // both an absent array and one holding only bad matchers end at the isEmpty check below
        // and drop the rule.
        if (matchersArr == null) matchersArr = EmptyList.INSTANCE;
        List<RuleMatcher> matchers = new ArrayList<>();
        for (Object mv : (Iterable) matchersArr) {
            RuleMatcher m = INSTANCE.parseMatcher(MiniJsonKt.asJsonObject(mv));
            if (m != null) matchers.add(m);
        }
        if (matchers.isEmpty()) return null;
        Boolean enabledBox = MiniJsonKt.asJsonBooleanOrNull(obj.get("enabled"));
        // Absent or non-boolean enabled defaults to true, so a rule stays active unless it is
        // explicitly disabled.
        boolean enabled = enabledBox != null ? enabledBox.booleanValue() : true;
        Object matchModePair;
        try {
            String matchModeRaw = MiniJsonKt.asJsonString(obj.get("matchMode"));
            // A missing matchMode becomes "", which valueOf rejects, so absence, unknown names and
            // wrong letter case all fall back to ANY.
            if (matchModeRaw == null) matchModeRaw = "";
            matchModePair = MatchMode.valueOf(matchModeRaw);
        } catch (Throwable t) {
            matchModePair = ResultKt.createFailure(t);
        }
        MatchMode matchMode = matchModePair instanceof Result.Failure
            ? MatchMode.ANY : (MatchMode) matchModePair;
        Object levelPair;
        try {
            String levelRaw = MiniJsonKt.asJsonString(obj.get("level"));
            if (levelRaw == null) levelRaw = "";
            levelPair = AlertLevel.valueOf(levelRaw);
        } catch (Throwable t) {
            levelPair = ResultKt.createFailure(t);
        }
        AlertLevel level = levelPair instanceof Result.Failure
            ? AlertLevel.NORMAL : (AlertLevel) levelPair;
        Boolean builtinBox = MiniJsonKt.asJsonBooleanOrNull(obj.get("builtin"));
        // builtin defaults to false when absent.
        boolean builtin = builtinBox != null ? builtinBox.booleanValue() : false;
        // The numeric and boolean overrides from here on stay nullable; unlike enabled and
        // builtin, they get no default.
        Integer overlaySeconds = MiniJsonKt.asJsonIntOrNull(obj.get("overlaySeconds"));
        Integer redGlowSeconds = MiniJsonKt.asJsonIntOrNull(obj.get("redGlowSeconds"));
        Boolean soundEnabled = MiniJsonKt.asJsonBooleanOrNull(obj.get("soundEnabled"));
        Object soundSourcePair;
        try {
            String soundSourceRaw = MiniJsonKt.asJsonString(obj.get("soundSource"));
            if (soundSourceRaw == null) soundSourceRaw = "";
            soundSourcePair = SoundSource.valueOf(soundSourceRaw);
        } catch (Throwable t) {
            soundSourcePair = ResultKt.createFailure(t);
        }
        // Unlike matchMode and level, an unknown or missing soundSource yields null rather than a
        // default constant; vibrationPreset below works the same way.
        SoundSource soundSource = soundSourcePair instanceof Result.Failure ? null : (SoundSource) soundSourcePair;
        String customSoundUriRaw = MiniJsonKt.asJsonString(obj.get("customSoundUri"));
        // A blank custom URI is stored as null, so the rule holds either a non-blank string or
        // null.
        String customSoundUri = customSoundUriRaw == null || StringsKt.isBlank(customSoundUriRaw) ? null : customSoundUriRaw;
        Boolean vibrationEnabled = MiniJsonKt.asJsonBooleanOrNull(obj.get("vibrationEnabled"));
        Object vibrationPresetPair;
        try {
            String vibrationPresetRaw = MiniJsonKt.asJsonString(obj.get("vibrationPreset"));
            if (vibrationPresetRaw == null) vibrationPresetRaw = "";
            vibrationPresetPair = VibrationPreset.valueOf(vibrationPresetRaw);
        } catch (Throwable t) {
            vibrationPresetPair = ResultKt.createFailure(t);
        }
        VibrationPreset vibrationPreset = vibrationPresetPair instanceof Result.Failure ? null : (VibrationPreset) vibrationPresetPair;
        Boolean redGlowEnabled = MiniJsonKt.asJsonBooleanOrNull(obj.get("redGlowEnabled"));

        return new AlertRule(
            id,
            name,
            enabled,
            matchers,
            matchMode,
            level,
            builtin,
            overlaySeconds,
            redGlowSeconds,
            soundEnabled,
            soundSource,
            customSoundUri,
            vibrationEnabled,
            vibrationPreset,
            redGlowEnabled);
    }

    private RuleMatcher parseMatcher(Map<String, ? extends Object> obj) {
        if (obj == null) return null;
        Object typePair;
        try {
            String typeRaw = MiniJsonKt.asJsonString(obj.get("type"));
            if (typeRaw == null) typeRaw = "";
            typePair = MatcherType.valueOf(typeRaw);
        } catch (Throwable t) {
            typePair = ResultKt.createFailure(t);
        }
        // A matcher with a missing or unknown type is dropped entirely, unlike rule-level enums
        // that fall back to defaults.
        MatcherType type = typePair instanceof Result.Failure ? null : (MatcherType) typePair;
        if (type == null) return null;
        String value = MiniJsonKt.asJsonString(obj.get("value"));
        if (value == null) return null;
        if (StringsKt.isBlank(value)) value = null;
        // The value must contain a non-whitespace character but is kept untrimmed, so " foo " is
        // stored with its spaces.
        if (value == null) return null;
        Boolean caseSensitiveBox = MiniJsonKt.asJsonBooleanOrNull(obj.get("caseSensitive"));
        // Matching is case-insensitive unless caseSensitive is explicitly true.
        boolean caseSensitive = caseSensitiveBox != null ? caseSensitiveBox.booleanValue() : false;
        return new RuleMatcher(type, value, caseSensitive);
    }
}
