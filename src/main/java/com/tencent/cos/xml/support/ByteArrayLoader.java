package com.tencent.cos.xml.support;

import androidx.annotation.NonNull;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * A {@link ModelLoader} for loading byte arrays and converting them with a {@link ByteArrayDecoder}.
 *
 * @param <Data> the type of data that will actually be loaded ({@link ByteBuffer} or {@link InputStream}).
 */
public class ByteArrayLoader<Data> implements ModelLoader<byte[], Data> {

    /**
     * Converts a byte[] to some class of Data.
     *
     * @param <Data> The type of data that will be constructed.
     */
    public interface ByteArrayDecoder<Data> {
        /**
         * Return a Data object with a value based on the given byte array.
         */
        Data decode(byte[] model);

        /**
         * Return the Data class this decoder decodes bytes to.
         */
        Class<Data> getDataClass();
    }

    public final ByteArrayDecoder<Data> decoder;

    public ByteArrayLoader(ByteArrayDecoder<Data> decoder) {
        this.decoder = decoder;
    }

    @Override
    public boolean handles(@NonNull byte[] model) {
        return true;
    }

    @Override
    public LoadData<Data> buildLoadData(
        @NonNull byte[] model, int width, int height, @NonNull Options options) {
        // The key and the fetcher receive the same array instance.
        return new LoadData<>(new ByteArrayKey(model), new ByteArrayFetcher<>(model, decoder));
    }

    /**
     * Fetches a resource from a byte array.
     *
     * @param <Data> The type of data returned from the fetcher.
     */
    public static class ByteArrayFetcher<Data> implements DataFetcher<Data> {
        public final byte[] data;
        public final ByteArrayDecoder<Data> converter;

        public ByteArrayFetcher(byte[] data, ByteArrayDecoder<Data> converter) {
            this.data = data;
            this.converter = converter;
        }

        @Override
        public void loadData(
            @NonNull Priority priority, @NonNull DataCallback<? super Data> callback) {
            // Decoding runs on the calling thread and the callback fires before loadData returns;
            // an exception from decode reaches the caller, not the callback.
            callback.onDataReady(converter.decode(data));
        }

        @NonNull
        @Override
        public Data loadData() {
            return converter.decode(data);
        }

        @Override
        public void cleanup() {
            // Do nothing.
        }

        @Override
        public void cancel() {
            // Do nothing.
        }

        @Override
        @NonNull
        public Class<Data> getDataClass() {
            return converter.getDataClass();
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            // The bytes are already held in memory, so the source is reported as local.
            return DataSource.LOCAL;
        }
    }

    /**
     * Factory for loading {@link InputStream}s from byte[]s.
     */
    public static class ByteArrayStreamFactory implements ModelLoaderFactory<byte[], InputStream> {
        public ByteArrayStreamFactory() {
        }

        @Override
        @NonNull
        public ModelLoader<byte[], InputStream> build(@NonNull LoaderContext loaderContext) {
            return new ByteArrayLoader<>(new ByteArrayDecoder<InputStream>() {
                @Override
                public InputStream decode(byte[] model) {
                    // Each load gets a new stream over the same array, so streams read
                    // independently without copying the bytes.
                    return new ByteArrayInputStream(model);
                }

                @Override
                public Class<InputStream> getDataClass() {
                    return InputStream.class;
                }
            });
        }

    }

    /**
     * Factory for loading {@link ByteBuffer}s from byte[]s.
     */
    public static class ByteArrayBufferFactory implements ModelLoaderFactory<byte[], ByteBuffer> {
        public ByteArrayBufferFactory() {
        }

        @Override
        @NonNull
        public ModelLoader<byte[], ByteBuffer> build(@NonNull LoaderContext loaderContext) {
            return new ByteArrayLoader<>(new ByteArrayDecoder<ByteBuffer>() {
                @Override
                public ByteBuffer decode(byte[] model) {
                    // wrap shares the array, so writes through the buffer change the model bytes.
                    return ByteBuffer.wrap(model);
                }

                @Override
                public Class<ByteBuffer> getDataClass() {
                    return ByteBuffer.class;
                }
            });
        }
    }

}
