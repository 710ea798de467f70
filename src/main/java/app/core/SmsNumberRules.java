/*
 * Holds an immutable set of phone-number rules made of exact numbers, prefix rules and display
 * names, built from JSON by Companion.parse$core and updated only by applyIncrement, which returns
 * a new instance. isKnownNumber and resolveDisplayName normalise each incoming number with
 * PhoneNumberNormalizer.normalizePhone before any lookup and treat an empty normalised result as
 * no match. Prefix rules are kept deduplicated by prefix and sorted with PrefixComparator. EMPTY
 * stands in whenever the JSON text is not an object.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.telritec.pingtext.core.util.MiniJson;
import com.telritec.pingtext.core.util.MiniJsonKt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SmsNumberRules {
    /**
     * resolveDisplayName returns this name whenever no exact or prefix name is found.
     */
    public static final String DEFAULT_DISPLAY_NAME = "交通短信";
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    /**
     * Version 0, empty updatedAt, source "none", and no numbers, rules or names.
     */
    private static final SmsNumberRules EMPTY;
    private final int version;
    private final String updatedAt;
    private final String source;
    /**
     * When built by parse$core or applyIncrement, this holds only normalised, non-empty numbers.
     */
    private final Set<String> exactNumbers;
    private final List<PrefixRule> prefixRules;
    /**
     * Keys are looked up both as normalised numbers and as raw rule prefixes.
     */
    private final Map<String, String> displayNames;

    static {
        $stable = 8;
        EMPTY = new SmsNumberRules(0, "", "none", EmptySet.INSTANCE, EmptyList.INSTANCE, MapsKt.emptyMap());
    }

    public SmsNumberRules(int version, String updatedAt, String source, Set<String> exactNumbers, List<PrefixRule> prefixRules, Map<String, String> displayNames) {
        this.version = version;
        this.updatedAt = updatedAt;
        this.source = source;
        this.exactNumbers = exactNumbers;
        this.prefixRules = prefixRules;
        this.displayNames = displayNames;
    }

    public static final SmsNumberRules getEmpty() {
        return EMPTY;
    }

    /**
     * The exact lookup searches displayNames, not exactNumbers, so a known number with no name of
     * its own falls through to the prefix search. For example, if "10655012" has no name and the
     * prefixes "106" and "10655" both match, "10655" is chosen and its name is returned. If that
     * prefix has no name, the default is kept.
     */
    public static String resolveDisplayName(SmsNumberRules rules, String number) throws IOException {
        String normalized = PhoneNumberNormalizer.normalizePhone(number);
        String name = DEFAULT_DISPLAY_NAME;
        if (normalized.length() != 0) {
            String exactName = rules.displayNames.get(normalized);
            if (exactName != null) {
                name = exactName;
            } else {
                ArrayList<PrefixRule> matching = new ArrayList<>();
                for (PrefixRule rule : rules.prefixRules) {
                    if (rule.matches(normalized)) {
                        matching.add(rule);
                    }
                }
                // Longest matching prefix wins; on a tie the earlier rule is kept.
                Iterator<PrefixRule> iterator = matching.iterator();
                PrefixRule best;
                // No rule matched, so best stays null and the default name is kept.
                if (!iterator.hasNext()) {
                    best = null;
                } else {
                    best = iterator.next();
                    int bestLength = best.getPrefix().length();
                    while (iterator.hasNext()) {
                        PrefixRule candidate = iterator.next();
                        int candidateLength = candidate.getPrefix().length();
                        if (bestLength < candidateLength) {
                            best = candidate;
                            bestLength = candidateLength;
                        }
                    }
                }
                if (best != null) {
                    // The raw prefix is the key here, while parse$core stores normalised keys, so
                    // a prefix name is found only when the prefix normalises to itself.
                    String prefixName = rules.displayNames.get(best.getPrefix());
                    if (prefixName != null) {
                        name = prefixName;
                    }
                }
            }
        }
        return name;
    }

    /**
     * Returns this unchanged when the text is not a JSON object or when all four number lists are
     * empty. An increment that carries only version, updatedAt, source or displayNames therefore
     * changes nothing. Exact numbers are normalised; prefix strings are compared as given.
     */
    public final SmsNumberRules applyIncrement(String incrementJson) throws IOException {
        Map<String, Object> jsonObject = MiniJsonKt.asJsonObject(MiniJson.INSTANCE.parseOrNull(incrementJson));
        if (jsonObject == null) {
            return this;
        }
        List addedExact = normalizeNumbers(JsonHelper.readStringList(jsonObject, "addedExactNumbers"));
        Set removedExact = CollectionsKt.toSet(normalizeNumbers(JsonHelper.readStringList(jsonObject, "removedExactNumbers")));
        List addedPrefixes = JsonHelper.readPrefixRules(jsonObject, "addedPrefixNumbers");
        Set removedPrefixes = CollectionsKt.toSet(JsonHelper.readStringList(jsonObject, "removedPrefixNumbers"));
        if (addedExact.isEmpty() && removedExact.isEmpty() && addedPrefixes.isEmpty() && removedPrefixes.isEmpty()) {
            return this;
        }
        // Current exact numbers without the removed ones, in their original order.
        Collection removedCollection = removedExact;
        Set remaining;
        if (removedCollection.isEmpty()) {
            remaining = CollectionsKt.toSet(this.exactNumbers);
        } else {
            LinkedHashSet filtered;
            if (removedCollection instanceof Set) {
                filtered = new LinkedHashSet();
                for (String number : this.exactNumbers) {
                    if (!removedCollection.contains(number)) {
                        filtered.add(number);
                    }
                }
            } else {
                filtered = new LinkedHashSet(this.exactNumbers);
                filtered.removeAll(removedCollection);
            }
            remaining = filtered;
        }
        int addedCount = addedExact.size();
        // The set is sized up front for the remaining and added numbers together.
        LinkedHashSet<String> mergedExact = new LinkedHashSet<>(MapsKt.mapCapacity(remaining.size() + addedCount));
        mergedExact.addAll(remaining);
        // Remaining numbers keep their order and added ones follow; an added number that is
        // already present keeps its place. A number both removed and added in one increment ends
        // up present, because removal is applied first.
        CollectionsKt.addAll(mergedExact, addedExact);
        ArrayList keptRules = new ArrayList();
        for (PrefixRule rule : this.prefixRules) {
            if (!removedPrefixes.contains(rule.getPrefix())) {
                keptRules.add(rule);
            }
        }
        // Kept rules come before added rules, so when deduplicating, an existing rule wins over an
        // added rule with the same prefix. An added rule replaces an existing one only if the same
        // increment also removes that prefix.
        List combinedRules = CollectionsKt.plus(keptRules, addedPrefixes);
        HashSet seenPrefixes = new HashSet();
        ArrayList distinctRules = new ArrayList();
        for (Object obj : combinedRules) {
            if (seenPrefixes.add(((PrefixRule) obj).getPrefix())) {
                distinctRules.add(obj);
            }
        }
        List sortedRules = CollectionsKt.sortedWith(distinctRules, new PrefixComparator());
        Integer versionValue = MiniJsonKt.asJsonIntOrNull(jsonObject.get("version"));
        // With no version in the increment, the number goes up by one; for example, 5 becomes 6.
        int newVersion = versionValue != null ? versionValue.intValue() : this.version + 1;
        String updatedAtValue = MiniJsonKt.asJsonString(jsonObject.get("updatedAt"));
        String newUpdatedAt = updatedAtValue == null ? this.updatedAt : updatedAtValue;
        // Names in the increment are added or replace existing ones under their normalised key; no
        // name is ever removed here.
        Map<String, String> mergedNames = new LinkedHashMap<>(this.displayNames);
        Map<String, Object> namesJson = MiniJsonKt.asJsonObject(jsonObject.get("displayNames"));
        if (namesJson != null) {
            for (Map.Entry<String, Object> entry : namesJson.entrySet()) {
                String key = entry.getKey();
                String name = MiniJsonKt.asJsonString(entry.getValue());
                if (name != null) {
                    mergedNames.put(PhoneNumberNormalizer.normalizePhone(key), name);
                }
            }
        }
        String sourceValue = MiniJsonKt.asJsonString(jsonObject.get("source"));
        // Math.max stops the version from going down; for example, current 5 and an increment
        // carrying 3 gives 5. A missing source becomes "cloud".
        return new SmsNumberRules(Math.max(newVersion, this.version), newUpdatedAt, sourceValue == null ? "cloud" : sourceValue, mergedExact, sortedRules, mergedNames);
    }

    public final int getVersion() {
        return this.version;
    }

    /**
     * Numbers that normalise to an empty string are dropped; order and duplicates are kept, and
     * callers turn the result into a set.
     */
    private static List<String> normalizeNumbers(List<String> numbers) throws IOException {
        ArrayList<String> result = new ArrayList<>();
        for (String number : numbers) {
            String normalized = PhoneNumberNormalizer.normalizePhone(number);
            if (normalized.length() > 0) {
                result.add(normalized);
            }
        }
        return result;
    }

    /**
     * Checks the exact set first and then each prefix rule in sorted order, stopping at the first
     * match; an empty normalised number is never known.
     */
    public final boolean isKnownNumber(String number) throws IOException {
        String normalized = PhoneNumberNormalizer.normalizePhone(number);
        if (normalized.length() == 0) {
            return false;
        }
        if (this.exactNumbers.contains(normalized)) {
            return true;
        }
        for (PrefixRule rule : this.prefixRules) {
            if (rule.matches(normalized)) {
                return true;
            }
        }
        return false;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultsMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Text that is not a JSON object yields the shared EMPTY instance. Otherwise missing
         * fields default to version 1, an empty updatedAt and source "builtin".
         */
        public static SmsNumberRules parse$core(String content) throws IOException {
            Map<String, Object> jsonObject = MiniJsonKt.asJsonObject(MiniJson.INSTANCE.parseOrNull(content));
            if (jsonObject == null) {
                return SmsNumberRules.getEmpty();
            }
            Set exactNumberSet = CollectionsKt.toSet(normalizeNumbers(JsonHelper.readStringList(jsonObject, "exactNumbers")));
            Iterable prefixRulesJson = JsonHelper.readPrefixRules(jsonObject, "prefixNumbers");
            HashSet seenPrefixes = new HashSet();
            ArrayList arrayList3 = new ArrayList();
            // When a prefix appears more than once, the first rule listed is kept.
            for (Object obj2 : prefixRulesJson) {
                if (seenPrefixes.add(((PrefixRule) obj2).getPrefix())) {
                    arrayList3.add(obj2);
                }
            }
            List sortedRules = CollectionsKt.sortedWith(arrayList3, new PrefixComparator());
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            Map<String, Object> jsonObject2 = MiniJsonKt.asJsonObject(jsonObject.get("displayNames"));
            if (jsonObject2 != null) {
                for (Map.Entry<String, Object> entry : jsonObject2.entrySet()) {
                    String key = entry.getKey();
                    Object value = entry.getValue();
                    String strNormalizePhone = PhoneNumberNormalizer.normalizePhone(key);
                    String strAsJsonString = MiniJsonKt.asJsonString(value);
                    // A name is stored only when its value is a JSON string and its key normalises
                    // to something non-empty.
                    if (strAsJsonString != null && strNormalizePhone.length() > 0) {
                        linkedHashMap.put(strNormalizePhone, strAsJsonString);
                    }
                }
            }
            Integer versionValue = MiniJsonKt.asJsonIntOrNull(jsonObject.get("version"));
            int version = versionValue == null ? 1 : versionValue.intValue();
            String string = MiniJsonKt.asJsonString(jsonObject.get("updatedAt"));
            if (string == null) {
                string = "";
            }
            String strAsJsonString2 = MiniJsonKt.asJsonString(jsonObject.get("source"));
            return new SmsNumberRules(version, string, strAsJsonString2 == null ? "builtin" : strAsJsonString2, exactNumberSet, sortedRules, linkedHashMap);
        }
    }
}
