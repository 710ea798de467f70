package app.core;

import app.core.eg;
import app.core.l9;
import app.core.m9;

public final class FixedStyle
{
    /**
     * Holds color values computed once when the class loads.
     */
    public static final FixedStyle INSTANCE = new FixedStyle();
    public static final long baseColor = eg.II(3959422975L);
    /**
     * The m9.I color with alpha 0.35.
     */
    public static final long translucentColor = l9.l(0.35F, m9.I);
}
