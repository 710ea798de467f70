/*
 * Bridges Compose canvases to the framework Canvas and holds one shared framework Canvas created
 * without a bitmap.
 */
package app.core

import androidx.compose.ui.graphics.nativeCanvas

import android.graphics.Canvas

object CanvasUtils2 {
    @JvmField
    val placeholderCanvas = Canvas()

    @JvmStatic
    fun toCanvas(canvas: androidx.compose.ui.graphics.Canvas): Canvas {
        return canvas.nativeCanvas
    }
}
