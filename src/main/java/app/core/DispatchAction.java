package app.core;

import androidx.compose.runtime.MutableState;

public final class DispatchAction implements Action {
    // selects which of the actions below this instance performs
    public final int kind;
    /**
     * The types of subject, first, second and third depend on kind. A mismatch fails with
     * ClassCastException in invoke.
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

    /**
     * Kinds 0 and 1 run the wizard step's state with both file pickers and the view model. Any
     * other kind stops the ringtone, clears the state held in third, then passes the chosen item
     * to first.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                WizardStep wizardStep = (WizardStep) this.subject;
                WizardState step = wizardStep.state;
                WizardActions.runStep((FilePickerLauncher) this.first, (FilePickerLauncher) this.second, (AutostartViewModel) this.third, step);
                return Unit.INSTANCE;
            case 1:
                WizardStep wizardStep2 = (WizardStep) this.subject;
                WizardState step2 = wizardStep2.state;
                WizardActions.runStep((FilePickerLauncher) this.first, (FilePickerLauncher) this.second, (AutostartViewModel) this.third, step2);
                return Unit.INSTANCE;
            default:
                RingtonePlayer ringtonePlayer = (RingtonePlayer) this.subject;
                ringtonePlayer.stop();
                ((MutableState) this.third).setValue(null);
                RingtoneItem item = ((SoundChoice) this.second).key;
                ((Function1) this.first).invoke(item);
                return Unit.INSTANCE;
        }
    }
}
