/*
 * Static pass-throughs to Notification.Builder.addPerson and
 * Notification.Action.Builder.setSemanticAction, each returning the same builder so calls can be
 * chained.
 */
package app.core;

import android.app.Notification;
import android.app.Person;

public abstract class NotificationBuilderHelper {
   public static Notification.Builder addPerson(Notification.Builder builder, Person person) {
      return builder.addPerson(person);
   }

   public static Notification.Action.Builder withSemanticAction(Notification.Action.Builder builder, int semanticAction) {
      return builder.setSemanticAction(semanticAction);
   }
}
