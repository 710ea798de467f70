/*
 * Composable body of the permission wizard screen, run with a Composer and change flags. It reads
 * WizardUiState from the held State and either shows an all-done card with a back action, or shows
 * progress, the current step card, an optionally expanded list of the other unfinished steps, the
 * last message and a back button. Click handlers for steps are remembered lambdas keyed on the
 * step, both activity-result launchers and the view model, so they are rebuilt only when one of
 * those changes. The expanded flag lives in the shared MutableState, and the two remembered
 * StateSetter lambdas write it.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Implements Function2 so it can be handed to Compose as a content lambda taking (Composer, Int).
 */
public final class PermissionWizardContent implements Function2 {
    /**
     * Holds WizardUiState; the body rereads getValue() each time instead of caching it, so each
     * read sees the current value.
     */
    public final State wizardState;
    /**
     * Called by the all-done card and by the back button.
     */
    public final Function0 onBack;
    /**
     * Passed to every DispatchAction as the first launcher; both launchers are keys for the
     * remembered step actions.
     */
    public final ManagedActivityResultLauncher onGrantAction;
    public final ManagedActivityResultLauncher onOpenAction;
    /**
     * Receives the step dispatches and the battery-only HandlerAction lambdas.
     */
    public final AutostartViewModel stepHandler;
    /**
     * True shows every pending step card with a collapse button; false shows only an expand button
     * while steps remain.
     */
    public final MutableState listExpanded;

    public PermissionWizardContent(State state, Function0 action, ManagedActivityResultLauncher filePickerLauncher, ManagedActivityResultLauncher secondManagedActivityResultLauncher, AutostartViewModel autostartViewModel, MutableState mutableState) {
        this.wizardState = state;
        this.onBack = action;
        this.onGrantAction = filePickerLauncher;
        this.onOpenAction = secondManagedActivityResultLauncher;
        this.stepHandler = autostartViewModel;
        this.listExpanded = mutableState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int flags) {
        // Low two flag bits equal to 2, while the composer can skip, means nothing needs
        // redrawing, so the previous output is kept.
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-668114624, flags, -1, "com.example.pingtext.ui.screens.PermissionWizardScreen.<anonymous>.<anonymous> (PermissionWizardScreen.kt:134)");
            }
            State state = this.wizardState;
            // Once every step is done, the rest of the wizard is replaced by one SectionCard.
            if (((WizardUiState) state.getValue()).allDone) {
                composer.startReplaceGroup(1185698470);
                PingComponentsKt.SectionCard("全部完成 🎉", null, null, ComposableLambdaKt.rememberComposableLambda(1427195246, true, new AllDoneContent(this.onBack), composer, 54), composer, 3078, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1186631074);
                composer.startReplaceGroup(-1762838424);
                // The progress lambda is keyed on the State object, so a new ProgressLambda is
                // made only when a different State instance is passed in.
                boolean changed = composer.changed(state);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ProgressLambda(state, 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 action = (Function0) rememberedValue;
                composer.endReplaceGroup();
                Modifier modifier = ComposeBridge.heightIn(ComposeBridge.FILL_MAX_WIDTH, 8, Float.NaN);
                long indicatorColor = ColorPalette2.ColorSwatch01;
                MaterialTheme appTheme = MaterialTheme.INSTANCE;
                Indicators.LinearProgressIndicator_GJbTh5U(action, modifier, indicatorColor, ComposeBridge.surfaceVariant(appTheme.getColorScheme(composer, 0)), 0, 0.0f, null, composer, 432, 112);
                // Counts come from the two lists: 2 completed titles out of 5 steps gives "已完成 2 /
                // 5 项".
                String progressText = "已完成 " + ((WizardUiState) state.getValue()).completedTitles.size() + " / " + ((WizardUiState) state.getValue()).steps.size() + " 项";
                TextStyle progressStyle = appTheme.getTypography(composer, 0).getBodyMedium();
                TextComponents.Text__4IGK_g(progressText, null, ComposeBridge.onSurfaceVariant(appTheme.getColorScheme(composer, 0)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, progressStyle, composer, 0, 0, 65530);
                composer.startReplaceGroup(-1762820734);
                // With no completed titles this line is not drawn; the group still opens and
                // closes so the layout stays stable.
                if (!((WizardUiState) state.getValue()).completedTitles.isEmpty()) {
                    // Titles are joined with "、", so ["A", "B"] becomes "已完成：A、B".
                    String completedText = "已完成：" + String.join("、", ((WizardUiState) state.getValue()).completedTitles);
                    TextStyle completedStyle = appTheme.getTypography(composer, 0).getBodySmall();
                    TextComponents.Text__4IGK_g(completedText, null, ComposeBridge.onSurfaceVariant(appTheme.getColorScheme(composer, 0)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, completedStyle, composer, 0, 0, 65530);
                }
                composer.endReplaceGroup();
                WizardStep wizardStep = ((WizardUiState) state.getValue()).currentStep;
                composer.startReplaceGroup(-1762806525);
                AutostartViewModel handler = this.stepHandler;
                ManagedActivityResultLauncher openAction = this.onOpenAction;
                ManagedActivityResultLauncher grantAction = this.onGrantAction;
                // With no current step, no current card is drawn and the code moves on to the
                // pending list.
                if (wizardStep != null) {
                    // Finds the current step's position by matching kind in the full list; with no
                    // match index is -1 and the number shown is 0. A current step third in the
                    // list gives index 2 and number 3.
                    Iterator it = ((WizardUiState) state.getValue()).steps.iterator();
                    int index = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            index = -1;
                            break;
                        } else if (((WizardStep) it.next()).kind == wizardStep.kind) {
                            break;
                        } else {
                            index++;
                        }
                    }
                    StepKind kind = wizardStep.kind;
                    int stepNumber = index + 1;
                    int size = ((WizardUiState) state.getValue()).steps.size();
                    // A blank or whitespace-only OEM label counts as absent; the raw label is
                    // still passed along.
                    boolean hasOemLabel = !StringsKt.isBlank(((WizardUiState) state.getValue()).oemLabel);
                    String oemLabel = ((WizardUiState) state.getValue()).oemLabel;
                    composer.startReplaceGroup(135348819);
                    // changedInstance compares the launchers and handler by identity and changed
                    // compares the step by equality; any change rebuilds DispatchAction variant 0
                    // for this step.
                    boolean actionChanged = composer.changedInstance(grantAction) | composer.changedInstance(openAction) | composer.changedInstance(handler) | composer.changed(wizardStep);
                    Object rememberedAction = composer.rememberedValue();
                    if (actionChanged || rememberedAction == Composer.Companion.getEmpty()) {
                        rememberedAction = new DispatchAction(wizardStep, grantAction, openAction, handler, 0);
                        composer.updateRememberedValue(rememberedAction);
                    }
                    Function0 stepAction = (Function0) rememberedAction;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1762792692);
                    // The two extra actions exist only for the BATTERY kind and are null for any
                    // other step, so the card gets them just there.
                    StepKind batteryKind = StepKind.BATTERY;
                    Function0 firstBatteryAction;
                    if (kind == batteryKind) {
                        // The inner group is opened only for battery steps, while the outer group
                        // opens on both paths so later slots keep their positions.
                        composer.startReplaceGroup(135353292);
                        boolean handlerChanged = composer.changedInstance(handler);
                        Object rememberedHandlerAction = composer.rememberedValue();
                        if (handlerChanged || rememberedHandlerAction == Composer.Companion.getEmpty()) {
                            // Variant 0 goes to the first extra action of the current card;
                            // variants 2 and 3 are used for pending cards.
                            rememberedHandlerAction = new HandlerAction(handler, 0);
                            composer.updateRememberedValue(rememberedHandlerAction);
                        }
                        firstBatteryAction = (Function0) rememberedHandlerAction;
                        composer.endReplaceGroup();
                    } else {
                        firstBatteryAction = null;
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1762784370);
                    Function0 secondBatteryAction;
                    if (kind == batteryKind) {
                        composer.startReplaceGroup(135361614);
                        boolean handlerChanged = composer.changedInstance(handler);
                        Object rememberedHandlerAction = composer.rememberedValue();
                        if (handlerChanged || rememberedHandlerAction == Composer.Companion.getEmpty()) {
                            rememberedHandlerAction = new HandlerAction(handler, 1);
                            composer.updateRememberedValue(rememberedHandlerAction);
                        }
                        secondBatteryAction = (Function0) rememberedHandlerAction;
                        composer.endReplaceGroup();
                    } else {
                        secondBatteryAction = null;
                    }
                    composer.endReplaceGroup();
                    StepCards.StepCard(wizardStep, stepNumber, size, hasOemLabel, oemLabel, stepAction, firstBatteryAction, secondBatteryAction, composer);
                }
                composer.endReplaceGroup();
                // Steps that are neither done nor the current one
                ArrayList pendingSteps = new ArrayList();
                // granted is compared with Boolean.TRUE, so a null granted counts as unfinished. The
                // current step is left out by kind. With no current step, every unfinished step is
                // pending.
                for (Object item : ((WizardUiState) state.getValue()).steps) {
                    WizardStep step = (WizardStep) item;
                    if (!Intrinsics.areEqual(step.granted, Boolean.TRUE)) {
                        WizardStep current = ((WizardUiState) state.getValue()).currentStep;
                        if (step.kind != (current != null ? current.kind : null)) {
                            pendingSteps.add(item);
                        }
                    }
                }
                MutableState mutableState = this.listExpanded;
                // Expanded: every pending step gets a full card, then a collapse button.
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    composer.startReplaceGroup(1188708818);
                    composer.startReplaceGroup(-1762768653);
                    Iterator pendingIterator = pendingSteps.iterator();
                    while (pendingIterator.hasNext()) {
                        WizardStep pendingStep = (WizardStep) pendingIterator.next();
                        // Numbering uses the position in the full steps list, not in the pending
                        // list, so a pending step fourth in the wizard shows 4 even when it is the
                        // first card here.
                        Iterator stepIterator = ((WizardUiState) state.getValue()).steps.iterator();
                        int pendingIndex = 0;
                        while (true) {
                            if (!stepIterator.hasNext()) {
                                pendingIndex = -1;
                                break;
                            } else if (((WizardStep) stepIterator.next()).kind == pendingStep.kind) {
                                break;
                            } else {
                                pendingIndex++;
                            }
                        }
                        int pendingNumber = pendingIndex + 1;
                        int stepCount = ((WizardUiState) state.getValue()).steps.size();
                        boolean pendingHasOemLabel = !StringsKt.isBlank(((WizardUiState) state.getValue()).oemLabel);
                        String pendingOemLabel = ((WizardUiState) state.getValue()).oemLabel;
                        composer.startReplaceGroup(135387635);
                        // Same keys as the current card's action, but DispatchAction variant 1 is
                        // used for pending steps.
                        boolean pendingChanged = composer.changedInstance(grantAction) | composer.changedInstance(openAction) | composer.changedInstance(handler) | composer.changed(pendingStep);
                        Object rememberedPendingAction = composer.rememberedValue();
                        if (pendingChanged || rememberedPendingAction == Composer.Companion.getEmpty()) {
                            rememberedPendingAction = new DispatchAction(pendingStep, grantAction, openAction, handler, 1);
                            composer.updateRememberedValue(rememberedPendingAction);
                        }
                        Function0 pendingAction = (Function0) rememberedPendingAction;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1762753732);
                        StepKind pendingKind = pendingStep.kind;
                        StepKind batteryKind = StepKind.BATTERY;
                        Function0 firstBatteryAction;
                        if (pendingKind == batteryKind) {
                            composer.startReplaceGroup(135392364);
                            boolean handlerChanged = composer.changedInstance(handler);
                            Object rememberedHandlerAction = composer.rememberedValue();
                            if (handlerChanged || rememberedHandlerAction == Composer.Companion.getEmpty()) {
                                // Pending battery cards use HandlerAction variants 2 and 3, where
                                // the current card uses 0 and 1.
                                rememberedHandlerAction = new HandlerAction(handler, 2);
                                composer.updateRememberedValue(rememberedHandlerAction);
                            }
                            firstBatteryAction = (Function0) rememberedHandlerAction;
                            composer.endReplaceGroup();
                        } else {
                            firstBatteryAction = null;
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1762744770);
                        Function0 secondBatteryAction;
                        if (pendingStep.kind == batteryKind) {
                            composer.startReplaceGroup(135401326);
                            boolean handlerChanged = composer.changedInstance(handler);
                            Object rememberedHandlerAction = composer.rememberedValue();
                            if (handlerChanged || rememberedHandlerAction == Composer.Companion.getEmpty()) {
                                rememberedHandlerAction = new HandlerAction(handler, 3);
                                composer.updateRememberedValue(rememberedHandlerAction);
                            }
                            secondBatteryAction = (Function0) rememberedHandlerAction;
                            composer.endReplaceGroup();
                        } else {
                            secondBatteryAction = null;
                        }
                        composer.endReplaceGroup();
                        StepCards.StepCard(pendingStep, pendingNumber, stepCount, pendingHasOemLabel, pendingOemLabel, pendingAction, firstBatteryAction, secondBatteryAction, composer);
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1762734706);
                    // Remembered with no keys, so the collapse setter (StateSetter variant 1) is
                    // created once per composition slot and then reused.
                    Object rememberedCollapse = composer.rememberedValue();
                    if (rememberedCollapse == Composer.Companion.getEmpty()) {
                        rememberedCollapse = new StateSetter(mutableState, 1);
                        composer.updateRememberedValue(rememberedCollapse);
                    }
                    composer.endReplaceGroup();
                    PingTextButtons.PingTextOutlinedButton("收起步骤列表", (Function0) rememberedCollapse, null, false, composer, 54, 12);
                    composer.endReplaceGroup();
                } else if (!pendingSteps.isEmpty()) {
                    composer.startReplaceGroup(1189892429);
                    // With 3 pending steps the label reads "查看全部步骤（还有 3 项未完成）".
                    String expandLabel = "查看全部步骤（还有 " + pendingSteps.size() + " 项未完成）";
                    composer.startReplaceGroup(-1762726803);
                    Object rememberedExpand = composer.rememberedValue();
                    if (rememberedExpand == Composer.Companion.getEmpty()) {
                        rememberedExpand = new StateSetter(mutableState, 2);
                        composer.updateRememberedValue(rememberedExpand);
                    }
                    composer.endReplaceGroup();
                    PingTextButtons.PingTextOutlinedButton(expandLabel, (Function0) rememberedExpand, null, false, composer, 48, 12);
                    composer.endReplaceGroup();
                } else {
                    // Collapsed with nothing pending shows no button; the empty group keeps the
                    // group structure the same as in the other two cases.
                    composer.startReplaceGroup(1190106732);
                    composer.endReplaceGroup();
                }
                // A blank last message is turned into null so that no empty text row is drawn.
                String message = ((WizardUiState) state.getValue()).lastMessage;
                if (StringsKt.isBlank(message)) {
                    message = null;
                }
                composer.startReplaceGroup(-1762722591);
                if (message != null) {
                    TextStyle messageStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
                    TextComponents.Text__4IGK_g(message, null, ComposeBridge.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 65530);
                }
                composer.endReplaceGroup();
                // The back button is shown under every unfinished state and calls onBack directly.
                PingTextButtons.PingTextOutlinedButton("返回", this.onBack, null, false, composer, 6, 12);
                composer.endReplaceGroup();
            }
            // Trace end runs only when tracing is on, matching the guarded start.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
