/*
 * Immutable snapshot of a work request's id, state, output, timing and backoff settings, tags and
 * progress, with equals, hashCode and toString over all seventeen fields. All three methods visit
 * the fields in constructor parameter order, so a new field must be added to each of them at the
 * same position to keep them consistent.
 */
package app.core;
import androidx.work.WorkInfo;
import androidx.work.Data;
import androidx.work.Constraints;
import androidx.work.BackoffPolicy;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class WorkInfoPojo {
   public final long backoffDelayDuration;
   public final BackoffPolicy backoffPolicy;
   public final Constraints constraints;
   public final long flexDuration;
   public final int generation;
   public final long initialDelay;
   public final long intervalDuration;
   public final long lastEnqueueTime;
   public final String id;
   public final long nextScheduleTimeOverride;
   public final int periodCount;
   public final Data output;
   /**
    * Compared with ArrayList.equals, so element order and each element's own equals both matter.
    */
   public final ArrayList progress;
   public final int runAttemptCount;
   public final int stopReason;
   /**
    * Compared by list equality, which depends on order; the constructor does not null-check it.
    */
   public final ArrayList tags;
   public final WorkInfo.State state;

   /**
    * Only id, state, output and backoffPolicy are null-checked. constraints, tags and progress are
    * stored as given, yet equals and hashCode call methods on them, so callers must pass non-null
    * values. Both lists are kept by reference.
    */
   public WorkInfoPojo(String id, WorkInfo.State state, Data output, long initialDelay, long intervalDuration, long flexDuration, Constraints constraints, int runAttemptCount, BackoffPolicy backoffPolicy, long backoffDelayDuration, long lastEnqueueTime, int periodCount, int generation, long nextScheduleTimeOverride, int stopReason, ArrayList tags, ArrayList progress) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(state, "state");
      Intrinsics.checkNotNullParameter(output, "output");
      Intrinsics.checkNotNullParameter(backoffPolicy, "backoffPolicy");
      this.id = id;
      this.state = state;
      this.output = output;
      this.initialDelay = initialDelay;
      this.intervalDuration = intervalDuration;
      this.flexDuration = flexDuration;
      this.constraints = constraints;
      this.runAttemptCount = runAttemptCount;
      this.backoffPolicy = backoffPolicy;
      this.backoffDelayDuration = backoffDelayDuration;
      this.lastEnqueueTime = lastEnqueueTime;
      this.periodCount = periodCount;
      this.generation = generation;
      this.nextScheduleTimeOverride = nextScheduleTimeOverride;
      this.stopReason = stopReason;
      this.tags = tags;
      this.progress = progress;
   }

   @Override
   public final boolean equals(Object other) {
      // Compares the fields in constructor order and returns false at the first mismatch. state
      // and backoffPolicy compare by identity, which is exact for enum constants; id and output go
      // through Intrinsics.areEqual.
      if (this == other) {
         return true;
      } else if (!(other instanceof WorkInfoPojo)) {
         return false;
      } else {
         WorkInfoPojo info = (WorkInfoPojo)other;
         if (!Intrinsics.areEqual(this.id, info.id)) {
            return false;
         } else if (this.state != info.state) {
            return false;
         } else if (!Intrinsics.areEqual(this.output, info.output)) {
            return false;
         } else if (this.initialDelay != info.initialDelay) {
            return false;
         } else if (this.intervalDuration != info.intervalDuration) {
            return false;
         } else if (this.flexDuration != info.flexDuration) {
            return false;
         } else if (!this.constraints.equals(info.constraints)) {
            return false;
         } else if (this.runAttemptCount != info.runAttemptCount) {
            return false;
         } else if (this.backoffPolicy != info.backoffPolicy) {
            return false;
         } else if (this.backoffDelayDuration != info.backoffDelayDuration) {
            return false;
         } else if (this.lastEnqueueTime != info.lastEnqueueTime) {
            return false;
         } else if (this.periodCount != info.periodCount) {
            return false;
         } else if (this.generation != info.generation) {
            return false;
         } else if (this.nextScheduleTimeOverride != info.nextScheduleTimeOverride) {
            return false;
         } else if (this.stopReason != info.stopReason) {
            return false;
         } else if (!this.tags.equals(info.tags)) {
            return false;
         } else if (!this.progress.equals(info.progress)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields in the same order as equals. It starts from id.hashCode()*31 +
      // state.hashCode(), multiplies by 31 and adds output.hashCode(), then mixes each long and
      // int field with multiplier 31 through HashCombiner. The hashes of constraints,
      // backoffPolicy, tags and progress are added directly, with tags and progress last. Only
      // fields that equals compares are used, so equal snapshots hash equally.
      return this.progress.hashCode() + (this.tags.hashCode() + HashCombiner.addInt(this.stopReason, HashCombiner.combineLong(this.nextScheduleTimeOverride, HashCombiner.addInt(this.generation, HashCombiner.addInt(this.periodCount, HashCombiner.combineLong(this.lastEnqueueTime, HashCombiner.combineLong(this.backoffDelayDuration, (this.backoffPolicy.hashCode() + HashCombiner.addInt(this.runAttemptCount, (this.constraints.hashCode() + HashCombiner.combineLong(this.flexDuration, HashCombiner.combineLong(this.intervalDuration, HashCombiner.combineLong(this.initialDelay, (this.output.hashCode() + (this.state.hashCode() + this.id.hashCode() * 31) * 31) * 31, 31), 31), 31)) * 31, 31)) * 31, 31), 31), 31), 31), 31), 31)) * 31;
   }

   @Override
   public final String toString() {
      // Prints every field as name=value in constructor order; nested objects and lists are
      // rendered by their own toString.
      StringBuilder builder = new StringBuilder("WorkInfoPojo(id=");
      builder.append(this.id);
      builder.append(", state=");
      builder.append(this.state);
      builder.append(", output=");
      builder.append(this.output);
      builder.append(", initialDelay=");
      builder.append(this.initialDelay);
      builder.append(", intervalDuration=");
      builder.append(this.intervalDuration);
      builder.append(", flexDuration=");
      builder.append(this.flexDuration);
      builder.append(", constraints=");
      builder.append(this.constraints);
      builder.append(", runAttemptCount=");
      builder.append(this.runAttemptCount);
      builder.append(", backoffPolicy=");
      builder.append(this.backoffPolicy);
      builder.append(", backoffDelayDuration=");
      builder.append(this.backoffDelayDuration);
      builder.append(", lastEnqueueTime=");
      builder.append(this.lastEnqueueTime);
      builder.append(", periodCount=");
      builder.append(this.periodCount);
      builder.append(", generation=");
      builder.append(this.generation);
      builder.append(", nextScheduleTimeOverride=");
      builder.append(this.nextScheduleTimeOverride);
      builder.append(", stopReason=");
      builder.append(this.stopReason);
      builder.append(", tags=");
      builder.append(this.tags);
      builder.append(", progress=");
      builder.append(this.progress);
      builder.append(")");
      return builder.toString();
   }
}
