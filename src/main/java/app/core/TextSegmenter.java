/*
 * Finds the segment of text next to an offset at one of three grains, chosen by mode: characters
 * or words through a BreakIterator, or laid-out lines through a Compose TextLayoutResult.
 * computeOffsets looks backward for the segment that ends at or before the offset, and
 * computeRange looks forward for the one that starts at or after it. Both pass the bounds to
 * setRange from TextRange and return its result, or null when no such segment exists. setText
 * stores the text that every lookup reads and, in the iterator modes, also loads it into backend.
 */
package app.core;

import androidx.compose.ui.text.style.ResolvedTextDirection;

import androidx.compose.ui.text.TextLayoutResult;

import kotlin.jvm.internal.Intrinsics;

import java.text.BreakIterator;

public final class TextSegmenter extends TextRange {

    public static TextSegmenter CHARACTER;

    public static TextSegmenter WORD;

    public static TextSegmenter CURSOR;

    // 0: character boundaries, 1: word boundaries, otherwise: layout lines
    public final int mode;

    // BreakIterator for modes 0 and 1, TextLayoutResult for line mode
    public Object backend;

    /**
     * backend is not set here. It must hold a BreakIterator for modes 0 and 1, or a
     * TextLayoutResult otherwise, before setText or any lookup, or the call throws
     * UninitializedPropertyAccessException.
     */
    public TextSegmenter(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final int[] computeOffsets(int index) {
        switch (this.mode) {
            case 0:
                if (this.getText().length() <= 0 || index <= 0) return null;
                // The clamp keeps index inside the text, since BreakIterator.isBoundary and
                // preceding throw IllegalArgumentException for an offset past the end.
                if (index > this.getText().length()) index = this.getText().length();
                // Steps back until index is a boundary, then pairs it with the boundary before it.
                // If "abc" has boundaries at 0, 1, 2 and 3, index 2 gives (1, 2), and index 9 is
                // clamped to 3 and gives (2, 3).
                while (true) {
                    BreakIterator breakIterator = (BreakIterator) this.backend;
                    if (breakIterator == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("impl");
                        throw null;
                    }
                    if (breakIterator.isBoundary(index)) {
                        int pos = breakIterator.preceding(index);
                        return pos == -1 ? null : this.setRange(pos, index);
                    }

                    index = breakIterator.preceding(index);
                    if (index == -1) {
                        return null;
                    }
                }
            case 1:
                if (this.getText().length() <= 0 || index <= 0) return null;
                if (index > this.getText().length()) index = this.getText().length();
                // Walks back until the character before index is a letter or digit. It then takes
                // the preceding boundary as the start and accepts it only where a word begins. In
                // "hi there  " with boundaries 0, 2, 3, 8 and 10, index 10 moves back to 8, and
                // preceding(8) is 3, where 't' starts a word, giving (3, 8).
                do {
                    if (index <= 0 || this.isWordCharAt(index - 1) || this.isWordEnd(index)) {
                        BreakIterator breakIterator = (BreakIterator) this.backend;
                        if (breakIterator == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("impl");
                            throw null;
                        }

                        int pos = breakIterator.preceding(index);
                        return pos != -1 && this.isWordCharAt(pos) && (pos == 0 || !this.isWordCharAt(pos - 1)) ? this.setRange(pos, index) : null;
                    }

                    BreakIterator breakIterator = (BreakIterator) this.backend;
                    if (breakIterator == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("impl");
                        throw null;
                    }

                    index = breakIterator.preceding(index);
                } while (index != -1);

                return null;
            default:
                if (this.getText().length() <= 0 || index <= 0) return null;

                int line;
                if (index > this.getText().length()) {
                    TextLayoutResult layoutResult = (TextLayoutResult) this.backend;
                    if (layoutResult == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                        throw null;
                    }

                    line = layoutResult.getLineForOffset(this.getText().length());
                } else {
                    TextLayoutResult layoutResult = (TextLayoutResult) this.backend;
                    if (layoutResult == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                        throw null;
                    }

                    line = layoutResult.getLineForOffset(index);
                    if (this.layoutBoundary(line, ResolvedTextDirection.Ltr) + 1 != index) {
                        --line;
                    }
                }

                // line becomes -1 when index is inside the first line without ending it, as index
                // 5 does with the lines above, and the result is null.
                if (line < 0) return null;
                return this.setRange(this.layoutBoundary(line, ResolvedTextDirection.Rtl), this.layoutBoundary(line, ResolvedTextDirection.Ltr) + 1);
        }
    }

    public boolean isWordCharAt(int index) {
        if (index < 0 || index >= this.getText().length()) return false;
        // codePointAt reads a whole surrogate pair, so a letter outside the Basic Multilingual
        // Plane counts when index is at its first half.
        int cp = Character.codePointAt(this.getText(), index);
        return Character.isLetterOrDigit(cp);
    }

    public boolean isWordEnd(int index) {
        // In "hi there", index 2 and index 8 are word ends: each follows a letter and sits before
        // a space or at the end.
        return index > 0 && this.isWordCharAt(index - 1) && (index == this.getText().length() || !this.isWordCharAt(index));
    }

    /**
     * Picks one edge of a line by comparing direction with the paragraph direction at the line start. A
     * mismatch gives the line start and a match gives the last character. For a left-to-right line
     * spanning 10..20, Rtl yields 10 and Ltr yields 19.
     */
    public int layoutBoundary(int line, ResolvedTextDirection direction) {
        TextLayoutResult layoutResult = (TextLayoutResult) this.backend;
        if (layoutResult == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }

        int lineStart = layoutResult.getLineStart(line);
        return direction != layoutResult.getParagraphDirection(lineStart)
                ? layoutResult.getLineStart(line)
                : layoutResult.getLineEnd(line, false) - 1;
    }

    @Override
    public final int[] computeRange(int index) {
        switch (this.mode) {
            case 0:
                // A negative start becomes 0, and the first boundary at or after index is paired
                // with the next one. With a boundary at each offset of "abc", index 1 gives (1,
                // 2).
                if (this.getText().length() > 0 && index < this.getText().length()) {
                    if (index < 0) index = 0;
                    do {
                        BreakIterator breakIterator = (BreakIterator) this.backend;
                        if (breakIterator == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("impl");
                            throw null;
                        }
                        if (breakIterator.isBoundary(index)) {
                            int pos = breakIterator.following(index);
                            return pos == -1 ? null : this.setRange(index, pos);
                        }

                        index = breakIterator.following(index);
                    } while (index != -1);

                    return null;
                }

                return null;
            case 1:
                if (this.getText().length() <= 0 || index >= this.getText().length()) return null;
                if (index < 0) index = 0;
                // Advances until index holds a letter or digit, then ends the range at the
                // following boundary if a word ends there. An index inside a word stays the start,
                // so in "hi there  " index 4 gives (4, 8), while index 2 moves to 3 and gives (3,
                // 8).
                do {
                    if (this.isWordCharAt(index) || this.isWordCharAt(index) && (index == 0 || !this.isWordCharAt(index - 1))) {
                        BreakIterator breakIterator = (BreakIterator) this.backend;
                        if (breakIterator == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("impl");
                            throw null;
                        }

                        int pos = breakIterator.following(index);
                        return pos != -1 && this.isWordEnd(pos) ? this.setRange(index, pos) : null;
                    }

                    BreakIterator breakIterator = (BreakIterator) this.backend;
                    if (breakIterator == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("impl");
                        throw null;
                    }

                    index = breakIterator.following(index);
                } while (index != -1);

                return null;
            default:
                if (this.getText().length() > 0 && index < this.getText().length()) {
                    int line;
                    TextLayoutResult layoutResult;
                    if (index < 0) {
                        layoutResult = (TextLayoutResult) this.backend;
                        if (layoutResult == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                            throw null;
                        }

                        line = layoutResult.getLineForOffset(0);
                    } else {
                        layoutResult = (TextLayoutResult) this.backend;
                        if (layoutResult == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                            throw null;
                        }

                        line = layoutResult.getLineForOffset(index);
                        if (this.layoutBoundary(line, ResolvedTextDirection.Rtl) != index) {
                            ++line;
                        }
                    }

                    layoutResult = (TextLayoutResult) this.backend;
                    if (layoutResult == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                        throw null;
                    }

                    return line >= layoutResult.getLineCount() ? null : this.setRange(this.layoutBoundary(line, ResolvedTextDirection.Rtl), this.layoutBoundary(line, ResolvedTextDirection.Ltr) + 1);
                }

                return null;
        }
    }

    /**
     * In modes 0 and 1 the iterator receives the new text so its boundaries match getText(). If
     * backend is not set, the call throws after text has already been replaced.
     */
    public void setText(String text) {
        switch (this.mode) {
            case 0: {
                this.text = text;
                BreakIterator breakIterator = (BreakIterator) this.backend;
                if (breakIterator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("impl");
                    throw null;
                }

                breakIterator.setText(text);
                break;
            }
            case 1: {
                this.text = text;
                BreakIterator breakIterator = (BreakIterator) this.backend;
                if (breakIterator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("impl");
                    throw null;
                }

                breakIterator.setText(text);
                break;
            }
            default:
                // Line mode keeps its layout result as backend; only the text is set.
                this.text = text;
        }
    }
}
