/*
 * Shows the diagnostic log held by DiagnosticLogger as a scrollable list with copy, refresh, clear
 * and back actions. The list is a snapshot kept in remembered state, so it changes only when
 * refresh or clear reassigns it, not when the logger records new events. A status line reports the
 * last copy or clear and stays until another of those actions replaces it.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

/**
 * 诊断日志界面：展示最近的诊断事件，支持复制全部、刷新、清空。
 * - onBack：返回上一界面。
 */
@Composable
fun DiagnosticsScreen(
    onBack: () -> Unit = {},
) {
    val clipboard = LocalClipboardManager.current
    // Read once for the lifetime of this composition, so new log entries stay hidden until the
    // refresh button reloads them.
    val logs = remember { mutableStateOf(DiagnosticLogger.recentLogs()) }
    // Null hides the status line; refresh never resets it, so an old message can remain after
    // reloading.
    val statusText = remember { mutableStateOf<String?>(null) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text("诊断日志", color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.titleLarge)
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                "最近 ${logs.value.size} 条",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
            // Takes the remaining row width, which pushes the copy button to the right edge.
            Spacer(modifier = Modifier.weight(1f))
            // Copies text from DiagnosticLogger.formatForCopy, not from the list shown on screen.
            TextButton(onClick = { // 复制全部
                clipboard.setText(AnnotatedString(DiagnosticLogger.formatForCopy()))
                statusText.value = "已复制到剪贴板"
            }) { Text("复制全部") }
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TextButton(onClick = { // 刷新
                logs.value = DiagnosticLogger.recentLogs()
            }) { Text("刷新") }
            // Clears the logger first, then empties the local list directly instead of reloading
            // it.
            TextButton(onClick = { // 清空
                DiagnosticLogger.clearAll()
                logs.value = emptyList()
                statusText.value = "日志已清空"
            }) { Text("清空") }
            Spacer(modifier = Modifier.weight(1f))
            TextButton(onClick = onBack) { Text("返回") }
        }

        statusText.value?.let {
            Text(it, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.padding(vertical = 4.dp))
        }

        // An empty list, whether never filled or just cleared, shows the help text in place of the
        // list.
        if (logs.value.isEmpty()) {
            Text(
                "暂无诊断记录。\n收到短信、提醒失败等事件会自动记录在这里；遇到问题时可点「复制全部」发给开发者。",
                modifier = Modifier
                    .padding(top = 16.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // asReversed gives a reversed view, so the last element of the list appears at the
                // top; for example, entries A, B, C display as C, B, A.
                items(logs.value.asReversed()) { entry ->
                    Text(
                        text = entry.format(),
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }
        }
    }
}
