/*
 * Packs the arguments of several no-argument callbacks into one Function0 and picks the action by
 * kind when invoke runs. Kinds 0 and 1 both hand the step kind of the WizardStep in subject to
 * WizardActions.runStep, along with two result launchers and an AutostartViewModel. Any other kind
 * stops a ringtone preview, clears a state holder and reports the chosen sound.
 */
package app.core;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchAction implements Function0 {
    // selects which of the actions below this instance performs
    public final int kind;
    /**
     * The payload fields are cast differently per kind: subject is a WizardStep for kinds 0 and 1
     * and a RingtonePlayer otherwise, and third is the view model or a MutableState.
     */
    public final Object subject;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchAction(Object subject, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                WizardStep wizardStep = (WizardStep) this.subject;
                StepKind step = wizardStep.kind;
                WizardActions.runStep((ManagedActivityResultLauncher) this.first, (ManagedActivityResultLauncher) this.second, (AutostartViewModel) this.third, step);
                return Unit.INSTANCE;
            case 1:
                WizardStep wizardStep2 = (WizardStep) this.subject;
                StepKind step2 = wizardStep2.kind;
                WizardActions.runStep((ManagedActivityResultLauncher) this.first, (ManagedActivityResultLauncher) this.second, (AutostartViewModel) this.third, step2);
                return Unit.INSTANCE;
            default:
                // Playback stops and the state is set to null before the callback receives the
                // chosen item's key, so the listener runs with no preview active.
                RingtonePlayer ringtonePlayer = (RingtonePlayer) this.subject;
                ringtonePlayer.stop();
                ((MutableState) this.third).setValue(null);
                RingtoneItem item = ((SoundChoice) this.second).key;
                ((Function1) this.first).invoke(item);
                return Unit.INSTANCE;
        }
    }
}
