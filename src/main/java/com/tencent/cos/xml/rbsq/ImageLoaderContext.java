package com.tencent.cos.xml.rbsq;

/**
 * What every load of one app shares, starting with its registry.
 */
public class ImageLoaderContext {
    public final Registry registry;

    public ImageLoaderContext(Registry registry) {
        this.registry = registry;
    }
}
