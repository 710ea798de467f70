/*
 * Layout modifier whose measurement is delegated to a replaceable three-argument block.
 */
package app.core;
import kotlin.jvm.functions.Function3;

public final class LayoutModifierNode extends DrawModifierBase implements LayoutModifier {
   public Function3 measureBlock;

   @Override
   public final MeasureResult measure(MeasureScope $this$measure, Measurable measurable, long constraints) {
      // measureBlock starts null and must be assigned before measure runs; the raw long
      // constraints are wrapped in Constraints before the call.
      return (MeasureResult)this.measureBlock.invoke($this$measure, measurable, new Constraints(constraints));
   }

   @Override
   public final String toString() {
      return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ')';
   }
}
