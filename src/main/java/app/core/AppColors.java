package app.core;

public abstract class AppColors {
    /**
     * Converts the packed ARGB literal once into the color long used elsewhere.
     */
    public static final long RED_COLOR = NodeChainUtils.argbColor(4294907716L);
}
