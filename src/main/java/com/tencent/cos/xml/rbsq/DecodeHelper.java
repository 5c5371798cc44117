/*
 * Holds the settings of one image request and answers the decode questions about it: which load
 * path turns a data class into the wanted transcode class, which load data the model's loaders
 * yield, which cache keys those carry and which transformation fits a resource class. getLoadPath
 * builds paths from the shared registry's decoder and transcoder registries and stores each
 * answer, found or not, in the registry's LoadPathCache. getCacheKeys reads getLoadData, so the
 * load data list is filled first. The public fields, imageLoaderContext above all, must be set
 * before these methods run.
 */
package com.tencent.cos.xml.rbsq;

import com.tencent.cos.xml.support.CacheKey;
import com.tencent.cos.xml.support.CacheStrategy;
import com.tencent.cos.xml.support.IdentityTransformation;
import com.tencent.cos.xml.support.ModelLoader;
import com.tencent.cos.xml.support.Options;
import com.tencent.cos.xml.support.Priority;
import com.tencent.cos.xml.support.ResourceTranscoder;
import com.tencent.cos.xml.support.ResourceTransformation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Per-request state. The two lists are built lazily once each, guarded by isLoadDataSet and
 * isCacheKeysSet.
 */
public final class DecodeHelper<Transcode> {

    public final List<ModelLoader.LoadData<?>> loadData = new ArrayList();
    public final List<CacheKey> cacheKeys = new ArrayList();
    public DecodeJob.DiskCacheProvider diskCacheProvider;
    public ImageLoaderContext imageLoaderContext;
    public Object model;
    public int width;
    public int height;
    public CacheStrategy diskCacheStrategy;
    public Options options;
    public Map<Class<?>, ResourceTransformation<?>> transformations;
    public boolean 〇8〇0;
    public boolean isTransformationRequired;
    public CacheKey Oo;
    public boolean isLoadDataSet;
    public boolean isCacheKeysSet;
    public Priority priority;

    public Class<Transcode> transcodeClass;
    public Class<?> resourceClass;

    public final <Data> LoadPath<Data, ?, Transcode> getLoadPath(Class<Data> dataClass) {
        Registry registry = this.imageLoaderContext.registry;
        // The key is the data class with this request's own resourceClass and transcodeClass, not
        // the registered classes found below.
        LoadPath loadPath = registry.loadPathCache.get(dataClass, resourceClass, transcodeClass);
        // A cached empty marker means no path exists for these classes
        if (LoadPathCache.NO_PATHS_SIGNAL.equals(loadPath)) {
            loadPath = null;
        } else if (loadPath == null) {
            // One DecodePath is made for each registered resource class paired with each transcode
            // class reachable from it; two resource classes with one transcode class each give two
            // paths.
            List decodePaths = new ArrayList<>();
            for (Class registeredResourceClass : registry.decoderRegistry.getResourceClasses(dataClass, resourceClass)) {
                for (Class registeredTranscodeClass : registry.transcoderRegistry.getTranscodeClasses(registeredResourceClass, transcodeClass)) {
                    List decoders = registry.decoderRegistry.getDecoders(dataClass, registeredResourceClass);
                    ResourceTranscoder transcoder = registry.transcoderRegistry.get(registeredResourceClass, registeredTranscodeClass);
                    decodePaths.add(new DecodePath(dataClass, registeredResourceClass, registeredTranscodeClass, decoders, transcoder, registry.throwableListPool));
                }
            }
            if (decodePaths.isEmpty()) {
                loadPath = null;
            } else {
                loadPath = new LoadPath<>(dataClass, resourceClass, transcodeClass, decodePaths, registry.throwableListPool);
            }
            // A miss is cached too, as the marker, so the next call with the same three classes
            // takes the first branch and skips the rebuild.
            registry.loadPathCache.put(dataClass, resourceClass, transcodeClass, loadPath);
        }
        return loadPath;
    }

    /**
     * Builds and caches the path as a side effect when it is not cached yet.
     */
    public final boolean hasLoadPath(Class<?> dataClass) {
        return this.getLoadPath(dataClass) != null;
    }

    /**
     * diskCacheProvider must be set; the provider decides whether the cache is built or reused.
     */
    public final DiskCache getDiskCache() {
        return this.diskCacheProvider.getDiskCache();
    }

    public final List<ModelLoader.LoadData<?>> getLoadData() {
        // The flag is set before filling. Later changes to model, width, height or options are not
        // seen until isLoadDataSet is cleared.
        if (!isLoadDataSet) {
            isLoadDataSet = true;
            loadData.clear();
            // Loaders are tried in the registry's order, and loadData keeps that order, leaving
            // out loaders whose buildLoadData returns null.
            List modelLoaders = this.imageLoaderContext.registry.getModelLoaders(model);
            int size = modelLoaders.size();

            for(int i = 0; i < size; ++i) {
                ModelLoader modelLoader = (ModelLoader) modelLoaders.get(i);
                ModelLoader.LoadData current = modelLoader.buildLoadData(model, width, height, options);
                if (current != null) {
                    loadData.add(current);
                }
            }
        }
        return loadData;
    }

    /**
     * An exact key wins; otherwise the first entry whose key is a supertype of resourceClass is
     * used, so with several matching supertypes the map's iteration order decides.
     */
    public <Z> ResourceTransformation<Z> getTransformation(Class<Z> resourceClass) {
        ResourceTransformation<Z> result = (ResourceTransformation<Z>) transformations.get(resourceClass);
        if (result == null) {
            for(Map.Entry<Class<?>, ResourceTransformation<?>> entry : transformations.entrySet()) {
                if (entry.getKey().isAssignableFrom(resourceClass)) {
                    result = (ResourceTransformation) entry.getValue();
                    break;
                }
            }
        }
        if (result == null) {
            // It throws only when the map is empty and isTransformationRequired is set. Any other miss
            // falls back to IdentityTransformation.IDENTITY.
            if (transformations.isEmpty() && isTransformationRequired) {

                StringBuilder sb = new StringBuilder();

                sb.append("Missing transformation for ").append(resourceClass).append(". If you wish to ignore unknown resource types, use the optional transformation methods.");

                throw new IllegalArgumentException(sb.toString());
            }else {
                result = (IdentityTransformation) IdentityTransformation.IDENTITY;
            }
        }
        return  result;
    }

    public List<CacheKey> getCacheKeys() {
        // Built once like the load data; clearing only isLoadDataSet does not rebuild these keys
        // until isCacheKeysSet is cleared too.
        if (!isCacheKeysSet) {
            isCacheKeysSet = true;
            cacheKeys.clear();
            List<?> loadDataList = getLoadData();
            int loadDataListSize = loadDataList.size();

            for(int i = 0; i < loadDataListSize; ++i) {
                ModelLoader.LoadData<?> loadData = (ModelLoader.LoadData) loadDataList.get(i);
                // Duplicates are dropped by equals, keeping first-seen order: two load data with
                // source key S, the first with alternate A and the second with A and B, give S, A,
                // B.
                if (!cacheKeys.contains(loadData.sourceKey)) {
                    cacheKeys.add(loadData.sourceKey);
                }

                for(int j = 0; j < loadData.alternateKeys.size(); ++j) {
                    if (!cacheKeys.contains(loadData.alternateKeys.get(j))) {
                        cacheKeys.add(loadData.alternateKeys.get(j));
                    }
                }
            }

        }
        return cacheKeys;
    }
}
