package com.tencent.cos.xml.rbsq;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.cos.xml.support.CacheKey;
import com.tencent.cos.xml.support.Resource;
import com.tencent.cos.xml.support.ThreadUtil;

public class LruResourceCache extends LruCache implements MemoryCache {

    public MemoryCache.ResourceRemovedListener listener;

    public LruResourceCache(long size) {
        super(size);
    }

    @Override
    public void onItemEvicted(@NonNull Object key, @Nullable Object object) {
        Resource resource = (Resource) object;
        // Runs only when a listener is set and the value is non-null. The listener must be an
        // Engine, or the cast fails.
        if (listener != null && resource != null) {
            Engine engine = (Engine) listener;
            ThreadUtil.assertMainThread();
            engine.resourceRecycler.execute(resource);
        }
    }

    @Override
    public int getSize(@Nullable Object object) {
        // A null value weighs 1, not 0. Any other value weighs its own getSize().
        Resource item = (Resource) object;
        return item == null ? 1 : item.getSize();
    }

    @Nullable
    public Resource put(@NonNull CacheKey key, @Nullable Resource item) {
        return (Resource) super.put(key, item);
    }

    @Nullable
    public Resource remove(@NonNull CacheKey key) {
        return (Resource) super.remove(key);
    }
}
