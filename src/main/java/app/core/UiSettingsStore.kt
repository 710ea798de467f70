@file:JvmName("UiSettingsStore")

package app.core

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/** 界面设置（悬浮窗自动消失时长、红色泛光开关）所用的 DataStore 实例。 */
val Context.uiSettingsDataStore: DataStore<Preferences> by preferencesDataStore(name = "pingtext_ui_settings")
