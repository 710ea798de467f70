/*
 * A full-screen view strokes a red frame along its edges, and a listener copies an animator's
 * current value into that view's alpha. The animator and its running flag are kept on the view for
 * the code that drives it.
 */
package app.core

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View

/** 全屏悬浮红灯：四周红色边框，透明度由 [animator] 驱动。 */
class GlowView(context: Context) : View(context) {
    var isAnimating = false
    var animator: ValueAnimator? = null
    private val paint = Paint().apply {
        color = Color.argb(0xCC, 0xFF, 0x17, 0x44)
        style = Paint.Style.STROKE
        // The stroke is centred on the view's edge, so only the inner half of the 24 dp width
        // shows.
        strokeWidth = 24f * context.resources.displayMetrics.density
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }
}

/** 把动画值写到红灯的透明度上。 */
class GlowAlphaListener(private val view: GlowView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast requires an animator that produces float values.
        view.alpha = animation.animatedValue as Float
    }
}
