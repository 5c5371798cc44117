/*
 * Contract for turning a model into fetchable data at a given size. A loader first says through
 * handles whether it accepts a model, and buildLoadData may return null when it cannot produce
 * data. LoadData bundles the primary cache key, any alternate keys and the fetcher that retrieves
 * the data.
 */
package com.tencent.cos.xml.support;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

public interface ModelLoader<Model, Data> {


  class LoadData<Data> {
    public final List<CacheKey> alternateKeys;
    public final CacheKey sourceKey;
    public final DataFetcher<Data> fetcher;

    public LoadData(@NonNull CacheKey sourceKey, @NonNull DataFetcher<Data> fetcher) {
      // This constructor always gives an empty list of alternate keys.
      List<CacheKey> alternateCacheKeys = Collections.emptyList();
      // Each argument is checked before it is assigned, so a null key or fetcher fails
      // construction.
      AppUtils.checkNotNull(sourceKey, "Argument must not be null");
      this.sourceKey = sourceKey;
      AppUtils.checkNotNull(alternateCacheKeys, "Argument must not be null");
      this.alternateKeys = alternateCacheKeys;
      AppUtils.checkNotNull(fetcher, "Argument must not be null");
      this.fetcher = fetcher;
    }
  }

  @Nullable
  LoadData<Data> buildLoadData(@NonNull Model model, int width, int height, @NonNull Options options);

  boolean handles(@NonNull Model model);
}
