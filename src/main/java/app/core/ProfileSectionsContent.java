/*
 * Draws the profile screen body as four section cards in a fixed order: account, card keys and
 * tier, reminder settings, and about. It takes the callbacks and states passed at construction and
 * hands subsets of them to each card's content lambda. accountCallback and accountState are shared
 * across several cards. It skips all work when the composer reports that nothing changed.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ProfileSectionsContent implements Function2 {
    /**
     * Shared by the account, card-key and reminder cards.
     */
    public final Function0 accountCallback;
    /**
     * Read by both the account card and the card-key card.
     */
    public final State accountState;
    public final MutableState accountEditState;
    public final Function0 nicknameCallback;
    public final Function0 signOutCallback;
    public final MutableState passwordState;
    public final Function0 passwordCallback;
    public final MutableState archiveState;
    public final SettingsViewModel reminderSettings;
    public final boolean remindersEnabled;
    public final State reminderState;
    public final Function0 reminderCallback;
    public final MutableState aboutState;
    public final Function0 nicknameEditCallback;

    /**
     * The parameter order differs from the field order. The first three functions are the account,
     * nickname and sign-out callbacks, and action4 is the password callback.
     */
    public ProfileSectionsContent(Function0 action, Function0 action2, Function0 action3, State state, MutableState mutableState, Function0 action4, MutableState mutableState2, MutableState mutableState3, boolean z, SettingsViewModel settingsViewModel, State state2, Function0 action5, MutableState mutableState4, Function0 nicknameEditCallback) {
        this.accountCallback = action;
        this.nicknameCallback = action2;
        this.signOutCallback = action3;
        this.accountState = state;
        this.accountEditState = mutableState;
        this.passwordCallback = action4;
        this.passwordState = mutableState2;
        this.archiveState = mutableState3;
        this.remindersEnabled = z;
        this.reminderSettings = settingsViewModel;
        this.reminderState = state2;
        this.reminderCallback = action5;
        this.aboutState = mutableState4;
        this.nicknameEditCallback = nicknameEditCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Renders unless the low two flag bits are 2 and the composer is skipping, in which case
        // the else branch skips the whole group.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1794235998, i, -1, "com.example.pingtext.ui.screens.ProfileScreen.<anonymous> (ProfileScreen.kt:126)");
            }
            State state = this.accountState;
            MutableState mutableState = this.accountEditState;
            Function0 action = this.nicknameCallback;
            Function0 action2 = this.signOutCallback;
            Function0 action3 = this.accountCallback;
            // The Account card gets the three account callbacks, the account state, its edit state
            // and the nickname-edit callback.
            PingComponentsKt.SectionCard("账号", null, null, ComposableLambdaKt.rememberComposableLambda(-1354363189, true, new ProfileSectionCard(action3, action, action2, state, mutableState, this.nicknameEditCallback), composer, 54), composer, 3078, 6);
            Function0 action4 = this.passwordCallback;
            Function0 action3b = this.accountCallback;
            MutableState mutableState2 = this.passwordState;
            MutableState mutableState3 = this.archiveState;
            // The card-key and tier card reuses accountState as its first argument, next to the
            // password and archive states.
            PingComponentsKt.SectionCard("卡密与档位", null, null, ComposableLambdaKt.rememberComposableLambda(-374254220, true, new ProfileSectionContent(state, action4, action3b, mutableState2, mutableState3), composer, 54), composer, 3078, 6);
            SettingsViewModel settingsViewModel = this.reminderSettings;
            boolean z = this.remindersEnabled;
            Function0 action3c = this.accountCallback;
            State state2 = this.reminderState;
            Function0 action5 = this.reminderCallback;
            // The reminder settings card also gets the view model, the reminders flag and the
            // reminder state.
            PingComponentsKt.SectionCard("提醒设置", null, null, ComposableLambdaKt.rememberComposableLambda(-1048321005, true, new FloatingWindowSection(z, action3c, settingsViewModel, state2, action5), composer, 54), composer, 3078, 6);
            MutableState mutableState4 = this.aboutState;
            // The About card takes only its own state. Each card uses a distinct key, so their
            // content lambdas are remembered separately.
            PingComponentsKt.SectionCard("关于", null, null, ComposableLambdaKt.rememberComposableLambda(-1722387790, true, new ProfileSectionContent2(mutableState4), composer, 54), composer, 3078, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
