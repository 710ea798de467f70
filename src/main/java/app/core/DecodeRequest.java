/*
 * Immutable value object holding a URI, a target width and height, a crossfade flag and a quality
 * setting for one decode.
 */
package app.core;

import android.net.Uri;

public final class DecodeRequest {
   public final Uri uri;
   public final int width;
   public final int height;
   public final boolean crossfade;
   public final int quality;

   public DecodeRequest(Uri uri, int width, int height, boolean crossfade, int quality) {
      // Calling getClass on a null uri throws NullPointerException, so a request can never hold a
      // null uri.
      uri.getClass();
      this.uri = uri;
      this.width = width;
      this.height = height;
      this.crossfade = crossfade;
      this.quality = quality;
   }
}
