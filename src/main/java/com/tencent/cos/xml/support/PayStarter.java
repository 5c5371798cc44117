package com.tencent.cos.xml.support;

/**
 * Start of the pay module, after AppInitManager has set PayContext: logs the stored VIP state.
 */
public class PayStarter {

    public static void start(String tag) {
        AppLogger.log("pay start " + tag + ", vipType = " + FieldUtils.getVipType()
                + ", user = " + (PayContextHolder.Holder.instance.userInfo != null));
    }
}
