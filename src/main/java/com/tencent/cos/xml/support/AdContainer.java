package com.tencent.cos.xml.support;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zendeza.mediation.bean.AdConfigBean;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One ad request of the mediation layer, for one ad type: it tries the platforms' engines in turn
 * (nextFlowRun) until an adapter is made and loading, and reports to onAdListener.
 */
public abstract class AdContainer {
    public Context context;
    public String adId;
    public String adUnitId;
    public String sessionId;
    public Object onAdListener;
    /** Engines by platform name, in the order they are tried. */
    public final Map<String, AdConfigBean.DspEngine> engines = new LinkedHashMap<>();
    public long lastShowTime;
    private Iterator<Map.Entry<String, AdConfigBean.DspEngine>> flow;

    public abstract Object createAdapter(Context context, String dspName, AdConfigBean.DspEngine dspEngine);

    public abstract String getAdType();

    public abstract void loadAd(@NonNull Object adapter, String dspName, String posId);

    public void nextFlowRun() {
        if (flow == null) {
            flow = engines.entrySet().iterator();
        }
        while (flow.hasNext()) {
            Map.Entry<String, AdConfigBean.DspEngine> entry = flow.next();
            Object adapter = createAdapter(context, entry.getKey(), entry.getValue());
            if (adapter != null) {
                loadAd(adapter, entry.getKey(), entry.getValue().getAdUnitId());
                return;
            }
        }
    }

    /** Notes when this request's ad was shown. */
    public void saveShowTime() {
        lastShowTime = System.currentTimeMillis();
    }
}
