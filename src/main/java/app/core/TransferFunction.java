/*
 * Evaluates piecewise power-law transfer curves from the TransferParameters a, b, c, d, e, f and
 * gamma. Each kind switches between a power segment and a linear segment at a threshold. Kinds 0
 * and 2 omit the offsets e and f, while kind 1 and the default include them.
 */
package app.core;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

// Parametric transfer curves: kinds 0 and 1 invert the forms of kinds 2 and the default.
public final class TransferFunction implements DoubleFunction {
   public final int kind;
   public final TransferParameters params;

   public TransferFunction(TransferParameters params, int kind) {
      this.kind = kind;
      this.params = params;
   }

   @Override
   public final double invoke(double x) {
      switch(this.kind) {
      case 0: {
         TransferParameters spec = this.params;
         double threshold = spec.getD();
         double slope = spec.getC();
         // The cut sits at d·c, the linear segment's output at d. For example, with d 0.1 and c 2
         // the cut is 0.2, and x 0.1 below it maps to 0.05.
         return x >= threshold * slope?(Math.pow(x, 1.0D / spec.getGamma()) - spec.getB()) / spec.getA():x / slope;
      }
      case 1: {
         TransferParameters spec = this.params;
         double scale = spec.getA();
         double threshold = spec.getD();
         double slope = spec.getC();
         // Here e is removed before taking the root and f before dividing by c, while the cut
         // still uses d·c without f.
         return x >= threshold * slope?(Math.pow(x - spec.getE(), 1.0D / spec.getGamma()) - spec.getB()) / scale:(x - spec.getF()) / slope;
      }
      case 2: {
         TransferParameters spec = this.params;
         if(x >= spec.getD()) {
            // Inputs at or above d take the power segment: for example, a 1, b 0, gamma 2 and x
            // 0.5 give 0.25. Below d the input is multiplied by c.
            x = Math.pow(spec.getA() * x + spec.getB(), spec.getGamma());
         } else {
            x *= spec.getC();
         }

         return x;
      }
      default: {
         TransferParameters spec = this.params;
         double scale = spec.getA();
         double result;
         if(x >= spec.getD()) {
            // Same split as kind 2, with e added after the power term and f added to the linear
            // term.
            result = Math.pow(scale * x + spec.getB(), spec.getGamma()) + spec.getE();
         } else {
            double linear = spec.getC() * x;
            result = spec.getF() + linear;
         }

         return result;
      }
      }
   }
}
