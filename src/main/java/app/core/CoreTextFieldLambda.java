/*
 * Supplies one shared composable lambda that just renders the content lambda it receives. The
 * generic invoke unboxes its three arguments and forwards them to the typed invoke. The typed
 * invoke records whether content changed, skips when the composer allows it, and otherwise calls
 * content between optional trace markers.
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

public final class CoreTextFieldLambda extends Lambda implements Function3 {

    public static final CoreTextFieldLambda INSTANCE = new CoreTextFieldLambda(3);

    @Override
    public final Object invoke(Object content, Object composer, Object changed) {
        invoke((Function2) content, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableInferredTarget(scheme = "[0[0]]")
    public final void invoke(Function2 content, Composer composer, int changed) {
        // Bits masked by 6 carry content's change state; if neither is set, it is computed here: 4
        // means changed, 2 means same.
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(content) ? 4 : 2;
        }
        // Skipping needs the masked flags to equal 18, which includes content state 2 (unchanged),
        // and also needs a skipping composer.
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(671295101, changed, -1, "androidx.compose.foundation.text.ComposableSingletons$CoreTextFieldKt.lambda-1.<anonymous> (CoreTextField.kt:219)");
        }
        // Only the bits masked by 14 are handed on to content.
        content.invoke(composer, changed & 14);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public CoreTextFieldLambda(int arity) {
        super(arity);
    }
}
