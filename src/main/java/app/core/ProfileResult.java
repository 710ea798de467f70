/*
 * Models three outcomes of loading an account profile: Success carrying the profile, and the
 * singletons Unauthorized and Unreachable. The base class has a private constructor and a public
 * one that takes a DefaultConstructorMarker. The nested subclasses pass null for the marker to
 * reach the private one. Each subclass defines its own equals, hashCode and toString.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProfileResult {
   public static final int $stable = 0;

   public ProfileResult(DefaultConstructorMarker marker) {
      this();
   }

   private ProfileResult() {
   }

   public static final class Success extends ProfileResult {
      private final AccountProfile profile;
      public static final int $stable = 0;

      public Success(AccountProfile profile) {
         super(null);
         // A null profile throws here, so getProfile never returns null.
         Intrinsics.checkNotNullParameter(profile, "profile");
         this.profile = profile;
      }

      public final AccountProfile getProfile() {
         return this.profile;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof ProfileResult.Success)) {
            return false;
         }
         ProfileResult.Success otherSuccess = (ProfileResult.Success)other;
         // Two successes are equal when their profiles are equal, and hashCode returns the
         // profile's hash to match.
         return Intrinsics.areEqual(this.profile, otherSuccess.profile);
      }

      @Override
      public final int hashCode() {
         return this.profile.hashCode();
      }

      @Override
      public final String toString() {
         return "Success(profile=" + this.profile + ")";
      }
   }

   public static final class Unauthorized extends ProfileResult {
      public static final ProfileResult.Unauthorized INSTANCE = new ProfileResult.Unauthorized();
      public static final int $stable = 0;

      /**
       * The private constructor leaves INSTANCE as the only Unauthorized object. equals still
       * accepts any Unauthorized by type, and hashCode returns a fixed constant.
       */
      private Unauthorized() {
         super(null);
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         return other instanceof ProfileResult.Unauthorized;
      }

      @Override
      public final int hashCode() {
         return -1111932752;
      }

      @Override
      public final String toString() {
         return "Unauthorized";
      }
   }

   public static final class Unreachable extends ProfileResult {
      public static final ProfileResult.Unreachable INSTANCE = new ProfileResult.Unreachable();
      public static final int $stable = 0;

      /**
       * As with Unauthorized, INSTANCE is the single object, compared by type and given a fixed
       * hash.
       */
      private Unreachable() {
         super(null);
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         return other instanceof ProfileResult.Unreachable;
      }

      @Override
      public final int hashCode() {
         return -844694632;
      }

      @Override
      public final String toString() {
         return "Unreachable";
      }
   }
}
