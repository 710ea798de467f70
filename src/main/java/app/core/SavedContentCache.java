/*
 * Caches one composable content lambda per item key, backed by a SaveableStateHolder and by an
 * item provider that stateSupplier returns. getOrCreateContent reuses a cached entry only while
 * its index and content type still match. Otherwise it replaces the entry, so an item that has
 * moved or changed type gets a fresh one. getSavedState answers content-type lookups from the
 * cache first and from the provider second.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;

import java.util.LinkedHashMap;

public final class SavedContentCache {
    public final SaveableStateHolder saveableStateHolder;
    public final StateSupplier stateSupplier;
    public final LinkedHashMap contentMap;

    public SavedContentCache(SaveableStateHolder saveableStateHolder, StateSupplier stateSupplier) {
        this.saveableStateHolder = saveableStateHolder;
        this.stateSupplier = stateSupplier;
        this.contentMap = new LinkedHashMap();
    }

    public final Function2 getOrCreateContent(int i, Object obj, Object obj2) {
        ComposableLambda composableLambda;
        LinkedHashMap linkedHashMap = this.contentMap;
        CachedItemContent cached = (CachedItemContent) linkedHashMap.get(obj);
        // Example: a key K cached at index 3 and now requested at index 5 fails the index test, so
        // a new CachedItemContent replaces the old entry under K. Content types are compared with
        // null-safe equality.
        if (cached == null || cached.index != i || !Intrinsics.areEqual(cached.contentType, obj2)) {
            CachedItemContent created = new CachedItemContent(this, i, obj, obj2);
            linkedHashMap.put(obj, created);
            composableLambda = created.content;
            // The lambda is built lazily and stored on the entry. Later calls with the same key,
            // index and type then return the same instance, created with the fixed key 1403994769.
            if (composableLambda == null) {
                composableLambda = ComposableLambdaKt.composableLambdaInstance(1403994769, true, new ItemContentBlock(this, created));
                created.content = composableLambda;
            }
        } else {
            composableLambda = cached.content;
            if (composableLambda == null) {
                composableLambda = ComposableLambdaKt.composableLambdaInstance(1403994769, true, new ItemContentBlock(cached.owner, cached));
                cached.content = composableLambda;
            }
        }
        return composableLambda;
    }

    /**
     * Returns the cached content type for the key, or else the provider's content type for it; a
     * null key or a key the provider does not know yields null.
     */
    public final Object getSavedState(Object obj) {
        Object obj2 = null;
        if (obj == null) {
            return null;
        }
        CachedItemContent cached = (CachedItemContent) this.contentMap.get(obj);
        if (cached != null) {
            obj2 = cached.contentType;
        } else {
            // The provider is fetched anew on each cache miss, and its key index is used only to
            // look up the content type.
            DefaultItemProvider provider = (DefaultItemProvider) ((ItemProvider) this.stateSupplier.invoke());
            int index = provider.keyIndexMap.getIndex(obj);
            if (index != -1) {
                obj2 = provider.getContentType(index);
            }
        }
        return obj2;
    }
}
