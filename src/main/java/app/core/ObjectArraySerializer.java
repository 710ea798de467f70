/*
 * Serializer for object arrays. It supplies ArraySerializerBase, which receives the element
 * serializer, with the array length, an iterator over the elements, and an ArrayDescriptor
 * wrapping the element descriptor.
 */
package app.core;

import java.util.Iterator;

public final class ObjectArraySerializer extends ArraySerializerBase {
   public final ArrayDescriptor arrayDesc;

   public ObjectArraySerializer(InputState elementClass, ResultState elementSerializer) {
      super(elementSerializer);
      Argument elementDesc = elementSerializer.getDescriptor();
      this.arrayDesc = new ArrayDescriptor(elementDesc, 0);
   }

   @Override
   public final Iterator collectionIterator(Object value) {
      // Both overrides cast to Object[], so a primitive array passed in fails with
      // ClassCastException.
      Object[] array = (Object[])value;
      return AtomicHelper.iterator(array);
   }

   @Override
   public final int collectionSize(Object value) {
      Object[] array = (Object[])value;
      return array.length;
   }

   @Override
   public final Argument getDescriptor() {
      return this.arrayDesc;
   }
}
