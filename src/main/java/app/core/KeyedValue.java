package app.core;
import kotlinx.coroutines.Job;

public final class KeyedValue {
   public final Job key;
   public final Object value;

   /**
    * Couples a value with its job key; both fields are final.
    */
   public KeyedValue(Job key, Object value) {
      this.key = key;
      this.value = value;
   }
}
