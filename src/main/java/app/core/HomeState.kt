package app.core

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One raised alert in the alert history ([TimeTracker.samples]): the alert pipeline records it
 * (AlertController.presentFromSink), home's recent list and the guard status line read it.
 */
data class RepostRecord(
    @JvmField val alertId: Long,
    @JvmField val ruleName: String,
    @JvmField val sender: String,
    @JvmField val firedContent: String,
    @JvmField val fireAt: Long,
)

/** One row of home's recent alerts: "【rule】sender", the time and a preview. */
data class ReminderView(
    @JvmField val alertId: Long,
    @JvmField val ruleName: String,
    @JvmField val sender: String,
    @JvmField val preview: String,
    @JvmField val timeText: String,
)

/** Home state built by [HistoryViewModel.rebuildState]. */
data class HistoryUiState(
    @JvmField val needsSetup: Boolean,
    @JvmField val pendingStepLabels: List<String>,
    @JvmField val todayCount: Int,
    @JvmField val totalCount: Int,
    @JvmField val recent: List<ReminderView>,
    @JvmField val hasOverlay: Boolean,
    @JvmField val overlayPolicyNote: String?,
)

/** Home guard card: ready when the required permissions are granted, confirmed when autostart is confirmed. */
data class PermissionStatus(
    @JvmField val ready: Boolean,
    @JvmField val confirmed: Boolean,
    @JvmField val missingItems: List<String>,
    @JvmField val statusMessage: String?,
)

/** Alert times on home: "MM-dd HH:mm". */
val DefaultTimeFormatter: (Long) -> String = { SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(Date(it)) }

