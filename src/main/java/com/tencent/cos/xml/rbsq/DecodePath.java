/*
 * Holds one route from a data class to a transcode class: the decoders that produce resourceClass
 * and the transcoder that goes on from it. DecodeHelper.getLoadPath builds one for each resource
 * and transcode pairing and groups them into a LoadPath.
 */
package com.tencent.cos.xml.rbsq;

import com.tencent.cos.xml.support.ResourceDecoder;
import com.tencent.cos.xml.support.ResourceTranscoder;

import java.util.List;
import java.util.Queue;

/**
 * One way from data to the asked class: the decoders to a resource class and the transcoder
 * from it.
 */
public class DecodePath<DataType, ResourceType, Transcode> {
    public final Class<DataType> dataClass;
    public final Class<ResourceType> resourceClass;
    public final Class<Transcode> transcodeClass;
    /**
     * Every decoder from Registry.DecoderRegistry.getDecoders whose data class accepts dataClass
     * and whose resource class fits resourceClass, in list order.
     */
    public final List<? extends ResourceDecoder<DataType, ResourceType>> decoders;
    public final ResourceTranscoder<ResourceType, Transcode> transcoder;
    public final Queue<List<Throwable>> listPool;

    public DecodePath(Class<DataType> dataClass, Class<ResourceType> resourceClass, Class<Transcode> transcodeClass,
                   List<? extends ResourceDecoder<DataType, ResourceType>> decoders,
                   ResourceTranscoder<ResourceType, Transcode> transcoder, Queue<List<Throwable>> listPool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.decoders = decoders;
        this.transcoder = transcoder;
        this.listPool = listPool;
    }
}
