/*
 * Gate that lets one claim through until it is released.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleClaimGate extends AlertStrategy {

    public final AtomicReference claimed = new AtomicReference(null);

    @Override
    public boolean matches(StateNode state) {
        StateHolder2 holder = (StateHolder2) state;
        // Only the caller that swaps null for the token gets true; others get false until
        // resolveEffects clears it.
        return claimed.compareAndSet(null, ResultKt.CLAIM_TOKEN);
    }

    @Override
    public Continuation[] resolveEffects(StateNode state) {
        StateHolder2 holder = (StateHolder2) state;
        // Clearing reopens the gate for the next claim.
        claimed.set(null);
        return ResultKt.NO_CONTINUATIONS;
    }
}
