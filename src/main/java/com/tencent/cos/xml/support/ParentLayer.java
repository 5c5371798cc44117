package com.tencent.cos.xml.support;

/**
 * The parsed description of one layer: its transform and, for image layers, its image asset.
 */
public class ParentLayer {
    public final String assetId;
    public final TransformModel transform;

    public ParentLayer(String assetId, TransformModel transform) {
        this.assetId = assetId;
        this.transform = transform;
    }
}
