/*
 * Finishes a VIP login by comparing the fetched VipInfo password with the one the user entered.
 * Both callbacks first dismiss the shared loading indicator and stop if the presenter's view is
 * detached. On a match the VIP info is saved through RegisterPresenter before the view is told of
 * success. A mismatch or null info reports a login failure, and a transport failure shows a
 * network toast.
 */
package com.tencent.cos.xml.support;

import com.sdk.globals.payment.bean.UserInfo;

public class VipLoginCallback extends UploadCallback {

    public final RegisterPresenter view;
    public final String expectedPassword;
    public final String loginType;

    public VipLoginCallback(RegisterPresenter view, String expectedPassword, String loginType) {
        this.view = view;
        this.expectedPassword = expectedPassword;
        this.loginType = loginType;
    }

    @Override
    public void onSuccess(Object vipInfo) {
        // The cast runs before any check; a null argument stays null and takes the login-failed
        // branch below.
        UserInfo.VipInfo vipInfo1 = (UserInfo.VipInfo) vipInfo;
        LoadingManager.Holder.INSTANCE.dismiss();
        LogUtil.d("doLogin vipInfo onSuccess = " + vipInfo + ",getHttpCode() = " + httpCode);
        if (!view.isViewAttached()) {
            return;
        }
        if (vipInfo1 == null) {
            //登录失败
            view.view.onLoginFailed(vipInfo1);
        } else {
            String password = vipInfo1.getVipPwd();
            // Calling equals on expectedPassword means a null VIP password counts as a mismatch.
            if (!expectedPassword.equals(password)) {
                //填写密码错误
                view.view.onLoginFailed(null);
            } else {
                //登录成功
                RegisterPresenter.saveVipInfo(view, loginType, vipInfo1, "login");
                // saveVipInfo has already run by the time the view is notified of success.
                view.view.onLoginSuccess(vipInfo1);
            }
        }
    }

    @Override
    public void onFailure(ErrorResult result) {
        LogUtil.d("doLogin vipInfo onFailure = " + result.getMessage() + ",getHttpCode() = " + httpCode);
        LoadingManager.Holder.INSTANCE.dismiss();
        if (!view.isViewAttached()) {
            return;
        }
        ToastUtil.show("网络错误,请检查网络后再试");
    }
}
