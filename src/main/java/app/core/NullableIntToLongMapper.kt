/*
 * Maps a value to a Color: false gives Color.Unspecified, and any other value is cast to Int and
 * used as the color.
 */
package app.core

import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Lambda

object NullableIntToLongMapper : Lambda<Color>(1), Function1<Any?, Color> {
    override fun invoke(any: Any?): Color {
        return if (any == false) {
            Color.Unspecified
        } else {
            Color(any as Int)
        }
    }
}
