package com.tencent.cos.xml.support;

/**
 * Set once the banner task's globals are in place, so AppInitManager sets them up only once.
 */
public final class BannerTaskFlag {
    public static boolean started;
}
