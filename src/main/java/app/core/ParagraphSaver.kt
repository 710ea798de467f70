/*
 * Turns a saved four-element list into paragraph attributes; alignment, direction and line height
 * must be present, while indent may be absent.
 */
package app.core

import androidx.compose.runtime.saveable.Saver

// Rebuilds paragraph attributes from the saved list: alignment, direction, line height, indent.
internal object ParagraphSaver : (Any?) -> ParagraphAttributes {
    override operator fun invoke(value: Any?): ParagraphAttributes {
        val list = value as List<Any?>
        val align = (list[0] as AlignValue?)!!
        val direction = (list[1] as DirectionValue?)!!
        val lineHeightRaw = list[2]
        val lineHeightSaver: ValueClassSaver? = StyleSavers.lineHeightSaver
        // A null entry, or false with no line-height saver, gives null, which the !! below turns
        // into an exception.
        val lineHeight = (if (lineHeightRaw == false && lineHeightSaver == null || lineHeightRaw == null) {
            null
        } else {
            (lineHeightSaver!!.restoreFn as (Any) -> Any?).invoke(lineHeightRaw) as LineHeightValue
        })!!
        val indentRaw = list[3]
        val indentSaver: Saver<Any?, Any> = StyleSavers.indentSaver
        // Indent stays nullable: null, or false with a saver that is not a ValueClassSaver, means
        // no indent.
        val indent = if (indentRaw == false && indentSaver !is ValueClassSaver || indentRaw == null) {
            null
        } else {
            indentSaver.restore(indentRaw) as IndentValue?
        }
        return ParagraphAttributes(align.value, direction.value, lineHeight.value, indent)
    }
}
