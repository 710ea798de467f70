package app.core;

/**
 * This wraps one ServiceSource, which stays fixed for the holder's lifetime.
 */
public final class ServiceHolder implements ServiceInterface, ListenerInterface, CallbackInterface {
    public final ServiceSource source;

    public ServiceHolder(ServiceSource serviceSource) {
        this.source = serviceSource;
    }
}
