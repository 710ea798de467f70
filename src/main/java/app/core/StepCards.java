package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;

/** A wizard step's card: "步骤 n / size" over {@link WizardStepCardContent}. */
public final class StepCards {
    public static void StepCard(WizardStep step, int stepNumber, int size, boolean hasOemLabel, String oemLabel, Function0 onAction, Function0 onOemPage, Function0 onConfirmed, Composer composer) {
        composer.startReplaceGroup(-1102559259);
        PingComponentsKt.SectionCard("步骤 " + stepNumber + " / " + size, null, null, ComposableLambdaKt.rememberComposableLambda(-1102559259, true, new WizardStepCardContent(step, onAction, hasOemLabel, onOemPage, oemLabel, onConfirmed), composer, 54), composer, 3072, 6);
        composer.endReplaceGroup();
    }
}
