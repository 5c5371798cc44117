package com.tencent.cos.xml.support;

import java.util.ArrayDeque;
import java.util.Queue;

public final class Pools {
    /** An empty pool with room for size items before it grows. */
    public static <T> Queue<T> simplePool(int size) {
        return new ArrayDeque<>(size);
    }
}
