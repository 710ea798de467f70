/*
 * Adapts a ServiceSource to three interfaces by forwarding each call to one of the source's
 * members.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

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
        // Runs a TrafficRulesLoader for the source on the IO dispatcher through withContext; the
        // caller suspends until the loader finishes and then receives its result.
        return BuildersKt.withContext(Dispatchers.getIO(), new TrafficRulesLoader(source, null), continuation);
    }

    @Override
    public Object loadAlertSettings(Continuation continuation) {
        // Delegates to the initializer and passes the continuation through unchanged.
        return source.initializer.loadSettings(continuation);
    }
}
