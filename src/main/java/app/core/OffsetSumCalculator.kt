package app.core

/**
 * Combines the dispatcher's pre-step result for [v], [measure] of what is left and
 * the dispatcher's post-step result into one value.
 */
internal suspend fun OffsetOwner.sumGroupAndOffsets(v: PackedOffset): PackedOffset {
    val size = dispatcher.sample(v)
    val v2 = v.addOffsets(size)
    val i = measure(v2)
    // v3 includes both the pre-step and measured offsets before the post-step sees it.
    val v3 = v2.addOffsets(i)
    val i2 = dispatcher.partial(v3, i)
    return size.addOffsets(i.addOffsets(i2))
}
