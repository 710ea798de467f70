/*
 * Maps between picker items and stored sound settings. builtinSounds gives the preset id for each
 * built-in item, and choiceFor works the other way, turning a stored source and uri back into the
 * item the picker should show.
 */
package app.core;

import com.telritec.pingtext.core.alert.SoundSource;

import java.util.Iterator;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public final class SoundChoiceMapper {
    public static final SoundChoiceMapper INSTANCE = new SoundChoiceMapper();

    /**
     * Only these three items are presets; chooseSound looks items up here.
     */
    public static final Object builtinSounds = MapsKt.mapOf(
            new Pair[]{
                    new Pair(RingtoneItem.BUILTIN_GENTLE, "gentle"),
                    new Pair(RingtoneItem.BUILTIN_URGENT, "urgent"),
                    new Pair(RingtoneItem.BUILTIN_CALM, "calm")
            });

    /**
     * A null source means the rule follows the global sound. Any source other than CUSTOM_FILE and
     * PHONE_RINGTONE is shown as NOTIFICATION_SOUND.
     */
    public static RingtoneItem choiceFor(SoundSource source, String storedUri, String overrideUri) {
        if (source == null) {
            return RingtoneItem.FOLLOW_GLOBAL;
        }
        if (source != SoundSource.CUSTOM_FILE) {
            return source == SoundSource.PHONE_RINGTONE ? RingtoneItem.PHONE_RINGTONE
                    : RingtoneItem.NOTIFICATION_SOUND;
        }
        // A non-null overrideUri is used in place of the stored one.
        String uri = overrideUri != null ? overrideUri : storedUri;
        SoundPresets.INSTANCE.getClass();
        String presetId = null;
        // Only uris under the app's raw-resource prefix can be presets. The rest of the uri is the
        // resource name, and it is matched against the first preset with that name.
        if (uri != null && StringsKt.startsWith(uri, "android.resource://com.telritec.pingtext/raw/", false)) {
            String resName =
                    StringsKt.removePrefix(uri,
                            "android.resource://com.telritec.pingtext/raw/");
            Iterator iterator = SoundPresets.presets.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (((PresetInfo) next).resourceName.equals(resName)) {
                    PresetInfo presetInfo = (PresetInfo) next;
                    if (presetInfo != null) {
                        presetId = presetInfo.id;
                    }
                    break;
                }
            }
        }
        if (presetId != null) {
            // The hash and then equals select the item, so an unknown preset id or any other file
            // falls through to CUSTOM_SAF.
            switch (presetId.hashCode()) {
                case -1249497187:
                    if (presetId.equals("gentle")) {
                        return RingtoneItem.BUILTIN_GENTLE;
                    }
                    break;
                case -836906175:
                    if (presetId.equals("urgent")) {
                        return RingtoneItem.BUILTIN_URGENT;
                    }
                    break;
                case 3045983:
                    if (presetId.equals("calm")) {
                        return RingtoneItem.BUILTIN_CALM;
                    }
                    break;
            }
        }
        return RingtoneItem.CUSTOM_SAF;
    }
}
