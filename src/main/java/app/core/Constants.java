/*
 * Holds one shared ArityLambda1, created with arity 1 when the class loads.
 */
package app.core;

public abstract class Constants {
    public static final ArityLambda1 ARITY_ONE;

    static {
        ARITY_ONE = new ArityLambda1(1);
    }
}
