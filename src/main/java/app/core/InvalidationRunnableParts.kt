package app.core

import android.database.Cursor
import android.view.MotionEvent
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.Lock

// The library internals that InvalidationRunnable's kinds 0-2 reach (private to Compose, Room and
// LiveData): the members those kinds read.

/** The compose host view that resends its last motion event (kind 0). */
interface HostView {
    fun removeCallbacks(action: Runnable): Boolean
    val lastMotionEvent: MotionEvent?
    val lastEventTime: Long
    fun sendSimulatedEvent(event: MotionEvent, action: Int, eventTime: Long, forceHover: Boolean)
}

/** The database a [TableTracker] watches. */
interface TrackedDatabase {
    fun query(query: SupportSQLiteQuery): Cursor
    val closeLock: Lock
    fun inTransaction(): Boolean
    val openHelper: SupportSQLiteOpenHelper
}

/** Room's table invalidation tracker (kind 1). */
interface TableTracker {
    val database: TrackedDatabase
    val cleanupStatement: SupportSQLiteStatement?
    fun ensureInitialized(): Boolean
    val pendingRefresh: AtomicBoolean
    val observerMap: Map<Any?, Any?>
}

/** One observer of changed tables. */
interface TableObserverWrapper {
    fun notifyInvalidated(tables: Set<Int>)
}

/** LiveData's pending value posted to the main thread (kind 2). */
interface ObservableData {
    val dataLock: Any
    var pendingData: Any?
    fun setValue(value: Any?)

    companion object {
        val NOT_SET = Any()
    }
}
