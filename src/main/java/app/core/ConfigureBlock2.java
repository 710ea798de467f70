/*
 * Semantics configuration block that marks a node's progress as indeterminate rather than a
 * bounded range. It keeps no state, so one shared instance can serve every node.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class ConfigureBlock2 extends Lambda implements Function1
{
    /**
     * Shared stateless block; it sets the receiver's progress range info to
     * ProgressBarRangeInfo.Indeterminate.
     */
    public static final ConfigureBlock2 INSTANCE = new ConfigureBlock2(1);
    
    public ConfigureBlock2(final int arity) {
        super(arity);
    }
    
    @Override
    public final Object invoke(final Object o) {
        // The argument is cast to SemanticsPropertyReceiver, so passing any other type fails with
        // ClassCastException; the Unit return satisfies Function1.
        SemanticsPropertiesKt.setProgressBarRangeInfo((SemanticsPropertyReceiver)o, ProgressBarRangeInfo.Companion.getIndeterminate());
        return Unit.INSTANCE;
    }
}
