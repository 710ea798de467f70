/*
 * Carries a failure outcome: an optional reason code, a required user-facing message and an
 * optional retry delay in milliseconds. equals, hashCode and toString cover all three fields, and
 * toString prints them under the name Failure.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class FailureResult extends CoroutineLauncher {
   public final String reasonCode;
   public final String userMessage;
   public final Long retryAfterMs;

   public FailureResult(String reasonCode, String userMessage, Long retryAfterMs) {
      super();
      // A null userMessage throws here, before any field is set.
      Intrinsics.checkNotNullParameter(userMessage, "userMessage");
      this.reasonCode = reasonCode;
      this.userMessage = userMessage;
      this.retryAfterMs = retryAfterMs;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FailureResult)) {
         return false;
      } else {
         FailureResult otherResult = (FailureResult)other;
         if (!Intrinsics.areEqual(this.reasonCode, otherResult.reasonCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.userMessage, otherResult.userMessage)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.retryAfterMs, otherResult.retryAfterMs);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash of reasonCode (0 when null) times 31 is combined with userMessage by
      // HashCombiner.combine. The hash of the retry delay (0 when null) is then added.
      int result = HashCombiner.combine((this.reasonCode == null ? 0 : this.reasonCode.hashCode()) * 31, this.userMessage, 31);
      Long retryAfterMs = this.retryAfterMs;
      return result + (retryAfterMs == null ? 0 : retryAfterMs.hashCode());
   }

   @Override
   public final String toString() {
      return "Failure(reasonCode=" + this.reasonCode + ", userMessage=" + this.userMessage + ", retryAfterMs=" + this.retryAfterMs + ")";
   }
}
