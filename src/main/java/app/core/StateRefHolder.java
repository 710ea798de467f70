/*
 * Holds one process-wide atomic reference, starting at SharedDefaults.INITIAL, for lock-free reads
 * and swaps.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class StateRefHolder {
   public static final StateRefHolder INSTANCE = new StateRefHolder();
   public static final AtomicReference stateRef = new AtomicReference<>(SharedDefaults.INITIAL);
}
