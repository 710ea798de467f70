/*
 * Builds the history screen's state from the data source's permission check and from the
 * repository's clock, calendar and records, then publishes it through a state flow. rebuildState
 * must be called to replace the empty initial state; each call reads everything afresh and writes
 * one new HistoryUiState. mutableUiState and uiState hold the same flow instance, so a write to
 * one is seen through the other.
 */
package app.core

import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Calendar

class HistoryViewModel(
    val repository: TimeTracker,
    val dataSource: SettingsInitializer,
) {
    val timeFormatter: (Long) -> String
    val mutableUiState: MutableStateFlow<HistoryUiState>

    val uiState: MutableStateFlow<HistoryUiState>

    init {
        this.timeFormatter = DefaultTimeFormatter
        val default = HistoryUiState(
            needsSetup = false,
            pendingStepLabels = emptyList(),
            todayCount = 0,
            totalCount = 0,
            recent = emptyList(),
            hasOverlay = false,
            overlayPolicyNote = null)
        val created = MutableStateFlow(default)
        this.mutableUiState = created
        this.uiState = created
    }

    fun rebuildState() {
        val currentPermissions = this.dataSource.checkPermissions()
        val needsSetup = PermissionUtils.needsSetup(currentPermissions)
        val listPermissions = PermissionUtils.buildItems(currentPermissions);
        val requiredPermissions = PermissionUtils.requiredKinds;
        val filtered = listPermissions.filter {
            // A permission item is pending when its kind is required and granted is false or null.
            it.kind in requiredPermissions && it.granted != true
        }
        val pendingStepLabels = filtered.map {
            it.kind.label
        }

        val now = this.repository.clock.invoke() as Long
        val calendar = this.repository.timer.invoke(now) as Calendar
        @Suppress("UNCHECKED_CAST")
        val recentHistory = this.repository.samples as List<RepostRecord>
        // Counts records fired on the same calendar day as now.
        val todayCount = recentHistory.count {
            val recordCalendar = calendar.clone() as Calendar
            recordCalendar.timeInMillis = it.fireAt
            // Both day of year and year must match, so a record from the same day one year earlier
            // is not counted.
            recordCalendar.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR) &&
                recordCalendar.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
        }

        // The copy keeps the repository's list unsorted. At most 8 records are kept, in
        // newest-first order.
        val mostRecentHistory = recentHistory.toList().sortedWith(compareByDescending { it.fireAt }).take(8)

        val recentItems = mostRecentHistory
            .map<RepostRecord, ReminderView> {
                // Previews turn newlines into spaces, trim, and keep 40 characters; a 45-character
                // message becomes its first 40 characters plus an ellipsis.
                val stringMsg = it.firedContent.replace('\n', ' ');
                val toStringMsg = stringMsg.trim().toString();
                val message = toStringMsg.take(40);
                val messageExtra = if (toStringMsg.length > 40) "…" else "";
                val time = this.timeFormatter(it.fireAt);
                ReminderView(
                    alertId = it.alertId,
                    ruleName = it.ruleName,
                    sender = it.sender,
                    preview = message + messageExtra,
                    timeText = time)
            }

        // The note appears only when fullScreenIntent is exactly false; null gives no note.
        val noteTxt = if (currentPermissions.fullScreenIntent == false) {
            "锁屏全屏提醒未开启：Android 14+ 需手动允许「全屏意图」，否则锁屏提醒降级为横幅通知。"
        } else {
            null;
        }

        // totalCount uses every record, not only the eight previews, and hasOverlay is false when
        // overlay is null.
        val capturedHistoryState =
            HistoryUiState(
                needsSetup = needsSetup,
                pendingStepLabels = pendingStepLabels,
                todayCount = todayCount,
                totalCount = recentHistory.size,
                recent = recentItems,
                hasOverlay = currentPermissions.overlay == true,
                overlayPolicyNote = noteTxt);

        this.mutableUiState.value = capturedHistoryState
    }
}
