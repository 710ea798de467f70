package app.core;

/**
 * All callbacks default to no-ops, so implementers override only the ones they need.
 */
public interface LifecycleEvents extends BaseObserver {
    default void onDestroy(LoadResult loadResult) {
    }

    default void onStart(LoadResult loadResult) {
    }

    default void onStop(LoadResult loadResult) {
    }
}
