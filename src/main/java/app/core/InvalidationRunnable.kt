/*
 * Runs one of four jobs, picked by kind, against an untyped target. Kind 0 replays a host view's
 * last motion event as a simulated move. Kind 1 checks the database modification log for
 * invalidated tables and notifies table observers. Kind 2 moves pending data into observable data.
 * Any other kind ticks a popup countdown once per second. Each branch casts target without
 * checking, so kind must match the target's type. checkUpdatedTables is called only from kind 1,
 * inside a write transaction taken while the close lock is held.
 */
package app.core

import android.database.sqlite.SQLiteException
import android.util.Log
import android.view.MotionEvent
import androidx.sqlite.db.SimpleSQLiteQuery

class InvalidationRunnable(
    val target: Any?,
    val kind: Int,
) : Runnable {
    /**
     * Collects the first column of every log row flagged invalidated = 1. If any rows match, it
     * runs the tracker's cleanup statement, which must already be prepared or checkNotNull throws
     * IllegalStateException. It returns the collected ids, or an empty set when nothing is
     * flagged.
     */
    fun checkUpdatedTables(): Set<Int> {
        val tracker = target as TableTracker
        val invalidated = buildSet<Int> {
            tracker.database.query(
                SimpleSQLiteQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;")
            ).use { cursor ->
                while (cursor.moveToNext()) {
                    add(cursor.getInt(0))
                }
            }
        }
        // The cleanup statement runs only when something was found, so a check with no changes
        // performs no write.
        if (invalidated.isNotEmpty()) {
            checkNotNull((target as TableTracker).cleanupStatement)
            val statement = (target as TableTracker).cleanupStatement
            requireNotNull(statement)
            statement.executeUpdateDelete()
        }
        return invalidated
    }

    override fun run() {
        when (kind) {
            0 -> {
                val hostView = target as HostView
                // Removes any other pending posting of this runnable, so one queued replay covers
                // several requests.
                hostView.removeCallbacks(this)
                val lastEvent = hostView.lastMotionEvent
                if (lastEvent != null) {
                    val isMouseEvent = lastEvent.getToolType(0) == MotionEvent.TOOL_TYPE_MOUSE
                    val actionMasked = lastEvent.actionMasked
                    // A mouse event is not replayed after ACTION_HOVER_EXIT or ACTION_UP; other
                    // tool types are skipped only after ACTION_UP.
                    if (if (isMouseEvent) actionMasked != 10 && actionMasked != 1 else actionMasked != 1) {
                        // A last action of ACTION_HOVER_MOVE or ACTION_HOVER_ENTER is replayed as
                        // ACTION_HOVER_MOVE (7); every other action is replayed as ACTION_MOVE
                        // (2).
                        val actionProperty =
                            if (actionMasked != 7 && actionMasked != 9) 2 else 7
                        val hostView2 = target as HostView
                        hostView2.sendSimulatedEvent(
                            lastEvent, actionProperty, hostView2.lastEventTime, false
                        )
                    }
                }
            }
            1 -> {
                val tracker = target as TableTracker
                val closeLock = tracker.database.closeLock
                // The close lock is held for the whole check, and the finally block releases it on
                // every path, including the early return.
                closeLock.lock()
                val invalidated: Set<Int> = try {
                    // compareAndSet clears the refresh request atomically, so concurrent runs
                    // proceed only once per request. The check also stops when the tracker is not
                    // initialized or a transaction is already open.
                    if (!tracker.ensureInitialized() ||
                        !tracker.pendingRefresh.compareAndSet(true, false) ||
                        tracker.database.inTransaction()
                    ) {
                        return
                    }
                    val database = tracker.database.openHelper.writableDatabase
                    // The read and the cleanup share one non-exclusive transaction, which is
                    // committed only if checkUpdatedTables returns normally.
                    database.beginTransactionNonExclusive()
                    try {
                        val tables = checkUpdatedTables()
                        database.setTransactionSuccessful()
                        tables
                    } finally {
                        database.endTransaction()
                    }
                } catch (e: IllegalStateException) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
                    emptySet()
                } catch (e2: SQLiteException) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e2)
                    emptySet()
                } finally {
                    closeLock.unlock()
                }
                if (invalidated.isNotEmpty()) {
                    // Observers are notified after the close lock is released, while the observer
                    // map is held synchronized for the iteration.
                    synchronized(tracker.observerMap) {
                        for (entry in tracker.observerMap) {
                            (entry.value as TableObserverWrapper).notifyInvalidated(invalidated)
                        }
                    }
                }
            }
            2 -> {
                val data = target as ObservableData
                // The pending value is swapped with NOT_SET under the data lock, so each posted
                // value is taken once; setValue then runs outside the lock.
                val pending = synchronized(data.dataLock) {
                    val value = data.pendingData
                    data.pendingData = ObservableData.NOT_SET
                    value
                }
                data.setValue(pending)
            }
            else -> {
                val timer = target as SmsPopupController
                // The countdown stops, with no repost, once popupView is null.
                if (timer.popupView != null) {
                    val deadline = timer.expireTime
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis >= deadline) {
                        timer.dismiss()
                    } else {
                        val view = timer.popupView
                        if (view != null) {
                            val remainingMillis = timer.expireTime - System.currentTimeMillis()
                            // Remaining milliseconds are rounded up to whole seconds: 1500 ms
                            // gives (1500+999)/1000 = 2, 1 ms gives 1. A negative result, when the
                            // deadline passes between the two time reads, is shown as 0.
                            val seconds = ((remainingMillis + 999) / 1000L).toInt()
                            view.setRemaining(if (seconds < 0) 0 else seconds)
                        }
                        // The runnable reposts itself one second later and keeps ticking until the
                        // deadline check dismisses the popup.
                        timer.handler.postDelayed(this, 1000L)
                    }
                }
            }
        }
    }
}
