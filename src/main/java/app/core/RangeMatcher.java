/*
 * Finds the text span that covers one target index while spans are visited in order. It keeps
 * visiting spans that end at or before the target and stops at the first span that does not. A
 * span that covers the target is recorded in start and end.
 */
package app.core;
import androidx.emoji2.text.TypefaceEmojiRasterizer;

public final class RangeMatcher implements TextMatcher {
    /**
     * Both stay -1 when no visited span covers the target.
     */
    public int start = -1;
    public int end = -1;
    public final int target;

    public RangeMatcher(int i) {
        this.target = i;
    }

    @Override
    public final boolean matches(CharSequence charSequence, int i, int i2, TypefaceEmojiRasterizer metadata) {
        // Spans are half-open: with target 5, span [3,7) is recorded and stops the search, [0,5)
        // continues, and [6,8) stops without recording anything.
        if (i <= this.target && this.target < i2) {
            this.start = i;
            this.end = i2;
            return false;
        }
        return i2 <= this.target;
    }

    @Override
    public final Object getMatchResult() {
        return this;
    }
}
