/*
 * Composable body for a column scope that shows a text field bound to the input of the current
 * RedeemUiState, with a button below it. Field edits go to viewModel.setInput, and button presses
 * go to a RedeemActionLambda of kind 0. Both functions are remembered per viewModel instance. The
 * button label is one of two fixed strings, chosen by busy.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class RedeemCardContent implements Function3
{
    public final ActivationCodeViewModel viewModel;
    public final State uiState;
    
    public RedeemCardContent(final ActivationCodeViewModel viewModel, final State uiState) {
        this.viewModel = viewModel;
        this.uiState = uiState;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        invoke((ColumnScope)o, (Composer)o2, ((Number)o3).intValue());
        return Unit.INSTANCE;
    }
    
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(final ColumnScope sectionCardScope, final Composer composer, final int n) {
        Intrinsics.checkNotNullParameter(sectionCardScope, "$this$SectionCard");
        // When bit 0 of n is clear, bit 4 is set and the composer allows skipping, the whole body
        // is skipped.
        if ((n & 0x11) == 0x10 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace events start only while tracing is running, and the end call is guarded the same
        // way, so start and end stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2100701509, n, -1, "com.example.pingtext.ui.screens.RedeemScreen.<anonymous>.<anonymous> (RedeemScreen.kt:57)");
        }
        final String input = ((RedeemUiState)this.uiState.getValue()).input;
        // Inside this replace group the callback is rebuilt only when viewModel is a different
        // instance or nothing is remembered yet. Recompositions with the same view model therefore
        // reuse one Function1.
        composer.startReplaceGroup(-435331900);
        final boolean changedInstance = composer.changedInstance(this.viewModel);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            final ActivationCodeViewModel viewModel = this.viewModel;
            rememberedValue = (Function1<String, Unit>) code -> { viewModel.setInput(code); return Unit.INSTANCE; };
            composer.updateRememberedValue(rememberedValue);
        }
        final Function1 onInputChange = (Function1)rememberedValue;
        composer.endReplaceGroup();
        final Modifier element = ComposeBridge.FILL_MAX_WIDTH;
        // The field is given ComposeBridge.FILL_MAX_WIDTH, RedeemScreenKt.codeLabel and
        // ComposeBridge.keyboardOptions(2). The trailing integers are the packed flag masks the
        // Compose call takes.
        OutlinedTextFieldKt.OutlinedTextField(input, onInputChange, element, false, false, null, RedeemScreenKt.codeLabel, null, null, null, null, null, null, false, null, ComposeBridge.keyboardOptions(2), null, true, 0, 0, null, null, null, composer, 1573248, 12779520, 0, 8224696);
        // busy and input are read from uiState again, here for the label and later for the enabled
        // flag.
        final boolean busy = ((RedeemUiState)this.uiState.getValue()).busy;
        final String s = busy ? "\u6838\u9500\u4e2d\u2026" : "\u7acb\u5373\u5151\u6362";
        // A second group follows the same remember rule as the first, this time for the redeem
        // action.
        composer.startReplaceGroup(-435319961);
        final boolean changedInstance2 = composer.changedInstance(this.viewModel);
        Object rememberedValue2 = composer.rememberedValue();
        if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new RedeemActionLambda(this.viewModel, 0);
            composer.updateRememberedValue(rememberedValue2);
        }
        final Function0 onRedeem = (Function0)rememberedValue2;
        composer.endReplaceGroup();
        // The button is enabled only when not busy and the input is not blank.
        PingTextButtons.PingTextButton(s, onRedeem, null, !((RedeemUiState)this.uiState.getValue()).busy && !StringsKt.isBlank(((RedeemUiState)this.uiState.getValue()).input), null, composer, 0, 20);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
