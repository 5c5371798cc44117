/*
 * Registers a user by name. It shows a progress dialog, asks the server for existing VIP info, and
 * passes any info it finds to the attached view. If the lookup does not return HTTP 200 with a
 * body, it builds a new VipInfo from the huid and the stored VIP type and posts it as JSON, and
 * SaveVipInfoCallback handles the reply. saveVipInfo writes the VIP info and user id into the
 * locally saved UserInfo.
 */
package com.tencent.cos.xml.support;

import com.sdk.globals.payment.bean.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册
 */
public class RegisterPresenter extends BasePresenter<RegisterView> {

    public RegisterPresenter(RegisterView view) {
        super(view);
    }

    public void register(String name, String huid) {
        // 显示进度框
        UiHelper.LoadingDialog.INSTANCE.showProgressDialog(getActivity(), "正在注册");
        // REGISTER_URL is a format string, and its placeholder receives the user name.
        String url = String.format(ApiUrls.REGISTER_URL, name);
        HttpClient.instance.request(url, null, new UploadCallback<UserInfo.VipInfo>() {
            @Override
            public void onSuccess(UserInfo.VipInfo vipInfo) {
                LogUtil.log("doRegister vipInfo onSuccess = " + vipInfo + ",getHttpCode() = " + httpCode);
                if (httpCode == 200 && vipInfo != null) {
                    UiHelper.LoadingDialog.INSTANCE.hideProgressDialog();

                    // The view is only called while it is still attached, so a finished screen
                    // receives no callback.
                    if (isViewAttached()) {
                        RegisterPresenter.this.view.onRegistered(vipInfo);
                    }
                } else {
                    // 上传注册信息到服务器
                    UserInfo.VipInfo newVipInfo = new UserInfo.VipInfo();
                    // The huid becomes the password of the new VIP record.
                    newVipInfo.setVipPwd(huid);
                    newVipInfo.setVipType(FieldUtils.getVipType());
                    JSONObject object = null;
                    try {
                        object = new JSONObject(AdUtils.toJson(newVipInfo));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The JSON text is wrapped by AdUtils.buildContent before it is posted to
                    // user/vip/ followed by the name.
                    String content = AdUtils.buildContent(object.toString());

                    FieldUtils.post(String.format("user/vip/%s", name), content,
                            new SaveVipInfoCallback(RegisterPresenter.this, name, newVipInfo, huid));
                }
            }

            @Override
            public void onFailure(ErrorResult error) {
                LogUtil.log("doRegister vipInfo onFailure  = " + error.getMessage());
                UiHelper.LoadingDialog.INSTANCE.hideProgressDialog();
                if (isViewAttached()) {
                    ToastUtil.show("网络错误,请检查网络后再试");
                }
            }
        }, UserInfo.VipInfo.class, true);
    }

    // 保存用户信息
    public static void saveVipInfo(RegisterPresenter presenter, String userId, UserInfo.VipInfo vipInfo, String huid) {
        // Reuses the stored UserInfo when one exists, so its other fields survive. Only the VIP
        // info and the user id are replaced before the record is saved with huid.
        UserInfo userInfo = FieldUtils.getUserInfo();
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
        userInfo.setVipInfo(vipInfo);
        userInfo.setUserId(userId);
        FieldUtils.saveUserInfo(userInfo, huid);
    }

}
