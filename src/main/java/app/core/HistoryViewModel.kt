package app.core

import java.util.Calendar

class HistoryViewModel(
    val repository: TimeTracker,
    val dataSource: SettingsInitializer,
) {
    val timeFormatter: (Long) -> String
    val mutableUiState: StateHolder2

    val uiState: StateHolder2

    init {
        this.timeFormatter = DefaultTimeFormatter
        // The state stays empty until rebuildState runs.
        val default = HistoryUiState(
            needsSetup = false,
            pendingStepLabels = DefaultsHolder,
            todayCount = 0,
            totalCount = 0,
            recent = DefaultsHolder,
            hasOverlay = false,
            overlayPolicyNote = null)
        val created = createStateHolder(default)
        this.mutableUiState = created
        this.uiState = created
    }

    fun rebuildState() {
        val currentPermissions = this.dataSource.checkPermissions()
        val needsSetup = PermissionUtils.needsSetup(currentPermissions)
        val listPermissions = PermissionUtils.listPermissions(currentPermissions);
        val requiredPermissions = PermissionUtils.requiredKinds;
        // Only required kinds count, and a null done counts as pending.
        val filtered = listPermissions.filter {
            it.kind in requiredPermissions && it.done != true
        }
        val pendingStepLabels = filtered.map {
            it.kind.label
        }

        val now = this.repository.clock.invoke()
        val calendar = this.repository.calendarFactory.invoke(now) as Calendar
        val recentHistory = this.repository.records
        // Counts records fired on the same calendar day as now.
        val todayCount = recentHistory.count {
            // Each record gets its own clone so that calendar keeps holding now.
            val recordCalendar = calendar.clone() as Calendar
            recordCalendar.timeInMillis = it.fireAt
            // YEAR is compared too, so the same day in another year is excluded.
            recordCalendar.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR) &&
                recordCalendar.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
        }

        // The copy keeps the repository's list unsorted. At most 8 records are kept, in
        // RecordComparator order.
        val mostRecentHistory = CollectionUtils.take(
            CollectionUtils.sortedWith(
            CollectionUtils.copyOf(recentHistory),
            RecordComparator(2)),
            8)

        val recentItems = mostRecentHistory
            .map<RepostRecord, ReminderView> {
                // Newlines become spaces, then the text is trimmed and cut to 40 chars. Example:
                // 50 chars give the first 40 plus "…", while exactly 40 get no ellipsis.
                val stringMsg = StringReplacer.replace(it.firedContent, '\n', ' ');
                val toStringMsg = stringMsg.trim().toString();
                val message = toStringMsg.take(40);
                val messageExtra = if (toStringMsg.length > 40) "…" else "";
                val time = this.timeFormatter(it.fireAt);
                ReminderView(
                    alertId = it.alertId,
                    appLabel = it.ruleName,
                    sender = it.packageName,
                    message = message + messageExtra,
                    time = time)
            }

        // The note appears only for an explicit false; null gives no note.
        val noteTxt = if (currentPermissions.fullScreenIntent == false) {
            "锁屏全屏提醒未开启：Android 14+ 需手动允许「全屏意图」，否则锁屏提醒降级为横幅通知。"
        } else {
            null;
        }

        // totalCount covers all records, not just the 8 shown. A null overlay reads as false.
        val capturedHistoryState =
            HistoryUiState(
                needsSetup = needsSetup,
                pendingStepLabels = pendingStepLabels,
                todayCount = todayCount,
                totalCount = recentHistory.size,
                recent = recentItems,
                hasOverlay = currentPermissions.overlay == true,
                overlayPolicyNote = noteTxt);

        this.mutableUiState.update(null, capturedHistoryState)
    }
}
