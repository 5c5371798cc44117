package com.tencent.cos.xml.rbsq;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Load paths by their three classes. A class triple with no path is stored as the 〇O8 marker,
 * so "none" is told apart from "not asked yet" (null).
 */
public class u3007o080 {
    public static final Ou3007u3007Oo0<?, ?, ?> 〇O8 = new Ou3007u3007Oo0<>(Object.class, Object.class, Object.class,
            Collections.emptyList(), null);

    public final ConcurrentHashMap<List<Class<?>>, Ou3007u3007Oo0<?, ?, ?>> cache = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public <Data, TResource, Transcode> Ou3007u3007Oo0<Data, TResource, Transcode> O8〇oO8〇88(
            Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
        return (Ou3007u3007Oo0<Data, TResource, Transcode>) cache.get(Arrays.asList(dataClass, resourceClass, transcodeClass));
    }

    public void O8〇oO8〇88(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass,
                           Ou3007u3007Oo0<?, ?, ?> loadPath) {
        cache.put(Arrays.asList(dataClass, resourceClass, transcodeClass), loadPath != null ? loadPath : 〇O8);
    }
}
