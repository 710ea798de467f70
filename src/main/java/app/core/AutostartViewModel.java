/*
 * Holds the state of a permission setup wizard in a state flow and updates it as the user opens
 * system settings pages. Each open action asks the navigator to open a page, stores a status
 * message, adds a completion hint when the page opened, and then calls refreshState. refreshState
 * rebuilds the permission items from the initializer's current grants and derives progress, the
 * first pending step, granted labels and an all-granted flag. state and stateSnapshot are the same
 * flow object, so readers of either see every update. Each update reads the current value, copies
 * it with some fields replaced and writes it back.
 */
package app.core;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import java.util.Iterator;

public final class AutostartViewModel {
    public final SettingsInitializer source;

    public final SettingsSource navigator;

    /**
     * Read on every refresh, and its result is unboxed to boolean, so it must not return null.
     */
    public final Function0 autoStartEnabledProvider;

    public final Function0 titleProvider;

    public final MutableStateFlow state;

    public final MutableStateFlow stateSnapshot;

    public AutostartViewModel(SettingsInitializer settingsInitializer, SettingsSource navigator, Function0 autoStartSupplier, Function0 titleSupplier) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.source = settingsInitializer;
        this.navigator = navigator;
        this.autoStartEnabledProvider = autoStartSupplier;
        this.titleProvider = titleSupplier;
        // The starting state has empty lists, zero progress and empty strings, so observers have a
        // value before the first refresh.
        MutableStateFlow initialState = StateFlowKt.MutableStateFlow(new WizardUiState(CollectionsKt.emptyList(), 0.0f, false, "", "", null, CollectionsKt.emptyList(), false, false, ""));
        this.state = initialState;
        this.stateSnapshot = initialState;
    }

    public final void openAutostartSettings() {
        SettingsPage page = SettingsPage.AUTOSTART_SETTINGS;
        SettingsSource navigator = this.navigator;
        // open reports whether the requested page opened. On success, the navigator's lastMessage
        // becomes the status text, or an empty string when it is null.
        boolean opened = navigator.open(page);
        MutableStateFlow stateFlow = this.state;
        WizardUiState current = (WizardUiState) stateFlow.getValue();
        String message;
        if (opened) {
            message = (String) navigator.lastMessage;
            if (message == null) message = "";
        } else message = "直达页不可用，已回退应用详情页（" + "设置 → 应用 → 应用启动管理 → 讯铃" + "）";
        WizardUiState updated = WizardUiState.copy(current, null, 0.0f, false, null, message, null, null, false, false, null, 1007);
        stateFlow.getClass();
        stateFlow.setValue(updated);
        // The hint is added only after a successful open. refreshState runs last, so it starts
        // from a state that already carries the message and hint.
        if (opened) this.showCompletionHint();
        this.refreshState();
    }

    public final void refreshState() {
        // Grants are read fresh on each call. buildItems is then called several times on them, so
        // each derived value below comes from its own list.
        PermissionGrants grants = this.source.checkPermissions();
        MutableStateFlow stateFlow = this.state;
        WizardUiState current = (WizardUiState) stateFlow.getValue();
        PermissionUtils.INSTANCE.getClass();
        ArrayList items = PermissionUtils.buildItems(grants);
        ArrayList countedItems = PermissionUtils.buildItems(grants);
        int grantedCount = 0;
        if (!countedItems.isEmpty()) {
            Iterator countIterator = countedItems.iterator();
            while (countIterator.hasNext()) {
                WizardStep item = (WizardStep) countIterator.next();
                // A null granted flag counts as not granted. The check on the incremented count
                // throws only if the count overflows.
                if (Intrinsics.areEqual(item.granted, Boolean.TRUE) && ++grantedCount < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        // Progress is the granted fraction, e.g. 2 granted of 3 items gives about 0.667. With no
        // items it is 1.0, which avoids dividing by zero.
        float f = countedItems.isEmpty() ? 1.0f : (float) grantedCount / countedItems.size();
        boolean autoStartEnabled = (Boolean) this.autoStartEnabledProvider.invoke();
        String title = (String) this.titleProvider.invoke();
        PermissionUtils.INSTANCE.getClass();
        Iterator pendingIterator = PermissionUtils.buildItems(grants).iterator();
        WizardStep firstPending = null;
        while (pendingIterator.hasNext()) {
            WizardStep item = (WizardStep) pendingIterator.next();
            // firstPending is the first item whose flag is false or null. It stays null when every
            // item is granted.
            if (!Intrinsics.areEqual(item.granted, Boolean.TRUE)) {
                firstPending = item;
                break;
            }
        }
        PermissionUtils.INSTANCE.getClass();
        ArrayList allItems = PermissionUtils.buildItems(grants);
        ArrayList grantedItems = new ArrayList();
        Iterator grantedIterator = allItems.iterator();
        while (grantedIterator.hasNext()) {
            Object item = grantedIterator.next();
            if (Intrinsics.areEqual(((WizardStep) item).granted, Boolean.TRUE)) grantedItems.add(item);
        }
        ArrayList grantedLabels = new ArrayList(CollectionsKt.collectionSizeOrDefault(grantedItems, 10));
        Iterator labelIterator = grantedItems.iterator();
        while (labelIterator.hasNext()) {
            grantedLabels.add(((WizardStep) labelIterator.next()).kind.label);
        }
        PermissionUtils.INSTANCE.getClass();
        ArrayList checkedItems = PermissionUtils.buildItems(grants);
        boolean allGranted;
        // An empty list counts as all granted, which matches the 1.0 progress above.
        if (checkedItems.isEmpty()) allGranted = true;
        else {
            allGranted = true;
            Iterator checkIterator = checkedItems.iterator();
            while (checkIterator.hasNext()) {
                if (!Intrinsics.areEqual(((WizardStep) checkIterator.next()).granted, Boolean.TRUE)) {
                    allGranted = false;
                    break;
                }
            }
        }
        WizardUiState updated = WizardUiState.copy(current, items, f, autoStartEnabled, title, null, firstPending, grantedLabels, allGranted, false, null, 784);
        // When the copied state reports allDone, it is copied once more with a different field
        // mask before it is published.
        if (updated.allDone) {
            updated = WizardUiState.copy(updated, null, 0.0f, false, null, null, null, null, false, false, null, 767);
        }
        stateFlow.getClass();
        stateFlow.setValue(updated);
    }

    public final void showCompletionHint() {
        MutableStateFlow stateFlow = this.state;
        // Only the hint fields are replaced here. The hint text asks the user to finish the
        // setting in the opened page and come back.
        WizardUiState updated = WizardUiState.copy((WizardUiState) stateFlow.getValue(), null, 0.0f, false, null, null, null, null, false, true, "在打开的系统页面完成设置后，返回讯铃会自动进入下一步", 255);
        stateFlow.getClass();
        stateFlow.setValue(updated);
    }

    /**
     * Same sequence as openAutostartSettings, but for any requested page and with a different
     * fallback message when opening fails.
     */
    public final void openSystemPage(SettingsPage settingAction) {
        String message;
        SettingsSource navigator = this.navigator;
        boolean opened = navigator.open(settingAction);
        MutableStateFlow stateFlow = this.state;
        WizardUiState current = (WizardUiState) stateFlow.getValue();
        if (!opened) {
            message = "未能打开系统页面，已尝试回退到应用详情页";
        } else {
            message = (String) navigator.lastMessage;
            if (message == null) message = "";
        }
        WizardUiState updated = WizardUiState.copy(current, null, 0.0f, false, null, message, null, null, false, false, null, 1007);
        stateFlow.getClass();
        stateFlow.setValue(updated);
        if (opened) this.showCompletionHint();
        this.refreshState();
    }
}
