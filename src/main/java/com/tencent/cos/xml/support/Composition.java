package com.tencent.cos.xml.support;

/**
 * A loaded animation's frame range; keyframes place themselves in it to turn frames into
 * progress.
 */
public class Composition {
    public final float startFrame;
    public final float endFrame;

    public Composition(float startFrame, float endFrame) {
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public float getDurationFrames() {
        return endFrame - startFrame;
    }
}
