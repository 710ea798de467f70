/*
 * Implements one three-argument function whose body is picked by caseIndex: 0 measures and lays
 * out a child, 1 forwards pointer offsets to a coordinator's channel, 2 adds a route argument to a
 * RouteBuilder as a path segment or as query values, and any other index resolves a typeface and
 * sets a span on a Spannable. firstCapture and secondCapture are cast differently in each case, so
 * their types must match the chosen index or a ClassCastException is thrown. Every case except 0
 * returns Unit.
 */
package app.core

import android.graphics.Typeface
import android.text.Spannable

// One class serves several three-argument lambdas; caseIndex selects the body.
class DispatchingLambda(
    val caseIndex: Int,
    val firstCapture: Any?,
    val secondCapture: Any?,
) : LambdaBase(3), TernaryFunction {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val measureScope = first as MeasuringScope
                val measurable = second as MeasurableItem
                val constraints = third as PackedConstraints
                val placeable = measurable.measure(constraints.value)
                var IntSize: Long
                // Outside lookahead the child's measured size is always used; in lookahead the
                // predicate in firstCapture, applied to the current animated value, chooses
                // between that size and zero.
                if (!measureScope.isLookahead()) {
                    IntSize = packSize(placeable.width, placeable.height)
                } else {
                    val value2 = (secondCapture as AnimatableValue).state.value
                    if (!((firstCapture as (Any?) -> Any?).invoke(value2) as Boolean)) {
                        IntSize = 0L
                    } else {
                        IntSize = packSize(placeable.width, placeable.height)
                    }
                }
                // Width is read from the upper 32 bits and height from the lower 32 bits, so the
                // 0L branch lays out as 0 by 0.
                return measureScope.layout(
                    (IntSize shr 32).toInt(),
                    (IntSize and 4294967295L).toInt(),
                    PlacementLambda(placeable, 2)
                )
            }

            1 -> {
                val pointerInputChangeData = first as PointerInputChangeData
                val pointerInputChangeData2 = second as PointerInputChangeData
                val longWrapper = third as LongWrapper
                val delta = longWrapper.value
                val coordinator = firstCapture as Coordinator
                // Nothing happens unless shouldHandle accepts the first change; a rejected change
                // is neither logged nor sent.
                if ((coordinator.shouldHandle as (Any?) -> Any?).invoke(pointerInputChangeData) as Boolean) {
                    // Start the event listener once, creating its channel on first use.
                    if (!coordinator.isListening) {
                        if (coordinator.eventChannel == null) {
                            coordinator.eventChannel = CoroutineHelpers.createChannel(Int.MAX_VALUE, 6, null)
                        }
                        // isListening is set before the launch, so a later call does not start a
                        // second listener.
                        coordinator.isListening = true
                        CoroutineHelpers.launch(
                            coordinator.coroutineScope(),
                            null,
                            null,
                            EventListenerLambda(coordinator, null),
                            3
                        )
                    }
                    ChangeTracking.add(secondCapture as ChangeLog, pointerInputChangeData)
                    // The event offset is the second change's position combined with the delta; if
                    // the channel is still null nothing is sent, and the result of offer is not
                    // checked.
                    val offset = LongWrapper.combine(pointerInputChangeData2.position, delta)
                    val channel = coordinator.eventChannel
                    if (channel != null) {
                        channel.offer(OffsetEvent(offset))
                    }
                }
                return Unit
            }

            2 -> {
                val index = first as Int
                val key = second as String
                val navType = third as ArgumentType
                val captured = firstCapture as Map<String, List<String>>
                // The key must be present in the captured map, otherwise the !! throws.
                val messages = captured[key]!!
                val builder2 = secondCapture as RouteBuilder
                val isOptional = (builder2.resultState as ArgumentSchema).info().isOptional(index)
                // Kind 1 is used only for a type that is not a ReferenceNavType and an argument
                // that is not optional; either condition failing gives kind 2.
                val kind = if (navType !is ReferenceNavType && !isOptional) {
                    1
                } else {
                    2
                }
                val metadata = ComposerHelpers.toBranch(kind)
                // Metadata 0 appends one path segment, 1 appends one query entry per value, and
                // any other value adds nothing.
                if (metadata != 0) {
                    if (metadata == 1) {
                        val entry = messages.iterator()
                        while (entry.hasNext()) {
                            builder2.appendQuery(key, entry.next())
                        }
                    }
                } else {
                    // A path segment takes exactly one value; a list of two values, for example,
                    // throws IllegalArgumentException naming the key.
                    if (messages.size != 1) {
                        val error =
                            ("Expected one value for argument ${key}, found ${messages.size}values instead.").toString()
                        throw IllegalArgumentException(error)
                    }
                    val value = CollectionUtils.single(messages) as String
                    builder2.path = builder2.path + "/" + value
                }
                return Unit
            }

            else -> {
                val fontRequest = first as FontQuery
                val start = second as Int
                val end = third as Int
                val family = fontRequest.family
                // Missing request fields fall back to Normal weight, style value 0 and synthesis
                // value 1 before the lookup.
                val weight = fontRequest.weight ?: WeightOption.Normal
                val generics = fontRequest.style?.value ?: 0
                val synthesis = fontRequest.synthesis?.value ?: 1
                val fontLoaderHolder = secondCapture as FontLoaderHolder
                val entry = fontLoaderHolder.loader
                val ruleGraphLoader = entry.cacheLoader
                val parameterName = ruleGraphLoader.resolveFont(family, weight, generics, synthesis)
                // A result that is not a FontLoadResult is wrapped in a ResultHolder linked to the
                // previous holder, which becomes the entry's new head; in both branches the value
                // must be a Typeface.
                val result = if (parameterName !is FontLoadResult) {
                    val previousResult = entry.resultHolder
                    val weight = ResultHolder(parameterName, previousResult)
                    entry.resultHolder = weight
                    weight.value as Typeface
                } else {
                    parameterName.value as Typeface
                }
                val fontFeatureSpan = FontFeatureSpan(result, 1)
                (firstCapture as Spannable).setSpan(fontFeatureSpan, start, end, 33)
                return Unit
            }
        }
    }
}
