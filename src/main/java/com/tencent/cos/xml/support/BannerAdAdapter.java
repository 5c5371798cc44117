/*
 * Bridges a BannerAd from the mobi.android.dsp library into the mediation BannerAdapter contract.
 * loadAd builds and loads an ad, and its listener forwards click, load, error and show events to
 * the base class. The bannerAd field is the only state shared between loading and showing. It is
 * set only in the load callback, so show does nothing until a load has succeeded.
 */
package com.tencent.cos.xml.support;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zendeza.mediation.banner.BannerAdapter;
import com.zendeza.mediation.bean.AdConfigBean;
import com.zendeza.mediation.bean.DspType;

import mobi.android.base.ComponentHolder;
import mobi.android.dsp.AdListener;
import mobi.android.dsp.BannerAd;

public class BannerAdAdapter extends BannerAdapter {

    public BannerAd bannerAd;

    public BannerAdAdapter(Context context, AdConfigBean.DspEngine dspEngine, DspType dspType) {
        super(context, dspEngine, dspType);
    }

    @Override
    public void loadAd() {
        // The ad is built on the holder's no-display activity, not on the context passed to the
        // constructor.
        BannerAd ad = new BannerAd(ComponentHolder.getNoDisplayActivity());
        ad.setAdUnit(this.adUnitId);
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                BannerAdAdapter.this.onADClick();
            }

            @Override
            public void onAdLoaded() {
                // The ad is stored before the base class is notified, so a show call made from
                // inside that notification already finds it.
                BannerAdAdapter.this.bannerAd = ad;
                BannerAdAdapter.this.onAdLoaded(BannerAdAdapter.this);
            }

            @Override
            public void onClose() {
            }

            @Override
            public void onError(String message) {
                BannerAdAdapter.this.onADError(message);
            }

            @Override
            public void onShow(View view) {
                BannerAdAdapter.this.onADShow();
            }
        });
        ad.load();
    }

    @Override
    public void show(ViewGroup viewGroup) {
        if (this.bannerAd != null) {
            this.bannerAd.show(viewGroup);
        }

    }
}
