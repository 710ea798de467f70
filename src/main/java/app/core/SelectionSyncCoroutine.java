/*
 * Coroutine body that copies selected keys into a store. It walks the set held in a State and adds
 * each key to the host's store unless the key is already in the store's item list or in the given
 * snapshot list. It runs to completion without suspending and returns Unit. create rebuilds it
 * from the same three captured values and ignores the scope argument.
 */
package app.core;

import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SelectionSyncCoroutine extends ArityLambda implements Function2 {
    public final SelectionHost encrypted_callback;
    public final State selection_count;
    public final SnapshotStateList composeViewHook;

    public SelectionSyncCoroutine(State state, SelectionHost host, SnapshotStateList snapshotStateList, Continuation continuation) {
        super(2, continuation);
        this.selection_count = state;
        this.encrypted_callback = host;
        this.composeViewHook = snapshotStateList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectionSyncCoroutine(this.selection_count, this.encrypted_callback, this.composeViewHook, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectionSyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Example: selection {a, b, c}, store items [a] and snapshot list [b] lead to only c being
        // added. An empty selection adds nothing.
        Iterator it = ((Set) this.selection_count.getValue()).iterator();
        while (it.hasNext()) {
            ComposeItemParam key_id = (ComposeItemParam) it.next();
            SelectionHost host = this.encrypted_callback;
            // Both membership checks use the lists' contains, so they depend on the keys' equals.
            if (!((List) ((StateHolder2) host.store().items.flow).getValue()).contains(key_id)) {
                if (!this.composeViewHook.contains(key_id)) {
                    host.store().add(key_id);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
