package app.core;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;

/**
 * Body of the change-email section card. It shows the email field, then a row with the code field
 * and send button, then an optional error text, then the confirm and back buttons. Every value
 * comes from uiState at composition time.
 */
public final class ChangeEmailSectionContent implements kotlin.jvm.functions.Function3 {
   public final ChangeEmailViewModel viewModel;
   public final kotlin.jvm.functions.Function0 onBack;
   public final State uiState;

   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      this.invoke((androidx.compose.foundation.layout.ColumnScope)scope, (Composer)composer, ((Number)changed).intValue());
      return kotlin.Unit.INSTANCE;
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void invoke(androidx.compose.foundation.layout.ColumnScope $this$SectionCard, Composer $composer, int $changed) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$SectionCard, "$this$SectionCard");
      // When $changed and the composer show nothing to redo, the previous output is reused and the
      // body is not run.
      if (($changed & 0x11) == 16 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-781242135, $changed, -1, "com.example.pingtext.ui.screens.ChangeEmailScreen.<anonymous>.<anonymous> (ChangeEmailScreen.kt:72)");
         }

         State uiState = this.uiState;
         String newEmail = ((ChangeEmailUiState)uiState.getValue()).getEmail();
         // Each callback is remembered in its own replace group. It is rebuilt only when the
         // viewModel instance changes or nothing is stored yet, so the fields keep a stable lambda
         // across recompositions.
         $composer.startReplaceGroup(-742954989);
         ChangeEmailViewModel viewModel = this.viewModel;
         boolean emailSetterChanged = $composer.changedInstance(viewModel);
         Object emailSetter = $composer.rememberedValue();
         if (emailSetterChanged || emailSetter == Composer.Companion.getEmpty()) {
            // Bound reference to viewModel.setNewEmail(String).
            emailSetter = new FunctionAdapter(1, viewModel, ChangeEmailViewModel.class, "setNewEmail", "setNewEmail(Ljava/lang/String;)V", 0, 2);
            $composer.updateRememberedValue(emailSetter);
         }

         kotlin.jvm.functions.Function1 onNewEmailChange = (kotlin.jvm.functions.Function1)emailSetter;
         $composer.endReplaceGroup();
         KeyboardSettings emailKeyboard = new KeyboardSettings(6, 123);
         ModifierCompanion modifier = ModifierCompanion.INSTANCE;
         // The same fill modifier is applied to both the email field and the row below it.
         FillElement fillElement = androidx.compose.foundation.layout.II.I;
         kotlin.jvm.functions.Function1 onEmailChange = onNewEmailChange;
         ChangeEmailComposables.INSTANCE.getClass();
         TextFields.OutlinedTextField(newEmail, onEmailChange, fillElement, false, false, null, ChangeEmailComposables.emailLabel, null, null, null, null, null, null, false,
                 null, emailKeyboard, null, true, 0, 0, null, null, null, $composer, 1573248, 12779520, 0, 8224696);
         Arrangements.INSTANCE.getClass();
         MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.spacedBy(8), ArrangementSpec.VerticalAlignment, $composer, 6);
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
         CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
         Modifier rowModifier = ModifierMaterializer.materialize($composer, fillElement);
         UiNode.Companion.getClass();
         NodeFactory nodeFactory = UiNodeCompanion.constructor;
         // Opens the inline row node, which is created on first insertion and reused afterwards.
         // It must be closed by the endNode after the send button, or the node tree goes out of
         // step.
         if ($composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(nodeFactory);
         } else {
            $composer.useNode();
         }

         Composer rowComposer = Updater.constructor_impl($composer);
         Updater.set_impl_2(rowComposer, rowPolicy, UiNodeCompanion.setMeasurePolicy);
         Updater.set_impl_2(rowComposer, localMap, UiNodeCompanion.setResolvedCompositionLocals);
         NodeUpdater setCompositeKeyHash = UiNodeCompanion.setCompositeKeyHash;
         // The key hash is written only on insertion or when it differs from the remembered value.
         if (rowComposer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(rowComposer.rememberedValue(), compositeKeyHash)) {
            ComposeUtils.applyCompositeKeyHash(compositeKeyHash, rowComposer, compositeKeyHash, setCompositeKeyHash);
         }

         Updater.set_impl_2(rowComposer, rowModifier, UiNodeCompanion.setModifier);
         TextModifierHost rowScope = TextModifierHost.INSTANCE;
         String code = ((ChangeEmailUiState)uiState.getValue()).getCode();
         $composer.startReplaceGroup(449943726);
         boolean codeSetterChanged = $composer.changedInstance(viewModel);
         Object codeSetter = $composer.rememberedValue();
         if (codeSetterChanged || codeSetter == Composer.Companion.getEmpty()) {
            FunctionAdapter codeAdapter = new FunctionAdapter(1, viewModel, ChangeEmailViewModel.class, "setCode", "setCode(Ljava/lang/String;)V", 0, 3);
            $composer.updateRememberedValue(codeAdapter);
            codeSetter = codeAdapter;
         }

         kotlin.jvm.functions.Function1 onCodeChange = (kotlin.jvm.functions.Function1)codeSetter;
         $composer.endReplaceGroup();
         KeyboardSettings codeKeyboard = new KeyboardSettings(3, 123);
         // The code field and send button split the row by weight, 1.0 to 0.9. With 190 units of
         // free width, the field gets 100 and the button 90.
         Modifier codeModifier = rowScope.weight(modifier, 1.0F, true);
         TextFields.OutlinedTextField(code, onCodeChange, codeModifier, false, false, null, ChangeEmailComposables.codeLabel, null, null, null, null, null, null, false,
                 null, codeKeyboard, null, true, 0, 0, null, null, null, $composer, 1572864, 12779520, 0, 8224696);
         // An active countdown takes priority and shows the seconds left, for example 30 followed
         // by the resend suffix. Otherwise canResend picks the resend text over the first-send
         // text.
         String sendLabel = ((ChangeEmailUiState)uiState.getValue()).getCountdownSeconds() > 0 ? ((ChangeEmailUiState)uiState.getValue()).getCountdownSeconds() + "s 后重发"
                 : ((ChangeEmailUiState)uiState.getValue()).getCanResend() ? "重新发送" : "发送验证码";
         // Only a countdown of exactly 0 with no request in flight enables sending, so a negative
         // countdown also keeps the button disabled.
         boolean sendEnabled = ((ChangeEmailUiState)uiState.getValue()).getCountdownSeconds() == 0 && !((ChangeEmailUiState)uiState.getValue()).getSending();
         Modifier sendModifier = rowScope.weight(modifier, 0.9F, true);
         $composer.startReplaceGroup(449969245);
         boolean sendActionChanged = $composer.changedInstance(viewModel);
         Object sendAction = $composer.rememberedValue();
         if (sendActionChanged || sendAction == Composer.Companion.getEmpty()) {
            // Variant 0 of ChangeEmailAction is wired to the send button, and variant 1 below is
            // wired to confirm.
            sendAction = new VerifyInputAction(viewModel, 0);
            $composer.updateRememberedValue(sendAction);
         }

         kotlin.jvm.functions.Function0 onSendCode = (kotlin.jvm.functions.Function0)sendAction;
         $composer.endReplaceGroup();
         PingTextButtons.PingTextOutlinedButton(sendLabel, onSendCode, sendModifier, sendEnabled, $composer, 0, 0);
         $composer.endNode();
         String errorMessage = ((ChangeEmailUiState)uiState.getValue()).getErrorMessage();
         // The group is opened even when errorMessage is null, so the group layout stays the same
         // whether or not the text appears.
         $composer.startReplaceGroup(-742900699);
         if (errorMessage != null) {
            AppTheme theme = AppTheme.INSTANCE;
            TextStyle errorStyle = theme.getTypography($composer, 0).bodyMedium;
            TextComponents.Text__4IGK_g(errorMessage, null, theme.getColorScheme($composer, 0).error, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, errorStyle, $composer, 0, 0, 65530);
         }

         $composer.endReplaceGroup();
         // While sending, confirm shows the wait label and is disabled. It is enabled only when no
         // request is running and canResend is true.
         String confirmLabel = ((ChangeEmailUiState)uiState.getValue()).getSending() ? "请稍候…" : "确认修改";
         $composer.startReplaceGroup(-742893037);
         boolean confirmActionChanged = $composer.changedInstance(viewModel);
         Object confirmAction = $composer.rememberedValue();
         if (confirmActionChanged || confirmAction == Composer.Companion.getEmpty()) {
            confirmAction = new VerifyInputAction(viewModel, 1);
            $composer.updateRememberedValue(confirmAction);
         }

         kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0)confirmAction;
         $composer.endReplaceGroup();
         PingTextButtons.PingTextButton(confirmLabel, onConfirm, null, !((ChangeEmailUiState)uiState.getValue()).getSending() && ((ChangeEmailUiState)uiState.getValue()).getCanResend(), null, $composer,
                 0, 20);
         // The back button always calls onBack directly, with no remembered wrapper.
         PingTextButtons.PingTextOutlinedButton("返回", this.onBack, null, false, $composer, 6, 12);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

   }

   /**
    * Takes uiState first, unlike the field order.
    */
   public ChangeEmailSectionContent(State uiState, ChangeEmailViewModel viewModel, kotlin.jvm.functions.Function0 onBack) {
      this.viewModel = viewModel;
      this.onBack = onBack;
      this.uiState = uiState;
   }
}
