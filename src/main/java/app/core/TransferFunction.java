package app.core;

// Parametric transfer curves: kinds 0 and 1 invert the forms of kinds 2 and the default.
public final class TransferFunction implements TransferCurve {
   public final int kind;
   public final TransferParamsSpec params;

   public TransferFunction(TransferParamsSpec params, int kind) {
      this.kind = kind;
      this.params = params;
   }

   @Override
   public final double transfer(double x) {
      switch(this.kind) {
      case 0: {
         TransferParamsSpec spec = this.params;
         double threshold = spec.d;
         double slope = spec.c;
         // Inverse of kind 2: linear below d*c, otherwise undoes the power curve; e.g. c = 0.5, d
         // = 0.2 switch at x = 0.1.
         return x >= threshold * slope?(Math.pow(x, 1.0D / spec.gamma) - spec.b) / spec.a:x / slope;
      }
      case 1: {
         TransferParamsSpec spec = this.params;
         double scale = spec.a;
         double threshold = spec.d;
         double slope = spec.c;
         // Same inverse with the offsets e and f removed first.
         return x >= threshold * slope?(Math.pow(x - spec.e, 1.0D / spec.gamma) - spec.b) / scale:(x - spec.f) / slope;
      }
      case 2: {
         TransferParamsSpec spec = this.params;
         if(x >= spec.d) {
            x = Math.pow(spec.a * x + spec.b, spec.gamma);
         } else {
            x *= spec.c;
         }

         return x;
      }
      default: {
         TransferParamsSpec spec = this.params;
         double scale = spec.a;
         double result;
         // The break point is d on the input side, which is why the inverse kinds compare against
         // d scaled by c.
         if(x >= spec.d) {
            result = Math.pow(scale * x + spec.b, spec.gamma) + spec.e;
         } else {
            double linear = spec.c * x;
            result = spec.f + linear;
         }

         return result;
      }
      }
   }
}
