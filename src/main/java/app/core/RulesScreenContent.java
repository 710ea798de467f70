/*
 * Renders the body of a rules screen as three section cards in a fixed order, each with a header
 * string and a remembered composable lambda. Those lambdas are built from the same mutable state
 * holders, the read-only rule state, the file-picker launcher and the view model, so all three
 * sections share one set of state. The two-argument invoke unboxes Compose's changed mask and
 * forwards it to the composable overload. The composable skips its whole group when Compose
 * reports unchanged inputs and skipping is allowed.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class RulesScreenContent implements BinaryFunction {
    public final AlertSoundViewModel model;
    /**
     * Held as read-only State, unlike the five MutableState holders, so sections receive it only
     * for reading through this type.
     */
    public final State ruleState;
    public final FilePickerLauncher callbacks;
    public final MutableState reminderMode;
    public final MutableState customReminder;
    public final MutableState ruleList;
    public final MutableState enabledRules;
    public final MutableState customSenders;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The int is the changed mask Compose passes in; the shared void result is returned after
        // the composable body finishes.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return VoidResult.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // A value of 2 in the low two bits means no inputs changed. The body runs unless that
        // holds and the composer is also skipping.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            // Trace calls run only while tracing is active, and this start is paired with the end
            // call after the three cards.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1818826186, changed, -1, "com.example.pingtext.ui.screens.RulesScreen.<anonymous> (RulesScreen.kt:198)");
            }

            // --- 提醒方式（全局） ---
            PingComponentsKt.SectionCard(
                    "提醒方式（全局）",
                    null,
                    null,
                    ComposableLambdaKt.rememberComposableLambda(
                            -1075875617,
                            true,
                            new GlobalSettingsSection(
                                    this.reminderMode,
                                    this.customReminder,
                                    this.ruleState,
                                    this.callbacks,
                                    this.model
                            ),
                            composer,
                            54
                    ),
                    composer,
                    3078,
                    6
            );

            // --- 内置规则 ---
            PingComponentsKt.SectionCard(
                    "内置规则",
                    null,
                    null,
                    ComposableLambdaKt.rememberComposableLambda(
                            943427848,
                            true,
                            new BuiltInRulesSection(
                                    this.ruleState,
                                    this.model,
                                    this.callbacks,
                                    this.reminderMode,
                                    this.customReminder,
                                    this.ruleList,
                                    this.enabledRules
                            ),
                            composer,
                            54
                    ),
                    composer,
                    3078,
                    6
            );

            // --- 自定义发件人 ---
            PingComponentsKt.SectionCard(
                    "自定义发件人",
                    null,
                    null,
                    ComposableLambdaKt.rememberComposableLambda(
                            2022969895,
                            true,
                            new RulesSectionCard(
                                    this.reminderMode,
                                    this.customReminder,
                                    this.ruleList,
                                    this.enabledRules,
                                    this.customSenders,
                                    this.ruleState,
                                    this.callbacks,
                                    this.model
                            ),
                            composer,
                            54
                    ),
                    composer,
                    3078,
                    6
            );

            // Closes the trace section opened before the cards, under the same tracing check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the three cards from the previous composition in place without
            // rebuilding their lambdas.
            composer.skipToGroupEnd();
        }
    }

    /**
     * The argument order differs from the field order. The five MutableState arguments become
     * reminderMode, customReminder, ruleList, enabledRules and customSenders, in that order, so a
     * caller must pass them in this sequence. The rule state, the launcher and the model come
     * after them.
     */
    public RulesScreenContent(MutableState mutableState,
                              MutableState mutableState2,
                              MutableState mutableState3,
                              MutableState mutableState4,
                              MutableState mutableState5,
                              State state,
                              FilePickerLauncher filePickerLauncher,
                              AlertSoundViewModel alertSoundViewModel) {
        // Plain field assignments with no null checks; each holder is shared with the section
        // lambdas built in invoke, not copied.
        this.model = alertSoundViewModel;
        this.ruleState = state;
        this.callbacks = filePickerLauncher;
        this.reminderMode = mutableState;
        this.customReminder = mutableState2;
        this.ruleList = mutableState3;
        this.enabledRules = mutableState4;
        this.customSenders = mutableState5;
    }
}
