/*
 * Renders the app's shared composables inside a Robolectric activity, then reads the texts on
 * screen and clicks by label to check that they both show and call back. The slot and column
 * helpers let Kotlin lambdas be passed where the components take function objects. The switch and
 * the chip keep their values in remembered state inside the composition, so their effect is
 * checked through changed labels. The button instead increments a plain counter captured by its
 * lambda.
 */
package com.telritec.pingtext.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.core.DecorKt
import app.core.GlowComponents
import app.core.PageScaffoldKt
import app.core.PingComponentsKt
import app.core.PingTextButtons
import app.core.PingTextTheme
import com.telritec.pingtext.click
import com.telritec.pingtext.composeRoot
import com.telritec.pingtext.settle
import com.telritec.pingtext.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The shared Java components drawn in the app theme: texts show, switches, chips and buttons call back. */
// Java composables take their content as raw Function2/Function3 (a composable lambda compiled).
@Suppress("UNCHECKED_CAST") private fun <T> raw(f: Any): T = f as T
fun slot(f: @Composable () -> Unit): Function2<Any?, Any?, Any?> = raw(f)
fun column(f: @Composable ColumnScope.() -> Unit): Function3<Any?, Any?, Any?, Any?> = raw(f)

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the app start is not built on this branch yet
class UiCommonTest {
    @Test
    fun sharedComponentsShowAndCallBack() {
        // setup() takes the activity through create, start and resume, so setContent below runs
        // against a live window.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // A plain local, not Compose state: only the button callback increments it, and the last
        // assertion expects exactly one.
        var clicks = 0
        activity.setContent {
            PingTextTheme {
                DecorKt.PingAppBackground(slot {
                    PageScaffoldKt.PageScaffold("标题", "副标题", slot {
                        // Toggling this state switches the row's label between 开 and 关, and the
                        // test checks that label.
                        var on by remember { mutableStateOf(false) }
                        // Starts at 30, so the card reads 时长 30 until the 60 秒 chip is clicked and
                        // the card reads 时长 60.
                        var picked by remember { mutableStateOf(30) }
                        PingComponentsKt.SectionCard("卡片", null, null, column {
                            // Read once here, so every component in this column gets the same
                            // composer.
                            val c = currentComposer
                            PingComponentsKt.SwitchRow(if (on) "开" else "关", on, { v: Boolean -> on = v }, true, null, false, c, 0, 56)
                            PingComponentsKt.ChipChoiceRow("时长 $picked", listOf(Pair("30 秒", 30), Pair("60 秒", 60)), picked, { v: Int -> picked = v }, true, c, 0, 16)
                            PingComponentsKt.StatusChip_RPmYEkk("状态", 0xFF000000L, c, 0)
                            PingComponentsKt.BigNumberRow(7, "条", "今日", c, 0)
                        }, currentComposer, 0, 6)
                        PingTextButtons.PingTextButton("按钮", { clicks++ }, null, true, null, currentComposer, 0, 28)
                        GlowComponents.RedGlowOverlay(false, null, currentComposer, 0, 2) // hidden: an endless animation would keep the looper busy
                    }, currentComposer, 0, 0)
                }, currentComposer, 0)
            }
        }
        settle()
        val root = composeRoot(activity.window.decorView)
        val shown = texts(root)
        // Each expected string must be among the shown texts. The message lists everything that
        // was shown, to make a miss easier to trace. 7 was passed as an int and must appear
        // rendered as text.
        for (t in listOf("标题", "副标题", "卡片", "关", "时长 30", "30 秒", "状态", "7", "今日", "按钮")) assertTrue("$t in $shown", t in shown)
        // Clicks go by visible label, and 关 is the switch's label only while it is off.
        click(root, "关")
        click(root, "60 秒")
        click(root, "按钮")
        // Read again because the earlier list was taken before the clicks changed any state.
        val after = texts(root)
        assertTrue(after.toString(), "开" in after && "时长 60" in after)
        // Exactly one, so the switch and chip clicks must not reach the button's callback.
        assertEquals(1, clicks)
    }
}
