package com.sdk.globals.payment.bean;

import java.util.List;

/**
 * The VIP page's benefits and user comments.
 */
public class VipOpenPageConfig {
    private List<SuperFunction> superFunctionList;
    private List<VipCommentDetailBean> vipCommentList;

    public List<SuperFunction> getSuperFunctionList() {
        return superFunctionList;
    }

    public List<VipCommentDetailBean> getVipCommentList() {
        return vipCommentList;
    }

    /** One benefit: its id (the key of PaymentConfig's VIP item icons) and its name. */
    public static class SuperFunction {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
