/*
 * Boxes a Float argument into a one-dimensional animation vector. Any non-Float argument fails the
 * cast.
 */
package app.core

import androidx.compose.animation.core.AnimationVector1D

import kotlin.jvm.internal.Lambda

/** Float 装箱 Lambda。 */
object FloatWrapper2 : Lambda<Any?>(1), Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any {
    val value = p1 as Float

    return AnimationVector1D(value)
  }
}
