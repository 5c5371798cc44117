package com.tencent.cos.xml.support;

import android.util.LruCache;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Remembers, per model and size, a value built from the model; the least recently used entries
 * go first once size entries are held.
 */
public class ModelCache<A, B> {
    public final LruCache<ModelKey<A>, B> cache;

    public ModelCache(long size) {
        cache = new LruCache<>((int) size);
    }

    /** A pooled key: get takes one from the pool, release puts it back. */
    public static final class ModelKey<A> {
        public static final Queue<ModelKey<?>> KEY_QUEUE = new ArrayDeque<>();

        public int height;
        public int width;
        public A model;

        @SuppressWarnings("unchecked")
        public static <A> ModelKey<A> get(A model, int width, int height) {
            ModelKey<A> modelKey;
            synchronized (KEY_QUEUE) {
                modelKey = (ModelKey<A>) KEY_QUEUE.poll();
            }
            if (modelKey == null) {
                modelKey = new ModelKey<>();
            }
            modelKey.model = model;
            modelKey.width = width;
            modelKey.height = height;
            return modelKey;
        }

        public void release() {
            synchronized (KEY_QUEUE) {
                KEY_QUEUE.offer(this);
            }
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof ModelKey) {
                ModelKey<?> other = (ModelKey<?>) o;
                return width == other.width && height == other.height && model.equals(other.model);
            }
            return false;
        }

        @Override
        public int hashCode() {
            int result = height;
            result = 31 * result + width;
            result = 31 * result + model.hashCode();
            return result;
        }
    }
}
