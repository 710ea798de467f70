package app.core;

/**
 * A strategy reports whether it applies to a context and, if so, which effects to produce for it.
 */
public abstract class AlertStrategy {
    public abstract boolean matches(AlertContext context);

    public abstract AlertEffect[] resolveEffects(AlertContext context);
}
