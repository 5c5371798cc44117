// Stand-in for the ZYT mediation SDK (not served): the base of banner adapters. The adapter is
// itself the loaded banner handed to its listener.
package com.zendeza.mediation.banner;

import android.content.Context;
import android.view.ViewGroup;

import com.tencent.cos.xml.support.BaseAdAdapter;
import com.zendeza.mediation.AdParam;
import com.zendeza.mediation.BannerAdResponse;
import com.zendeza.mediation.MediationAdShowListener;
import com.zendeza.mediation.base.L;
import com.zendeza.mediation.bean.AdConfigBean;
import com.zendeza.mediation.bean.DspType;

public abstract class BannerAdapter extends BaseAdAdapter<AdParam, BannerAdListener>
        implements BannerAdListener, BannerAdResponse, MediationBannerAdResponse {

    public BannerAdapter(Context context, AdConfigBean.DspEngine dspEngine, DspType dspType) {
        super(context, dspEngine, dspType);
    }

    @Override
    public void onAdLoaded(BannerAdResponse response) {
        if (adLoadListener != null) {
            adLoadListener.onAdLoaded(response);
            onAdLoadedN(this);
        } else {
            L.e("onAdLoaded adLifecycleListener is null");
        }
    }

    @Override
    public void onAdLoadedN(MediationBannerAdResponse response) {
        if (adLoadListener != null) {
            adLoadListener.onAdLoadedN(response);
        } else {
            L.e("onAdLoadedN adLifecycleListener is null");
        }
    }

    @Override
    public final void show(ViewGroup container, MediationAdShowListener listener) {
        setAdShowListener(listener);
        show(container);
    }
}
