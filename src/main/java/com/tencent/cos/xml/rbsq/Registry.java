/*
 * Holds what a load looks up: model loader entries, decoder and transcoder entries keyed by the
 * classes they join, the load path cache, and a throwable list pool from Pools.simplePool(20).
 * Every lookup walks its list in order and matches with isAssignableFrom, so entries for
 * supertypes match too. DecodeHelper.getLoadPath calls getResourceClasses, then
 * getTranscodeClasses for each result, then getDecoders and get to build each DecodePath.
 */
package com.tencent.cos.xml.rbsq;

import com.tencent.cos.xml.support.ModelLoader;
import com.tencent.cos.xml.support.Pools;
import com.tencent.cos.xml.support.ResourceDecoder;
import com.tencent.cos.xml.support.ResourceTranscoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

/**
 * What a load can use: model loaders, decoders and transcoders, each listed with the classes it
 * goes between, plus the cache of load paths built from them.
 */
public class Registry {
    public final List<ModelLoaderEntry> modelLoaders = new ArrayList<>();
    public final DecoderRegistry decoderRegistry = new DecoderRegistry();
    public final TranscoderRegistry transcoderRegistry = new TranscoderRegistry();
    public final LoadPathCache loadPathCache = new LoadPathCache();
    public final Queue<List<Throwable>> throwableListPool = Pools.simplePool(20);

    /** The loaders for the model's class that accept this model. */
    @SuppressWarnings("unchecked")
    public List<ModelLoader<Object, ?>> getModelLoaders(Object model) {
        List<ModelLoader<Object, ?>> result = new ArrayList<>();
        for (ModelLoaderEntry entry : modelLoaders) {
            // A loader is kept only if the model is an instance of its registered class and its
            // handles(model) accepts the model; the result keeps entry order.
            if (entry.modelClass.isInstance(model) && ((ModelLoader<Object, ?>) entry.loader).handles(model)) {
                result.add((ModelLoader<Object, ?>) entry.loader);
            }
        }
        return result;
    }

    public static final class ModelLoaderEntry {
        public final Class<?> modelClass;
        public final ModelLoader<?, ?> loader;

        public ModelLoaderEntry(Class<?> modelClass, ModelLoader<?, ?> loader) {
            this.modelClass = modelClass;
            this.loader = loader;
        }
    }

    public static final class DecoderEntry {
        public final Class<?> dataClass;
        public final Class<?> resourceClass;
        public final ResourceDecoder<?, ?> decoder;

        public DecoderEntry(Class<?> dataClass, Class<?> resourceClass, ResourceDecoder<?, ?> decoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.decoder = decoder;
        }
    }

    public static final class DecoderRegistry {
        public final List<DecoderEntry> entries = new ArrayList<>();

        /** The resource classes that data of dataClass decodes to and that fit resourceClass. */
        public synchronized List<Class<?>> getResourceClasses(Class<?> dataClass, Class<?> resourceClass) {
            List<Class<?>> result = new ArrayList<>();
            for (DecoderEntry entry : entries) {
                // The entry's data class must equal dataClass or be a supertype of it, and its
                // resource class must be resourceClass or a subtype. For example, an entry of
                // Object to String matches Integer data asked as CharSequence. Repeats are
                // dropped, so each resource class yields one decode path per transcode class.
                if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass)
                        && !result.contains(entry.resourceClass)) {
                    result.add(entry.resourceClass);
                }
            }
            return result;
        }

        public synchronized List<ResourceDecoder<?, ?>> getDecoders(Class<?> dataClass, Class<?> resourceClass) {
            List<ResourceDecoder<?, ?>> result = new ArrayList<>();
            for (DecoderEntry entry : entries) {
                // Unlike getResourceClasses this keeps every match, repeats included, in list
                // order, so several decoders can serve one path. Decoders whose resource class is
                // a subtype of the given class are included too.
                if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass)) {
                    result.add(entry.decoder);
                }
            }
            return result;
        }
    }

    public static final class TranscoderEntry {
        public final Class<?> fromClass;
        public final Class<?> toClass;
        public final ResourceTranscoder<?, ?> transcoder;

        public TranscoderEntry(Class<?> fromClass, Class<?> toClass, ResourceTranscoder<?, ?> transcoder) {
            this.fromClass = fromClass;
            this.toClass = toClass;
            this.transcoder = transcoder;
        }
    }

    /** A resource already of the asked class passes through unchanged. */
    public static final class TranscoderRegistry {
        public final List<TranscoderEntry> entries = new ArrayList<>();

        @SuppressWarnings("rawtypes")
        public synchronized List<Class> getTranscodeClasses(Class<?> resourceClass, Class<?> transcodeClass) {
            List<Class> result = new ArrayList<>();
            // A resource that is already the asked class, or a subtype of it, yields only
            // transcodeClass, and the entries are not consulted; get gives the pass-through
            // transcoder for this case.
            if (transcodeClass.isAssignableFrom(resourceClass)) {
                result.add(transcodeClass);
                return result;
            }
            for (TranscoderEntry entry : entries) {
                if (entry.fromClass.isAssignableFrom(resourceClass) && transcodeClass.isAssignableFrom(entry.toClass)
                        && !result.contains(entry.toClass)) {
                    result.add(entry.toClass);
                }
            }
            return result;
        }

        @SuppressWarnings({"rawtypes", "unchecked"})
        public synchronized ResourceTranscoder get(Class<?> resourceClass, Class<?> transcodeClass) {
            if (transcodeClass.isAssignableFrom(resourceClass)) {
                // The pass-through transcoder returns its input and ignores options.
                return (toTranscode, options) -> toTranscode;
            }
            for (TranscoderEntry entry : entries) {
                // The first matching entry wins, so list order decides between several transcoders
                // that fit the same pair.
                if (entry.fromClass.isAssignableFrom(resourceClass) && transcodeClass.isAssignableFrom(entry.toClass)) {
                    return entry.transcoder;
                }
            }
            // In getLoadPath the pair comes from getTranscodeClasses, which found an entry that
            // passes these same tests.
            throw new IllegalArgumentException("No transcoder registered to transcode from " + resourceClass + " to " + transcodeClass);
        }
    }
}
