/*
 * Looks up Throwable's public addSuppressed(Throwable) method once, when the class is first
 * loaded, and keeps it in a static field. A scan of getMethods() keeps the first method with that
 * name whose only parameter is Throwable, and the field stays null when none matches.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;


public final class SuppressedReflection {
    public static final SuppressedReflection INSTANCE = new SuppressedReflection();
    /**
     * Null when Throwable has no such public method; callers must check before invoking it.
     */
    public static final Method addSuppressedMethod;

    static {
        Method[] rawMethods = Throwable.class.getMethods();
        int i = 0;
        int length = rawMethods.length;
        Method found = null;
        while (true) {
            Object obj = null;
            if (i < length) {
                Method method = rawMethods[i];

                if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                    Class<?>[] params = method.getParameterTypes();

                    // Overloads with another parameter count leave obj null, so the type check
                    // below fails for them.
                    if (params.length == 1) {
                        obj = params[0];
                    }

                    if (Intrinsics.areEqual(obj, Throwable.class)) {
                        found = method;
                        break;
                    }
                }
                i++;
            } else {
                break;
            }
        }
        addSuppressedMethod = found;

        int j = 0;
        int length2 = rawMethods.length;
        while (true) {
            if (j >= length2) {
                break;
            }
            Method method2 = rawMethods[j];
            if (Intrinsics.areEqual(method2.getName(), "getSuppressed")) {
                break;
            }
            j++;
        }
    }
}
