/*
 * HttpFailure value type whose detail is fixed at null, so any two instances compare equal, hash
 * to 0 and print detail=null.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkUnreachable extends HttpFailure {
    public final String detail = null;

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof NetworkUnreachable) && Intrinsics.areEqual(this.detail, ((NetworkUnreachable) obj).detail));
    }

    public final int hashCode() {
        String str = this.detail;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public final String toString() {
        return "NetworkUnreachable(detail=" + this.detail + ")";
    }
}
