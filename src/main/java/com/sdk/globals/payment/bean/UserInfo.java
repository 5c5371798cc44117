package com.sdk.globals.payment.bean;

/**
 * The signed-in user: the id and the VIP record kept on the pay host under user/vip/{userId}.
 */
public class UserInfo {
    private String userId;
    private VipInfo vipInfo;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public VipInfo getVipInfo() {
        return vipInfo;
    }

    public void setVipInfo(VipInfo vipInfo) {
        this.vipInfo = vipInfo;
    }

    /** The VIP record: the plan (0 none, 1 permanent, 2 year, 3 month) and the sign-in password. */
    public static class VipInfo {
        private int vipType;
        private String vipPwd;

        public int getVipType() {
            return vipType;
        }

        public void setVipType(int vipType) {
            this.vipType = vipType;
        }

        public String getVipPwd() {
            return vipPwd;
        }

        public void setVipPwd(String vipPwd) {
            this.vipPwd = vipPwd;
        }

        @Override
        public String toString() {
            return "VipInfo{vipType=" + vipType + "}";
        }
    }
}
