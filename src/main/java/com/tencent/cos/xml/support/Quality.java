package com.tencent.cos.xml.support;

/**
 * Quality levels, each with its scale multiplier.
 */
public enum Quality {
    LOW(0.5f),
    NORMAL(1f),
    HIGH(1.5f);

    /**
     * Scale factor, e.g. LOW halves sizes and HIGH gives 1.5 times.
     */
    public final float multiplier;

    Quality(float multiplier) {
        this.multiplier = multiplier;
    }
}
