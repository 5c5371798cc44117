package com.tencent.cos.xml.rbsq;

import java.util.List;
import java.util.Queue;

/**
 * Every way (decode path) from one data class to the asked class.
 */
public class Ou3007u3007Oo0<Data, ResourceType, Transcode> {
    public final Class<Data> dataClass;
    public final Class<ResourceType> resourceClass;
    public final Class<Transcode> transcodeClass;
    public final List<? extends oOOO80o<Data, ResourceType, Transcode>> decodePaths;
    public final Queue<List<Throwable>> listPool;

    public Ou3007u3007Oo0(Class<Data> dataClass, Class<ResourceType> resourceClass, Class<Transcode> transcodeClass,
                          List<oOOO80o<Data, ResourceType, Transcode>> decodePaths, Queue<List<Throwable>> listPool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.decodePaths = decodePaths;
        this.listPool = listPool;
    }
}
