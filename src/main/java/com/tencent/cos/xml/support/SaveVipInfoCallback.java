package com.tencent.cos.xml.support;

import com.sdk.globals.payment.bean.UserInfo;

/**
 * Callback of a new user's VIP record upload: once stored on the server the user is saved here
 * and the view told; on an error the user is told to check the network.
 */
public class SaveVipInfoCallback implements HttpCallback {
    public final RegisterPresenter presenter;
    public final String userId;
    public final UserInfo.VipInfo vipInfo;
    public final String huid;

    public SaveVipInfoCallback(RegisterPresenter presenter, String userId, UserInfo.VipInfo vipInfo, String huid) {
        this.presenter = presenter;
        this.userId = userId;
        this.vipInfo = vipInfo;
        this.huid = huid;
    }

    @Override
    public void onSuccess(Object data) {
        LogUtil.log("doRegister save vipInfo onSuccess = " + data);
        UiHelper.LoadingDialog.INSTANCE.hideProgressDialog();
        RegisterPresenter.saveVipInfo(presenter, userId, vipInfo, huid);
        if (presenter.isViewAttached()) {
            presenter.view.onRegistered(vipInfo);
        }
    }

    @Override
    public void onFailure(HttpException exception) {
        LogUtil.log("doRegister save vipInfo onFailure = " + exception);
        UiHelper.LoadingDialog.INSTANCE.hideProgressDialog();
        if (presenter.isViewAttached()) {
            ToastUtil.show("网络错误,请检查网络后再试");
        }
    }
}
