/*
 * Measures and places slider parts for three variants. Variant 0 delegates all placement to a
 * lambda. Variant 1 finds the start thumb, end thumb and track by layout id, measures the thumbs
 * first, then sizes the track from their widths. It writes track height, total width and pixel
 * bounds into the shared range state and derives thumb positions from that state's fractions. Any
 * other variant does the same for a single thumb and track.
 */
package app.core;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.layout.LayoutIdKt;

import java.util.List;
import java.util.NoSuchElementException;

public final class SliderMeasurePolicy implements MeasurePolicy {
   // 0 hands all measurables to a placement lambda, 1 lays out a two-thumb slider, any other value a single-thumb slider
   public final int variant;
   /**
    * Cast to ThumbRangeState in variant 1 and to ThumbState otherwise; variant 0 never reads it.
    */
   public final Object state;

   public SliderMeasurePolicy(Object state, int variant) {
      this.variant = variant;
      this.state = state;
   }

   @Override
   public final MeasureResult measure(MeasureScope $this$measure, List measurables, long constraints) {
      switch (this.variant) {
         case 0:
            // Takes the full incoming width and height, even when they are not exact sizes.
            return MeasureScope.layout($this$measure, Constraints.width(constraints), Constraints.height(constraints), new PlacementLambda(26, measurables, this));
         case 1: {
            // Each part is found by a full scan for the first measurable with that layout id;
            // duplicates after the first are ignored.
            int size = measurables.size();
            for (int i = 0; i < size; i++) {
               Measurable startMeasurable = (Measurable) measurables.get(i);
               if (LayoutIdKt.getLayoutId(startMeasurable) == RangeSliderPart.STARTTHUMB) {
                  MeasuredItem startThumb = startMeasurable.measure(constraints);
                  int size1 = measurables.size();
                  for (int i1 = 0; i1 < size1; i1++) {
                     Measurable endMeasurable = (Measurable) measurables.get(i1);
                     if (LayoutIdKt.getLayoutId(endMeasurable) == RangeSliderPart.ENDTHUMB) {
                        MeasuredItem endThumb = endMeasurable.measure(constraints);
                        int size2 = measurables.size();
                        for (int i2 = 0; i2 < size2; i2++) {
                           Measurable trackMeasurable = (Measurable) measurables.get(i2);
                           if (LayoutIdKt.getLayoutId(trackMeasurable) == RangeSliderPart.TRACK) {
                              // The thumbs must be measured first, because the track gets the
                              // constraints narrowed by half their summed widths: thumbs of 40 and
                              // 20 narrow the track by 30.
                              MeasuredItem track = trackMeasurable.measure(Constraints.copy(ConstraintsOps.offset(constraints, -(startThumb.width + endThumb.width) / 2, 0, 2), 0, 0, 0, 0, 11));
                              int trackWidth = track.width;
                              // With thumbs of 40 and 20 and a track of 300, total width is 30 +
                              // 300 = 330.
                              int totalWidth = (startThumb.width + endThumb.width) / 2 + trackWidth;
                              int height = Math.max(track.height, Math.max(startThumb.height, endThumb.height));
                              float trackHeight = track.height;
                              ThumbRangeState rangeState = (ThumbRangeState) this.state;
                              rangeState.trackHeight.setFloatValue(trackHeight);
                              MutableIntState widthState = rangeState.totalWidth;
                              widthState.setIntValue(totalWidth);
                              // Read back from state, so it equals totalWidth just written.
                              float width = widthState.getIntValue();
                              float endThumbWidth = rangeState.endThumbWidth.getFloatValue();
                              float two = 2;
                              // Uses the thumb widths kept in state, not the ones just measured:
                              // width 330 and end width 20 give maxPx 320, start width 40 gives
                              // minPx 20; minPx never exceeds maxPx.
                              float maxPx = Math.max(width - endThumbWidth / two, 0.0F);
                              float minPx = Math.min(rangeState.startThumbWidth.getFloatValue() / two, maxPx);
                              MutableFloatState minState = rangeState.minPx;
                              float currentMin = minState.getFloatValue();
                              MutableFloatState maxState = rangeState.maxPx;
                              // Offsets are rescaled only when a bound changed, so repeated
                              // measures with the same sizes write no state.
                              if (currentMin != minPx || maxState.getFloatValue() != maxPx) {
                                 minState.setFloatValue(minPx);
                                 maxState.setFloatValue(maxPx);
                                 float startOffset = rangeState.scaleToOffset(minState.getFloatValue(), maxState.getFloatValue(),
                                         rangeState.startValue.getFloatValue());
                                 rangeState.startOffset.setFloatValue(startOffset);
                                 float endOffset = rangeState.scaleToOffset(minState.getFloatValue(), maxState.getFloatValue(),
                                         rangeState.endValue.getFloatValue());
                                 rangeState.endOffset.setFloatValue(endOffset);
                              }
                              // The track starts half a start thumb in, 20 for a 40-pixel thumb.
                              int trackX = startThumb.width / 2;
                              float startTrackWidth = track.width;
                              int startThumbX = MathUtils.roundToInt(rangeState.startFraction() * startTrackWidth);
                              // Integer division truncates: start 40 and end 20 give a shift of
                              // 10, so the end thumb sits at round(endFraction * 300 + 10).
                              int endShift = (startThumb.width - endThumb.width) / 2;
                              float endTrackWidth = track.width;
                              int endThumbX = MathUtils.roundToInt(rangeState.endFraction() * endTrackWidth + endShift);
                              // Centres each part vertically: height 40 and a track of 4 give
                              // trackY 18.
                              int trackY = (height - track.height) / 2;
                              int startThumbY = (height - startThumb.height) / 2;
                              int endThumbY = (height - endThumb.height) / 2;
                              return MeasureScope.layout($this$measure, totalWidth, height, new RangeSliderPlacement(track, trackX, trackY, startThumb, startThumbX, startThumbY, endThumb, endThumbX, endThumbY));
                           }
                        }
                        // Thrown when no measurable has the TRACK id.
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                     }
                  }
                  // Thrown when no measurable has the ENDTHUMB id; the start thumb has already
                  // been measured.
                  throw new NoSuchElementException("Collection contains no element matching the predicate.");
               }
            }
            // Thrown when no measurable has the STARTTHUMB id.
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
         }
         default: {
            int size = measurables.size();
            for (int i = 0; i < size; i++) {
               Measurable thumbMeasurable = (Measurable) measurables.get(i);
               if (LayoutIdKt.getLayoutId(thumbMeasurable) == SliderPart.THUMB) {
                  MeasuredItem thumb = thumbMeasurable.measure(constraints);
                  int size1 = measurables.size();
                  for (int i1 = 0; i1 < size1; i1++) {
                     Measurable trackMeasurable = (Measurable) measurables.get(i1);
                     if (LayoutIdKt.getLayoutId(trackMeasurable) == SliderPart.TRACK) {
                        // The track is narrowed by the full thumb width, so a 40-pixel thumb and a
                        // 300-pixel track give a total width of 340.
                        MeasuredItem track = trackMeasurable.measure(Constraints.copy(ConstraintsOps.offset(constraints, -thumb.width, 0, 2), 0, 0, 0, 0, 11));
                        int totalWidth = thumb.width + track.width;
                        int height = Math.max(track.height, thumb.height);
                        float trackHeight = track.height;
                        ThumbState sliderState = (ThumbState) this.state;
                        sliderState.trackHeight.setFloatValue(trackHeight);
                        sliderState.totalWidth.setIntValue(totalWidth);
                        int trackX = thumb.width / 2;
                        float trackWidth = track.width;
                        // A fraction of 0.5 on a 300-pixel track puts the thumb at 150, measured
                        // from the left edge of the layout.
                        int thumbX = MathUtils.roundToInt(sliderState.valueFraction() * trackWidth);
                        int trackY = (height - track.height) / 2;
                        int thumbY = (height - thumb.height) / 2;
                        return MeasureScope.layout($this$measure, totalWidth, height, new SliderPlacement(track, trackX, trackY, thumb, thumbX, thumbY));
                     }
                  }
                  // Thrown when no measurable has the TRACK id.
                  throw new NoSuchElementException("Collection contains no element matching the predicate.");
               }
            }
            // Thrown when no measurable has the THUMB id.
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
         }
      }
   }
}
