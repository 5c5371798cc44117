package com.sdk.globals.payment.bean;

/**
 * One user comment on the VIP page.
 */
public class VipCommentDetailBean {
    private String nickName;
    private String content;

    public String getNickName() {
        return nickName;
    }

    public String getContent() {
        return content;
    }
}
