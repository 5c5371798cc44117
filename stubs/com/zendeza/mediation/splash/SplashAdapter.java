// Stand-in for the ZYT mediation SDK (not served): the base of splash adapters. The adapter is
// itself the loaded splash ad; show() keeps the container the subclass then fills.
package com.zendeza.mediation.splash;

import android.content.Context;
import android.view.ViewGroup;

import com.tencent.cos.xml.support.AdCallback;
import com.tencent.cos.xml.support.BaseAdAdapter;
import com.zendeza.mediation.AdParam;
import com.zendeza.mediation.SplashAdResponse;
import com.zendeza.mediation.base.L;
import com.zendeza.mediation.bean.AdConfigBean;
import com.zendeza.mediation.bean.DspType;

public abstract class SplashAdapter extends BaseAdAdapter<AdParam, SplashAdapter.LoadListener> implements SplashAdResponse {

    /** What a splash adapter reports to its load callback. */
    public interface LoadListener extends AdCallback {
        void onAdLoaded(SplashAdResponse response);
    }

    /** Told when the splash is over and the app should go on to its main screen. */
    public interface GoMainListener {
        void gotoMainActivity();
    }

    /** The caller's view of a splash, by ad unit id. */
    public interface SplashBizListener {
        void onShow(String adUnitId);

        void onADClick(String adUnitId, String extra);

        void onFinshDone(String adUnitId);

        void onError(String adUnitId, String message);
    }

    public GoMainListener ksGoListener;
    public SplashBizListener splashBizListener;
    public ViewGroup container;

    public SplashAdapter(Context context, AdConfigBean.DspEngine dspEngine, DspType dspType) {
        super(context, dspEngine, dspType);
    }

    public void onAdLoaded(SplashAdResponse response) {
        if (adLoadListener != null) {
            adLoadListener.onAdLoaded(response);
        } else {
            L.e("onAdLoaded adLifecycleListener is null");
        }
    }

    @Override
    public void show(ViewGroup container) {
        this.container = container;
    }
}
