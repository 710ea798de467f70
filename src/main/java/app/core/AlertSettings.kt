package app.core

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/** 提醒设置所用的 DataStore 实例。 */
internal val Context.pingTextSettingsDataStore: DataStore<Preferences> by
    preferencesDataStore(name = "pingtext_alert_settings")
