/*
 * Pairs a MutableVector of entries with the DispatchLambda2 that owns them; both references are
 * fixed at construction.
 */
package app.core;

import androidx.compose.runtime.collection.MutableVector;

public final class ScopeRecord {
    public final MutableVector entries;
    public final DispatchLambda2 owner;

    public ScopeRecord(MutableVector mutableVector, DispatchLambda2 dispatchLambda2) {
        this.entries = mutableVector;
        this.owner = dispatchLambda2;
    }
}
