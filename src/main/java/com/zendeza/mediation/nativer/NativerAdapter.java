/*
 * Base for native ad adapters that serve as their own listener and response. Load results are
 * forwarded to adLoadListener, and the final two-argument show stores the show listener before
 * delegating to show(container).
 */
package com.zendeza.mediation.nativer;

import android.content.Context;
import android.view.ViewGroup;

import com.tencent.cos.xml.support.BaseAdAdapter;
import com.zendeza.mediation.AdParam;
import com.zendeza.mediation.MediationAdShowListener;
import com.zendeza.mediation.NativerAdResponse;
import com.zendeza.mediation.base.L;
import com.zendeza.mediation.bean.AdConfigBean;
import com.zendeza.mediation.bean.DspType;

public abstract class NativerAdapter extends BaseAdAdapter<AdParam, NativerAdListener> implements NativerAdListener,NativerAdResponse,MediationNativerAdResponse {


    public NativerAdapter(Context context, AdConfigBean.DspEngine baseConfig, DspType dspType) {
        super(context, baseConfig, dspType);
    }


    public int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel for positive values: 11dp at
        // density 1.5 is 16.5 + 0.5, giving 17.
        return (int) (dpValue * scale + 0.5f);
    }




    @Override
    public void onAdLoaded(NativerAdResponse response) {
        if (adLoadListener != null) {
            adLoadListener.onAdLoaded(response);
            // Both callbacks fire only when a listener is set; the second passes this adapter
            // itself as the mediation response.
            onAdLoadedN(this);
        }else {
            L.e("onAdLoaded adLifecycleListener is null");
        }

    }

    @Override
    public void onAdLoadedN(MediationNativerAdResponse response) {
        if (adLoadListener != null) {
            adLoadListener.onAdLoadedN(response);
        }else {
            L.e("onAdLoaded adLifecycleListener is null");
        }
    }

    @Override
    public final void show(ViewGroup container, MediationAdShowListener adShowListener) {
        setAdShowListener(adShowListener);
        show(container);
    }

}
