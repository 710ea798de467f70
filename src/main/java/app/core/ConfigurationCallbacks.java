/*
 * Component callbacks that keep one Configuration instance current and prune a ResourceCache. A
 * configuration change drops only the entries whose weak value is gone, while low memory or any
 * trim level empties the cache.
 */
package app.core;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;

/**
 * 监听配置变化与内存回收，清理资源缓存中的条目。
 */
public final class ConfigurationCallbacks implements ComponentCallbacks2 {
  public final Configuration configuration;

  public final app.core.ResourceCache cache;

  public ConfigurationCallbacks(Configuration configuration, app.core.ResourceCache cache) {
    this.configuration = configuration;
    this.cache = cache;
  }

  @java.lang.Override
  public final void onConfigurationChanged(Configuration newConfig) {
    Configuration current = configuration;
    current.updateFrom(newConfig);
    Iterator iterator = cache.entries.entrySet().iterator();
    while (iterator.hasNext()) {
      // Values must be WeakReference instances; live ones are kept and the loop moves on.
      if (((WeakReference) ((Map.Entry) iterator.next()).getValue()).get() != null) {
        continue;
      }
      // 引用已被回收的条目直接移除
      iterator.remove();
    }
    // setTo copies every field of newConfig, so the held configuration ends equal to it.
    current.setTo(newConfig);
  }

  @java.lang.Override
  public final void onLowMemory() {
    cache.entries.clear();
  }

  @java.lang.Override
  public final void onTrimMemory(int level) {
    cache.entries.clear();
  }
}
