/*
 * Checks that alert settings written to the DataStore reach each reader with their values clamped,
 * and that missing, malformed or unreadable stored data loads as defaults. Both tests clear the
 * store first, and the @After hook clears it again, so each test starts from an empty store and
 * leaves one behind. The first test follows one written AlertSettings2 into AlertRuleEngine,
 * loadAlertSettings and SettingsInitializer. The second test checks defaults, then checks how
 * RawSettingsFlow handles a failing read.
 */
package app.core

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.test.core.app.ApplicationProvider
import com.telritec.pingtext.core.alert.SoundSource
import com.telritec.pingtext.core.alert.VibrationPreset
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AlertSettingsStoreTest {
    private val ctx = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val store get() = ctx.pingTextSettingsDataStore

    @After
    fun clearStore() = runBlocking { store.edit { it.clear() }; Unit }

    @Test
    fun writtenSettingsReachTheRuleEngineClamped() = runBlocking {
        store.edit { it.clear() }
        val source = ServiceSource(ctx)
        // The engine is given source.serviceHolder in all three places; the first evaluate runs
        // with the store empty and expects the rule named 交通服务.
        val engine = AlertRuleEngine(source.serviceHolder, source.serviceHolder, source.serviceHolder)
        assertEquals("交通服务", engine.evaluate(SmsEvent("121230000", 1L, "违章"))?.ruleName)
        val saved = AlertSettings2(false, true, false, SoundSource.NOTIFICATION_SOUND, null, "content://n", null,
            false, 45, 1, VibrationPreset.CUSTOM, listOf(-5L, 100L, 200L), false)
        store.edit { saved.writeTo(it) }
        // The traffic-police library is off now: that number alerts only through the fallback rule.
        assertEquals("交通/交管短信", engine.evaluate(SmsEvent("121230000", 2L, "违章2"))?.ruleName)
        val loaded = (source.serviceHolder as ListenerInterface).loadAlertSettings()
        // Traced against the saved values: the timeout of 45 loads as 30 and the 1 loads as 3. The
        // -5 is dropped from the pattern, leaving [100, 200]; the remaining fields come back as
        // written.
        assertEquals(AlertSettings2(false, true, false, SoundSource.NOTIFICATION_SOUND, null, "content://n", null,
            false, 30, 3, VibrationPreset.CUSTOM, listOf(100L, 200L), false), loaded)
        assertEquals("content://n", loaded.activeSoundUri)
        // A pattern left with one entry is dropped; timeouts above 300 s come down to 300.
        store.edit { saved.copyPattern(listOf(-1L, 50L), 900).writeTo(it) }
        // Worked: with -1 dropped, [-1, 50] keeps only 50, so the pattern loads as empty, and 900
        // loads as 300.
        assertEquals(emptyList<Long>(), SettingsInitializer(ctx).loadSettings().customVibrationPattern)
        assertEquals(300, SettingsInitializer(ctx).loadSettings().alertTimeoutSeconds)
    }

    @Test
    fun unreadableOrMissingDataGivesDefaults() = runBlocking {
        store.edit { it.clear() }
        // An empty store loads as AlertSettings2() with all its default arguments.
        assertEquals(AlertSettings2(), SettingsInitializer(ctx).loadSettings())
        // Three bad values are written: an unknown enum name, text that is not JSON, and 30 under
        // alert_timeout_seconds. The whole result must still equal the defaults, the timeout field
        // included.
        store.edit {
            it[stringPreferencesKey("alert_sound_source")] = "BOGUS"
            it[stringPreferencesKey("alert_custom_vibration_pattern")] = "not json"
            it[intPreferencesKey("alert_timeout_seconds")] = 30
        }
        assertEquals(AlertSettings2(), SettingsInitializer(ctx).loadSettings())
        // A failed read of the store counts as nothing stored; other failures pass through.
        assertNull(RawSettingsFlow(flow { throw IOException("corrupt") }).first())
        val other = runCatching { RawSettingsFlow(flow { throw IllegalStateException("x") }).first() }
        assertEquals("x", other.exceptionOrNull()?.message)
    }

    /**
     * Copies the receiver through AlertSettings2.copy with the given vibration pattern and
     * timeout; the test reads back only those two fields.
     */
    private fun AlertSettings2.copyPattern(p: List<Long>, timeout: Int) =
        AlertSettings2.copy(this, false, false, false, null, null, 0, timeout, null, p, 0x1FFF and 512.inv() and 2048.inv())
}
