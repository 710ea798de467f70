package app.core;

/**
 * Holds no state. Running it only hides the glow through AlertController.stopGlowSoon(0).
 */
public final class DelegatingRunnable implements Runnable {
    @Override
    public final void run() {
        AlertController.INSTANCE.stopGlowSoon(0L);
    }
}
