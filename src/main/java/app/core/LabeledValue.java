/*
 * Pairs a key with a display name. toString returns only the display name, never the key.
 */
package app.core;

public final class LabeledValue extends LabelBase {
    public final String key;
    public final String displayName;

    public LabeledValue(String str, String displayName) {
        this.key = str;
        this.displayName = displayName;
    }

    @Override
    public final String toString() {
        return this.displayName;
    }
}
