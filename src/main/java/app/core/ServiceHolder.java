package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * This wraps one ServiceSource, which stays fixed for the holder's lifetime.
 */
public final class ServiceHolder implements ServiceInterface, ListenerInterface, CallbackInterface {
    public final ServiceSource source;

    public ServiceHolder(ServiceSource serviceSource) {
        this.source = serviceSource;
    }

    @Override
    public TaggedHolder ruleHolder() {
        return source.rulesRepository;
    }

    @Override
    public Object smsNumberRules(boolean enabledOnly, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new TrafficRulesLoader(source, null), continuation);
    }

    // Stand-in until the alert settings store (issue 6) is built: the defaults AlertSettings2 holds.
    @Override
    public Object loadAlertSettings(Continuation continuation) {
        return new AlertSettings2();
    }
}
