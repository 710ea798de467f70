/*
 * computeOffsets reaches one node height up from offset, and computeRange reaches one node height
 * down. Both read the height from the node's bounds in root coordinates. findLineBoundary snaps
 * the far end to a line edge, and the result of setRange is returned, or null when there is
 * nothing to return.
 */
package app.core;

/**
 * Maps an offset to a line-aligned range using the layout and the node's height in root coordinates.
 */
public final class LineRangeCalculator extends TextRange {
    public static LineRangeCalculator instance;
    public LayoutResult layoutResult;
    public SemanticsNode node;

    /**
     * computeOffsets asks with Rtl and computeRange with Ltr. A direction that differs from the
     * paragraph's gives the line start; a matching one gives the line's last offset.
     */
    public final int findLineBoundary(int line, TextDirection direction) {
        int lineStart = layoutResult.getLineStart(line);
        if (direction != layoutResult.getParagraphDirection(lineStart)) {
            int start = layoutResult.getLineStart(line);
            return start;
        } else {
            int end = layoutResult.getLineEnd(line, false) - 1;
            return end;
        }
    }

    @Override
    public final int[] computeOffsets(int offset) {
        int i;
        if (getText().length() <= 0) {
            return null;
        }
        // Offset 0 or less has no text before it, so there is no range.
        if (offset <= 0){
            return null;
        }
        try {
            i = Math.round(node.getBoundsInRoot().getHeight());
        } catch (IllegalStateException e) {
            return null;
        }
        if (getText().length() <= offset) {
            offset = getText().length();
        }
        LineInfo lineInfo = layoutResult.lineInfo;
        int line = layoutResult.getLineForOffset(offset);
        float lineTop = lineInfo.getLineTop(line) - i;
        int topLine = (lineTop > (float) 0) ? lineInfo.getLineForY(lineTop) : 0;
        if (offset == getText().length() && topLine < line) {
            topLine++;
        }
        int start = findLineBoundary(topLine, TextDirection.Rtl);
        int end = offset;
        return setRange(start, end);
    }

    @Override
    public final int[] computeRange(int offset) {
        int i;
        if (getText().length() <= 0) {
            return null;
        }
        // An offset at or past the end has no text after it.
        if (offset >= getText().length()) {
            return null;
        }
        try {
            i = Math.round(node.getBoundsInRoot().getHeight());
        } catch (IllegalStateException e) {
            return null;
        }
        if (offset <= 0) {
            offset = 0;
        }
        LineInfo lineInfoFirst = layoutResult.lineInfo;
        int lineFirst = layoutResult.getLineForOffset(offset);

        float lineTop = lineInfoFirst.getLineTop(lineFirst) + i;
        // When the target y is not above the last line's top, lineCount is used, so lastLine - 1
        // is the final line.
        int lastLine = (lineTop < layoutResult.lineInfo.getLineTop(layoutResult.lineInfo.lineCount - 1)) ? layoutResult.lineInfo.getLineForY(lineTop) : layoutResult.lineInfo.lineCount;
        // Adding 1 makes the end exclusive, one past the boundary offset.
        int end = findLineBoundary(lastLine - 1, TextDirection.Ltr) + 1;
        int start = offset;
        return setRange(start, end);
    }
}
