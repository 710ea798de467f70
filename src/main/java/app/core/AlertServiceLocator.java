package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * Process-wide holder for the alert engine and its collaborators, created lazily on first use.
 */
public final class AlertServiceLocator {
    public static final AlertServiceLocator INSTANCE;
    public static volatile ServiceSource container = null;
    public static final CoroutineScope scope;
    public static volatile AlertEngine service = null;
    public static volatile AlertRuleEngine settings = null;

    static {
        AlertServiceLocator alertServiceLocator = new AlertServiceLocator();
        INSTANCE = alertServiceLocator;
        // One shared scope for every reminder test trigger created here.
        scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(DispatcherHolder.DISPATCHER));
    }

    /**
     * Double-checked locking. The volatile read without the lock is only safe because service is
     * volatile.
     */
    public final AlertEngine getOrCreate(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        AlertEngine alertEngine = service;
        if (alertEngine != null) {
            return alertEngine;
        }
        synchronized (this) {
            AlertEngine alertEngine2 = service;
            if (alertEngine2 == null) {
                // The application context is used so the cached engine never holds an Activity.
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                ServiceSource serviceSource = new ServiceSource(applicationContext);
                AlertRuleEngine alertRuleEngine2 = new AlertRuleEngine(serviceSource.serviceHolder, serviceSource.serviceHolder, serviceSource.serviceHolder);
                Context applicationContext2 = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                ServiceHolder serviceHolder = serviceSource.serviceHolder;
                AlertEngine alertEngine3 = new AlertEngine(applicationContext2, serviceHolder);
                // container and settings are written before service. A thread that sees a non-null
                // service without locking therefore also sees both.
                container = serviceSource;
                settings = alertRuleEngine2;
                service = alertEngine3;
                AlertSinkRegistry.ruleEngine = alertRuleEngine2;
                AlertSinkRegistry.reminderTrigger = new ReminderTestTrigger(alertEngine3, scope);
                alertEngine2 = alertEngine3;
            }
            return alertEngine2;
        }
    }

    /**
     * Does nothing until getOrCreate has run. The alert id is read now, not when the task runs.
     */
    public static void flush() {
        AlertEngine alertEngine = service;
        if (alertEngine != null) {
            long alertId = alertEngine.alertId;
            alertEngine.handler.post(new RedLightHideTask(alertEngine, alertId));
        }
    }
}
