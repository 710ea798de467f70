package app.core

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.telritec.pingtext.core.util.MiniJson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/*
 * The stored form of AlertSettings2 under the keys of AlertSettingKeys: flags and numbers as
 * themselves, enums by name, URIs as strings (absent when null), and the custom vibration
 * pattern as a JSON array string.
 */
private val keys = AlertSettingKeys.KEYS.map { it as String }
private val boolKeys = listOf(0, 1, 2, 7, 12).map { booleanPreferencesKey(keys[it]) }
private val intKeys = listOf(8, 9).map { intPreferencesKey(keys[it]) }
private val stringKeys = listOf(3, 4, 5, 6, 10, 11).map { stringPreferencesKey(keys[it]) }

/** The stored values by key name, the pattern as a list; null when nothing is stored. */
internal fun RawSettingsFlow(data: Flow<Preferences>): Flow<Map<String, Any?>?> =
    data.recoverReads().map { prefs ->
        val raw = LinkedHashMap<String, Any?>()
        for (k in boolKeys + intKeys + stringKeys) prefs[k]?.let { raw[k.name] = it }
        raw[keys[11]]?.let { raw[keys[11]] = MiniJson.parseOrNull(it as String) }
        raw.takeIf { it.isNotEmpty() }
    }

/** Writes every field under its key; a null URI removes its key. */
fun AlertSettings2.writeTo(prefs: MutablePreferences) {
    listOf(isSoundEnabled, isVibrationEnabled, isRedLightEnabled, isLoopSound, isBuiltinTrafficPoliceEnabled)
        .forEachIndexed { i, v -> prefs[boolKeys[i]] = v }
    prefs[intKeys[0]] = volumeRampSeconds
    prefs[intKeys[1]] = alertTimeoutSeconds
    listOf(soundSource.name, ringtoneUri, notificationSoundUri, customSoundUri, vibrationPreset.name,
        MiniJson.write(customVibrationPattern)).forEachIndexed { i, v ->
        if (v == null) prefs.remove(stringKeys[i]) else prefs[stringKeys[i]] = v
    }
}
