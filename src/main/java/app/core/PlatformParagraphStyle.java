/*
 * Immutable paragraph option holding one flag, includeFontPadding, which is false in the
 * no-argument constructor and in Default; equality and hashing depend on that flag only.
 */
package app.core;

/**
 * 平台段落样式
 */
public final class PlatformParagraphStyle {
  public static final app.core.PlatformParagraphStyle Default = new PlatformParagraphStyle(false);

  public final boolean includeFontPadding;

  public PlatformParagraphStyle() {
    this.includeFontPadding = false;
  }

  public PlatformParagraphStyle(boolean includeFontPadding) {
    this.includeFontPadding = includeFontPadding;
  }

  @Override
  public final boolean equals(java.lang.Object other) {
    if (this == other) return true;
    if (!(other instanceof PlatformParagraphStyle)) return false;
    if (!(includeFontPadding == ((PlatformParagraphStyle) other).includeFontPadding)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Boolean.hashCode gives 1231 for true and 1237 for false, so the hashes are 38161 and 38347;
    // adding Integer.hashCode(0) leaves them unchanged.
    int result = Boolean.hashCode(includeFontPadding) * 31;
    return Integer.hashCode(0) + result;
  }

  @java.lang.Override
  public final java.lang.String toString() {
    return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding
        + ", emojiSupportMatch=EmojiSupportMatch.Default)";
  }
}
