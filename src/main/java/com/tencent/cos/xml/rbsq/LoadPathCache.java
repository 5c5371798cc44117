package com.tencent.cos.xml.rbsq;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Load paths by their three classes. A class triple with no path is stored as the NO_PATHS_SIGNAL
 * marker, so "none" is told apart from "not asked yet" (null).
 */
public class LoadPathCache {
    public static final LoadPath<?, ?, ?> NO_PATHS_SIGNAL = new LoadPath<>(Object.class, Object.class, Object.class,
            Collections.emptyList(), null);

    public final ConcurrentHashMap<List<Class<?>>, LoadPath<?, ?, ?>> cache = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> get(
            Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
        return (LoadPath<Data, TResource, Transcode>) cache.get(Arrays.asList(dataClass, resourceClass, transcodeClass));
    }

    public void put(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass,
                    LoadPath<?, ?, ?> loadPath) {
        cache.put(Arrays.asList(dataClass, resourceClass, transcodeClass), loadPath != null ? loadPath : NO_PATHS_SIGNAL);
    }
}
