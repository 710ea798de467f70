/*
 * Declares a single mapping from a Kotlin class to its serializer.
 */
package app.core;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;

public interface Mapper {
    KSerializer apply(KClass inputState);
}
