/*
 * Immutable value made of a success flag and five nullable details: token, expiry in seconds,
 * reason, message and retry delay in milliseconds. Equality, hashing and the text form cover all
 * six fields in declaration order. Nulls compare equal to each other and add 0 to the hash.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final /* data */ class PasswordSetResult {
    public final boolean ok;
    public final String token;
    public final Long expiresInSeconds;
    public final String reason;
    public final String message;
    public final Long retryAfterMs;

    // i 为缺省参数掩码：置位的参数取 null
    public PasswordSetResult(boolean z, String str, Long l, String str2, String str3, Long l2, int i) {
        // Bit 1 is never read, so ok is always taken from z; bits 2, 4, 8, 16 and 32 clear token
        // through retryAfterMs in order. For example, i = 6 clears token and expiresInSeconds and
        // keeps the other three arguments.
        String token = (i & 2) != 0 ? null : str;
        Long expiresInSeconds = (i & 4) != 0 ? null : l;
        String reason = (i & 8) != 0 ? null : str2;
        String message = (i & 16) != 0 ? null : str3;
        Long retryAfterMs = (i & 32) != 0 ? null : l2;
        this.ok = z;
        this.token = token;
        this.expiresInSeconds = expiresInSeconds;
        this.reason = reason;
        this.message = message;
        this.retryAfterMs = retryAfterMs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PasswordSetResult) {
            PasswordSetResult n = (PasswordSetResult) obj;
            // Intrinsics.areEqual is null-safe, so two null tokens count as equal, but a null
            // token and a non-null token do not.
            if (this.ok != n.ok || !Intrinsics.areEqual(this.token, n.token) || !Intrinsics.areEqual(this.expiresInSeconds, n.expiresInSeconds) || !Intrinsics.areEqual(this.reason, n.reason) || !Intrinsics.areEqual(this.message, n.message) || !Intrinsics.areEqual(this.retryAfterMs, n.retryAfterMs)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step adds the next field's hash and multiplies by 31, with int overflow wrapping.
        // When every nullable field is null, the result is Boolean.hashCode(ok) * 31^5.
        int result2 = Boolean.hashCode(this.ok) * 31;
        String $this$hashCode$iv = this.token;
        int $i$f$hashCode = $this$hashCode$iv == null ? 0 : $this$hashCode$iv.hashCode();
        int result3 = (result2 + $i$f$hashCode) * 31;
        Long $this$hashCode$iv2 = this.expiresInSeconds;
        int i3 = 0;
        int $i$f$hashCode2 = $this$hashCode$iv2 == null ? 0 : $this$hashCode$iv2.hashCode();
        int result4 = (result3 + $i$f$hashCode2) * 31;
        String $this$hashCode$iv3 = this.reason;
        int $i$f$hashCode3 = $this$hashCode$iv3 == null ? 0 : $this$hashCode$iv3.hashCode();
        int result5 = (result4 + $i$f$hashCode3) * 31;
        String $this$hashCode$iv4 = this.message;
        int $i$f$hashCode4 = $this$hashCode$iv4 == null ? 0 : $this$hashCode$iv4.hashCode();
        int result6 = (result5 + $i$f$hashCode4) * 31;
        Long $this$hashCode$iv5 = this.retryAfterMs;
        if ($this$hashCode$iv5 != null) {
            i3 = $this$hashCode$iv5.hashCode();
        }
        return result6 + i3;
    }

    @Override
    public String toString() {
        // Absent fields print as "null" in this text.
        return "PasswordSetResult(ok=" + this.ok + ", token=" + this.token + ", expiresInSeconds=" + this.expiresInSeconds + ", reason=" + this.reason + ", message=" + this.message + ", retryAfterMs=" + this.retryAfterMs + ")";
    }
}
