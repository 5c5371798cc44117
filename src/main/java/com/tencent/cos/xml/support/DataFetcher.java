package com.tencent.cos.xml.support;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface DataFetcher<T> {

    void cancel();

    @NonNull
    T loadData() throws IOException;

    /** Hands the loaded data, or the failure, to the callback. */
    void loadData(@NonNull Priority priority, @NonNull DataCallback<? super T> callback);

    /** Frees what the last load opened. */
    void cleanup();

    @NonNull
    Class<T> getDataClass();

    @NonNull
    DataSource getDataSource();

    interface DataCallback<T> {
        void onDataReady(@Nullable T data);

        void onLoadFailed(@NonNull Exception e);
    }

    public interface DataFetcherFactory<T> {
        @NonNull
        Class<T> getDataClass();

        @NonNull
        DataFetcher<T> create(@NonNull T model);
    }
}
