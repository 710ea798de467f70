package app.core;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class AppSettings {
   public static final Preferences.Key glowEnabledKey;
   public static final Preferences.Key overlayAutoDismissKey;
   public final Context context;
   public final TransformFlow glowEnabledFlow;
   public final TransformFlow overlayAutoDismissFlow;

   static {
      // These names are the stored identifiers; renaming either key loses previously saved values.
      overlayAutoDismissKey = PreferencesKeys.intKey("overlay_auto_dismiss_seconds");
      glowEnabledKey = PreferencesKeys.booleanKey("glow_enabled");
   }

   public AppSettings(Context context) {
      this.context = context;
      KSerializer base = JsonHelper.create();
      PreferenceHelper defaults = AppDefaults.defaultTheme;
      CoroutineLauncher combined = CoroutineLauncher.combine(base, defaults);
      FlowKt.createScope(combined);
      KPropertyLike property = UiSettingsStore.uiSettingsProperties[0];
      Flow2 data = ((DataStore)UiSettingsStore.uiSettingsDataStore.getValue(this.context, property)).getData();
      PreferenceReadRecovery recovery = new PreferenceReadRecovery(3, null, 0);
      // Both flows read one shared mapped preference stream; the second TransformFlow argument
      // tells them apart.
      PreferenceFlowMapper mapped = new PreferenceFlowMapper(data, recovery, 1);
      this.overlayAutoDismissFlow = new TransformFlow(mapped, 0);
      this.glowEnabledFlow = new TransformFlow(mapped, 1);
   }
}
