package com.tencent.cos.xml.rbsq;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zendeza.mediation.base.AdAdapter;
import com.zendeza.mediation.bean.AdConfigBean;
import com.zendeza.mediation.bean.DspType;
import com.tencent.cos.xml.support.AdContainer;
import com.tencent.cos.xml.support.AdapterRegistry;
import com.tencent.cos.xml.support.BannerAdForwarder;
import com.tencent.cos.xml.support.BannerAdReporter;

public class u3007u3007u3007Ou30078o0 extends AdContainer {

    @Override
    public String getAdType() {
        return "banner";
    }

    @Override
    public Object createAdapter(Context activity, String parentId, AdConfigBean.DspEngine engine) {
        return (AdAdapter) AdapterRegistry.Holder.INSTANCE.getAdapter(activity, parentId, engine);
    }

    @Override
    public void loadAd(@NonNull Object object, String pageId, String parentId) {
        AdAdapter adapter = (AdAdapter) object;
        BannerAdForwarder callback = new BannerAdForwarder(this);
        String adId = this.adId;
        String configId = this.adUnitId;
        DspType type = adapter.getDspType();
        String sessionId = this.sessionId;
        // Every wrapper field is filled before setCallback and load(), so the callback is complete
        // before loading starts.
        BannerAdReporter wrapper = new BannerAdReporter();
        wrapper.listener = callback;
        wrapper.dspName = type.toString();
        wrapper.channel = type.getPlatform();
        wrapper.appId = adId;
        wrapper.adUnitId = configId;
        wrapper.source = parentId;
        adapter.setCallback(wrapper);
        adapter.load();
    }
}
