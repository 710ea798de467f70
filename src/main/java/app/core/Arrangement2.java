package app.core;

public interface Arrangement2 {
    void arrange(Density2 density2, int i, int[] iArr, LayoutDirection layoutDirection, int[] iArr2);

    /**
     * Spacing is zero by default. Implementations with gaps override it.
     */
    default float getSpacing() {
        return 0;
    }

}
