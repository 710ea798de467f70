/*
 * Exposes two UI settings as flows read from the UI-settings DataStore. The constructor takes the
 * store's preferences flow and wraps it with read recovery. It then builds two TransformFlow
 * instances over that same recovered upstream, told apart only by their mode argument, 0 or 1.
 */
package app.core;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.Flow;

public final class AppSettings {
   public static final Object LOCK = new Object();
   public static final Preferences.Key<Boolean> glowEnabledKey;
   public static final Preferences.Key<Integer> overlayAutoDismissKey;
   public final Context context;
   public final TransformFlow glowEnabledFlow;
   public final TransformFlow overlayAutoDismissFlow;

   static {
      // These names locate values already stored in preferences, so renaming a key makes existing
      // saved values unreachable.
      overlayAutoDismissKey = PreferencesKeys.intKey("overlay_auto_dismiss_seconds");
      glowEnabledKey = PreferencesKeys.booleanKey("glow_enabled");
   }

   public AppSettings(Context context) {
      this.context = context;
      CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
      Flow<Preferences> data = UiSettingsStore.getUiSettingsDataStore(this.context).getData();
      Flow<Preferences> mapped = PreferenceReadRecoveryKt.recoverReads(data);
      this.overlayAutoDismissFlow = new TransformFlow(mapped, 0);
      this.glowEnabledFlow = new TransformFlow(mapped, 1);
   }
}
