/*
 * Renders a fixed comparison table of five VIP plans and keeps the displayed current level in step
 * with entitlement changes. VipPlansScreen subscribes to ThemeHolders for EntitlementState updates
 * while it is on screen. It maps the role through VipRoleCatalog to a level label, then lays out a
 * grid inside a horizontally scrolling card: a header row, one row per feature, and two price
 * rows. Every row is a 150 dp label cell or spacer followed by five 110 dp cells in one plan
 * order, so the columns stay aligned only while each row keeps that shape. PlanHeaderCell and
 * PlanCellBox draw the cells, and the two small wrappers at the end supply the scaffold call and
 * the Context lookup.
 */
@file:JvmName("VipPlansScreenKt")

package app.core

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.Remove
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

// 左侧功能名称列宽
private val LabelCellWidth = 150.dp

// 各套餐列宽
private val CellWidth = 110.dp

/**
 * VIP 套餐对比页。
 */
@Composable
fun VipPlansScreen(
    onBack: () -> Unit = {},
    onUpgrade: () -> Unit = {}
) {
    // Reads the ambient Context through the composable wrapper at the end of the file, so this
    // line only works inside composition.
    val context = LocalContextCompat()
    // Passes the Context to AppDependencies before any entitlement state is read below, because
    // the statement runs during composition ahead of the remember block.
    AppDependencies.INSTANCE.initialize(context)

    // 仅监听权益状态来重组本页
    var entitlement by remember { mutableStateOf(ThemeHolders.themeMode) }
    // Keying on Unit registers the listener once when the screen enters composition, not on every
    // recomposition. onDispose removes it when the screen leaves, so ThemeHolders holds no
    // callback into state that is gone.
    DisposableEffect(Unit) {
        // The lambda is kept in a val so that the same instance is passed to removeListener later.
        // A second lambda literal would be a different object and would not match the one that was
        // registered.
        val listener: (EntitlementState) -> Unit = { entitlement = it }
        ThemeHolders.addListener(listener)
        onDispose { ThemeHolders.removeListener(listener) }
    }
    // Recomputed on each recomposition from the latest role, so a listener update that replaces
    // entitlement also changes the level text below.
    val currentLevel = VipRoleCatalog.getRoleLevel(entitlement.role)

    // The title and subtitle are fixed strings; everything in the trailing lambda becomes the
    // scaffold's content slot through the private wrapper below.
    PageScaffold(
        title = "讯铃 VIP",
        subtitle = "高级功能可见不可用；核销卡密即时生效，续费即恢复历史规则。"
    ) {
        // 当前等级提醒
        Text(
            text = "当前等级：$currentLevel",
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.titleMedium
        )

        // 横向滚动表格
        Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), elevation = CardDefaults.cardElevation(4.dp)) {
            // The padding comes before horizontalScroll, so the 16 dp inset stays fixed while the
            // rows scroll inside it. One full row is 150 + 5 × 110 = 700 dp wide, wider than the
            // card on most phones.
            Column(modifier = Modifier.padding(16.dp).horizontalScroll(rememberScrollState())) {
                // 表头
                Row(verticalAlignment = Alignment.Bottom) {
                    // Has the same width as the label cells in the rows below, so the word 套餐 sits
                    // above the label column. The bottom-weighted spacing pushes it down to the
                    // row's bottom edge, in line with the plan titles.
                    Column(modifier = Modifier.width(LabelCellWidth).padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.Bottom)) {
                        Spacer(modifier = Modifier.fillMaxHeight(0.25f))
                        Text(text = "套餐", color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.titleLarge)
                    }
                    // The five plan cells always appear in the order 免费, 基础, 高级, 专业, 大师, and every
                    // later row depends on that order. Only the third column is passed selected =
                    // true; this is fixed in code and does not follow currentLevel.
                    PlanHeaderCell(title = "免费", subtitle = "个人即满足需求", selected = false)
                    PlanHeaderCell(title = "基础", subtitle = "高频替换者下一张羊毛卡", selected = false)
                    PlanHeaderCell(title = "高级", subtitle = "专注党与功能完美主义者", selected = true)
                    PlanHeaderCell(title = "专业", subtitle = "忙碌且想深度履行规则的人", selected = false)
                    PlanHeaderCell(title = "大师", subtitle = "掌控大局，不容任何遗憾", selected = false)
                }

                HorizontalDivider(thickness = 1.dp, color = MaterialTheme.colorScheme.outlineVariant)

                // 最大允许提醒数
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The label is fixed at LabelCellWidth so the five PlanCellBox cells after it
                    // start at the same x offset as the header cells. The numbers are plain text
                    // cells and carry no icon.
                    Text(text = "最大允许提醒数", modifier = Modifier.width(LabelCellWidth).padding(horizontal = 8.dp), color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.bodyMedium)
                    PlanCellBox(TextCell("3"), selected = false)
                    PlanCellBox(TextCell("10"), selected = false)
                    // This is the only body cell created with selected = true, so the tinted
                    // background appears in the third column of this row alone. All the icon rows
                    // below pass false.
                    PlanCellBox(TextCell("不限"), selected = true)
                    PlanCellBox(TextCell("不限"), selected = false)
                    PlanCellBox(TextCell("不限"), selected = false)
                }

                // 充电模式
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(text = "充电模式", modifier = Modifier.width(LabelCellWidth).padding(horizontal = 8.dp), color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.bodyMedium)
                    // Feature rows are cumulative from left to right. For example, 充电模式 and 高红预热
                    // are included in all five plans, 语音倒计时 from the third, 规则轮值锁定 from the
                    // fourth, and the last four features only in 大师.
                    PlanCellBox(IncludedCell, selected = false)
                    PlanCellBox(IncludedCell, selected = false)
                    PlanCellBox(IncludedCell, selected = false)
                    PlanCellBox(IncludedCell, selected = false)
                    PlanCellBox(IncludedCell, selected = false)
                }

                // 高红预热
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(text = "高红预热", modifier = Modifier.width(LabelCellWidth).padding(horizontal = 8.dp), color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.bodyMedium)
                    PlanCellBox(IncludedCell, selected = false)
                    PlanCellBox(IncludedCell, selected = false)
                    PlanCellBox(IncludedCell, selected = false)
                    PlanCellBox(IncludedCell, selected = false)
                    PlanCellBox(IncludedCell, selected = false)
                }

                // 语音倒计时
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Cells 1–2 are excluded and 3–5 included. Changing availability means
                    // swapping IncludedCell and ExcludedCell at the matching position, counted in
                    // header order.
                    Text(text = "语音倒计时", modifier = Modifier.width(LabelCellWidth).padding(horizontal = 8.dp), color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.bodyMedium)
                    PlanCellBox(ExcludedCell, selected = false)
                    PlanCellBox(ExcludedCell, selected = false)
                    PlanCellBox(IncludedCell, selected = false)
                    PlanCellBox(IncludedCell, selected = false)
                    PlanCellBox(IncludedCell, selected = false)
                }

                // 规则轮值锁定
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(text = "规则轮值锁定", modifier = Modifier.width(LabelCellWidth).padding(horizontal = 8.dp), color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.bodyMedium)
                    PlanCellBox(ExcludedCell, selected = false)
                    PlanCellBox(ExcludedCell, selected = false)
                    PlanCellBox(ExcludedCell, selected = false)
                    PlanCellBox(IncludedCell, selected = false)
                    PlanCellBox(IncludedCell, selected = false)
                }

                // 呼吸动效
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(text = "呼吸动效", modifier = Modifier.width(LabelCellWidth).padding(horizontal = 8.dp), color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.bodyMedium)
                    PlanCellBox(ExcludedCell, selected = false)
                    PlanCellBox(ExcludedCell, selected = false)
                    PlanCellBox(ExcludedCell, selected = false)
                    PlanCellBox(ExcludedCell, selected = false)
                    PlanCellBox(IncludedCell, selected = false)
                }

                // 余量轮播
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(text = "余量轮播", modifier = Modifier.width(LabelCellWidth).padding(horizontal = 8.dp), color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.bodyMedium)
                    PlanCellBox(ExcludedCell, selected = false)
                    PlanCellBox(ExcludedCell, selected = false)
                    PlanCellBox(ExcludedCell, selected = false)
                    PlanCellBox(ExcludedCell, selected = false)
                    PlanCellBox(IncludedCell, selected = false)
                }

                // 自定义钉夹样式
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(text = "自定义钉夹样式", modifier = Modifier.width(LabelCellWidth).padding(horizontal = 8.dp), color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.bodyMedium)
                    PlanCellBox(ExcludedCell, selected = false)
                    PlanCellBox(ExcludedCell, selected = false)
                    PlanCellBox(ExcludedCell, selected = false)
                    PlanCellBox(ExcludedCell, selected = false)
                    PlanCellBox(IncludedCell, selected = false)
                }

                // 心跳动画偏好
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(text = "心跳动画偏好", modifier = Modifier.width(LabelCellWidth).padding(horizontal = 8.dp), color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.bodyMedium)
                    PlanCellBox(ExcludedCell, selected = false)
                    PlanCellBox(ExcludedCell, selected = false)
                    PlanCellBox(ExcludedCell, selected = false)
                    PlanCellBox(ExcludedCell, selected = false)
                    PlanCellBox(IncludedCell, selected = false)
                }

                // 价格
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The price row reuses PlanHeaderCell, so each price shows as a subtitle under
                    // the plan name, with the same 高级 highlight as the header.
                    Text(text = "价格", modifier = Modifier.width(LabelCellWidth).padding(horizontal = 8.dp), color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.bodyMedium)
                    PlanHeaderCell(title = "免费", subtitle = "¥0", selected = false)
                    PlanHeaderCell(title = "基础", subtitle = "¥2.9", selected = false)
                    PlanHeaderCell(title = "高级", subtitle = "¥4.9", selected = true)
                    PlanHeaderCell(title = "专业", subtitle = "¥9.9", selected = false)
                    PlanHeaderCell(title = "大师", subtitle = "¥15.9", selected = false)
                }

                Row(horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                    // A blank spacer of LabelCellWidth stands where the label would be, so that
                    // the five cells in this row stay under their plan columns.
                    Spacer(modifier = Modifier.width(LabelCellWidth))
                    PlanHeaderCell(title = "免费", subtitle = "¥0", selected = false)
                    PlanHeaderCell(title = "基础", subtitle = "¥2.9", selected = false)
                    PlanHeaderCell(title = "高级", subtitle = "¥4.9", selected = true)
                    PlanHeaderCell(title = "专业", subtitle = "¥9.9", selected = false)
                    PlanHeaderCell(title = "大师", subtitle = "¥15.9", selected = false)
                }
            }
        }

        // The buttons sit outside the scrolling card, so they stay in place while the table
        // scrolls. They only call the callbacks, and both callbacks default to doing nothing.
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            OutlinedButton(onClick = onBack) { Text("返回") }
            Button(onClick = onUpgrade) { Text("升级") }
        }
    }
}

/**
 * Fixed at 110 dp; the 3 dp side padding leaves a 104 dp column. The highlight is drawn before the
 * inner padding, so it fills those 104 dp, and the text gets 92 dp.
 */
@Composable
private fun PlanHeaderCell(title: String, subtitle: String, selected: Boolean) {
    // BottomCenter alignment, together with the Bottom alignment of the row, keeps cells whose
    // subtitles wrap to more lines aligned at their lower edge.
    Box(
        modifier = Modifier
            .width(CellWidth)
            .padding(horizontal = 3.dp, vertical = 6.dp),
        contentAlignment = Alignment.BottomCenter
    ) {
        // fillMaxWidth comes before background, so the selected brand fill covers the whole padded
        // cell and not just the text.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(if (selected) BrandContainer else Color.Transparent, RoundedCornerShape(12.dp))
                .padding(horizontal = 6.dp, vertical = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only the title changes colour when the cell is selected, to stay readable on
            // BrandContainer. The subtitle keeps onSurfaceVariant either way.
            Text(
                text = title,
                color = if (selected) OnBrandContainer else MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleSmall
            )
            Text(
                text = subtitle,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelSmall
            )
        }
    }
}

/**
 * Each cell is at least 44 dp tall and grows with wrapped text. Padding is applied before
 * background, so the tint is inset by 3 dp per side, leaving a 6 dp gap between adjacent tinted
 * cells.
 */
@Composable
private fun PlanCellBox(cell: PlanCell, selected: Boolean) {
    Box(
        modifier = Modifier
            .width(CellWidth)
            .heightIn(min = 44.dp)
            .padding(horizontal = 3.dp)
            .background(
                if (selected) BrandPrimary.copy(alpha = 0.07f) else Color.Transparent,
                RoundedCornerShape(10.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        // IncludedCell and ExcludedCell are matched by type and carry no data, while TextCell
        // supplies its own string. A PlanCell of any other kind matches no branch and leaves the
        // box empty.
        when (cell) {
            is IncludedCell -> Box(
                modifier = Modifier
                    .size(16.dp)
                    .background(BrandPrimary, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // A 12 dp white check inside the 16 dp brand circle leaves a 2 dp coloured ring on
                // each side. The contentDescription gives screen readers a label, since the icon
                // has no text.
                Icon(
                    imageVector = Icons.Rounded.Check,
                    contentDescription = "包含",
                    modifier = Modifier.size(12.dp),
                    tint = Color.White
                )
            }
            is ExcludedCell -> Icon(
                imageVector = Icons.Rounded.Remove,
                contentDescription = "不含",
                modifier = Modifier.size(16.dp),
                tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f)
            )
            is TextCell -> Text(
                text = cell.text,
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/** PageScaffold (Java) called as Kotlin calls it: title, subtitle and the content slot. */
@Suppress("UNCHECKED_CAST")
@Composable
private fun PageScaffold(title: String, subtitle: String?, content: @Composable () -> Unit) =
    PageScaffoldKt.PageScaffold(title, subtitle, content as Function2<Any?, Any?, Any?>, currentComposer, 0, 0)

/**
 * Wraps LocalContext.current so that the screen body reads the Context through a plain function
 * call. Being composable, it can only be called during composition.
 */
@Composable
private fun LocalContextCompat(): Context = LocalContext.current
