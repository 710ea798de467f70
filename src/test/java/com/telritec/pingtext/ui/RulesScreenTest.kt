package com.telritec.pingtext.ui

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.core.AlertRule
import app.core.AlertServiceLocator
import app.core.RulesLoader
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
import org.robolectric.annotation.Config

/** The rules tab in the started app: each job changes the stored rules or settings. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class RulesScreenTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun open(role: String = "free"): ViewRootForTest {
        app.getSharedPreferences("pingtext_prefs", 0).edit().putString("cached_role", role)
            .putLong("vip_expires_at", System.currentTimeMillis() + 86_400_000).commit()
        val root = composeRoot(Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView)
        settle()
        click(root, "规则")
        await(root) { stored().isNotEmpty() && texts(root).any { t -> stored().any { it.name == t } } }
        return root
    }

    private fun await(root: ViewRootForTest, cond: () -> Boolean) {
        repeat(150) { if (cond()) return; Thread.sleep(20); settle(1) }
        assertTrue(texts(root).toString(), cond())
    }

    @Suppress("UNCHECKED_CAST")
    private fun stored(): List<AlertRule> = runBlocking {
        withContext(Dispatchers.IO, RulesLoader(AlertServiceLocator.container!!.rulesRepository, null) as suspend CoroutineScope.() -> Any?) as List<AlertRule>
    }
    private fun settings() = runBlocking { SettingsInitializer(app).loadSettings() }

    private fun all(root: ViewRootForTest): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { out += n; n.children.forEach { walk(it) } }
        walk(root.semanticsOwner.rootSemanticsNode)
        return out
    }
    private fun type(root: ViewRootForTest, text: String) {
        all(root).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle()
    }
    private fun toggle(root: ViewRootForTest, index: Int) {
        all(root).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }[index].config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    @Test
    fun globalSettingsAreStoredAndFreeTierCustomAudioOpensTheGuide() {
        val root = open()
        assertTrue("提醒方式（全局）" in texts(root))
        val before = settings().isSoundEnabled
        click(root, "声音提醒")
        await(root) { settings().isSoundEnabled == !before }
        click(root, "柔和")
        await(root) { settings().soundSource == SoundSource.CUSTOM_FILE && settings().customSoundUri!!.endsWith("raw/gentle") }
        click(root, "自定义音频")
        assertTrue(texts(root).any { it.startsWith("自定义音频文件属 VIP") })
        click(root, "知道了")
        assertTrue(settings().customSoundUri!!.endsWith("raw/gentle"))
    }

    @Test
    fun senderKeywordRegexToggleAndRuleSettingsAreStored() {
        val root = open("vip3")
        val builtin = stored().single()
        click(root, "添加发件人")
        click(root, "确定") // empty input adds nothing
        assertEquals(1, stored().size)
        click(root, "添加发件人")
        type(root, "13800138000")
        assertTrue("将只匹配这一个完整号码（13800138000）" in texts(root))
        click(root, "确定")
        await(root) { stored().size == 2 && "发件人 13800138000" in texts(root) }
        val sender = stored().last()
        assertEquals(MatcherType.SENDER_EXACT, sender.matchers.single().type)

        toggle(root, 4) // three global switches, the built-in rule's, then the sender's
        await(root) { !stored().last().isEnabled }

        all(root).filter { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("展开明细") == true }.last()
            .let { n -> var p: SemanticsNode? = n; while (p!!.config.getOrNull(SemanticsActions.OnClick) == null) p = p.parent; p.config[SemanticsActions.OnClick].action!!.invoke() }
        settle(20)
        click(root, "添加关键词")
        type(root, " 到账 ")
        click(root, "确定")
        click(root, "添加正则")
        type(root, "验证码\\d+")
        click(root, "确定")
        await(root) { stored().last().matchers.map { it.type } == listOf(MatcherType.SENDER_EXACT, MatcherType.KEYWORD, MatcherType.REGEX) }
        assertEquals("到账", stored().last().matchers[1].value)

        click(root, "PREFIX".let { "SENDER_PREFIX" })
        await(root) { stored().last().matchers[0].type == MatcherType.SENDER_PREFIX }
        click(root, "30 秒")
        await(root) { stored().last().overlaySeconds == 30 }
        click(root, "同时满足")
        await(root) { stored().last().matchMode.name == "ALL" }

        click(root, "删除规则")
        await(root) { stored().map { it.id } == listOf(builtin.id) }
        assertEquals(sender.id, "custom_13800138000")
    }

    @Test
    fun quotaAndBuiltinRuleAreGuarded() {
        val root = open("vip2")
        click(root, "添加发件人"); type(root, "95588"); click(root, "确定")
        await(root) { stored().size == 2 }
        click(root, "添加发件人"); type(root, "95599"); click(root, "确定")
        assertTrue(texts(root).any { it.startsWith("当前二档高级VIP 只能设 1 个发件人") })
        click(root, "去升级")
        assertTrue(texts(root).toString(), "VIP" in texts(root))
        assertEquals(2, stored().size)
    }
}
