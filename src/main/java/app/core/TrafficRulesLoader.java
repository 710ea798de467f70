/*
 * Coroutine body that loads SmsNumberRules. It reads the asset named by RuleAssets as UTF-8 text
 * and parses it. If opening, reading, closing or parsing fails, it logs a warning and builds a
 * rule set from fixed literals instead. It then applies each line of the "traffic_increment_packs"
 * preference that survives mapping and filtering, in order, skipping lines whose application
 * throws.
 */
package app.core;

import kotlin.Result;
import kotlin.ResultKt;

import android.content.res.AssetManager;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class TrafficRulesLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receiver scope, set by create before invokeSuspend runs.
     */
    public Object scope;
    public final ServiceSource repository;

    public TrafficRulesLoader(ServiceSource serviceSource, Continuation continuation) {
        super(2, continuation);
        this.repository = serviceSource;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each create makes a fresh instance sharing the same repository, so one loader object can
        // be started more than once.
        TrafficRulesLoader trafficRulesLoader = new TrafficRulesLoader(repository, continuation);
        trafficRulesLoader.scope = obj;
        return trafficRulesLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance and runs it directly with Unit as the resume value.
        return ((TrafficRulesLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons id = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure. The body has no suspension points, so it
        // finishes in one call.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        ServiceSource serviceSource = repository;
        serviceSource.getClass();
        Object loaded;
        // The labelled blocks act as a runCatching around the reader's use: success breaks out of
        // read with the parsed rules, and any throwable breaks out of failed with error set.
        read: {
            Throwable error;
            failed: {
                BufferedReader reader;
                try {
                    AssetManager assets = serviceSource.context.getAssets();
                    SmsNumberRules.Companion.getClass();
                    // A failure while opening the asset leaves no reader, so nothing needs
                    // closing.
                    InputStream stream = assets.open(RuleAssets.INSTANCE.getTrafficPoliceAssetFile());
                    Intrinsics.checkNotNullExpressionValue(stream, "open(...)");
                    Charset charset = Charsets.UTF_8;
                    InputStreamReader streamReader = new InputStreamReader(stream, charset);
                    reader = new BufferedReader(streamReader, 8192);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                String text;
                try {
                    // If readText throws, the reader is closed with that exception via
                    // closeFinally and the exception is rethrown. Whatever escapes is recorded as
                    // error.
                    text = TextStreamsKt.readText(reader);
                } catch (Throwable e) {
                    try {
                        throw e;
                    } catch (Throwable e2) {
                        try {
                            CloseableKt.closeFinally(reader, e);
                            throw e2;
                        } catch (Throwable e3) {
                            error = e3;
                            break failed;
                        }
                    }
                }
                try {
                    // On a successful read the reader is closed before parsing; a parse exception
                    // is caught as well.
                    CloseableKt.closeFinally(reader, null);
                    loaded = SmsNumberRules.Companion.parse$core(text);
                    break read;
                } catch (Throwable e) {
                    error = e;
                }
            }
            // The error is wrapped in a Result failure so both outcomes are inspected the same way
            // below.
            loaded = ResultKt.createFailure(error);
        }
        Throwable loadError = loaded instanceof Result.Failure ? ((Result.Failure) loaded).exception : null;
        if (loadError != null) {
            Log.w("PingText/Repository",
                    "\u8bfb\u53d6\u5185\u7f6e\u4ea4\u8b66\u53f7\u6bb5\u5e93\u5931\u8d25\uff0c\u4f7f\u7528\u5185\u7f6e\u515c\u5e95",
                    loadError);
        }
        // A failure becomes null here, which selects the fallback rules.
        SmsNumberRules smsNumberRules = (SmsNumberRules) (loaded instanceof Result.Failure ? null : loaded);
        Object rules = smsNumberRules;
        if (rules == null) {
            SmsNumberRules.Companion.getClass();
            // The fallback holds two exact numbers, three prefix rules sorted by PrefixComparator,
            // and display labels for all five numbers.
            Set set = SetsKt.setOf(new String[]{"122", "12110"});
            List list = CollectionsKt.sortedWith(CollectionsKt.listOf(new PrefixRule[]{new PrefixRule("12123", 9, 9), new PrefixRule("10657958", 0, 0, 6, null), new PrefixRule("1065795812", 0, 0, 6, null)}), new PrefixComparator());
            Map map = MapsKt.mapOf(new Pair("12123", "\u4ea4\u901a\u670d\u52a1"), new Pair("122", "\u4ea4\u901a\u63d0\u9192 122"), new Pair("12110", "\u77ed\u4fe1\u63d0\u9192 12110"), new Pair("10657958", "\u4ea4\u901a\u670d\u52a1\u77ed\u4fe1"), new Pair("1065795812", "\u4ea4\u901a\u670d\u52a1\u77ed\u4fe1"));
            smsNumberRules = new SmsNumberRules(2, "2026-11-20", "builtin-fallback", set, list, map);
            rules = smsNumberRules;
        }
        // A missing or blank preference skips the increments and returns the base rules unchanged.
        String string = serviceSource.prefs.getString("traffic_increment_packs", null);
        if (string != null && !StringsKt.isBlank(string)) {
            Sequence lines = SequencesKt.map(StringsKt.lineSequence(string), new AppCallbacks(12));
            AppCallbacks lineFilter = new AppCallbacks(13);
            FilteringSequence filtered = new FilteringSequence(lines, true, lineFilter);
            java.util.Iterator it = filtered.iterator();
            rules = smsNumberRules;
            while (it.hasNext()) {
                String str = (String) it.next();
                Object merged;
                try {
                    // Each pack is applied to the latest merged rules, so packs accumulate in
                    // order. If packs A, B and C arrive and B throws, the result is the base rules
                    // plus A and then C.
                    merged = smsNumberRules.applyIncrement(str);
                } catch (Throwable e) {
                    merged = ResultKt.createFailure(e);
                }
                Throwable mergeError = merged instanceof Result.Failure ? ((Result.Failure) merged).exception : null;
                if (mergeError != null) {
                    Log.w("PingText/Repository",
                            "\u589e\u91cf\u5305\u89e3\u6790\u5931\u8d25\uff0c\u5ffd\u7565\u8be5\u6761", mergeError);
                }
                if (!(merged instanceof Result.Failure)) {
                    // Only a successful merge replaces the rules; a failed pack leaves the
                    // previous rules in place.
                    rules = merged;
                }
                smsNumberRules = (SmsNumberRules) rules;
                rules = smsNumberRules;
            }
        }
        // Always a non-null SmsNumberRules: the parsed or fallback base with every successful
        // increment applied.
        return rules;
    }
}
