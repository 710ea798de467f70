/*
 * Continuation for AccessibilityStateWatcher.runSync, built directly on ContinuationImpl. It keeps
 * three values in L$0 to L$2 alongside label. On resumption it stores the result, sets label's top
 * bit and re-enters runSync with itself.
 */
package app.core;

import app.core.NA;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheSyncContinuation extends ContinuationImpl {
    public CacheEntry2 L$0;
    public AccessibilityStateWatcher L$1;
    public NA L$2;
    public int label;
    public Object result;
    public final AccessibilityStateWatcher this$0;

    public CacheSyncContinuation(AccessibilityStateWatcher accessibilityStateWatcher, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.this$0 = accessibilityStateWatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runSync(this);
    }
}
