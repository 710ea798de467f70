package app.core;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import app.core.EZ;
import app.core.Ro;
import app.core.So;
import app.core.Xo;
import app.core.gG;
import app.core.hu;
import app.core.l11II;
import app.core.y80;
import app.core.zb;

public final class RedeemCardContent implements Xo
{
    public final ActivationCodeViewModel viewModel;
    public final State uiState;
    
    public RedeemCardContent(final ActivationCodeViewModel viewModel, final State uiState) {
        this.viewModel = viewModel;
        this.uiState = uiState;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        invoke((SectionCardScope)o, (Composer)o2, ((Number)o3).intValue());
        return y80.INSTANCE;
    }
    
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(final SectionCardScope sectionCardScope, final Composer composer, final int n) {
        Intrinsics.checkNotNullParameter(sectionCardScope, "$this$SectionCard");
        // Skipped only when no argument is marked changed and the composer allows skipping.
        if ((n & 0x11) == 0x10 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2100701509, n, -1, "com.example.pingtext.ui.screens.RedeemScreen.<anonymous>.<anonymous> (RedeemScreen.kt:57)");
        }
        final String input = ((RedeemUiState)this.uiState.getValue()).input;
        composer.startReplaceGroup(-435331900);
        // The callback is rebuilt only when the view model instance changes, so the text field
        // gets the same lambda across recompositions.
        final boolean changedInstance = composer.changedInstance(this.viewModel);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new l11II(1, this.viewModel, ActivationCodeViewModel.class, "setInput", "setInput(Ljava/lang/String;)V", 0, 11);
            composer.updateRememberedValue(rememberedValue);
        }
        final So onInputChange = (So)rememberedValue;
        composer.endReplaceGroup();
        final FillElement element = androidx.compose.foundation.layout.II.I;
        // The trailing integers are changed and default bit masks tied to the argument order; any
        // change to the arguments must keep them in step.
        gG.OutlinedTextField(input, onInputChange, element, false, false, null, zb.I, null, null, null, null, null, null, false, null, new hu(2, 123), null, true, 0, 0, null, null, null, composer, 1573248, 12779520, 0, 8224696);
        final boolean busy = ((RedeemUiState)this.uiState.getValue()).busy;
        // The label switches with busy.
        final String s = busy ? "\u6838\u9500\u4e2d\u2026" : "\u7acb\u5373\u5151\u6362";
        // Each remember block uses its own group key so the two remembered values are never
        // confused.
        composer.startReplaceGroup(-435319961);
        final boolean changedInstance2 = composer.changedInstance(this.viewModel);
        Object rememberedValue2 = composer.rememberedValue();
        if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new RedeemActionLambda(this.viewModel, 0);
            composer.updateRememberedValue(rememberedValue2);
        }
        final Ro onRedeem = (Ro)rememberedValue2;
        composer.endReplaceGroup();
        // The button is enabled only when not busy and EZ.bl returns false for the input.
        PingTextButtons.PingTextButton(s, onRedeem, null, !((RedeemUiState)this.uiState.getValue()).busy && !EZ.bl(((RedeemUiState)this.uiState.getValue()).input), null, composer, 0, 20);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
