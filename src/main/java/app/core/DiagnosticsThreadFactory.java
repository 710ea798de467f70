/*
 * Creates named daemon threads, so work run on them never keeps the JVM from exiting.
 */
package app.core;

import java.util.concurrent.ThreadFactory;

public final class DiagnosticsThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "pingtext-diagnostics");
        thread.setDaemon(true);
        return thread;
    }
}
