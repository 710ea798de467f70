package app.core;

import java.util.List;

public final class SettingsActionList {
    public static final SettingsActionList INSTANCE = new SettingsActionList();

    /**
     * Fixed list of settings actions, kept in this display order.
     */
    public static final List<SettingsAction> actions = kotlin.collections.CollectionsKt.listOf(new SettingsAction[]{SettingsAction.VIEW_THREAD, SettingsAction.LAUNCH_DEFAULT_APP, SettingsAction.APP_SETTINGS});
}
