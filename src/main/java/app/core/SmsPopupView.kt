package app.core

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/**
 * 悬浮气泡：标题、规则、来源、正文、「还有 N 条」与倒计时；点正文打开会话（[open]），
 * 「知道了」关闭当前条（[primary]），「全部关闭」关闭全部（[secondary]），触摸续时（[touch]），可上下拖动（[drag]）。
 */
@SuppressLint("ViewConstructor", "ClickableViewAccessibility")
class SmsPopupView(
    context: Context,
    open: Function1<*, *>,
    primary: PopupCallback,
    secondary: PopupCallback,
    touch: PopupCallback,
    drag: WindowDragListener,
) : LinearLayout(context) {
    var alert: BubbleAlert? = null
    val titleView = TextView(context)
    val senderView = TextView(context)
    val fromView = TextView(context)
    val bodyView = TextView(context)
    val moreView = TextView(context)
    val remainingView = TextView(context)

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        listOf(titleView, senderView, fromView, bodyView, moreView, remainingView).forEach { addView(it) }
        @Suppress("UNCHECKED_CAST")
        bodyView.setOnClickListener { alert?.let { (open as (BubbleAlert) -> Any?).invoke(it) } }
        addView(Button(context).apply { text = "知道了"; setOnClickListener { primary.invoke() } })
        addView(Button(context).apply { text = "全部关闭"; setOnClickListener { secondary.invoke() } })
        setOnTouchListener { v, e -> if (e.action == MotionEvent.ACTION_DOWN) touch.invoke(); drag.onTouch(v, e) }
    }

    fun setRemaining(seconds: Int) {
        remainingView.text = "${seconds} 秒后自动关闭"
    }
}

/** 气泡按钮：1 关闭当前条，2 关闭全部，3 触摸后按当前设置重新计时。 */
class PopupCallback(private val controller: SmsPopupController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> controller.popupView?.alert?.let { AlertController.dismiss(it.id) }
            2 -> controller.queue.items.map { it.id }.forEach { AlertController.dismiss(it) }
            else -> controller.dismissAction?.invoke()
        }
    }
}

/** 上下拖动气泡窗口。 */
class WindowDragListener(private val controller: SmsPopupController) : View.OnTouchListener {
    private var startY = 0
    private var downRawY = 0f

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val lp = controller.layoutParams ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> { startY = lp.y; downRawY = event.rawY }
            MotionEvent.ACTION_MOVE -> {
                lp.y = startY + (event.rawY - downRawY).toInt()
                runCatching { controller.windowManager.updateViewLayout(v, lp) }
            }
        }
        return true
    }
}
