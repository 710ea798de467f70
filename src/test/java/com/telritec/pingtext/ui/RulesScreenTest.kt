/*
 * Drives the rules tab of a started MainActivity through Compose semantics and checks that each
 * click changes either the stored rules, read through RulesLoader, or the DataStore settings, read
 * through SettingsInitializer. open caches a role with an expiry, reinitialises entitlements,
 * starts the activity, switches to the tab and waits until a stored rule's name is on screen.
 * Dialogs live in their own window, so dlg reads the latest Robolectric dialog.
 * AlertServiceLocator, entitlements and the settings DataStore outlive a single test, so
 * freshLocator resets them before and after each test, and the quota test calls it again midway to
 * start over with another role.
 */
package com.telritec.pingtext.ui

import android.app.Activity
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.core.AlertRule
import app.core.AlertServiceLocator
import app.core.RulesLoader
import app.core.ServiceSource
import app.core.pingTextSettingsDataStore
import androidx.datastore.preferences.core.edit
import app.core.SettingsInitializer
import com.telritec.pingtext.MainActivity
import com.telritec.pingtext.SignedPackageManager
import com.telritec.pingtext.click
import com.telritec.pingtext.composeRoot
import com.telritec.pingtext.core.alert.SoundSource
import com.telritec.pingtext.core.rules.MatcherType
import com.telritec.pingtext.settle
import com.telritec.pingtext.texts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The rules tab in the started app: each job changes the stored rules or settings. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class RulesScreenTest {
    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs both before and after each test, so neither this class's tests nor other classes in the
     * same process see leftover state.
     */
    @org.junit.Before @org.junit.After
    fun freshLocator() { // statics outlive each test's app
        AlertServiceLocator.service = null; AlertServiceLocator.container = null
        ServiceSource(app).entitlements.value.initialize() // this test app has no cached role: FREE again
        runBlocking { app.pingTextSettingsDataStore.edit { it.clear() } } // one DataStore per process
    }

    private lateinit var activity: MainActivity

    private fun open(role: String = "free"): ViewRootForTest {
        // The expiry is one day ahead (86,400,000 ms), so the role counts as current; commit is
        // synchronous, so initialize reads it.
        app.getSharedPreferences("pingtext_prefs", 0).edit().putString("cached_role", role)
            .putLong("vip_expires_at", System.currentTimeMillis() + 86_400_000).commit()
        ServiceSource(app).entitlements.value.initialize() // as the app's start does, now with this role cached
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = composeRoot(activity.window.decorView)
        settle()
        click(root, "规则")
        // stored() reads through the locator's container, which exists only once the activity is
        // set up, so this wait comes after setup.
        await(root) { texts(root).any { t -> stored().any { t.startsWith(it.name) } } }
        settle(60) // the tab's entry reaches RESUMED after its transition, and the screen reloads then
        // The sleep lets work running off the main thread finish before the final settle.
        Thread.sleep(200)
        settle()
        return root
    }

    /**
     * settle(20) first, then up to 60 checks 20 ms apart; the final assertion prints the screen
     * text when the condition never holds.
     */
    private fun await(root: ViewRootForTest, cond: () -> Boolean) {
        settle(20)
        repeat(60) { if (cond()) return; Thread.sleep(20); settle() }
        assertTrue(texts(root).toString(), cond())
    }

    @Suppress("UNCHECKED_CAST")
    private fun stored(): List<AlertRule> = runBlocking {
        // The !! throws if no activity has been opened since freshLocator cleared the container.
        withContext(Dispatchers.IO, RulesLoader(AlertServiceLocator.container!!.rulesRepository, null) as suspend CoroutineScope.() -> Any?) as List<AlertRule>
    }
    private fun settings() = runBlocking { SettingsInitializer(app).loadSettings() }

    /** The open dialog (AlertDialog draws in its own window). */
    private fun dlg() = composeRoot(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView)

    /**
     * Collects every semantics node in depth-first pre-order, so filtered indexes follow the order
     * of the tree.
     */
    private fun all(root: ViewRootForTest): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { out += n; n.children.forEach { walk(it) } }
        walk(root.semanticsOwner.rootSemanticsNode)
        return out
    }
    private fun type(root: ViewRootForTest, text: String) {
        // Types into the first node that accepts SetText, so it targets the single text field of
        // the dialogs used here.
        all(root).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle()
    }
    private fun expand(root: ViewRootForTest, index: Int) {
        // index counts the nodes whose content description contains the expand label, in tree
        // order; the loop then climbs to the nearest ancestor with a click action, because the
        // described node may not have one itself.
        val n = all(root).filter { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("展开明细") == true }[index]
        var p: SemanticsNode? = n
        while (p!!.config.getOrNull(SemanticsActions.OnClick) == null) p = p.parent
        p.config[SemanticsActions.OnClick].action!!.invoke()
        settle(20)
    }
    private fun toggle(root: ViewRootForTest, index: Int) {
        // index counts the toggleable nodes in tree order, so global switches come before the
        // rules' switches.
        all(root).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }[index].config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    @Test
    fun globalSettingsAreStoredAndFreeTierCustomAudioOpensTheGuide() {
        val root = open()
        assertTrue("提醒方式（全局）" in texts(root))
        // Reads the stored flag first, so the check holds whether sound starts on or off.
        val before = settings().isSoundEnabled
        click(root, "声音提醒")
        await(root) { settings().isSoundEnabled == !before }
        // This preset is stored as CUSTOM_FILE with a uri ending in raw/gentle.
        click(root, "柔和")
        await(root) { settings().soundSource == SoundSource.CUSTOM_FILE && settings().customSoundUri!!.endsWith("raw/gentle") }
        // On the free role, custom audio opens the VIP dialog instead of a picker, and closing it
        // leaves the preset in place.
        click(root, "自定义音频")
        assertTrue(texts(dlg()).any { it.startsWith("自定义音频文件属 VIP") })
        click(dlg(), "知道了")
        assertTrue(settings().customSoundUri!!.endsWith("raw/gentle"))
    }

    @Test
    fun senderKeywordRegexToggleAndRuleSettingsAreStored() {
        val root = open("vip3")
        // With nothing stored, the vip3 role sees only the built-in rule.
        val builtin = stored().single()
        click(root, "添加发件人")
        click(dlg(), "确定") // empty input adds nothing
        assertEquals(1, stored().size)
        click(root, "添加发件人")
        type(dlg(), "13800138000")
        // The dialog previews that the sender will match only this full number.
        assertTrue("将只匹配这一个完整号码（13800138000）" in texts(dlg()))
        click(dlg(), "确定")
        await(root) { stored().size == 2 && "发件人 13800138000" in texts(root) }
        // A new sender rule is added at the end of the list; its id is "custom_" plus the number,
        // as checked at the end.
        val sender = stored().last()
        assertEquals(MatcherType.SENDER_EXACT, sender.matchers.single().type)

        toggle(root, 4) // three global switches, the built-in rule's, then the sender's
        await(root) { !stored().last().isEnabled }

        // Index 1 is the sender rule's expand control; the built-in rule's is 0.
        expand(root, 1)
        click(root, "SENDER_PREFIX") // exact/prefix chips show while the number is the rule's only matcher
        await(root) { stored().last().matchers[0].type == MatcherType.SENDER_PREFIX }
        click(root, "添加关键词")
        // The spaces around the keyword are trimmed before storing.
        type(dlg(), " 到账 ")
        click(dlg(), "确定")
        click(root, "添加正则")
        type(dlg(), "验证码\\d+")
        click(dlg(), "确定")
        await(root) { stored().last().matchers.map { it.type } == listOf(MatcherType.SENDER_PREFIX, MatcherType.KEYWORD, MatcherType.REGEX) }
        assertEquals("到账", stored().last().matchers[1].value)

        click(root, "30 秒")
        await(root) { stored().last().overlaySeconds == 30 }
        click(root, "同时满足")
        await(root) { stored().last().matchMode.name == "ALL" }

        click(root, "删除规则")
        // Deleting the expanded sender rule leaves only the built-in rule's id.
        await(root) { stored().map { it.id } == listOf(builtin.id) }
        // sender was read before the delete, so its id is still available here.
        assertEquals(sender.id, "custom_13800138000")
    }

    @Test
    fun quotaAndBuiltinRuleAreGuarded() {
        // The vip2 role allows one sender, so the second add is refused with the quota dialog.
        val root = open("vip2")
        expand(root, 0)
        click(root, "删除规则") // the built-in rule stays
        assertTrue("内置规则不可删除，可临时停用。" in texts(dlg()))
        click(dlg(), "知道了")
        assertTrue(stored().any { it.isBuiltin })
        click(root, "添加发件人"); type(dlg(), "95588"); click(dlg(), "确定")
        await(root) { stored().size == 2 }
        click(root, "添加发件人"); type(dlg(), "95599"); click(dlg(), "确定")
        assertTrue(texts(dlg()).any { it.startsWith("当前二档高级VIP 只能设 1 个发件人") })
        click(dlg(), "去升级") // the VIP plans route
        assertTrue(texts(root).toString(), "讯铃 VIP" in texts(root))
        assertEquals(2, stored().size)

        // 三档: four senders stored, the fifth is added, the sixth is refused and nothing is stored.
        freshLocator()
        app.getSharedPreferences("pingtext_rules", 0).edit().putString("rules_json", """{"version":1,"rules":[""" +
            (1..4).joinToString(",") { """{"id":"custom_9550$it","name":"发件人 9550$it","enabled":true,"matchMode":"ANY","level":"NORMAL","builtin":false,"matchers":[{"type":"SENDER_EXACT","value":"9550$it","caseSensitive":false}]}""" } +
            "]}").commit()
        val root3 = open("vip3")
        click(root3, "添加发件人"); type(dlg(), "95505"); click(dlg(), "确定")
        await(root3) { stored().count { !it.isBuiltin } == 5 }
        click(root3, "添加发件人"); type(dlg(), "95506"); click(dlg(), "确定")
        // The sixth add opens the limit dialog and stores nothing, so the count stays at 5.
        assertTrue(texts(dlg()).any { it.startsWith("三档超级VIP 最多 5 个发件人") })
        assertEquals(5, stored().count { !it.isBuiltin })
    }

    @Test
    fun restoreDefaultPutsTheDefaultSoundBack() {
        val uri = "content://media/external/audio/media/7"
        // The bank rule starts with its own CUSTOM_FILE sound at the same uri that the picker
        // returns later.
        app.getSharedPreferences("pingtext_rules", 0).edit().putString("rules_json",
            """{"version":1,"rules":[{"id":"bank","name":"银行","enabled":true,"matchMode":"ANY","level":"NORMAL","builtin":false,""" +
                """"soundSource":"CUSTOM_FILE","customSoundUri":"$uri","matchers":[{"type":"SENDER_EXACT","value":"95588","caseSensitive":false}]}]}""").commit()
        val root = open("vip3")
        // The global card: a file from the system picker, then 恢复默认.
        click(root, "自定义音频")
        // Custom audio on vip3 starts the system picker for a result; receiveResult delivers the
        // uri as if the user had picked it.
        val pick = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse(uri)))
        await(root) { settings().customSoundUri == uri && "恢复默认" in texts(root) }
        click(root, "恢复默认")
        // Restoring the global sound stores PHONE_RINGTONE and clears the uri.
        await(root) { settings().soundSource == SoundSource.PHONE_RINGTONE && settings().customSoundUri == null }
        // A rule's own sound: 恢复默认 under 铃声, and the rule follows the global sound.
        expand(root, stored().indexOfFirst { it.id == "bank" })
        assertTrue(texts(root).any { it.startsWith("铃声：") && it != "铃声：系统默认" })
        click(root, "恢复默认")
        // The rule's sound source and uri are both stored as null, so the rule follows the global
        // sound.
        await(root) { stored().first { it.id == "bank" }.let { it.soundSource == null && it.customSoundUri == null } }
        assertTrue("铃声：系统默认" in texts(root))
    }

    @Test
    fun rulePreviewPlaysItsOwnSoundAndLeavingStopsIt() {
        val uri = "content://media/external/audio/media/7"
        // Registers a 5000 ms media entry for the uri so the shadow player can load it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(uri)), ShadowMediaPlayer.MediaInfo(5000, 0))
        app.getSystemService(AudioManager::class.java)!!.setStreamVolume(AudioManager.STREAM_NOTIFICATION, 5, 0) // a silent ringtone does not start
        val players = mutableListOf<MediaPlayer>()
        // Keeps every MediaPlayer that gets created, so the test can check later which of them are
        // playing.
        ShadowMediaPlayer.setCreateListener { p, _ -> players += p }
        // This rule has a custom uri but no soundSource field, on the free role.
        app.getSharedPreferences("pingtext_rules", 0).edit().putString("rules_json",
            """{"version":1,"rules":[{"id":"bank","name":"银行","enabled":true,"matchMode":"ANY","level":"NORMAL","builtin":false,""" +
                """"customSoundUri":"$uri","matchers":[{"type":"SENDER_EXACT","value":"95588","caseSensitive":false}]}]}""").commit()
        val root = open()
        expand(root, stored().indexOfFirst { it.id == "bank" })
        click(root, "试听")
        // A player counts as playing while its shadow state is STARTED.
        fun playing() = players.filter { Shadow.extract<ShadowMediaPlayer>(it).state == ShadowMediaPlayer.State.STARTED }
        assertEquals(1, playing().size)
        // Leaving the tab for the home tab must stop the preview, leaving no player in STARTED.
        click(root, "首页")
        settle()
        assertTrue(playing().isEmpty())
    }
}
