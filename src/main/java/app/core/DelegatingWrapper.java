package app.core;

import androidx.compose.foundation.interaction.Interaction;

/**
 * Holds an Interaction and adds no behavior of its own.
 */
public final class DelegatingWrapper implements Interaction {
   public final Interaction delegate;

   public DelegatingWrapper(Interaction delegate) {
      this.delegate = delegate;
   }
}
