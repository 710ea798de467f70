/*
 * Table sized to the number of ChangeType constants; index 1 is set to 1 unless reading
 * ChangeType.REMOVED throws NoSuchFieldError, and every other entry stays 0.
 */
package app.core;

public abstract class ChangeTypeSwitchMap {
    // Lookup table used by switches over ChangeType
    public static final int[] $SwitchMap$o$ChangeType;

    static {
        int[] map = new int[ChangeType.values().length];
        try {
            ChangeType removed = ChangeType.REMOVED;
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$o$ChangeType = map;
    }
}
