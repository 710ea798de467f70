/*
 * Holds paragraph-level text settings as an immutable value: alignment, direction, line height,
 * indent, platform style, line-height style, line break, hyphens and text motion. The constructor
 * rejects a negative line height, and merge layers another style over this one through
 * ParagraphStyleMerger. equals, hashCode and toString cover all nine fields, using helper types
 * for the int and long values.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ParagraphStyle {
   public final int textAlign;
   public final int textDirection;
   public final long lineHeight;
   public final TextIndent textIndent;
   public final PlatformParagraphStyle platformStyle;
   public final LineHeightSpec lineHeightStyle;
   public final int lineBreak;
   public final int hyphens;
   public final TextMotionSpec textMotion;

   public ParagraphStyle(
      int textAlign,
      int textDirection,
      long lineHeight,
      TextIndent textIndent,
      PlatformParagraphStyle platformStyle,
      LineHeightSpec lineHeightStyle,
      int lineBreak,
      int hyphens,
      TextMotionSpec textMotion
   ) {
      this.textAlign = textAlign;
      this.textDirection = textDirection;
      this.lineHeight = lineHeight;
      this.textIndent = textIndent;
      this.platformStyle = platformStyle;
      this.lineHeightStyle = lineHeightStyle;
      this.lineBreak = lineBreak;
      this.hyphens = hyphens;
      this.textMotion = textMotion;
      // A line height equal to the unspecified marker is accepted without checking its number. Any
      // other value needs a float value of at least 0, so 0 passes and a value of -2.0 throws with
      // the message "lineHeight can't be negative (-2.0)".
      if (PointerUtils.valuesEqual(lineHeight, PointerUtils.UNSPECIFIED) || PointerUtils.floatValue(lineHeight) >= 0.0F) {
         return;
      }
      String message = "lineHeight can't be negative (" + PointerUtils.floatValue(lineHeight) + ')';
      throw new IllegalStateException(message.toString());
   }

   public final ParagraphStyle merge(ParagraphStyle other) {
      // A null other returns this same instance, not a copy.
      if (other == null) {
         return this;
      } else {
         int hyphens = other.hyphens;
         TextMotionSpec textMotion = other.textMotion;
         // Every field of other goes to ParagraphStyleMerger.merge along with this, and that
         // method decides how the two combine.
         return ParagraphStyleMerger.merge(this, other.textAlign, other.textDirection, other.lineHeight, other.textIndent, other.platformStyle, other.lineHeightStyle, other.lineBreak, hyphens, textMotion);
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ParagraphStyle)) {
         return false;
      } else {
         ParagraphStyle otherStyle = (ParagraphStyle)other;
         // Alignment, direction, line height and hyphens are compared through their helpers'
         // valuesEqual. lineBreak is compared with ==, and the object fields with the null-safe
         // Intrinsics.areEqual.
         return TextAlignHelper.valuesEqual(this.textAlign, otherStyle.textAlign)
            && TextDirection2.valuesEqual(this.textDirection, otherStyle.textDirection)
            && PointerUtils.valuesEqual(this.lineHeight, otherStyle.lineHeight)
            && Intrinsics.areEqual(this.textIndent, otherStyle.textIndent)
            && Intrinsics.areEqual(this.platformStyle, otherStyle.platformStyle)
            && Intrinsics.areEqual(this.lineHeightStyle, otherStyle.lineHeightStyle)
            && this.lineBreak == otherStyle.lineBreak
            && HyphensHelper.valuesEqual(this.hyphens, otherStyle.hyphens)
            && Intrinsics.areEqual(this.textMotion, otherStyle.textMotion);
      }
   }

   @Override
   public final int hashCode() {
      // Folds the nine fields in the same order equals uses, multiplying by 31 between steps. The
      // int and long fields go through IntHashing.mixInt and HashMixing.mixLong, and a null object
      // field adds 0.
      int alignHash = Integer.hashCode(this.textAlign) * 31;
      int directionHash = IntHashing.mixInt(this.textDirection, alignHash, 31);
      LongValueArray[] values = PointerUtils.values;
      int lineHeightHash = HashMixing.mixLong(this.lineHeight, directionHash, 31);
      TextIndent textIndent = this.textIndent;
      int indentHash = (lineHeightHash + (textIndent != null ? textIndent.hashCode() : 0)) * 31;
      PlatformParagraphStyle platformStyle = this.platformStyle;
      int platformHash = (indentHash + (platformStyle != null ? platformStyle.hashCode() : 0)) * 31;
      LineHeightSpec lineHeightStyle = this.lineHeightStyle;
      int lineHeightStyleHash = (platformHash + (lineHeightStyle != null ? lineHeightStyle.hashCode() : 0)) * 31;
      int lineBreakHash = IntHashing.mixInt(this.lineBreak, lineHeightStyleHash, 31);
      int hyphensHash = IntHashing.mixInt(this.hyphens, lineBreakHash, 31);
      TextMotionSpec textMotion = this.textMotion;
      return hyphensHash + (textMotion != null ? textMotion.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // The int and long fields are printed through their helpers' name or describe methods
      // instead of as raw numbers.
      String alignName = TextAlignHelper.name(this.textAlign);
      String directionName = TextDirection2.directionName(this.textDirection);
      String lineHeightText = PointerUtils.describe(this.lineHeight);
      return "ParagraphStyle(textAlign=" + alignName + ", textDirection=" + directionName + ", lineHeight=" + lineHeightText + ", textIndent=" + this.textIndent
         + ", platformStyle=" + this.platformStyle + ", lineHeightStyle=" + this.lineHeightStyle + ", lineBreak="
         + LineBreakHelper.name(this.lineBreak) + ", hyphens=" + HyphensHelper.name(this.hyphens) + ", textMotion=" + this.textMotion + ")";
   }
}
