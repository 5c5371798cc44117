/*
 * Builds a model loader from T to Y out of the given loader context.
 */
package com.tencent.cos.xml.support;

import androidx.annotation.NonNull;

public interface ModelLoaderFactory<T, Y> {
    @NonNull
    ModelLoader<T, Y> build(@NonNull LoaderContext loaderContext);
}
