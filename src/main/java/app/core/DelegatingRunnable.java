package app.core;

/**
 * Holds no state. Running it only calls AlertController.hideGlow().
 */
public final class DelegatingRunnable implements Runnable {
    @Override
    public final void run() {
        AlertController.hideGlow();
    }
}
