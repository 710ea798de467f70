/*
 * Placement step for a measured layout with leading, label, trailing and end pieces. Invoked with
 * the placement scope, it puts each Placeable at a precomputed x, or a centered x for the leading
 * piece. Each y value is shifted by offsetY and rounded to whole pixels. The leading piece may be
 * null and is then skipped, and the label is placed only when it is shown or has nonzero padding.
 */
package app.core;

public final class TabLayoutPlacer extends LambdaBase implements Function1 {
   public final Placeable endPlaceable;
   public final int endX;
   public final float endY;
   public final Placeable labelPlaceable;
   public final float labelPadding;
   public final int labelX;
   public final float labelBaseY;
   public final float offsetY;
   public final Placeable leadingPlaceable;
   public final boolean showLabel;
   public final int width;
   public final MeasureScope density;
   public final Placeable trailingPlaceable;
   public final int trailingX;
   public final float contentY;

   public TabLayoutPlacer(Placeable leadingPlaceable, boolean showLabel, float labelPadding, Placeable labelPlaceable, int labelX, float labelBaseY, float offsetY, Placeable trailingPlaceable, int trailingX, float contentY, Placeable endPlaceable, int endX, float endY, int width, MeasureScope density) {
      super(1);
      this.leadingPlaceable = leadingPlaceable;
      this.showLabel = showLabel;
      this.labelPadding = labelPadding;
      this.labelPlaceable = labelPlaceable;
      this.labelX = labelX;
      this.labelBaseY = labelBaseY;
      this.offsetY = offsetY;
      this.trailingPlaceable = trailingPlaceable;
      this.trailingX = trailingX;
      this.contentY = contentY;
      this.endPlaceable = endPlaceable;
      this.endX = endX;
      this.endY = endY;
      this.width = width;
      this.density = density;
   }

   @Override
   public final Object invoke(Object value) {
      PlaceableScope scope = (PlaceableScope)value;
      float contentY = this.contentY;
      float offsetY = this.offsetY;
      Placeable leading = this.leadingPlaceable;
      if(leading != null) {
         int x = leading.width;
         // Centered in the full width by integer division: for example, width 100 and leading
         // width 24 give x = 38.
         x = (this.width - x) / 2;
         float y = MaterialDefaults.verticalOffset;
         // Lifted above contentY by verticalOffset, converted to pixels with the scope's density.
         // For example, contentY 40, a 10 px lift and offsetY 0.6 give 30.6, which is placed at
         // row 31.
         y = contentY - this.density.toPx(y);
         PlaceableScope.place(scope, this.leadingPlaceable, x, AlignmentKt.roundToInt(y + offsetY));
      }

      // A hidden label with zero padding is skipped; any nonzero padding keeps it placed even when
      // showLabel is false.
      if(this.showLabel || this.labelPadding != 0.0F) {
         PlaceableScope.place(scope, this.labelPlaceable, this.labelX, AlignmentKt.roundToInt(this.labelBaseY + offsetY));
      }

      int trailingX = this.trailingX;
      // The trailing piece shares contentY with the leading piece but uses its own x and gets no
      // lift.
      PlaceableScope.place(scope, this.trailingPlaceable, trailingX, AlignmentKt.roundToInt(contentY + offsetY));
      PlaceableScope.place(scope, this.endPlaceable, this.endX, AlignmentKt.roundToInt(this.endY + offsetY));
      return Unit.INSTANCE;
   }
}
