// Stand-in for the ZYT mediation SDK (not served): the base of reward adapters; the adapter is
// itself the loaded reward ad.
package com.zendeza.mediation.reward;

import android.content.Context;

import com.tencent.cos.xml.support.AdCallback;
import com.tencent.cos.xml.support.BaseAdAdapter;
import com.zendeza.mediation.AdParam;
import com.zendeza.mediation.RewardAdResponse;
import com.zendeza.mediation.bean.AdConfigBean;
import com.zendeza.mediation.bean.DspType;

public abstract class BaseRewardAdapter extends BaseAdAdapter<AdParam, AdCallback> implements RewardAdResponse {

    public BaseRewardAdapter(Context context, AdConfigBean.DspEngine dspEngine, DspType dspType) {
        super(context, dspEngine, dspType);
    }
}
