package app.core

import android.graphics.Canvas

object CanvasUtils2 {
    /**
     * A shared Canvas with no bitmap behind it.
     */
    @JvmField
    val placeholderCanvas = Canvas()

    @JvmStatic
    fun toCanvas(canvas: CanvasDrawer): Canvas {
        // Throws ClassCastException for any CanvasDrawer that is not an AndroidCanvas.
        return (canvas as AndroidCanvas).canvas
    }
}
