package app.core

/**
 * Wraps each Int in a new IntBox.
 */
internal object IntBoxFunction : Lambda(1), Function1<Int, IntBox> {
    override fun invoke(p1: Int): IntBox {
        return IntBox(p1)
    }
}
