/*
 * Groups every DecodePath found for one triple of data, resource and transcode class, as built by
 * DecodeHelper.getLoadPath and cached in LoadPathCache. getLoadPath never builds one with an empty
 * list; the empty instance is LoadPathCache.NO_PATHS_SIGNAL.
 */
package com.tencent.cos.xml.rbsq;

import java.util.List;
import java.util.Queue;

/**
 * Every way (decode path) from one data class to the asked class.
 */
public class LoadPath<Data, ResourceType, Transcode> {
    public final Class<Data> dataClass;
    public final Class<ResourceType> resourceClass;
    public final Class<Transcode> transcodeClass;
    public final List<? extends DecodePath<Data, ResourceType, Transcode>> decodePaths;
    public final Queue<List<Throwable>> listPool;

    public LoadPath(Class<Data> dataClass, Class<ResourceType> resourceClass, Class<Transcode> transcodeClass,
                    List<DecodePath<Data, ResourceType, Transcode>> decodePaths, Queue<List<Throwable>> listPool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.decodePaths = decodePaths;
        this.listPool = listPool;
    }
}
