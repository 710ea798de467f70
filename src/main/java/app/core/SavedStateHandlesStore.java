/*
 * Saves and restores one bundle of per-key state. restoreState merges the bundle that the registry
 * holds under a fixed key into restoredState, once. saveState copies that merged bundle and then
 * writes each handle's saved bundle under its key, so a live handle overrides a restored entry
 * with the same key. The handle map is built lazily from the owner.
 */
package app.core;

import android.os.Bundle;

import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class SavedStateHandlesStore implements SavedStateProvider {
    public final StateRegistry savedStateRegistry;
    public final Lazy handlesProvider;
    public Bundle restoredState;
    /**
     * Guards restoreState so it merges only once; saveState clears the flag.
     */
    public boolean restored;

    public SavedStateHandlesStore(StateRegistry savedStateRegistry, Archive owner) {
        Intrinsics.checkNotNullParameter(savedStateRegistry, "savedStateRegistry");
        this.savedStateRegistry = savedStateRegistry;
        this.handlesProvider = StdlibHelpers.lazy(new ActionLambda2(owner, 6));
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        Bundle bundle2 = restoredState;
        if (bundle2 != null) {
            bundle.putAll(bundle2);
        }
        for (Map.Entry entry : (Set<Map.Entry>) ((StateMap) handlesProvider.getValue()).entries.entrySet()) {
            String str = (String) entry.getKey();
            Bundle bundle3 = ((HandleEntry) entry.getValue()).saver.save();
            // Empty bundles are skipped, so handles with nothing to save add no keys.
            if (!Intrinsics.areEqual(bundle3, Bundle.EMPTY)) {
                bundle.putBundle(str, bundle3);
            }
        }
        // Clearing the flag lets a later restoreState merge the registry's bundle again.
        restored = false;
        return bundle;
    }

    public final void restoreState() {
        if (!restored) {
            Bundle restoreStateFor = savedStateRegistry.restoreStateFor("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Bundle bundle = new Bundle();
            Bundle bundle2 = restoredState;
            if (bundle2 != null) {
                bundle.putAll(bundle2);
            }
            if (restoreStateFor != null) {
                bundle.putAll(restoreStateFor);
            }
            restoredState = bundle;
            restored = true;
            // Reading handlesProvider forces the lazy handle map to be created.
            StateMap stateMap = (StateMap) handlesProvider.getValue();
        }
    }
}
