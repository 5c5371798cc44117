/*
 * Callback contract for native ads: the five AdCallback hooks are redeclared, and two load-success
 * methods deliver the ad as either response type.
 */
package com.zendeza.mediation.nativer;

import com.tencent.cos.xml.support.AdCallback;
import com.zendeza.mediation.NativerAdResponse;

public interface NativerAdListener extends AdCallback {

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

    /**
     * 广告加载成功
     */
    void onAdLoaded(NativerAdResponse response);
    void onAdLoadedN(MediationNativerAdResponse response);
}
