package app.core

import android.view.KeyEvent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.emoji2.text.EmojiCompat

/** Maps a hardware key event to a text-editing command code (0 when the key has none). */
interface KeyCommandMapper {
    fun translateKey(keyEvent: KeyEvent): Int
}

/** Mouse selection in a text field: a press starts a selection, a drag extends it. */
interface DragSelectionObserver {
    fun selectAt(position: Offset, rule: SelectionRule): Boolean
    fun extendSelection(position: Offset, rule: SelectionRule): Boolean
}

/** Adjusts a raw selection range on the laid-out text. */
fun interface SelectionRule {
    fun adjust(layout: TextLayoutResult, range: TextRange): TextRange

    companion object {
        /** Keeps the range as the pointer gave it. */
        @JvmField
        val None = SelectionRule { _, range -> range }
    }
}

/** Which handle a text field shows. */
enum class HandleKind { None, Selection, Cursor }

/** The selection state of one text field: its value, layout, focus and drag anchor. */
class ContextMenuAnchor(var value: TextFieldValue, val onValueChange: (TextFieldValue) -> Unit) {
    var enabled = true
    var state: FieldLayout? = null
    var focusRequester: FocusRequester? = null
    var dragStart = Offset.Zero
    var dragStartOffset = -1
    var dragActive = false
    var shownHandle = HandleKind.None

    fun isEnabled(): Boolean = enabled
    fun currentValue(): TextFieldValue = value
    fun setDragging(dragging: Boolean) { dragActive = dragging }
    fun setHandleKind(kind: HandleKind) { shownHandle = kind }

    /** The field's latest text layout, null before the first layout. */
    class FieldLayout(var result: TextLayoutResult?) {
        fun layoutResult(): TextLayoutResult? = result
    }

    companion object {
        /**
         * Selects from the anchor to the character at [position]: a start collapses the selection
         * there, otherwise the current start is kept. A new range is handed to onValueChange.
         */
        @JvmStatic
        fun applySelection(
            manager: ContextMenuAnchor, value: TextFieldValue, position: Offset, isStart: Boolean,
            isHandle: Boolean, rule: SelectionRule, isTouch: Boolean
        ): TextRange {
            val layout = manager.state?.layoutResult() ?: return value.selection
            val offset = layout.getOffsetForPosition(position)
            val start = if (isStart) offset else value.selection.start
            val range = rule.adjust(layout, TextRange(start, offset))
            if (range != value.selection) {
                val newValue = value.copy(selection = range)
                manager.value = newValue
                manager.onValueChange(newValue)
            }
            return range
        }
    }
}

/** A state whose value never changes. */
class FixedState<T>(override val value: T) : State<T>

/** Sets [loaded] once the emoji font has loaded. */
class FontLoadCallback(private val loaded: MutableState<Boolean>, private val owner: TaggedHolder) :
    EmojiCompat.InitCallback() {
    override fun onInitialized() {
        loaded.value = true
    }
}

/** One arc of a keyframe path: from (x1, y1) at time1 to (x2, y2) at time2, in the given mode. */
class ArcSegment(
    @JvmField val mode: Int, @JvmField val time1: Float, @JvmField val time2: Float,
    @JvmField val x1: Float, @JvmField val y1: Float, @JvmField val x2: Float, @JvmField val y2: Float
)

/** Converts a screen position to the local coordinates of the pointer input's layout. */
fun interface ComposableContent {
    fun toLocal(screenPosition: Long): Long
}

/** A batch of pointer data: [items] are the pointers, [source] the event it came from. */
class NotificationStyle(@JvmField val kind: Int, @JvmField val items: Any?, @JvmField val source: Any?)

/** One pointer as the platform reported it. Positions are packed offsets. */
class PointerSample(
    @JvmField val id: Long, @JvmField val uptime: Long, @JvmField val screenPosition: Long,
    @JvmField val position: Long, @JvmField val down: Boolean, @JvmField val pressure: Float,
    @JvmField val type: Int, @JvmField val historical: List<Any?>, @JvmField val scrollDelta: Long,
    @JvmField val originalPosition: Long
)

/** What is remembered of a pointer that is still down, for the next event. */
class PreviousPointer(@JvmField val uptime: Long, @JvmField val screenPosition: Long, @JvmField val down: Boolean)

/** A pointer's change between the previous event and this one. */
class PointerChange(
    @JvmField val id: Long, @JvmField val uptime: Long, @JvmField val position: Long,
    @JvmField val down: Boolean, @JvmField val pressure: Float, @JvmField val previousUptime: Long,
    @JvmField val previousPosition: Long, @JvmField val previousDown: Boolean, @JvmField val type: Int,
    @JvmField val historical: List<Any?>, @JvmField val scrollDelta: Long, @JvmField val originalPosition: Long
)
