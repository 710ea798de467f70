package app.core;

/**
 * Volatile gives cross-thread visibility of the shared player only. Nothing here locks or creates
 * it.
 */
public final class RingtonePlayerHolder {
    public static final RingtonePlayerHolder INSTANCE = new RingtonePlayerHolder();
    public static volatile RingtonePlayer player;
}
