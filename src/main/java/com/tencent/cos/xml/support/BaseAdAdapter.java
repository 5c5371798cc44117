/*
 * Adapts one ad source to the AdAdapter contract and relays each lifecycle event to two listeners.
 * The caller supplies the parameter and callback through setParam, setCallback and
 * setAdShowListener, then calls load. load reports a request, checks that the platform for dspType
 * is initialized, and hands off to the subclass's loadAd. Click, show and finish events go to the
 * show listener, keyed by adUnitId, before they reach the load listener. Errors and requests go
 * only to the load listener.
 */
package com.tencent.cos.xml.support;

import android.content.Context;

import com.zendeza.mediation.MediationAdShowListener;
import com.zendeza.mediation.base.AdAdapter;
import com.zendeza.mediation.base.AdPlatformManager;
import com.zendeza.mediation.base.L;
import com.zendeza.mediation.base.PlatfromInitialized;
import com.zendeza.mediation.bean.AdConfigBean;
import com.zendeza.mediation.bean.DspType;

import java.util.Locale;

public abstract class BaseAdAdapter<K, V extends AdCallback> implements AdAdapter<K, V>,
        AdCallback {

    /**
     * Thirty minutes in milliseconds: 30 * 60 * 1000 = 1,800,000.
     */
    public static final long DEFAULT_LIFE_TIME = 30 * 60 * 1000L;

    public Context context;

    public AdConfigBean.DspEngine dspEngine;

    public DspType dspType;

    public K adParam;

    public V adLoadListener;

    public MediationAdShowListener adShowListener;

    public String adUnitId;

    public long adExpiredTime = 0;


    /**
     * dspEngine must be non-null here, because adUnitId is read from it right away.
     */
    public BaseAdAdapter(Context context, AdConfigBean.DspEngine dspEngine, DspType dspType) {
        this.context = context;
        this.dspEngine = dspEngine;
        this.dspType = dspType;
        this.adUnitId = dspEngine.getAdUnitId();
    }

    @Override
    public void setParam(K k) {
        this.adParam = k;
    }

    @Override
    public void setCallback(V v) {
        this.adLoadListener = v;
    }

    @Override
    public DspType getDspType() {
        return dspType;
    }

    public PlatfromInitialized getPlatformInitialized() {
        return AdPlatformManager.getPlatfromInitialized(dspType.getPlatform());
    }

    /**
     * onADRequest fires before the initialization check, so the listener sees a request even when
     * the load then fails with "Not Initialized".
     */
    @Override
    public void load() {
        onADRequest();
        PlatfromInitialized platformInitialized = getPlatformInitialized();
        if (platformInitialized != null && platformInitialized.isInitSuccess()) {
            try {
                // Any exception from the subclass becomes an error string. For example, a message
                // of "timeout" gives "Ad code[-100] msg[timeout]", so load itself never throws
                // from loadAd.
                loadAd();
            } catch (Exception e) {
                onADError(String.format(Locale.US, "Ad code[-100] msg[%s]", e.getLocalizedMessage()));
            }
        } else {
            onADError("Not Initialized");
        }
    }

    public abstract void loadAd();

    /**
     * The show listener hears about the click first, keyed by adUnitId; a missing load listener is
     * only logged.
     */
    @Override
    public void onADClick() {
        if (this.adShowListener != null) {
            this.adShowListener.onAdClicked(adUnitId);
        }
        if (this.adLoadListener != null) {
            this.adLoadListener.onADClick();
        } else {
            L.e("onADClick adLifecycleListener is null");
        }
    }

    @Override
    public void onADError(String error) {
        if (this.adLoadListener != null) {
            this.adLoadListener.onADError(error);
        } else {
            L.e("onADError adLifecycleListener is null");
        }
    }

    @Override
    public void onADFinish(boolean ifCompleted) {
        if (this.adShowListener != null) {
            this.adShowListener.onClose(adUnitId);
        }
        if (this.adLoadListener != null) {
            this.adLoadListener.onADFinish(ifCompleted);
        } else {
            L.e("onADFinish adLifecycleListener is null");
        }
    }

    @Override
    public void onADRequest() {
        if (this.adLoadListener != null) {
            this.adLoadListener.onADRequest();
        } else {
            L.e("onADRequest adLifecycleListener is null");
        }
    }

    @Override
    public void onADShow() {
        if (this.adShowListener != null) {
            this.adShowListener.onAdShow(adUnitId);
        }
        if (this.adLoadListener != null) {
            this.adLoadListener.onADShow();
        } else {
            L.e("onADShow adLifecycleListener is null");
        }
    }

    /**
     * Falls back to DEFAULT_LIFE_TIME only when dspEngine is null; otherwise the engine's
     * configured lifetime is used.
     */
    @Override
    public long getLifeTime() {
        if (dspEngine == null) return DEFAULT_LIFE_TIME;
        return dspEngine.getLifetime();
    }

    public void setAdShowListener(MediationAdShowListener adShowListener) {
        this.adShowListener = adShowListener;
    }
}
