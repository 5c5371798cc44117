/*
 * Callback contract for feed ads: the five AdCallback hooks, plus one load-success method that
 * delivers a MediationNativerFeedAdResponse.
 */
package com.zendeza.mediation.nativer;

import com.tencent.cos.xml.support.AdCallback;

public interface NativerFeedAdListener extends AdCallback {

    @Override
    void onADClick();

    @Override
    void onADError(String message);

    @Override
    void onADFinish(boolean flag);

    @Override
    void onADRequest();

    @Override
    void onADShow();

    void onAdLoaded(MediationNativerFeedAdResponse response);


}
