/*
 * Opens a named file from an AssetManager as an InputStream for the ResourceLoader base class, and
 * closes it by casting the opened object back to InputStream. getType reports InputStream as the
 * type that open produces.
 */
package com.tencent.cos.xml.support;

import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

public class AssetLoader extends ResourceLoader {

    public AssetLoader(AssetManager assets, String fileName) {
        super(assets, fileName);
    }

    @Override
    public void close(Object object) throws IOException {
        ((InputStream)object).close();
    }

    @Override
    public Object open(AssetManager assets, String fileName) throws IOException {
        return assets.open(fileName);
    }

    @Override
    @NonNull
    public Class<InputStream> getType() {
        return InputStream.class;
    }

}
