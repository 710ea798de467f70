/*
 * Empties the owner's cache on every callback, including any configuration change and every trim
 * level. Each clear runs under the owner's monitor, so clears are serialized with other code that
 * locks the same owner.
 */
package app.core;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

/**
 * 配置变化或内存紧张时清空缓存。
 */
public final class MemoryTrimCallbacks implements ComponentCallbacks2 {
  public final app.core.CacheOwner owner;

  public MemoryTrimCallbacks(app.core.CacheOwner owner) {
    this.owner = owner;
  }

  @java.lang.Override
  public final void onConfigurationChanged(Configuration newConfig) {
    synchronized (owner) {
      owner.cache.clear();
    }
  }

  @java.lang.Override
  public final void onLowMemory() {
    synchronized (owner) {
      owner.cache.clear();
    }
  }

  @java.lang.Override
  public final void onTrimMemory(int level) {
    synchronized (owner) {
      owner.cache.clear();
    }
  }
}
