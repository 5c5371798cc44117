package com.tencent.cos.xml.rbsq;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.cos.xml.support.CacheKey;
import com.tencent.cos.xml.support.Resource;
import com.tencent.cos.xml.support.ThreadUtil;

public class u3007u3007u3007ou3007880u3007 extends OO080Oou3007o implements u3007u3007OO0 {

    public u3007u3007OO0.O8u3007oO8u300788 〇o0〇o0;

    public u3007u3007u3007ou3007880u3007(long size) {
        super(size);
    }

    @Override
    public void O8〇oO8〇88(@NonNull Object key, @Nullable Object object) {
        CacheKey cacheKey = (CacheKey) key;
        Resource v = (Resource) object;
        // Runs only when a listener is set and the value is non-null. The listener must be a
        // u3007oOO8ou3007ou3007, or the cast fails.
        if (〇o0〇o0 != null && v != null) {
            u3007oOO8ou3007ou3007 engine = (u3007oOO8ou3007ou3007) 〇o0〇o0;
            ThreadUtil.assertMainThread();
            engine.〇oO.execute(v);
        }
    }

    @Override
    public int 〇Ooo(@Nullable Object object) {
        // A null value weighs 1, not 0. Any other value weighs its own getSize().
        Resource item = (Resource) object;
        return item == null ? 1 : item.getSize();
    }

    @Nullable
    public Resource O8〇oO8〇88(@NonNull CacheKey key, @Nullable Resource item) {
        return (Resource) super.〇Ooo(key, item);
    }

    @Nullable
    public Resource O8〇oO8〇88(@NonNull CacheKey key) {
        return (Resource) super.〇O8(key);
    }
}
