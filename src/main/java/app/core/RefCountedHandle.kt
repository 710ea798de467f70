/*
 * Pins items with a reference count. The first acquire adds the handle to the registry's items and
 * acquires the handle in parentRef, recording it as parent, so pinning a child also pins its
 * ancestors. Later acquires only increment the count. release reverses this: the last release
 * removes the handle, releases the recorded parent and clears the link. Calling release with a
 * count of zero fails check with IllegalStateException. Counts and links are Compose state, so
 * reads of them are observable.
 */
package app.core

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

class RefCountedHandle(
    val key: Any?,
    val registry: PinnedItemList,
) : Pinnable, PinHandle, PinnedItem {
    val index: MutableIntState = mutableIntStateOf(-1)
    val refCount: MutableIntState = mutableIntStateOf(0)
    val parent: MutableState<PinHandle?> = mutableStateOf(null)
    val parentRef: MutableState<Pinnable?> = mutableStateOf(null)

    fun acquire(): RefCountedHandle {
        if (this.refCount.intValue == 0) {
            this.registry.items.add(this)
            val parent = parentRef.value
            // A recorded parent, not a fresh read of parentRef, is what release later frees.
            this.parent.value =
                if (parent != null) (parent as RefCountedHandle).acquire() else null
        }
        this.refCount.intValue++
        return this
    }

    fun release() {
        check(refCount.intValue > 0) { "Release should only be called once" }
        refCount.intValue--
        if (refCount.intValue == 0) {
            registry.items.remove(this)
            val parent = this.parent.value
            if (parent != null) {
                (parent as RefCountedHandle).release()
            }
            this.parent.value = null
        }
    }
}
