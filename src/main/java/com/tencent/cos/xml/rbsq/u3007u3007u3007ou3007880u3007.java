package com.tencent.cos.xml.rbsq;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class u3007u3007u3007ou3007880u3007 extends OO080Oou3007o implements u3007u3007OO0 {

    public u3007u3007OO0.O8u3007oO8u300788 〇o0〇o0;

    public u3007u3007u3007ou3007880u3007(long size) {
        super(size);
    }

    @Override
    public void O8〇oO8〇88(@NonNull Object key, @Nullable Object object) {
        O00088 cacheKey = (O00088) key;
        u3007u30070o v = (u3007u30070o) object;
        // Runs only when a listener is set and the value is non-null. The listener must be a
        // u3007oOO8ou3007ou3007, or the cast fails.
        if (〇o0〇o0 != null && v != null) {
            u3007oOO8ou3007ou3007 engine = (u3007oOO8ou3007ou3007) 〇o0〇o0;
            O8oOo80.O8〇oO8〇88();
            engine.〇oO.O8〇oO8〇88(v);
        }
    }

    @Override
    public int 〇Ooo(@Nullable Object object) {
        // A null value weighs 1, not 0. Any other value weighs its own 〇O8().
        u3007u30070o item = (u3007u30070o) object;
        return item == null ? 1 : item.〇O8();
    }

    @Nullable
    public u3007u30070o O8〇oO8〇88(@NonNull O00088 key, @Nullable u3007u30070o item) {
        return (u3007u30070o) super.〇Ooo(key, item);
    }

    @Nullable
    public u3007u30070o O8〇oO8〇88(@NonNull O00088 key) {
        return (u3007u30070o) super.〇O8(key);
    }
}
