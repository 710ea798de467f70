package app.core

object NullableIntToLongMapper : LambdaBase(1), Function1<Any?, ColorValue> {
    override fun invoke(any: Any?): ColorValue {
        // false maps to Unspecified. Any other non-Int throws ClassCastException.
        return if (any == false) {
            ColorValue(ColorValue.Unspecified)
        } else {
            ColorValue(toColorLong(any as Int))
        }
    }
}
