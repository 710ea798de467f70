/*
 * Holds one snapshot-backed integer state that starts at 0 and is observable by Compose readers.
 */
package app.core;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class IntStateHolder {
    public final MutableIntState counter =
            SnapshotIntStateKt.mutableIntStateOf(0);

}
