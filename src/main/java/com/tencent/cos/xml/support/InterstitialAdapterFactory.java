/*
 * Process-wide singleton factory for interstitial ad adapters that take an AdParam and report to
 * an InterstitialAdListener.
 */
package com.tencent.cos.xml.support;

import com.zendeza.mediation.AdParam;
import com.zendeza.mediation.base.AdAdapter;
import com.zendeza.mediation.base.BaseAdAdapterFactory;
import com.zendeza.mediation.inter.InterstitialAdListener;

public class InterstitialAdapterFactory extends BaseAdAdapterFactory<AdAdapter<AdParam, InterstitialAdListener>> {

    public static final class SingletonHolder {
        /**
         * The JVM creates this instance the first time SingletonHolder is accessed.
         */
        public static final InterstitialAdapterFactory instance = new InterstitialAdapterFactory();
    }

}
