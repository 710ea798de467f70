/*
 * Runnable that ends one alert. It first stops the engine's playback with sink notification, which
 * dismisses using the engine's alertId. It then asks the red-light sink, if one is registered, to
 * hide the light for this task's own alertId.
 */
package app.core;

import com.telritec.pingtext.core.alert.IRedLightSink;

public final class RedLightHideTask implements Runnable {
    public final AlertEngine engine;

    public final long alertId;

    public RedLightHideTask(AlertEngine alertEngine, long alertId) {
        this.engine = alertEngine;
        this.alertId = alertId;
    }

    @Override
    public final void run() {
        this.engine.stopAlert(true);
        RedLightBridge bridge = RedLightBridge.INSTANCE;
        long alertId = this.alertId;
        bridge.getClass();
        IRedLightSink redLightSink = RedLightBridge.sink;
        if (redLightSink != null) {
            redLightSink.hideRedLight(alertId);
        }
    }
}
