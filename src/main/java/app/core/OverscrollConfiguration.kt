/*
 * Bundles an overscroll glow color and draw padding, each with a default.
 */
package app.core

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color

/**
 * As a data class, configurations with equal fields compare equal.
 */
internal data class OverscrollConfiguration(
    val glowColor: Color = Color(0xFF666666),
    val drawPadding: PaddingValues = PaddingValues()
)
