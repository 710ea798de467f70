package app.core;

/**
 * Holds a ProfileParams and adds no behavior of its own.
 */
public final class DelegatingWrapper implements ItemSource {
   public final ProfileParams delegate;

   public DelegatingWrapper(ProfileParams delegate) {
      this.delegate = delegate;
   }
}
