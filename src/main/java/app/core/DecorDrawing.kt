package app.core

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Draw bodies of the Decor composables (AppCallbacks kinds 0-2). */
object DecorDrawing {
    private val red get() = Color(AppColors.RED_COLOR.toULong())

    @JvmStatic
    fun draw(kind: Int, scope: DrawScope) = with(scope) {
        when (kind) {
            // PingAppBackground: a faint red wash fading down from the top.
            0 -> drawRect(Brush.verticalGradient(listOf(red.copy(alpha = 0.06f), Color.Transparent), endY = size.height / 3))
            // SectionTitleBar: the rounded red accent bar.
            1 -> drawRoundRect(red, cornerRadius = CornerRadius(size.width / 2))
            // PingGridTexture: thin grid lines every 24 dp.
            else -> {
                val step = 24f * density
                val line = Color.Black.copy(alpha = 0.04f)
                var x = 0f
                while (x < size.width) { drawLine(line, Offset(x, 0f), Offset(x, size.height)); x += step }
                var y = 0f
                while (y < size.height) { drawLine(line, Offset(0f, y), Offset(size.width, y)); y += step }
            }
        }
    }
}
