/*
 * Size limits with three required getters and defaults. By default the maximum width is unbounded,
 * the minimum height is 2, the spacing is 16, and the default size is cd0.l(48, 48).
 */
package app.core;

public interface SizeConstraints {

    default float getMaxWidth() {
        return Float.MAX_VALUE;
    }

    default float getMinHeight() {
        return 2.0f;
    }

    long getMinSize();

    float getMaxHeight();

    long getMaxSize();

    default float getSpacing() {
        return 16.0f;
    }

    default long getDefaultSize() {
        float f = 48;
        return cd0.l(f, f);
    }
}
