package com.tencent.cos.xml.support;

import com.zendeza.mediation.SplashAdResponse;

/**
 * A loaded splash ad; the screen shows it with ad.show(container).
 */
public class SplashAdNodeImpl implements SplashAdNode {
    public final SplashAdResponse ad;

    public SplashAdNodeImpl(SplashAdResponse ad) {
        this.ad = ad;
    }
}
