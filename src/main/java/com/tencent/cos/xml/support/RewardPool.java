package com.tencent.cos.xml.support;

import android.content.Context;

import com.obrozo.active.base.draw.LuckCatDrawItemBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The lucky phone draw's prize order and phone-part total. items[n] is what the n-th counted draw
 * (default prizes plus parts won so far) aims at; a part that would take the total past 9.9, or
 * any draw past the list, falls back to the default prize 102.
 */
public class RewardPool {
    public static final String FILE = "e_r_a_c_l_d_r_w_s_p_n_e";
    public static final String KEY_PART = "e_r_a_c_l_d_r_w_p_a_r_t";
    public static final String KEY_PART_COUNT = "e_r_a_c_l_d_r_w_r_e_d_c_u_t";
    public static final String KEY_OTHER_COUNT = "e_r_a_c_l_d_o_t_g_r_c_u_n_t";
    public static final double MAX_PART = 9.9;

    public static final List<LuckCatDrawItemBean> items = Collections.unmodifiableList(buildItems());

    private static List<LuckCatDrawItemBean> buildItems() {
        int[] order = {2001, 2002, 102, 2002, 2003, 102, 2003, 2003, 2004, 102, 2003, 2004, 2004, 102, 2004, 2004, 2004};
        List<LuckCatDrawItemBean> list = new ArrayList<>();
        for (int type : order) {
            if (type == 102) {
                list.add(new LuckCatDrawItemBean(102, 0, -1, "大奖1元(可提现)", 1));
            } else {
                list.add(new LuckCatDrawItemBean(104, type, LuckyDrawRes.ot_n_lucky_draw_phone_debris, "iphone12碎片*" + partText(type), 2));
            }
        }
        return list;
    }

    /** The number of parts a piece of this drawPartType is worth; 0 for anything else. */
    public static double partAmount(int drawPartType) {
        switch (drawPartType) {
            case 2001:
                return 2.0;
            case 2002:
                return 1.0;
            case 2003:
                return 0.5;
            case 2004:
                return 0.1;
            default:
                return 0.0;
        }
    }

    private static String partText(int drawPartType) {
        return com.obrozo.active.ui.ActiveLuckyPhoneDrawActivity.formatPartCount(partAmount(drawPartType));
    }

    public static double getPart() {
        return PrefStore.AdCacheStore.INSTANCE.getDouble(context(), FILE, KEY_PART, 0.0);
    }

    /** True when adding this many parts would take the total past 9.9 (counted in tenths). */
    public static boolean isHit(double amount) {
        return Math.round((getPart() + amount) * 10) > Math.round(MAX_PART * 10);
    }

    /** Adds the piece to the stored part total and counts one more part won. */
    public static void collectPart(int drawPartType) {
        Context context = context();
        double total = Math.round((getPart() + partAmount(drawPartType)) * 10) / 10.0;
        PrefStore.AdCacheStore.INSTANCE.setValue(context, FILE, KEY_PART, total);
        int partCount = ((Number) PrefHelper.getPreferredNumber(0, PrefStore.AdCacheStore.INSTANCE, context, FILE, KEY_PART_COUNT, "")).intValue();
        PrefStore.AdCacheStore.INSTANCE.putPreferredNumber(context, FILE, KEY_PART_COUNT, partCount + 1);
    }

    public static final String KEY_CHANCE = "e_r_a_c_l_d_r_w_c_h_n_e";

    public static int getChance() {
        return ((Number) PrefHelper.getPreferredNumber(0, PrefStore.AdCacheStore.INSTANCE, context(), FILE, KEY_CHANCE, "")).intValue();
    }

    /** Adds draw chances (a claimed task tier, a rewarded video). */
    public static void addChance(int count) {
        PrefStore.AdCacheStore.INSTANCE.putPreferredNumber(context(), FILE, KEY_CHANCE, getChance() + count);
    }

    /**
     * The prize the next counted draw or sign-in gives, by the same rules as the draw: a copy, so
     * callers may set its texts.
     */
    public static LuckCatDrawItemBean getCurrentItem() {
        Context context = context();
        int count = ((Number) PrefHelper.getPreferredNumber(0, PrefStore.AdCacheStore.INSTANCE, context, FILE, KEY_OTHER_COUNT, "")).intValue()
                + ((Number) PrefHelper.getPreferredNumber(0, PrefStore.AdCacheStore.INSTANCE, context, FILE, KEY_PART_COUNT, "")).intValue();
        LuckCatDrawItemBean item = count < items.size() ? items.get(count) : null;
        if (item == null || getPart() >= MAX_PART || (item.rewardId == 104 && isHit(partAmount(item.drawPartType)))) {
            item = items.get(2);
        }
        return new LuckCatDrawItemBean(item.rewardId, item.drawPartType, item.imageId, item.desc, item.itemType);
    }

    private static Context context() {
        return AdConfig.getAppContext();
    }
}
