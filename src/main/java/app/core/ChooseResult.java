package app.core;

/** What AlertSoundViewModel.chooseSound did with a choice. */
public enum ChooseResult {
    APPLIED, NEEDS_PICKER, VIP_REQUIRED, REJECTED
}
