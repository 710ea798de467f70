package app.core

/** Float 装箱 Lambda。 */
object FloatWrapper2 : LambdaBase(1), Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any {
    // Non-Float input, including null, makes this cast throw.
    val value = p1 as Float

    return FloatBox(value)
  }
}
