package com.tencent.cos.xml.rbsq;

/**
 * What every load of one app shares, starting with its registry.
 */
public class oou30078u3007u3007O {
    public final o0o8o 〇Ooo;

    public oou30078u3007u3007O(o0o8o registry) {
        this.〇Ooo = registry;
    }
}
