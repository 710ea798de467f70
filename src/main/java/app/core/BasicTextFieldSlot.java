/*
 * Singleton composable slot that only calls the composable function it receives, forwarding the
 * composer and that parameter's change bits. The generic three-argument invoke unboxes its
 * arguments and delegates to the typed invoke. That method works out whether the function changed,
 * then either skips or calls it inside optional trace markers.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableInferredTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class BasicTextFieldSlot extends Lambda implements Function3 {
    public static final BasicTextFieldSlot INSTANCE = new BasicTextFieldSlot(3);

    public BasicTextFieldSlot(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        invoke((Function2) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableInferredTarget(scheme = "[0[0]]")
    public final void invoke(Function2 function2, Composer composer, int i) {
        // When bits 2 and 4 are both clear, the caller did not say whether the function changed,
        // so the composer is asked. It sets 4 for a changed instance and 2 for an unchanged one.
        if ((i & 6) == 0) {
            i = i | (composer.changedInstance(function2) ? 4 : 2);
        }

        // For example, flags of 18 have 2 set from the caller, so no instance check is made. Since
        // 18 & 19 is 18, the group is skipped if the composer allows. Flags of 2 give 2 and are
        // never skipped here.
        if ((i & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-34833998, i, -1, "androidx.compose.foundation.text.ComposableSingletons$BasicTextFieldKt.lambda-4.<anonymous> (BasicTextField.kt:845)");
            }

            // Masking with 14 passes on only the bits that describe the function parameter,
            // dropping the skip bit 16.
            function2.invoke(composer, i & 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

    }

}
