/*
 * Glide-style model loader that turns a ModelUrl into an InputStream fetch through HttpFetcher. A
 * cache can swap equal URLs for one stored instance. Factory builds every loader it makes with the
 * same cache, limited to 500 entries.
 */
package com.tencent.cos.xml.support;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;

public class UrlStreamLoader implements ModelLoader<ModelUrl, InputStream> {
    /**
     * Default fetch timeout of 2500, which can be overridden per request through Options.
     */
    public static final Option<Integer> timeoutOption = Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

    @Nullable
    public final ModelCache<ModelUrl, ModelUrl> cache;

    public UrlStreamLoader(@Nullable ModelCache<ModelUrl, ModelUrl> cache) {
        this.cache = cache;
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull ModelUrl model, int width, int height, @NonNull Options options) {
        ModelUrl url = model;
        ModelCache<ModelUrl, ModelUrl> cache = this.cache;
        if (cache != null) {
            // The lookup key is taken from a pool and released right after get, so a new key is
            // taken to store the model.
            ModelCache.ModelKey key = ModelCache.ModelKey.get(model, 0, 0);
            ModelUrl result = cache.cache.get(key);
            key.release();
            // For example, the first request for a URL stores that model as it is; later equal
            // requests get the stored instance instead.
            if (result == null) {
                ModelCache.ModelKey newKey = ModelCache.ModelKey.get(model, 0, 0);
                this.cache.cache.put(newKey, model);
            } else {
                url = result;
            }
        }
        int timeout = options.get(timeoutOption);
        return new LoadData<>(url, new HttpFetcher(url, timeout));
    }

    @Override
    public boolean handles(@NonNull ModelUrl model) {
        // Accepts every ModelUrl, so this loader is always a candidate.
        return true;
    }

    public static class Factory implements ModelLoaderFactory<ModelUrl, InputStream> {
        /**
         * One cache per factory instance, shared by all the loaders it builds.
         */
        public final ModelCache<ModelUrl, ModelUrl> modelCache = new ModelCache<>(500L);

        @NonNull
        @Override
        public ModelLoader<ModelUrl, InputStream> build(LoaderContext loaderContext) {
            return new UrlStreamLoader(modelCache);
        }
    }
}
