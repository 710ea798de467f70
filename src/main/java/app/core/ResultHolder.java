/*
 * Serializable wrapper around one raw value that is either a plain success value or a kotlin
 * Result.Failure. Equality and hashing delegate to that value, and a null value hashes to 0.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import kotlin.Result;

// 持有成功值，或以 ErrorMarker 表示的失败
public final class ResultHolder implements Serializable {

    public final Object value;

    public ResultHolder(Object obj) {
        this.value = obj;
    }

    /**
     * Static helper on a raw value: it returns the exception for a Result.Failure and null for
     * anything else, including null.
     */
    public static final Throwable exceptionOrNull(Object obj) {
        return obj instanceof Result.Failure ? ((Result.Failure) obj).exception : null;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof ResultHolder) && Intrinsics.areEqual(this.value, ((ResultHolder) obj).value);
    }

    @Override
    public int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public String toString() {
        Object $this$toString_u2dimpl = this.value;
        // A failure prints with its own toString; anything else, null included, prints as
        // "Success(value)".
        return ($this$toString_u2dimpl instanceof Result.Failure) ? $this$toString_u2dimpl.toString() : "Success(" + $this$toString_u2dimpl + ")";
    }
}
