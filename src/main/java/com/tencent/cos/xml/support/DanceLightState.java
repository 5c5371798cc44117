package com.tencent.cos.xml.support;

/**
 * Brightness flag of the dance light: while keepBrightness is set, LanternDanceView keeps the
 * brightness it has instead of going back to level 7 each time it becomes visible.
 */
public final class DanceLightState {
    public static boolean keepBrightness;
}
