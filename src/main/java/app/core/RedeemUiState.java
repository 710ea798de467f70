/*
 * Immutable UI state for a redeem screen: the input text, a busy flag, an optional outcome, a
 * network-guide flag and a wait in seconds. copy makes a new state from an existing one. Equality,
 * hashing and the text form cover all five fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final /* data */ class RedeemUiState {

    public final String input;
    public final boolean busy;

    public final CoroutineLauncher outcome;
    public final boolean showNetworkGuide;
    public final int rateWaitSeconds;

    public RedeemUiState() {
        // Starting state: empty input, not busy, no outcome, no guide, zero wait.
        this("", false, null, false, 0);
    }

    public RedeemUiState(String input, boolean busy, CoroutineLauncher outcome, boolean showNetworkGuide, int rateWaitSeconds) {
        // input must be non-null; outcome may be null.
        Intrinsics.checkNotNullParameter(input, "input");
        this.input = input;
        this.busy = busy;
        this.outcome = outcome;
        this.showNetworkGuide = showNetworkGuide;
        this.rateWaitSeconds = rateWaitSeconds;
    }

    // i2 为缺省参数掩码：置位的参数取 redeemUiState 的现值；outcome 总是取传入值
    public static RedeemUiState copy(RedeemUiState redeemUiState, String str, boolean z, CoroutineLauncher coroutineLauncher, boolean z2, int i, int i2) {
        // Example: a mask of 27 (1 | 2 | 8 | 16) keeps input, busy, showNetworkGuide and
        // rateWaitSeconds from the source, so only outcome changes. Bit 4 is never tested.
        if ((i2 & 1) != 0) {
            str = redeemUiState.input;
        }
        if ((i2 & 2) != 0) {
            z = redeemUiState.busy;
        }
        boolean z3 = z;
        if ((i2 & 8) != 0) {
            z2 = redeemUiState.showNetworkGuide;
        }
        boolean z4 = z2;
        if ((i2 & 16) != 0) {
            i = redeemUiState.rateWaitSeconds;
        }
        // Dereferences the source, so a null redeemUiState throws here even when no mask bit read
        // it.
        redeemUiState.getClass();
        // str can still be null here only if bit 1 was clear and null was passed, and then this
        // check throws.
        Intrinsics.checkNotNullParameter(str, "input");
        return new RedeemUiState(str, z3, coroutineLauncher, z4, i);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RedeemUiState)) {
            return false;
        }
        RedeemUiState n = (RedeemUiState) other;
        if (!Intrinsics.areEqual(this.input, n.input) || this.busy != n.busy || !Intrinsics.areEqual(this.outcome, n.outcome) || this.showNetworkGuide != n.showNetworkGuide || this.rateWaitSeconds != n.rateWaitSeconds) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with factor 31; a null outcome contributes 0.
        // rateWaitSeconds is added last without a further multiply.
        int result = HashCombiner.addBoolean(this.input.hashCode() * 31, this.busy, 31);
        CoroutineLauncher coroutineLauncher = this.outcome;
        int result2 = HashCombiner.addBoolean((result + (coroutineLauncher == null ? 0 : coroutineLauncher.hashCode())) * 31, this.showNetworkGuide, 31);
        return Integer.hashCode(this.rateWaitSeconds) + result2;
    }

    @Override
    public String toString() {
        return "RedeemUiState(input=" + this.input + ", busy=" + this.busy + ", outcome=" + this.outcome + ", showNetworkGuide=" + this.showNetworkGuide + ", rateWaitSeconds=" + this.rateWaitSeconds + ")";
    }
}
