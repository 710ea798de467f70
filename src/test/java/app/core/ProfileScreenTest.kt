/*
 * Drives the 我的 tab of a running MainActivity through its Compose semantics tree, logged in
 * against a local test backend. The tests cover changing the e-mail, the nickname, deleting the
 * account, navigation, logging out, and the reminder card that depends on the tier. startLoggedIn
 * fills source so the tests can check stored prefs, and until and the repeat loops poll because
 * the backend answers on its own thread. editable picks a text field by its position in the tree,
 * not by its label. Dialogs are reached through ShadowDialog's latest dialog and that dialog's own
 * Compose root.
 */
package app.core

import com.telritec.pingtext.MainActivity
import com.telritec.pingtext.SignedPackageManager
import com.telritec.pingtext.click
import com.telritec.pingtext.composeRoot
import com.telritec.pingtext.settle
import com.telritec.pingtext.texts
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.StandInBackend

/** The 我的 tab in the started app, logged in against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreenTest {
    private val backend = StandInBackend.start(0)

    @After fun stop() { backend.stop(); System.clearProperty("pingtext.backend.url") }

    /**
     * Set only by startLoggedIn; the reminder-card test builds its own local source and never
     * reads this field.
     */
    private lateinit var source: ServiceSource

    /** Logs [phone] in on the stand-in, starts the app and opens 我的. */
    private fun startLoggedIn(phone: String): Pair<MainActivity, ViewRootForTest> =
        startOnProfile(backend, phone).also { source = it.source }.let { it.activity to it.root }

    /** Settles until [ok] holds (the stand-in answers on its own thread). */
    private fun until(root: ViewRootForTest, ok: () -> Boolean) {
        // At most 100 rounds of 20 ms sleep plus a settle, about two seconds, before failing with
        // the texts on screen.
        repeat(100) { if (ok()) return; Thread.sleep(20); settle() }
        throw AssertionError("not reached: ${texts(root)}")
    }

    /** Types [value] into the [index]th text field on [root]. */
    private fun editable(root: ViewRootForTest, value: String, index: Int = 0) {
        val fields = mutableListOf<SemanticsNode>()
        // The walk is depth-first, parent before children, so index follows tree order: on the
        // e-mail card, 0 is the address field and 1 the code field.
        fun walk(n: SemanticsNode) { if (n.config.getOrNull(SemanticsActions.SetText) != null) fields += n; n.children.forEach { walk(it) } }
        walk(root.semanticsOwner.rootSemanticsNode)
        // Invokes the SetText action directly instead of typing keys; settle then lets the new
        // text recompose.
        fields[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        settle()
    }

    @Test
    @Config(shadows = [SignedPackageManager::class])
    fun changesEmailEditsNicknameAndDeletesAccount() {
        val (_, root) = startLoggedIn("13800007777")
        click(root, "更换")
        editable(root, "me@x.cn")
        click(root, "发送验证码")
        until(root) { texts(root).any { "内测验证码：" in it } }
        // The code is taken as the six characters that follow the label prefix in the shown text.
        val code = texts(root).first { "内测验证码：" in it }.substringAfter("内测验证码：").take(6)
        editable(root, code, 1)
        click(root, "确认修改")
        // Done once the new address shows and the 确认修改 button is gone, meaning the edit form has
        // closed.
        until(root) { "me@x.cn" in texts(root) && "确认修改" !in texts(root) }

        // The avatar has no text label: it is found by a content description containing 修改昵称 and
        // clicked through its OnClick action.
        val avatar = root.semanticsOwner.rootSemanticsNode.let { r ->
            fun walk(n: SemanticsNode): SemanticsNode? =
                if ("修改昵称" in n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()) n
                else n.children.firstNotNullOfOrNull { walk(it) }
            walk(r)!!
        }
        avatar.config[SemanticsActions.OnClick].action!!.invoke(); settle()
        var dialog = composeRoot(ShadowDialog.getLatestDialog().window!!.decorView)
        editable(dialog, "小明")
        click(dialog, "保存")
        // A dialog is still showing after 保存, and its root is fetched again before its texts are
        // read.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        dialog = composeRoot(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(texts(dialog).toString(), "昵称已更新" in texts(dialog))
        click(dialog, "确定")
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // The masked phone shows and the login entry does not, so saving the nickname kept the
        // session.
        assertTrue(texts(root).toString(), "138****7777" in texts(root) && "登录 / 注册" !in texts(root))
        assertTrue(source.prefs.getString("account_nickname", null) == "小明")

        click(root, "注销账号")
        dialog = composeRoot(ShadowDialog.getLatestDialog().window!!.decorView)
        // The phone's last four digits, 7777, go into the dialog's first text field.
        editable(dialog, "7777")
        // The dialog's title says 注销账号 too: press the button, the clickable one.
        fun buttons(n: SemanticsNode): List<SemanticsNode> = (if (n.config.getOrNull(SemanticsActions.OnClick) != null &&
            "注销账号" in n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }) listOf(n) else emptyList()) + n.children.flatMap { buttons(it) }
        // single() fails the test if the filter matches no button, or also matches the title.
        buttons(dialog.semanticsOwner.rootSemanticsNode).single().config[SemanticsActions.OnClick].action!!.invoke(); settle()
        // The first wait needs the outcome dialog to show 账号已注销; the second needs the profile to
        // return to its logged-out state.
        until(root) { ShadowDialog.getLatestDialog().let { it.isShowing && "账号已注销" in texts(composeRoot(it.window!!.decorView)) } }
        until(root) { "登录 / 注册" in texts(root) }
    }

    @Test
    @Config(shadows = [SignedPackageManager::class])
    fun accountCardNavigatesAndLogsOut() {
        val (activity, root) = startLoggedIn("13800006666")
        // 13800006666 shows masked as 138****6666, and the fresh account shows the free tier.
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("138****6666", "一档 Free", "退出登录")))
        click(root, "了解 VIP")
        assertTrue(texts(root).toString(), "当前等级" in texts(root).joinToString())
        // Each back press returns to 我的 before the next card entry is clicked.
        activity.onBackPressedDispatcher.onBackPressed(); settle()
        click(root, "卡密兑换")
        assertTrue(texts(root).toString(), "输入卡密" in texts(root))
        activity.onBackPressedDispatcher.onBackPressed(); settle()
        click(root, "退出登录")
        val dialog = composeRoot(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(texts(dialog).toString(), "确认退出登录" in texts(dialog))
        click(dialog, "退出登录")
        settle()
        assertTrue(texts(root).toString(), "登录 / 注册" in texts(root))
        assertFalse(texts(root).contains("138****6666"))
        // Confirming logout removes auth_token from prefs.
        assertTrue(source.prefs.getString("auth_token", null) == null)
    }

    @Test
    @Config(shadows = [SignedPackageManager::class])
    fun reminderCardFollowsTheTierAndStoresChanges() = runBlocking {
        // This test starts the activity itself rather than through startOnProfile, so it sets the
        // backend URL and resets AppDependencies.initialized by hand.
        System.setProperty("pingtext.backend.url", backend.url())
        AppDependencies.initialized = false
        val app = RuntimeEnvironment.getApplication()
        app.uiSettingsDataStore.edit { it.clear() }
        // Each call builds and sets up a new MainActivity, settles, takes its Compose root and
        // opens 我的; it is called again after the tier changes, so the screen is built with the new
        // entitlements.
        fun profile() = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            .let { settle(); composeRoot(it.window.decorView) }.also { click(it, "我的") }
        // Free tier: the auto-dismiss time is fixed and leads to VIP.
        var root = profile()
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("悬浮窗自动消失时长：固定 3 分钟（免费版）", "免费版固定 180 秒，升级二档可自定义")))
        assertFalse(texts(root).contains("10 分钟"))
        // Paid tier: a preset and the glow switch are stored and reach AlertController.
        val source = ServiceSource(app)
        // A local source, not the field: logIn's token is stored before the vip2 code is redeemed
        // on that account.
        source.prefs.edit().putString("auth_token", logIn(source, "13800007777")).commit()
        source.entitlements.value.redeem(backend.issueCode("vip2", 30))
        // Reset again so the next activity builds its dependencies afresh and reads the new tier.
        AppDependencies.initialized = false
        root = profile()
        // Waits up to 250 rounds for the 10 分钟 preset, which the free-tier screen did not show.
        repeat(250) { if ("10 分钟" !in texts(root)) { Thread.sleep(20); settle(1) } }
        click(root, "10 分钟")
        // 10 分钟 is stored as 600 seconds, and the same value must reach
        // AlertController.bubbleSeconds.
        repeat(250) { if (AppSettings(app).overlayAutoDismissFlow.first() != 600) { Thread.sleep(20); settle(1) } }
        assertEquals(600, AppSettings(app).overlayAutoDismissFlow.first())
        assertTrue(texts(root).toString(), "悬浮窗自动消失时长：10 分钟" in texts(root))
        assertEquals(600, AlertController.bubbleSeconds)
        // The store was cleared, so the glow starts on and one click turns it off.
        click(root, "红色泛光提醒")
        repeat(250) { if (AppSettings(app).glowEnabledFlow.first() != false) { Thread.sleep(20); settle(1) } }
        assertEquals(false, AppSettings(app).glowEnabledFlow.first())
        assertFalse(AlertController.glowEnabled)
        // Back to the defaults, and the screen shows them before the test ends: a state write landing
        // after the test would leave Compose's apply notification pending for the tests that follow.
        app.uiSettingsDataStore.edit { it.clear() }
        // After the clear, the screen must show 3 分钟, which is 180 seconds, and the glow must be
        // back on before the test ends.
        repeat(250) { if ("悬浮窗自动消失时长：3 分钟" !in texts(root) || !AlertController.glowEnabled) { Thread.sleep(20); settle(1) } }
        assertTrue(AlertController.glowEnabled && AlertController.bubbleSeconds == 180)
        settle()
    }
}
