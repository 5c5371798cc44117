package com.tencent.cos.xml.support;

import java.io.Serializable;

/**
 * What the scrolling-text screen shows: the text, speed and size (1 to 100) and colour ("#RRGGBB").
 */
public class DanMuInfo implements Serializable {
    public String content;
    public int speedRate;
    public int textSizeRate;
    public String color;

    @Override
    public String toString() {
        return "DanMuInfo{content='" + content + "', speedRate=" + speedRate + ", textSizeRate=" + textSizeRate + ", color='" + color + "'}";
    }
}
