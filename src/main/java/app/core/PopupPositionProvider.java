/*
 * Positions a popup by summing packed offsets: the anchor's top-left corner, offsetCalculator
 * applied to the anchor's width and height, the negated calculator result for the popup size, and
 * the fixed packedSize offset.
 */
package app.core;

public final class PopupPositionProvider implements PositionProvider {
    public final LongCombiner offsetCalculator;
    public final long packedSize;

    public PopupPositionProvider(LongCombiner offsetCalculator, long packedSize) {
        this.offsetCalculator = offsetCalculator;
        this.packedSize = packedSize;
    }

    @Override
    public final long calculatePosition(IntRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize) {
        long anchorCenter = CoreUtils.packInts(anchorBounds.right - anchorBounds.left, anchorBounds.bottom - anchorBounds.top);
        long offset = offsetCalculator.applyLongOp(0L, anchorCenter, layoutDirection);
        // The next statement negates this result, treating each 32-bit half separately so a
        // negative in one half cannot borrow from the other.
        long popupCenter = offsetCalculator.applyLongOp(0L, popupContentSize, layoutDirection);
        // both packed coordinates negated
        long centeredOffset = -(int) (popupCenter & 0xFFFFFFFFL) & 0xFFFFFFFFL
                | (long) -(int) (popupCenter >> 32) << 32;
        // For any direction other than Ltr, the high half of packedSize is sign-flipped (8 becomes
        // -8 in Rtl), and the low half is kept as is.
        long horizontalOffset = PackedInts.pack(
                (int) (this.packedSize >> 32) * (layoutDirection == LayoutDirection.Ltr ? 1 : -1),
                (int) (this.packedSize & 0xFFFFFFFFL)
        );
        long anchorPos = PackedInts.pack(anchorBounds.left, anchorBounds.top);
        long result = OffsetOps.plus(anchorPos, offset);
        result = OffsetOps.plus(result, centeredOffset);
        result = OffsetOps.plus(result, horizontalOffset);
        return result;
    }
}
