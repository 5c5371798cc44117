package com.tencent.cos.xml.support;

import androidx.annotation.NonNull;

import java.io.IOException;

public interface DataFetcher<T> {

    void cancel();

    @NonNull
    T loadData() throws IOException;

    public interface DataFetcherFactory<T> {
        @NonNull
        Class<T> getDataClass();

        @NonNull
        DataFetcher<T> create(@NonNull T model);
    }
}
