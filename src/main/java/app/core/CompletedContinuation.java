/*
 * Holds the outcome of a resumed continuation as an immutable value: a result plus an optional
 * cancel handler, an onCancellation callback, an idempotentResume value and a cancellation cause.
 * Two masked helpers build instances. The secondary constructor drops chosen arguments to null,
 * and copy swaps in a new handler or cause while carrying the other fields over. equals, hashCode
 * and toString compare, hash and print all five fields.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancelHandler;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.CancellationException;

public final class CompletedContinuation {
   public final Object result;
   public final CancelHandler cancelHandler;
   public final Function1 onCancellation;
   public final Object idempotentResume;
   public final Throwable cancelCause;

   public CompletedContinuation(Object result, CancelHandler cancelHandler, Function1 onCancellation, Object idempotentResume, Throwable cancelCause) {
      this.result = result;
      this.cancelHandler = cancelHandler;
      this.onCancellation = onCancellation;
      this.idempotentResume = idempotentResume;
      this.cancelCause = cancelCause;
   }

   // Set bits in mask replace the argument with null: 2 the handler, 4 onCancellation, 16 the cause.
   public CompletedContinuation(Object result, CancelHandler cancelHandler, Function1 onCancellation, CancellationException cancelCause, int mask) {
      // idempotentResume is always null on this path, whatever the mask. For example, mask 6 nulls
      // both the handler and onCancellation but keeps the cause.
      this(result, (mask & 2) != 0 ? null : cancelHandler, (mask & 4) != 0 ? null : onCancellation, null, (mask & 16) != 0 ? null : cancelCause);
   }

   // Set bits in mask keep the original's value instead of the argument: 2 the handler, 16 the cause.
   public static CompletedContinuation copy(CompletedContinuation original, CancelHandler cancelHandler, CancellationException cancelCause, int mask) {
      // result, onCancellation and idempotentResume always come from the original; only the
      // handler and the cause can change. Example: mask 16 takes the new handler and keeps the
      // original cause.
      Object result = original.result;
      CancelHandler handler = (mask & 2) != 0 ? original.cancelHandler : cancelHandler;
      Function1 onCancellation = original.onCancellation;
      Object idempotentResume = original.idempotentResume;
      Throwable cause = (mask & 16) != 0 ? original.cancelCause : cancelCause;
      return new CompletedContinuation(result, handler, onCancellation, idempotentResume, cause);
   }

   @Override
   public final String toString() {
      return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ")";
   }

   @Override
   public final int hashCode() {
      Object result = this.result;
      // Folds the five fields in declaration order, multiplying by 31 between steps. A null field
      // adds 0, so objects that equals treats as equal get equal hashes.
      int hash = (result == null ? 0 : result.hashCode()) * 31;
      CancelHandler cancelHandler = this.cancelHandler;
      hash = (hash + (cancelHandler == null ? 0 : cancelHandler.hashCode())) * 31;
      Function1 onCancellation = this.onCancellation;
      hash = (hash + (onCancellation == null ? 0 : onCancellation.hashCode())) * 31;
      Object idempotentResume = this.idempotentResume;
      hash = (hash + (idempotentResume == null ? 0 : idempotentResume.hashCode())) * 31;
      Throwable cancelCause = this.cancelCause;
      return hash + (cancelCause != null ? cancelCause.hashCode() : 0);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CompletedContinuation)) {
         return false;
      } else {
         CompletedContinuation otherContinuation = (CompletedContinuation)other;
         // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so fields are
         // compared by value in the same order that hashCode uses.
         if (!Intrinsics.areEqual(this.result, otherContinuation.result)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cancelHandler, otherContinuation.cancelHandler)) {
            return false;
         } else if (!Intrinsics.areEqual(this.onCancellation, otherContinuation.onCancellation)) {
            return false;
         } else if (!Intrinsics.areEqual(this.idempotentResume, otherContinuation.idempotentResume)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.cancelCause, otherContinuation.cancelCause);
         }
      }
   }
}
