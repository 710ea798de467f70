/*
 * Lookup table for switching on VipRole: VIP2, VIP3, DEVELOPER and FREE map to branches 1 through
 * 4, and any other role stays 0.
 */
package app.core;

import com.telritec.pingtext.core.entitlements.VipRole;

public abstract class VipRoleSwitchMap {
   // maps VipRole ordinals to when-branch indices
   public static final int[] $SwitchMap$com$telritec$pingtext$core$entitlements$VipRole;

   static {
      int[] branches = new int[VipRole.values().length];
      // Each assignment has its own try, so a constant missing at runtime leaves its slot at 0
      // instead of failing class initialization.
      try {
         branches[VipRole.VIP2.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         branches[VipRole.VIP3.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         branches[VipRole.DEVELOPER.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         branches[VipRole.FREE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$telritec$pingtext$core$entitlements$VipRole = branches;
   }
}
