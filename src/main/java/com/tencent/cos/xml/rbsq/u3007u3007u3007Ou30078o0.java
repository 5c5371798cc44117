package com.tencent.cos.xml.rbsq;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zendeza.mediation.base.AdAdapter;
import com.zendeza.mediation.bean.AdConfigBean;
import com.zendeza.mediation.bean.DspType;

public class u3007u3007u3007Ou30078o0 extends O88o8 {

    @Override
    public String getAdType() {
        return "banner";
    }

    @Override
    public Object createAdapter(Context activity, String parentId, AdConfigBean.DspEngine engine) {
        return (AdAdapter) u3007ou3007u3007Ou3007ou3007o.O8u3007oO8u300788.O8〇oO8〇88.getAdapter(activity, parentId, engine);
    }

    @Override
    public void loadAd(@NonNull Object object, String pageId, String parentId) {
        AdAdapter adapter = (AdAdapter) object;
        u3007o00u3007Oo8O callback = new u3007o00u3007Oo8O(this);
        String adId = this.adId;
        String configId = this.adUnitId;
        DspType type = adapter.getDspType();
        String sessionId = this.sessionId;
        // Every wrapper field is filled before setCallback and load(), so the callback is complete
        // before loading starts.
        oOo8 wrapper = new oOo8();
        wrapper.O8〇oO8〇88 = callback;
        wrapper.〇oO = type.toString();
        wrapper.Oo0 = type.getPlatform();
        wrapper.〇Ooo = adId;
        wrapper.〇O8 = configId;
        wrapper.〇o0〇o0 = parentId;
        wrapper.〇O = sessionId;
        adapter.setCallback(wrapper);
        adapter.load();
    }
}
