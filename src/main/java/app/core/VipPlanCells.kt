package app.core

import androidx.compose.ui.graphics.Color

/** One cell of the plans table: included, excluded or a short text. */
sealed class PlanCell
object IncludedCell : PlanCell()
object ExcludedCell : PlanCell()
data class TextCell(val text: String) : PlanCell()

/** A feature row: its name and the cells for the free, VIP2 and VIP3 plans. */
class FeatureRow(val name: String, val free: PlanCell, val vip2: PlanCell, val vip3: PlanCell)

/** A plan column: its name and billing. */
class PlanTier(val name: String, val price: String)

/** The brand colours (the app palette's cyan). */
val BrandPrimary = Color(0xFF00B8D4)
val BrandContainer = Color(0xFFE0F7FA)
val OnBrandContainer = Color(0xFF00838F)
