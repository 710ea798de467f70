/*
 * Serializes short arrays element by element. The shared INSTANCE is built on
 * ShortElementSerializer. writeContent encodes each element after setting its index on the
 * encoder, and collectionSize reports the array length.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ShortArraySerializer extends PrimitiveArraySerializer {
   public static final ShortArraySerializer INSTANCE;

   static {
      Intrinsics.checkNotNullParameter(ShortCompanion.INSTANCE, "<this>");
      INSTANCE = new ShortArraySerializer(ShortElementSerializer.INSTANCE);
   }

   public ShortArraySerializer(ElementSerializer elementSerializer) {
      super(elementSerializer);
   }

   @Override
   public final void writeContent(ArgumentEncoder encoder, Object content, int size) {
      short[] values = (short[])content;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(values, "content");

      // Only the first size elements are written. size must not exceed the array length, or
      // indexing throws ArrayIndexOutOfBoundsException.
      for(int i = 0; i < size; ++i) {
         short element = values[i];
         PrimitiveArrayType descriptor = this.descriptor;
         Intrinsics.checkNotNullParameter(descriptor, "descriptor");
         encoder.setElementIndex(descriptor, i);
         encoder.encodeShort(element);
      }

   }

   @Override
   public final int collectionSize(Object array) {
      short[] values = (short[])array;
      Intrinsics.checkNotNullParameter(values, "<this>");
      return values.length;
   }
}
