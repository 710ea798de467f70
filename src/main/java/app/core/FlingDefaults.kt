package app.core

import android.view.ViewConfiguration
import kotlin.math.ln

/** The platform's scroll friction, the default friction of a fling. */
object FlingDefaults {
    @JvmField
    val DEFAULT: Float = ViewConfiguration.getScrollFriction()
}

/** The platform's fling deceleration rate, ln(0.78) / ln(0.9). */
object FlingConstants {
    @JvmField
    val DECELERATION_RATE: Double = ln(0.78) / ln(0.9)
}
