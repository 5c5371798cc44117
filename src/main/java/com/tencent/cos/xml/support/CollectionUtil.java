package com.tencent.cos.xml.support;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CollectionUtil {
    /** A copy to iterate while the collection may change. */
    public static <T> List<T> snapshot(Collection<T> other) {
        return new ArrayList<>(other);
    }
}
