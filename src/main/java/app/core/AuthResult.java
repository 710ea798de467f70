/*
 * Models the outcome of an authentication attempt as one of two value types. Success carries a
 * LoginSession. Failure carries a reason, a message and an optional retryAfterMs value. The base
 * constructor is private, so only the nested classes extend it, and they do so through the marker
 * constructor by passing null. Both subclasses compare and hash by all of their fields, so two
 * results built from equal data are interchangeable.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AuthResult {

    public static final int $stable = 0;

    private AuthResult() {
    }

    /**
     * Subclasses call this with null; the marker argument is never read.
     */
    public AuthResult(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    public static final class Failure extends AuthResult {
        public static final int $stable = 0;
        private final String message;
        private final String reason;
        private final Long retryAfterMs;

        /**
         * Defaulting constructor: when bit 4 of the mask is set the passed Long is ignored and
         * retryAfterMs becomes null, so mask 4 drops the delay while mask 0 keeps l.
         */
        public Failure(String reason, String message, Long l, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this(reason, message, (i & 4) != 0 ? null : l);
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Failure)) {
                return false;
            }
            Failure failure = (Failure) other;
            return Intrinsics.areEqual(this.reason, failure.reason) && Intrinsics.areEqual(this.message, failure.message) && Intrinsics.areEqual(this.retryAfterMs, failure.retryAfterMs);
        }

        public final int hashCode() {
            // Starts from reason's hash times 31, folds in message through HashCombiner, then adds
            // the retry value's hash, with a null delay adding 0.
            int iHashCode = HashCombiner.combine(this.reason.hashCode() * 31, this.message, 31);
            Long l = this.retryAfterMs;
            return iHashCode + (l == null ? 0 : l.hashCode());
        }

        public final String toString() {
            return "Failure(reason=" + this.reason + ", message=" + this.message + ", retryAfterMs=" + this.retryAfterMs + ")";
        }

        public Failure(String reason, String message, Long l) {
            super(null);
            // reason and message must be non-null; retryAfterMs alone may be null.
            Intrinsics.checkNotNullParameter(reason, "reason");
            Intrinsics.checkNotNullParameter(message, "message");
            this.reason = reason;
            this.message = message;
            this.retryAfterMs = l;
        }

        public final String getReason() {
            return this.reason;
        }

        public final String getMessage() {
            return this.message;
        }

        public final Long getRetryAfterMs() {
            return this.retryAfterMs;
        }
    }

    public static final class Success extends AuthResult {
        public static final int $stable = 0;
        private final LoginSession session;

        public Success(LoginSession session) {
            super(null);
            Intrinsics.checkNotNullParameter(session, "session");
            this.session = session;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Success)) {
                return false;
            }
            // Two successes are equal exactly when their sessions are equal under
            // LoginSession.equals.
            return Intrinsics.areEqual(this.session, ((Success) other).session);
        }

        public final int hashCode() {
            return this.session.hashCode();
        }

        public final String toString() {
            return "Success(session=" + this.session + ")";
        }

        public final LoginSession getSession() {
            return this.session;
        }
    }
}
