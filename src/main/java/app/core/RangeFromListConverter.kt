/*
 * Rebuilds a j50 from a two-entry saved list. Each entry is restored through
 * ConverterCompanion.unitSaver into a UnitValue, and their packed values fill the j50.
 */
package app.core

import app.core.j50

internal object RangeFromListConverter : LambdaBase<Any?, j50>(1) {
    public override fun invoke(p1: Any?): j50 {
        @Suppress("UNCHECKED_CAST")
        val list = p1 as List<Any>
        val saver = ConverterCompanion.unitSaver
        // A saved `false` stands for a missing value unless a saver is present
        val firstSaved = list[0]
        val firstIndent = if (firstSaved == false && saver == null || firstSaved == null) {
            null
        } else {
            saver.restore(firstSaved) as UnitValue
        }
        val restSaved = list[1]
        // The second entry uses the same missing-value rule as the first; the let block only
        // evaluates its own condition.
        val restIndent = if (firstSaved.let { restSaved != false || saver != null } && restSaved != null) {
            saver.restore(restSaved) as UnitValue
        } else {
            null
        }
        return j50(firstIndent!!.packedValue, restIndent!!.packedValue)
    }
}
