package app.core;

// Serializer for kotlin.Nothing: there is never a value to encode.
public final class UnitSerializer implements ResultState {
   public static final UnitDescriptor descriptor = UnitDescriptor.INSTANCE;
   public static final UnitSerializer INSTANCE = new UnitSerializer();

   @Override
   public final void serialize(ArgumentEncoder encoder, Object value) {
      // Any call fails, since no value of this type exists; encoding must never reach here.
      throw new SerializationFailure("'kotlin.Nothing' cannot be serialized", 0);
   }

   @Override
   public final Argument getDescriptor() {
      return descriptor;
   }
}
