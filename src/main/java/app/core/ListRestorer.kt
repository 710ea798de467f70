/*
 * Rebuilds a ContentState from a saved two-element list, restoring each slot through its companion
 * saver and throwing if either result is null.
 */
package app.core

object ListRestorer : (Any?) -> ContentState {
    override fun invoke(value: Any?): ContentState {
        val list = value as List<Any>
        // A slot holding null, or false when the saver is not a SaverAdapter, restores to null, so
        // checkNotNull throws.
        val n: InlineContent = checkNotNull(
            (if (list[0] == false && !(ConverterCompanion.inlineContentSaver is SaverAdapter) || list[0] == null) null else ConverterCompanion.inlineContentSaver.restore(
                list[0]!!
            ))
        )
        val s: PointerUtils = checkNotNull(
            (if (list[1] == false && !(ConverterCompanion.placementScopeSaver is SaverAdapter) || list[1] == null) null else ConverterCompanion.placementScopeSaver.restore(
                list[1]!!
            ))
        )
        return ContentState(
            n,
            s,
        )
    }
}
