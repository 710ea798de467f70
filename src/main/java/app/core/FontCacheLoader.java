/*
 * Resolves fonts through a cache keyed by request and guarded by a lock. resolveFont passes the
 * font variation through the resolver, builds a FontRequest and hands it to loadFont. loadFont
 * returns a valid cached entry, or loads a fresh one and caches it. The constructor stores the
 * source, resolver, default cache, a new FontStore and a registry holder, and sets up a coroutine
 * context on the default dispatcher.
 */
package app.core;

public final class FontCacheLoader implements FontLoader {
    public final NotificationStyle cache;
    public final ArrangementSpec source;
    public final FontStore fontStore;
    public final TaggedHolder loadingRegistry;
    public final Transformer resolver;

    public FontCacheLoader(ArrangementSpec arrangementSpec, PlatformTransformer transformer) {
        NotificationStyle defaultCache = Constants2.defaultCache;
        Object sharedContext = FontStore.defaultContext;
        NotificationStyle notificationStyle = Constants2.defaultCache;
        PitchHelper pitchHelper = PitchHelper.INSTANCE;
        FontStore fontStore2 = new FontStore();
        TaskDispatcher dispatcher = ComposeDefaults2.defaultProvider;
        ContextPart contextPart = FontStore.defaultContext;
        contextPart.getClass();
        ContextChain contextChain = Migration.combine(contextPart, dispatcher).plus(pitchHelper);
        pitchHelper.getClass();
        ScopeFactory.create(contextChain.plus(new JobHolder(null)));
        TaggedHolder taggedHolder = new TaggedHolder(16);
        this.source = arrangementSpec;
        this.resolver = transformer;
        this.cache = defaultCache;
        this.fontStore = fontStore2;
        this.loadingRegistry = taggedHolder;
        new LoaderTask(this, 13);
    }

    public final Base2 loadFont(FontRequest fontRequest) {
        NotificationStyle notificationStyle = this.cache;
        LoadFontLambda loadFontLambda = new LoadFontLambda(21, this, fontRequest);
        Base2 base2;
        // A cached entry is returned only while it is valid; an invalid one is removed so that the
        // load below replaces it.
        synchronized ((SyncLock) notificationStyle.lock) {
            base2 = (Base2) ((LruMap) notificationStyle.entries).get(fontRequest);
            if (base2 != null) {
                if (base2.valid) {
                    return base2;
                }
                // Drop the stale entry before loading again.
                ((LruMap) notificationStyle.entries).remove(fontRequest);
            }
        }
        // Loading runs outside the lock, so a slow load does not block other lookups; any
        // exception is rethrown as IllegalStateException with the cause kept.
        try {
            base2 = (Base2) loadFontLambda.invoke(new ComposeLambda(19, notificationStyle, fontRequest));
        } catch (Exception e) {
            throw new IllegalStateException("Could not load font", e);
        }
        synchronized ((SyncLock) notificationStyle.lock) {
            // If another caller stored an entry during the load, that entry is kept and this call
            // still returns its own result. Invalid results are never cached.
            if (((LruMap) notificationStyle.entries).get(fontRequest) == null && base2.valid) {
                ((LruMap) notificationStyle.entries).put(fontRequest, base2);
            }
        }
        return base2;
    }

    public final Base2 resolveFont(TypefaceFamily fontFamily, FontVariation fontVariation, int i, int i2) {
        this.resolver.getClass();
        FontVariation transform = this.resolver.transform(fontVariation);
        this.source.getClass();
        return loadFont(new FontRequest(fontFamily, transform, i, i2, null));
    }
}
