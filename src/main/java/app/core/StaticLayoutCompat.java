/*
 * Forwards a justification mode to StaticLayout.Builder, whose setJustificationMode exists only
 * from API 26, so callers must gate the call on that level.
 */
package app.core;

import android.text.StaticLayout;

public final class StaticLayoutCompat
{
    public static final StaticLayoutCompat INSTANCE;
    
    static {
        INSTANCE = new StaticLayoutCompat();
    }
    
    public static final void setJustification(final StaticLayout.Builder builder, final int justificationMode) {
        builder.setJustificationMode(justificationMode);
    }
}
