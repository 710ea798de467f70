/*
 * Immutable value holding a backend base URL and a mock flag, with equality, hashing and a
 * readable string built from both fields; a null URL is rejected at construction, and the nested
 * Companion has no members.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BackendConfig {
   public static final int $stable = 0;
   public static final BackendConfig.Companion Companion = new BackendConfig.Companion((DefaultConstructorMarker)null);
   private final String baseUrl;
   private final boolean useMock;

   public BackendConfig(String baseUrl, boolean useMock) {
      // Throws before any field is set if baseUrl is null, so baseUrl is never null afterwards and
      // hashCode can call it directly.
      Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
      this.baseUrl = baseUrl;
      this.useMock = useMock;
   }

   public final String getBaseUrl() {
      return this.baseUrl;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BackendConfig)) {
         return false;
      } else {
         BackendConfig config = (BackendConfig)other;
         if (!Intrinsics.areEqual(this.baseUrl, config.baseUrl)) {
            return false;
         } else {
            return this.useMock == config.useMock;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Result is 31 times the URL hash plus Boolean.hashCode, which is 1231 for true and 1237 for
      // false, so it agrees with equals over both fields.
      int hash = this.baseUrl.hashCode() * 31;
      return Boolean.hashCode(this.useMock) + hash;
   }

   public final boolean getUseMock() {
      return this.useMock;
   }

   @Override
   public final String toString() {
      return "BackendConfig(baseUrl=" + this.baseUrl + ", useMock=" + this.useMock + ")";
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      private Companion() {
      }
   }
}
