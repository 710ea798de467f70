/*
 * Acts as a one-argument callback for an AndroidComposeView, with its behavior chosen by kind.
 * Kind 0 maps a key event to a focus direction and asks the focus owner to move focus. For the two
 * Tab directions it falls back to Android's FocusFinder to look for a view outside the owner
 * before dispatching again. Kind 1 runs an action on the owner's handler thread. Any other kind
 * builds a TextInputSession from the owner, its text input service and a CoroutineScope argument.
 */
package app.core

import android.os.Looper
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

class OwnerCallbackLambda(val owner: AndroidComposeView, val kind: Int) : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                val keyEvent = (p1 as KeyEventWrapper).event
                val key = KeyEventUtils.getKey(keyEvent)
                // Keys are tested in order, so the first matching branch wins: Tab gives direction
                // 1, or 2 while Shift is held, and unmapped keys give null.
                val focusDirection = when {
                    Key.matches(key, Key.TAB) -> FocusDirection(if (keyEvent.isShiftPressed) 2 else 1)
                    Key.matches(key, Key.DPAD_DOWN) -> FocusDirection(4)
                    Key.matches(key, Key.DPAD_RIGHT) -> FocusDirection(3)
                    Key.matches(key, Key.PAGE_UP) || Key.matches(key, Key.MOVE_HOME) -> FocusDirection(5)
                    Key.matches(key, Key.PAGE_DOWN) || Key.matches(key, Key.MOVE_END) -> FocusDirection(6)
                    Key.matches(key, Key.DPAD_UP) || Key.matches(key, Key.DPAD_LEFT) || Key.matches(key, Key.ENTER) -> FocusDirection(7)
                    Key.matches(key, Key.ESCAPE) || Key.matches(key, Key.BACK) -> FocusDirection(8)
                    else -> null
                }
                // The event is handled only when its key maps to a direction and its type equals
                // 2; every other event returns false.
                if (focusDirection != null && ValueChecks.isEqual(KeyEventUtils.getType(keyEvent), 2)) {
                    val focusRect = owner.focusRect()
                    val direction = focusDirection.value
                    val dispatchFocus = (owner.getFocusOwner() as androidx.compose.ui.focus.l).II(
                        direction,
                        focusRect,
                        ConditionPredicate(focusDirection, 1)
                    )
                    // A null result from the first dispatch counts as handled.
                    val dispatchFocusResult = dispatchFocus ?: true
                    if (dispatchFocusResult) {
                        true
                    } else {
                        // Only the two Tab directions fall back to the Android view system, and
                        // other unhandled directions return false.
                        if (FocusDirection.matches(direction, 1) || FocusDirection.matches(
                                direction,
                                2
                            )
                        ) {
                            // This path needs both a mapped Android direction and the current
                            // focus rect, and either one missing throws IllegalStateException.
                            val androidDirection = toAndroidDirection(direction)
                                ?: throw IllegalStateException("Invalid focus direction")
                            val rectLocal = focusRect?.toRect()
                                ?: throw IllegalStateException("Invalid rect")
                            var nextFocus: View? = owner
                            // Skip candidates that are nested inside the owner itself
                            search@ while (nextFocus != null) {
                                // Each step searches the whole root view starting from the last
                                // candidate. A null result ends the loop through the while
                                // condition, and reaching the owner again means the search has
                                // wrapped around.
                                nextFocus = FocusFinder.getInstance().findNextFocus(
                                    owner.rootView as ViewGroup,
                                    nextFocus,
                                    androidDirection
                                )
                                if (nextFocus == null) {
                                    continue
                                }
                                if (nextFocus == owner) {
                                    break
                                }
                                // Walking the parent chain finds candidates that sit inside the
                                // owner, and the search then restarts from that candidate.
                                var parent: ViewParent? = nextFocus.parent
                                while (parent != null) {
                                    if (parent === owner) {
                                        continue@search
                                    }
                                    parent = parent.parent
                                }
                                break
                            }
                            if (nextFocus == owner) {
                                nextFocus = null
                            }
                            // With no usable outside view, the focus owner is asked through I. A
                            // false result still reports the key as handled; otherwise focus is
                            // dispatched again with no rect and predicate flag 0.
                            if (nextFocus == null || !isInBounds(nextFocus, androidDirection, rectLocal)) {
                                if (!(owner.getFocusOwner() as androidx.compose.ui.focus.l).I(
                                        direction,
                                        false,
                                        false
                                    )
                                ) {
                                    true
                                } else {
                                    val dispatchFocus = (owner.getFocusOwner() as androidx.compose.ui.focus.l).II(
                                        direction,
                                        null,
                                        ConditionPredicate(focusDirection, 0)
                                    )
                                    dispatchFocus ?: true
                                }
                            } else {
                                // An outside view within bounds reports the key as handled, and
                                // this branch makes no further focus call.
                                true
                            }
                        } else {
                            false
                        }
                    }
                } else {
                    false
                }
            }
            1 -> {
                val action = p1 as Action
                // The action runs inline when the caller is already on the handler's looper and is
                // posted otherwise; with a null handler neither happens and Unit is still
                // returned.
                if (owner.handler?.looper === Looper.myLooper()) {
                    action.invoke()
                } else {
                    owner.handler?.post(InvokeRunnable(action, 0))
                }
                Unit
            }
            else -> TextInputSession(
                owner,
                owner.getTextInputService(),
                (p1) as CoroutineScope
            )
        }
    }

}
