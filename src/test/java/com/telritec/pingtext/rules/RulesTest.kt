package com.telritec.pingtext.rules

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.core.RuleAssets
import app.core.ServiceSource
import app.core.SmsNumberRules
import app.core.TrafficRulesLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RulesTest {
    private val source = ServiceSource(ApplicationProvider.getApplicationContext())

    @Suppress("UNCHECKED_CAST")
    private fun <T> run(body: Any): T = runBlocking { withContext(Dispatchers.IO, body as suspend CoroutineScope.() -> Any?) as T }
    @Test
    fun trafficLibraryReadsAssetAndAppliesIncrementPacks() {
        source.context.assets.open(RuleAssets.trafficPoliceAssetFile).close()
        source.prefs.edit().putString("traffic_increment_packs", listOf(
            "{\"addedExactNumbers\":[\"95599\"],\"displayNames\":{\"95599\":\"银行\"}}",
            "{not json",
            "  {\"removedExactNumbers\":[\"12110\"],\"addedPrefixNumbers\":[\"1065\"]}  ",
        ).joinToString("\n")).commit()
        val rules: SmsNumberRules = run(TrafficRulesLoader(source, null))
        assertTrue(rules.isKnownNumber("122") && rules.isKnownNumber("+86 121230000"))
        assertTrue(rules.isKnownNumber("121230000"))
        assertFalse(rules.isKnownNumber("1212300"))          // 12123 numbers are 9 digits long
        assertFalse(rules.isKnownNumber("12110"))            // removed by the last pack
        assertTrue(rules.isKnownNumber("95599") && rules.isKnownNumber("10651234"))
        assertEquals("银行", SmsNumberRules.resolveDisplayName(rules, "95599"))
        assertEquals("交通服务短信", SmsNumberRules.resolveDisplayName(rules, "106579581299"))
        assertEquals("交通短信", SmsNumberRules.resolveDisplayName(rules, "10651234"))
    }

}
