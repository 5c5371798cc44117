package com.tencent.cos.xml.support;

import com.sdk.globals.payment.bean.UserInfo;

/**
 * View of RegisterPresenter: told when a user is registered, signed in, or refused.
 */
public interface RegisterView {

    void onRegistered(UserInfo.VipInfo vipInfo);

    void onLoginSuccess(UserInfo.VipInfo vipInfo);

    void onLoginFailed(UserInfo.VipInfo vipInfo);
}
