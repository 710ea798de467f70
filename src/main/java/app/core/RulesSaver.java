/*
 * Serializes a list of AlertRule objects into one JSON string and stores it in SharedPreferences
 * under "rules_json", as a coroutine body. invoke builds a fresh copy through create with the
 * given continuation and runs invokeSuspend, which never suspends and returns Unit once the editor
 * is applied. The JSON root holds "version" set to 1 and "rules", a list with one 15-key map per
 * rule whose last key, "matchers", lists 3-key maps.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import com.telritec.pingtext.core.alert.SoundSource;
import com.telritec.pingtext.core.alert.VibrationPreset;
import com.telritec.pingtext.core.util.MiniJson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RulesSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * prefsHolder.value must be a SharedPreferences; invokeSuspend casts it without a check.
     */
    public final TaggedHolder prefsHolder;
    /**
     * Each element is cast to AlertRule during serialization, and rule order is kept in the output
     * list.
     */
    public final ArrayList rules;

    public RulesSaver(TaggedHolder taggedHolder, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.prefsHolder = taggedHolder;
        this.rules = arrayList;
    }

    @Override // app.core.ArityLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies both captured values into a new instance so each run gets its own
        // continuation.
        return new RulesSaver(this.prefsHolder, this.rules, continuation);
    }

    @Override // app.core.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((RulesSaver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.core.ArityLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If this coroutine was resumed with a failure result, the exception is rethrown here
        // before anything is written.
        ResultKt.throwOnFailure(obj);
        // The editor is opened before the rules are converted, but nothing reaches it until the
        // single putString at the end.
        SharedPreferences.Editor editor = ((SharedPreferences) this.prefsHolder.value).edit();
        RulesJsonParser.INSTANCE.getClass();
        ArrayList list = this.rules;
        MiniJson miniJson = MiniJson.INSTANCE;
        Integer version = 1;
        Pair versionOption = new Pair("version", version);
        // collectionSizeOrDefault sizes the list from the rule count, falling back to 10 when the
        // input's size is unknown.
        ArrayList ruleMaps = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (AlertRule rule : (ArrayList<AlertRule>) list) {
            RulesJsonParser.INSTANCE.getClass();
            Intrinsics.checkNotNullParameter(rule, "rule");
            String id = rule.getId();
            Pair idOption = new Pair("id", id);
            String name = rule.getName();
            Pair nameOption = new Pair("name", name);
            Boolean enabled = rule.isEnabled();
            Pair enabledOption = new Pair("enabled", enabled);
            // Enum fields are stored by name(), so renaming an enum constant changes the stored
            // text.
            String matchMode = rule.getMatchMode().name();
            Pair matchModeOption = new Pair("matchMode", matchMode);
            String level = rule.getLevel().name();
            Pair levelOption = new Pair("level", level);
            Boolean builtin = rule.isBuiltin();
            Pair builtinOption = new Pair("builtin", builtin);
            Integer overlaySeconds = rule.getOverlaySeconds();
            Pair overlaySecondsOption = new Pair("overlaySeconds", overlaySeconds);
            Integer redGlowSeconds = rule.getRedGlowSeconds();
            Pair redGlowSecondsOption = new Pair("redGlowSeconds", redGlowSeconds);
            Boolean soundEnabled = rule.getSoundEnabled();
            Pair soundEnabledOption = new Pair("soundEnabled", soundEnabled);
            SoundSource soundSource = rule.getSoundSource();
            // soundSource and vibrationPreset may be null; their keys are then still written with
            // a null value rather than left out.
            String soundSourceName = soundSource != null ? soundSource.name() : null;
            Pair soundSourceOption = new Pair("soundSource", soundSourceName);
            String customSoundUri = rule.getCustomSoundUri();
            Pair customSoundUriOption = new Pair("customSoundUri", customSoundUri);
            Boolean vibrationEnabled = rule.getVibrationEnabled();
            Pair vibrationEnabledOption = new Pair("vibrationEnabled", vibrationEnabled);
            VibrationPreset vibrationPreset = rule.getVibrationPreset();
            String vibrationPresetName = vibrationPreset != null ? vibrationPreset.name() : null;
            Pair vibrationPresetOption = new Pair("vibrationPreset", vibrationPresetName);
            Boolean redGlowEnabled = rule.getRedGlowEnabled();
            Pair redGlowEnabledOption = new Pair("redGlowEnabled", redGlowEnabled);
            Iterable iterable = rule.getMatchers();
            ArrayList matcherMaps = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                Pair[] matcherOptions = new Pair[3];
                RuleMatcher matcher = (RuleMatcher) iterator.next();
                String type = matcher.getType().name();
                matcherOptions[0] = new Pair("type", type);
                String value = matcher.getValue();
                matcherOptions[1] = new Pair("value", value);
                Boolean caseSensitive = matcher.isCaseSensitive();
                matcherOptions[2] = new Pair("caseSensitive", caseSensitive);
                // LinkedHashMap keeps the type, value, caseSensitive insertion order, and
                // mapCapacity(3) sizes it so three entries fit without rehashing.
                LinkedHashMap matcherMap = new LinkedHashMap<>(MapsKt.mapCapacity(3));
                MapsKt.putAll(matcherMap, matcherOptions);
                matcherMaps.add(matcherMap);
            }
            // Slots 0-13 hold the scalar options in the order they were read, and slot 14 holds
            // matchers, created after the matcher loop. For example, a rule with two matchers maps
            // to 15 keys whose last value is a two-element list of 3-key maps.
            Pair[] ruleOptions = new Pair[15];
            ruleOptions[0] = idOption;
            ruleOptions[1] = nameOption;
            ruleOptions[2] = enabledOption;
            ruleOptions[3] = matchModeOption;
            ruleOptions[4] = levelOption;
            ruleOptions[5] = builtinOption;
            ruleOptions[6] = overlaySecondsOption;
            Pair matchersOption = new Pair("matchers", matcherMaps);
            ruleOptions[7] = redGlowSecondsOption;
            ruleOptions[8] = soundEnabledOption;
            ruleOptions[9] = soundSourceOption;
            ruleOptions[10] = customSoundUriOption;
            ruleOptions[11] = vibrationEnabledOption;
            ruleOptions[12] = vibrationPresetOption;
            ruleOptions[13] = redGlowEnabledOption;
            ruleOptions[14] = matchersOption;
            LinkedHashMap ruleMap = new LinkedHashMap<>(MapsKt.mapCapacity(15));
            MapsKt.putAll(ruleMap, ruleOptions);
            ruleMaps.add(ruleMap);
        }
        // Example: two rules produce a root map of version 1 and a rules list of two maps, which
        // MiniJson.write turns into the single stored string.
        Pair[] rootOptions = new Pair[2];
        Pair rulesOption = new Pair("rules", ruleMaps);
        rootOptions[0] = versionOption;
        rootOptions[1] = rulesOption;
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // this coroutine does not wait for the disk write.
        editor.putString("rules_json", miniJson.write(MapsKt.mapOf(rootOptions))).apply();
        return Unit.INSTANCE;
    }
}
