package app.core;

public interface Transformer {
   boolean initialized = computeInitialized();

   // Touches RegistryHolder so it is initialized together with this interface.
   static boolean computeInitialized() {
      RegistryHolder registry = RegistryHolder.DEFAULT;
      return true;
   }

   /**
    * Identity by default: implementations that do not override it return the input unchanged.
    */
   default TransformInput transform(TransformInput input) {
      return input;
   }
}
