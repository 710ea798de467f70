/*
 * Contract for testing a text range and exposing the result of the last match.
 */
package app.core;
import androidx.emoji2.text.TypefaceEmojiRasterizer;

public interface TextMatcher {
    Object getMatchResult();

    boolean matches(CharSequence text, int startIndex, int endIndex, TypefaceEmojiRasterizer matchOption);
}
