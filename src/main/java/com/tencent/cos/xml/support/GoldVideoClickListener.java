/*
 * Handles a click by dismissing the shared gold dialog, then either requests a reward ad or
 * reports the reward directly, depending on helper.isDouble.
 */
package com.tencent.cos.xml.support;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;

import com.taldera.earn.main.bean.GoldParameterHelper;

public final class GoldVideoClickListener implements View.OnClickListener {


    public final GoldParameterHelper helper;
    public final Context context;
    public final CountDownTimer timer;
    public final GoldRewardCallback callback;

    public GoldVideoClickListener(GoldParameterHelper helper, Context context, CountDownTimer timer, GoldRewardCallback callback) {
        super();
        this.helper = helper;
        this.context = context;
        this.timer = timer;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        AdUtils.goldDialog.dismiss();
        // When isDouble is false, a reward ad with code 940001 is requested only if the context's
        // activity is alive. The timer, if present, is cancelled either way.
        if (!helper.isDouble) {
            if (AdUtils.isActivityAlive(context)) {
                AdLoaderFacade.loadRewardAd(context, "940001", new GoldAdCallback(context, helper));
            }
            if (timer != null) {
                timer.cancel();
            }
        } else {
            // When isDouble is true, no ad is loaded and the timer is left running; the callback,
            // if given, is told of the reward.
            if (callback != null) {
                callback.onReward();
            }
        }

    }


}
