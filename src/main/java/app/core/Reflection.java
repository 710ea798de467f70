/*
 * Chooses a process-wide ReflectionFactory once, when the class initializes, and offers a
 * class-reference helper.
 */
package app.core;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;

public abstract class Reflection {
    public static final ReflectionFactory reflectionFactory;

    static {
        ReflectionFactory factory = null;
        try {
            // Loads the full-reflection implementation by name, so this works whether or not that
            // class is on the classpath.
            factory = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException unused) {
            // Full reflection is optional; the default factory is used instead
        }
        // Any listed failure leaves factory null, so the plain ReflectionFactory is used.
        if (factory == null) {
            factory = new ReflectionFactory();
        }
        reflectionFactory = factory;
    }

    /**
     * Returns a new ClassReference on every call without asking the chosen factory, so repeated
     * calls give distinct objects.
     */
    public static ClassReference getOrCreateKotlinClass(Class jClass) {
        ReflectionFactory factory = reflectionFactory;
        factory.getClass();
        return new ClassReference(jClass);
    }
}
