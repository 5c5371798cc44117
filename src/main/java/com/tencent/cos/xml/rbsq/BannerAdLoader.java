/*
 * Loads banner ads. createAdapter takes an adapter from the shared AdapterRegistry instance, and
 * loadAd requires that object to be an AdAdapter, or the cast fails. loadAd wraps a
 * BannerAdForwarder bound to this container in a BannerAdReporter that carries the DSP name,
 * platform, app id, unit id and source. It then sets that reporter as the callback and starts the
 * load.
 */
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

public class BannerAdLoader extends AdContainer {

    @Override
    public String getAdType() {
        return "banner";
    }

    @Override
    public Object createAdapter(Context context, String dspName, AdConfigBean.DspEngine dspEngine) {
        return AdapterRegistry.Holder.INSTANCE.getAdapter(context, dspName, dspEngine);
    }

    @Override
    public void loadAd(@NonNull Object object, String pageId, String parentId) {
        AdAdapter adapter = (AdAdapter) object;
        BannerAdForwarder callback = new BannerAdForwarder(this);
        DspType type = adapter.getDspType();
        // Every wrapper field is filled before setCallback and load(), so the callback is complete
        // before loading starts.
        BannerAdReporter wrapper = new BannerAdReporter();
        wrapper.listener = callback;
        wrapper.dspName = type.toString();
        wrapper.channel = type.getPlatform();
        wrapper.appId = this.adId;
        wrapper.adUnitId = this.adUnitId;
        // parentId, not pageId, becomes the reporter's source; pageId is not used by this method.
        wrapper.source = parentId;
        adapter.setCallback(wrapper);
        adapter.load();
    }
}
