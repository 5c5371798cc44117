/*
 * Contract for a destination of image loads. It receives lifecycle callbacks: start with a
 * placeholder, failure with an error drawable, or a ready resource with an optional transition. It
 * also holds its current request and lets size callbacks be registered and removed.
 */
package com.tencent.cos.xml.support;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ImageTarget<R> extends LifecycleListener {
    void onLoadStarted(@Nullable Drawable placeholder);

    void onLoadFailed(@Nullable Drawable errorDrawable);

    void onResourceReady(@NonNull R resource, @Nullable ResourceTransition<? super R> transition);

    void setRequest(@Nullable AdData request);


    @Nullable
    AdData getRequest();

    void setSizeCallback(@NonNull ProgressListener cb);

    void removeSizeCallback(@NonNull ProgressListener cb);

    void setPlaceholder(@Nullable Drawable drawable);
}
