/*
 * Resource callback that also builds a CacheStrategy from non-null Options.
 */
package com.tencent.cos.xml.support;

import androidx.annotation.NonNull;

public interface RequestFactory<T> extends ResourceCallback<Resource<T>>{

    @NonNull
    CacheStrategy createRequest(@NonNull Options options);
}
