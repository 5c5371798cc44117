/*
 * Specializes the shared base adapter factory for banner adapters, which take an AdParam and
 * report to a BannerAdListener.
 */
package com.tencent.cos.xml.support;

import com.zendeza.mediation.AdParam;
import com.zendeza.mediation.banner.BannerAdListener;
import com.zendeza.mediation.base.AdAdapter;
import com.zendeza.mediation.base.BaseAdAdapterFactory;

public class BannerAdapterFactory extends
        BaseAdAdapterFactory<AdAdapter<AdParam, BannerAdListener>> {

    /**
     * The single shared factory is created when Holder is first used.
     */
    public static final class Holder {
        public static final BannerAdapterFactory INSTANCE = new BannerAdapterFactory();
    }
}
