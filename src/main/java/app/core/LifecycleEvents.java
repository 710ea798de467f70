/*
 * Lifecycle observer whose start, stop and destroy callbacks do nothing by default, so
 * implementers override only those they need.
 */
package app.core;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleObserver;

public interface LifecycleEvents extends LifecycleObserver {
    default void onDestroy(LifecycleOwner loadResult) {
    }

    default void onStart(LifecycleOwner loadResult) {
    }

    default void onStop(LifecycleOwner loadResult) {
    }
}
