/*
 * Exposes ServiceProviders.INSTANCE as defaultValue, a constant inherited by every implementing
 * type.
 */
package app.core;

public interface SharedConstants {
    public static final ServiceProviders defaultValue = ServiceProviders.INSTANCE;
}
