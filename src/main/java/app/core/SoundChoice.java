/*
 * Pairs a RingtoneItem with a display label and gives the pair value equality. key is compared by
 * identity, so two choices match only when they hold the same RingtoneItem object and equal
 * labels.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class SoundChoice {
    public final RingtoneItem key;
    public final String label;

    public SoundChoice(RingtoneItem ringtoneItem, String str) {
        this.key = ringtoneItem;
        this.label = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SoundChoice)) {
            return false;
        }
        SoundChoice soundChoice = (SoundChoice) obj;
        return this.key == soundChoice.key && Intrinsics.areEqual(this.label, soundChoice.label);
    }

    @Override
    public final int hashCode() {
        // Combines the label hash with the key hash times 31; identical keys share a hash, so this
        // agrees with equals.
        return this.label.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SoundChoice(key=" + this.key + ", label=" + this.label + ")";
    }
}
