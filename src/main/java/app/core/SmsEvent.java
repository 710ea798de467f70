/*
 * Value object for a received message, holding sender, body and timestamp, with equals, hashCode
 * and toString built from those fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class SmsEvent {
   public final String body;
   public final String sender;
   public final long timestamp;

   public SmsEvent(String sender, long timestamp, String body) {
      // Only sender is null-checked; body is stored as given.
      Intrinsics.checkNotNullParameter(sender, "sender");
      this.sender = sender;
      this.body = body;
      this.timestamp = timestamp;
   }

   @Override
   public final boolean equals(Object other) {
      // Two events are equal only when sender, body and timestamp all match.
      if (this == other) {
         return true;
      } else if (!(other instanceof SmsEvent)) {
         return false;
      } else {
         SmsEvent event = (SmsEvent)other;
         if (!Intrinsics.areEqual(this.sender, event.sender)) {
            return false;
         } else if (!Intrinsics.areEqual(this.body, event.body)) {
            return false;
         } else if (this.timestamp != event.timestamp) {
            return false;
         } else if (!Intrinsics.areEqual((Object)null, (Object)null)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Mixes sender, body and timestamp with multiplier 31, the same fields that equals compares,
      // so equal events get equal hashes.
      return HashCombiner.combineLong(this.timestamp, HashCombiner.combine(this.sender.hashCode() * 31, this.body, 31), 31);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("SmsEvent(sender=");
      builder.append(this.sender);
      builder.append(", body=");
      builder.append(this.body);
      builder.append(", timestamp=");
      builder.append(this.timestamp);
      // The subscriptionId entry always prints as null.
      builder.append(", subscriptionId=");
      builder.append((Object)null);
      builder.append(")");
      return builder.toString();
   }
}
