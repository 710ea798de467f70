/*
 * A zero-argument function whose kind (0 to 28, with every other value falling to a shared last
 * branch) selects one action on an untyped target. Some kinds run callbacks or change state:
 * clicks, job cancellation, toggles, callback clearing and layout bookkeeping. These return Unit,
 * or true for the click and action callbacks. The remaining kinds build or read a value and return
 * it, such as lists, offsets, SQLite helpers, input method managers, input connections and route
 * entries. Every branch casts target without a check, so the kind must agree with the target's
 * type.
 */
package app.core

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaveableStateRegistry
import java.io.File
import java.util.HashSet
import kotlinx.coroutines.CoroutineScope

class PendingCallback(
    val target: Any?,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                (target as ClickHandlerNode).onClick.invoke()
                true
            }
            1 -> {
                Jobs.cancel((target as JobOwner).job, null)
                Unit
            }
            2 -> {
                val holder = target as ToggleHolder
                // The current value is cast to Boolean, so a toggle holding any other type throws
                // ClassCastException.
                holder.toggled.value = !(holder.toggled.value as Boolean)
                Unit
            }
            3 -> {
                CoroutineUtils.finish(target as Session)
                Unit
            }
            4 -> {
                (target as CallbackHolder).callback = null
                Unit
            }
            5 -> CollectionUtils.toList(target as Array<Any?>)
            // This returns null when either the state itself or its value is null.
            6 -> (target as MutableState<*>?)?.value as List<*>?
            7 -> target as ResultValue?
            8 -> {
                if ((target as StateHolder).state.value != null) {
                    throw ClassCastException()
                }
                null
            }
            9 -> {
                (target as ActionHolder).onAction?.invoke()
                true
            }
            10 -> (target as Computation).compute()
            11 -> OffsetValue(target as OffsetSource, 0.0f)
            12 -> (target as Factory).create()
            13 -> RuntimeUtils.build(target as BuildSpec)
            14 -> {
                val openHelper = target as DatabaseOpenHelper
                // With a name and useNoBackupDirectory set, the database path becomes the absolute
                // path of that name inside noBackupFilesDir. With a null name or the flag cleared,
                // the name is passed through unchanged.
                val helper: SQLiteOpenHelper = if (openHelper.name != null && openHelper.useNoBackupDirectory) {
                    val noBackupFilesDir = openHelper.context.noBackupFilesDir
                    val file = File(noBackupFilesDir, openHelper.name)
                    SqliteHelper(
                        openHelper.context, file.absolutePath, RefHolder(9),
                        openHelper.callback, openHelper.allowDataLossOnRecovery
                    )
                } else {
                    SqliteHelper(
                        openHelper.context, openHelper.name, RefHolder(9),
                        openHelper.callback, openHelper.allowDataLossOnRecovery
                    )
                }
                // The write-ahead logging choice is applied to the helper before it is returned,
                // so both path variants get it.
                helper.setWriteAheadLoggingEnabled(openHelper.writeAheadLoggingEnabled)
                helper
            }
            15 -> ContextUtils.lookup((target as CoroutineScope).coroutineContext)
            16 -> {
                val containerView = (target as ViewScopeHolder).view as View
                containerView.context.getSystemService("input_method") as InputMethodManager
            }
            17 -> {
                val containerView = (target as SimpleQuery).host as View
                containerView.context.getSystemService("input_method") as InputMethodManager
            }
            18 -> {
                val layoutState = (target as TreeNode).layoutState
                // The measure pass is always marked; the lookahead pass is marked only when one
                // exists.
                layoutState.measurePass.childrenDirty = true
                val lookaheadPass = layoutState.lookaheadPass
                if (lookaheadPass != null) {
                    lookaheadPass.childrenDirty = true
                }
                Unit
            }
            19 -> {
                // Resets the children's place orders, places them again and
                // invalidates the parent for every child whose order changed.
                val measurePass = target as MeasurePass
                val layoutState = measurePass.layoutState
                // i is used only by the second loop; the first loop counts with i1.
                var i = 0
                layoutState.nextChildPlaceOrder = 0
                val vector = layoutState.node.children()
                val size = vector.size
                if (size > 0) {
                    val content = vector.content
                    var i1 = 0
                    do {
                        val childPass = (content[i1] as TreeNode).layoutState.measurePass
                        // Each child's current order is saved as previousPlaceOrder and then reset
                        // to Int.MAX_VALUE. Any child that placeChildren does not place again
                        // keeps that value.
                        childPass.previousPlaceOrder = childPass.placeOrder
                        childPass.placeOrder = Int.MAX_VALUE
                        childPass.placedByParent = false
                        if (childPass.usageByParent == 2) {
                            childPass.usageByParent = 3
                        }
                        i1++
                    } while (i1 < size)
                }
                // Alignment usage is cleared on every alignment owner before the children are
                // placed again, and saved again after the change check.
                measurePass.forEachAlignmentOwner(ClearAlignmentUsage)
                // Placing the children through the inner stage's measure result assigns fresh
                // place orders to every child it places.
                measurePass.innerStage().measureResult().placeChildren()
                val node = measurePass.layoutState.node
                val vector2 = node.children()
                val size2 = vector2.size
                if (size2 > 0) {
                    val content = vector2.content
                    do {
                        val child = content[i] as TreeNode
                        // If a child's order changed, for example from 3 to 5, the parent's
                        // z-order and layer are invalidated. If the order is still Int.MAX_VALUE,
                        // the child was not placed in this pass, so its whole subtree is marked
                        // not placed.
                        if (child.layoutState.measurePass.previousPlaceOrder != child.placeOrder()) {
                            node.invalidateZOrder()
                            node.invalidateLayer()
                            if (child.placeOrder() == Int.MAX_VALUE) {
                                child.layoutState.measurePass.markSubtreeNotPlaced()
                            }
                        }
                        i++
                    } while (i < size2)
                }
                measurePass.forEachAlignmentOwner(SaveAlignmentUsage)
                Unit
            }
            20 -> {
                val layoutState = target as NodeLayoutState
                // Measures the outer stage again with the constraints stored on this layout state.
                layoutState.outerStage().measure(layoutState.measureConstraints)
                Unit
            }
            21 -> target as Measurement?
            22 -> {
                val policy = Defaults.savePolicy()
                // Wraps the registry together with the default save policy.
                RegistryHolder(target as SaveableStateRegistry, policy)
            }
            23 -> BaseInputConnection((target as InputHost).view, false)
            24 -> {
                val invalidator = target as NodeInvalidator
                var i = 0
                // The scheduled flag is cleared first. Then two pairs of parallel vectors are
                // walked, nodes with their invalidations and modifiers with theirs, matched by
                // index, so each invalidation vector must be at least as long as its partner.
                invalidator.scheduled = false
                val hashSet = HashSet<InvalidatableNode>()
                val vector = invalidator.pendingNodes
                val size = vector.size
                val vector2 = invalidator.pendingNodeInvalidations
                if (size > 0) {
                    val content = vector.content
                    var i1 = 0
                    do {
                        val node = content[i1] as TreeNode
                        val invalidation = vector2.content[i1] as Invalidation
                        val head = node.nodeChain.head as ModifierNode
                        // A node whose chain head is detached is skipped, and its entry is still
                        // dropped when the vectors are cleared.
                        if (head.attached) {
                            NodeInvalidator.collect(head, invalidation, hashSet)
                        }
                        i1++
                    } while (i1 < size)
                }
                // Both queues are emptied before any onInvalidated call runs.
                vector.clear()
                vector2.clear()
                val modifiers = invalidator.pendingModifiers
                val size2 = modifiers.size
                val vector3 = invalidator.pendingModifierInvalidations
                if (size2 > 0) {
                    val content = modifiers.content
                    do {
                        val modifier = content[i] as InvalidatableNode
                        val invalidation = vector3.content[i] as Invalidation
                        if (modifier.attached) {
                            NodeInvalidator.collect(modifier, invalidation, hashSet)
                        }
                        i++
                    } while (i < size2)
                }
                modifiers.clear()
                vector3.clear()
                // Because targets are collected in a HashSet, a node reached through several
                // queued entries gets onInvalidated only once.
                for (node in hashSet) {
                    node.onInvalidated()
                }
                Unit
            }
            25 -> {
                target as NavigationController
                DestinationNavigator()
            }
            26 -> RouteEntry(target as String)
            27 -> ContextFactory.create(target as Context)
            28 -> (target as ViewScopeHolder).scope as CoroutineScope
            else -> (target as Operation).execute()
        }
}
