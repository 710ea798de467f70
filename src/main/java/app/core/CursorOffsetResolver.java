/*
 * Picks which edge of a range around a text offset the selection snaps to. It reads the current
 * line from the shared selection state and splits the layout's offset range into start and end. It
 * pulls each edge back onto that line when needed, then selects start or end by the target and the
 * anchor.
 */
package app.core;

public final class CursorOffsetResolver extends LambdaBase implements Action {
   public final int offset;
   public final TextLayoutHolder textLayout;
   public final int target;
   public final SelectionAnchor anchor;
   public final Object selectionState;

   @Override
   public final Object invoke() {
      int line = ((Number)((ValueHolder)this.selectionState).getValue()).intValue();
      boolean isLeftAnchor = this.anchor.isStart();
      boolean isEndAnchor = this.anchor.kind() == 1;
      long offsets = this.textLayout.layoutResult.getOffsetRange(this.offset);
      int lineStart = SpanRange.BASE_OFFSET;
      // The range is packed into one long, with the start in the high 32 bits and the end in the
      // low 32 bits.
      int start = (int)(offsets >> 32);
      int startLine = this.textLayout.layoutResult.getLineForOffset(start);
      int lineCount = this.textLayout.layoutResult.lineInfo.lineCount;
      if (startLine != line) {
         // A line at or past lineCount is clamped to the last line.
         start = line >= lineCount ? this.textLayout.layoutResult.getLineStartOffset(lineCount - 1) : this.textLayout.layoutResult.getLineStartOffset(line);
      }

      int end = (int)(offsets & 4294967295L);
      if (this.textLayout.layoutResult.getLineForOffset(end) != line) {
         end = line >= lineCount ? this.textLayout.layoutResult.getLineEndOffset(lineCount - 1, false) : this.textLayout.layoutResult.getLineEndOffset(line, false);
      }

      // Example: start 10, end 15, offset 12. A target of 10 selects the end, 15. With no target
      // match and both anchor flags equal, 12 >= 10 also selects the end.
      if (start == this.target) {
         return this.textLayout.select(end);
      } else if (end == this.target) {
         return this.textLayout.select(start);
      } else {
         return (isLeftAnchor ^ isEndAnchor ? this.offset > end : this.offset >= start)
            ? this.textLayout.select(end)
            : this.textLayout.select(start);
      }
   }

   public CursorOffsetResolver(TextLayoutHolder textLayout, int offset, int target, SelectionAnchor anchor, ValueHolder selectionState) {
      super(0);
      this.textLayout = textLayout;
      this.offset = offset;
      this.target = target;
      this.anchor = anchor;
      this.selectionState = selectionState;
   }
}
