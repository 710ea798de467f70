/*
 * Contract for a measurable owner that exposes its parent, root and focus state, accepts layout
 * requests and a draw callback, and is told when it detaches.
 */
package app.core;
import kotlin.jvm.functions.Function1;

public interface ComposeOwner extends Measurable {

    boolean isAttached();

    ComposeOwner getParentOwner();

    RootNode getRoot();

    FocusState getFocus();

    void invalidateLayout();

    void requestLayout();

    void setDrawCallback(Function1 function1);

    void onDetach();
}
