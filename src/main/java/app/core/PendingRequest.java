/*
 * Pairs a bounds provider with a request continuation and formats both into a debug string.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class PendingRequest {

    public final BoundsProvider bounds;
    public final RequestContinuation continuation;

    public PendingRequest(BoundsProvider bounds, RequestContinuation continuation) {
        this.bounds = bounds;
        this.continuation = continuation;
    }

    @Override
    public final String toString() {
        RequestContinuation requestContinuation = this.continuation;
        // A named coroutine context is not supported here
        if ((requestContinuation.context.get(ContextKeys.NAME_KEY) != null)) {
            throw new ClassCastException();
        }
        // The identity is printed in base 16, so a hash of 255 appears as ff.
        int hexString = hashCode();
        NumberFormatting.checkRadix(16);
        String internalHex = Integer.toString(hexString, 16);
        Intrinsics.checkNotNullExpressionValue(internalHex, "toString(this, checkRadix(radix))");
        // Bounds are read by calling the provider each time, so the string shows the current
        // value, not one captured at construction.
        return "Request@" + internalHex + "(currentBounds()=" + this.bounds.invoke() + ", continuation=" + requestContinuation + ")";
    }
}
