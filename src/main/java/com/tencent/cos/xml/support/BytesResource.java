/*
 * Holds a byte array as a resource. get returns the array itself, getSize reports its length in
 * bytes, and recycle does nothing, as no pool takes the bytes back.
 */
package com.tencent.cos.xml.support;

import androidx.annotation.NonNull;

public class BytesResource implements Resource<byte[]> {
    public final byte[] bytes;

    public BytesResource(byte[] bytes) {
        this.bytes = AppUtils.checkNotNull(bytes, "Argument must not be null");
    }

    @NonNull
    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @NonNull
    @Override
    public byte[] get() {
        return bytes;
    }

    @Override
    public int getSize() {
        return bytes.length;
    }

    @Override
    public void recycle() {
    }
}
