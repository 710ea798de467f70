/*
 * Function object that builds a ScrollState whose initial scroll position is the given Int.
 */
package app.core

import androidx.compose.foundation.ScrollState
import kotlin.jvm.internal.Lambda

internal object IntBoxFunction : Lambda<ScrollState>(1), Function1<Int, ScrollState> {
    override fun invoke(p1: Int): ScrollState {
        return ScrollState(p1)
    }
}
