/*
 * Handles a submitted pattern for an alert rule. If the session's role state is enabled and the
 * pattern isn't blank, it test-compiles the pattern and, when that succeeds, stores it with the
 * override flag under the rule's id. In every case it then sets the text state to null and returns
 * Unit.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;

public final class PatternSubmitAction implements Function2 {
    public final AlertRule $idProvider;
    public final AlertSoundViewModel $store;
    public final MutableState<String> $textState$delegate;

    public PatternSubmitAction(AlertSoundViewModel alertSoundViewModel, AlertRule alertRule, MutableState mutableState) {
        this.$store = alertSoundViewModel;
        this.$idProvider = alertRule;
        this.$textState$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        String pattern = (String) object;
        boolean mapOverride = (Boolean) object2;
        Intrinsics.I11(pattern, "pattern");
        String id = this.$idProvider.getId();
        AlertSoundViewModel store = this.$store;
        Intrinsics.I11(id, "id");
        StateChecks checks = StateChecks.INSTANCE;
        EntitlementState session = (EntitlementState) store.sessionProvider.invoke();
        checks.getClass();
        Intrinsics.I11(session, "state");
        if (session.resolveRoleState().enabled && !StringUtils.isBlank(pattern)) {
            // Only patterns that compile are stored.
            Object result;
            // A compile failure is caught into a failure result instead of escaping, so a bad
            // pattern is skipped and the text state is still reset below.
            try {
                result = new CompiledPattern(pattern);
            } catch (Throwable e) {
                result = ResultFactory.createFailure(e);
            }
            if (ResultHolder.exceptionOrNull(result) == null) {
                store.applyPattern(id, new PatternEntry(pattern, mapOverride));
            }
        }
        this.$textState$delegate.setValue(null);
        return Unit.INSTANCE;
    }
}
