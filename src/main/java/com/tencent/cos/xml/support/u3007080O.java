package com.tencent.cos.xml.support;

/**
 * Brightness flag of the dance light: while 〇o0〇o0 is set, LanternDanceView keeps the brightness
 * it has instead of going back to level 7 each time it becomes visible.
 */
public final class u3007080O {
    public static boolean 〇o0〇o0;
}
