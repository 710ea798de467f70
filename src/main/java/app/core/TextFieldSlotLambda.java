/*
 * Composable slot that only calls the inner text field content it receives, forwarding the
 * composer and that content's change bits.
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

public final class TextFieldSlotLambda extends Lambda implements Function3 {
    public static final TextFieldSlotLambda INSTANCE = new TextFieldSlotLambda(3);

    public TextFieldSlotLambda(int i) {
        super(i);
    }

    @Override // Function3
    public final Object invoke(Object o1, Object o2, Object o3) {
        invoke((Function2) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableInferredTarget(scheme = "[0[0]]")
    public final void invoke(Function2 function2, Composer composer, int i) {
        int i2;
        // When the caller left the parameter's change bits unset, they are worked out here: 4 if
        // the lambda instance changed since the last run, 2 if it is the same.
        if ((i & 6) == 0) {
            if (composer.changedInstance(function2)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i |= i2;
        }
        // Masked with 19, the value 18 means the content was reported unchanged; the body is then
        // skipped if the composer allows it.
        if ((i & 19) != 18 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2105616367, i, -1, "androidx.compose.foundation.text.ComposableSingletons$BasicTextFieldKt.lambda-2.<anonymous> (BasicTextField.kt:761)");
            }
            // Only the parameter's bits (i & 14) are passed on.
            function2.invoke(composer, i & 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
