package com.tencent.cos.xml.support;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * A resource decoder that decodes Bitmaps from Drawable Uris using the given
 * {@link ResourceLoader} to open the Drawable for the given Uris. This decoder uses the
 * {@link DrawableBitmapConverter} to convert the resulting Drawable to a bitmap.
 *
 */
public class DrawableResourceDecoder implements ResourceDecoder<Uri, Bitmap> {

    public final ResourceLoader<Drawable> modelLoader;
    public final BitmapPool bitmapPool;

    public DrawableResourceDecoder(ResourceLoader<Drawable> modelLoader, BitmapPool bitmapPool) {
        this.modelLoader = modelLoader;
        this.bitmapPool = bitmapPool;
    }


    @Nullable
    @Override
    public Resource decode(@NonNull Uri uri, int width, int height, @NonNull Options options)
            throws IOException {
        Resource<Drawable> resource = modelLoader.load(uri);
        return resource == null
                ? null : DrawableBitmapConverter.convert(bitmapPool, resource.get(), width, height);
    }

    @Override
    public boolean handles(@NonNull Uri uri, @NonNull Options options) throws IOException {
        return ContentResolver.SCHEME_ANDROID_RESOURCE.equals(uri.getScheme());
    }

}
