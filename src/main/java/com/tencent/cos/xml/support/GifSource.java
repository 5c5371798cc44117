/*
 * Describes where a GIF comes from, and on each createHandle call opens a new native GifInfoHandle
 * from an asset file descriptor or a raw resource file descriptor.
 */
package com.tencent.cos.xml.support;

import android.content.res.AssetManager;
import android.content.res.Resources;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.RawRes;

import java.io.IOException;

import pl.droidsonroids.gif.GifInfoHandle;

/**
 * A representation of the GIF source
 */
public abstract class GifSource {
    /**
     * The private constructor means only the nested classes can extend GifSource.
     */
    private GifSource() {
    }

    /**
     * Creates a native GIF handle for this source
     *
     * @return new instance of native GIF handle
     * @throws IOException if source cannot be read
     */
    public abstract GifInfoHandle createHandle() throws IOException;

    public static final class AssetGifSource extends GifSource {
        public final AssetManager assets;
        public final String assetPath;

        public AssetGifSource(@NonNull AssetManager assets, @NonNull String assetPath) {
            this.assets = assets;
            this.assetPath = assetPath;
        }

        @Override
        public GifInfoHandle createHandle() throws IOException {
            // openFd works only on assets stored uncompressed in the package; otherwise it throws
            // an IOException.
            return new GifInfoHandle(assets.openFd(assetPath));
        }
    }

    public static class ResourceGifSource extends GifSource {
        public final Resources resources;
        public final int resId;

        public ResourceGifSource(@NonNull Resources resources, @DrawableRes @RawRes int resId) {
            this.resources = resources;
            this.resId = resId;
        }

        @Override
        public GifInfoHandle createHandle() throws IOException {
            // Each call opens a new descriptor, so every handle reads the resource on its own.
            return new GifInfoHandle(resources.openRawResourceFd(resId));
        }
    }
}
