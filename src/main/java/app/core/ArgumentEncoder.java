/*
 * Turns a value's elements into navigation arguments. setElementIndex (or
 * encodeSerializableElement, which calls it) records which element is being written. Each
 * primitive encodeX call and encodeSerializableValue then go through putArgument. putArgument
 * looks up that element's name in the serializer's descriptor, finds the NavType registered under
 * that name, and stores the serialized values in encodedArgs under the name. The index must be set
 * before a value is encoded: a fresh instance starts at -1, so an early call asks the descriptor
 * for element -1.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;

public final class ArgumentEncoder {
    /**
     * Maps element name to its list of serialized values. A name encoded twice keeps its first
     * position in iteration order but holds the newer list.
     */
    public final LinkedHashMap encodedArgs;
    public int elementIndex;
    /**
     * Maps element names to the NavType that serializes them; a name missing here makes
     * putArgument throw.
     */
    public final LinkedHashMap navTypes;
    public final ResultState serializer;
    public final SharedPolicy serializersModule;

    public ArgumentEncoder(ResultState resultState, LinkedHashMap linkedHashMap) {
        this.serializer = resultState;
        this.navTypes = linkedHashMap;
        this.serializersModule = EmptyModules.EMPTY;
        this.encodedArgs = new LinkedHashMap();
        // The -1 start means no element has been selected yet; only setElementIndex changes it.
        this.elementIndex = -1;
    }

    public void encodeDouble(double value) {
        encodeValue(Double.valueOf(value));
    }

    public void encodeInt(int value) {
        encodeValue(Integer.valueOf(value));
    }

    public void encodeLong(long value) {
        encodeValue(Long.valueOf(value));
    }

    /**
     * The serializer argument is only null-checked and not used. The value goes straight to
     * putArgument under the current element index.
     */
    public final void encodeSerializableValue(ResultState resultState, Object obj) {
        Intrinsics.checkNotNullParameter(resultState, "serializer");
        putArgument(obj);
    }

    public void encodeShort(short value) {
        encodeValue(Short.valueOf(value));
    }

    public final void setElementIndex(Argument argument, int index) {
        Intrinsics.checkNotNullParameter(argument, "descriptor");
        this.elementIndex = index;
    }

    public void encodeBoolean(boolean value) {
        encodeValue(Boolean.valueOf(value));
    }

    public void encodeChar(char value) {
        encodeValue(Character.valueOf(value));
    }

    public void encodeByte(byte value) {
        encodeValue(Byte.valueOf(value));
    }

    public void encodeFloat(float value) {
        encodeValue(Float.valueOf(value));
    }

    /**
     * Selects the element, then encodes the value, so the value is stored under this element's
     * name.
     */
    public final void encodeSerializableElement(Argument argument, int index, ResultState resultState, Object obj) {
        Intrinsics.checkNotNullParameter(argument, "descriptor");
        Intrinsics.checkNotNullParameter(resultState, "serializer");
        setElementIndex(argument, index);
        encodeSerializableValue(resultState, obj);
    }

    public final void encodeValue(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "value");
        putArgument(obj);
    }

    public final void putArgument(Object obj) {
        String elementName = this.serializer.getDescriptor().getElementName(this.elementIndex);
        NavType navType = (NavType) this.navTypes.get(elementName);
        // No NavType for the name is an IllegalStateException that names the argument, not a
        // silent skip.
        if (navType == null) {
            String message = ComposerHelpers.joinText("Cannot find NavType for argument ", elementName, ". Please provide NavType through typeMap.");
            throw new IllegalStateException(message.toString());
        }
        // A ListNavType gives one value per list item. Any other NavType gives one value, wrapped
        // in a one-element list so every entry has the same shape.
        List listSingletonList = navType instanceof ListNavType ? ((ListNavType) navType).serializeAsValues(obj) : AtomicHelper.singletonList(navType.serializeAsValue(obj));
        this.encodedArgs.put(elementName, listSingletonList);
    }
}
