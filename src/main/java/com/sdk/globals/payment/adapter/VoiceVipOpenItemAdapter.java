/*
 * Fills each grid cell with a benefit's name and, when the pay config maps its id to a drawable,
 * its icon. The map is read from PayContextHolder.Holder.instance on every bind rather than kept
 * at construction, so changes to the config show in cells bound later.
 */
package com.sdk.globals.payment.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sdk.globals.payment.bean.VipOpenPageConfig;
import com.tencent.cos.xml.support.LayoutIds;
import com.tencent.cos.xml.support.PayContextHolder;
import com.tencent.cos.xml.support.ViewIds;

import java.util.List;
import java.util.Map;

/**
 * The VIP benefits grid: each benefit's icon (PaymentConfig's VIP item icons, by id) and name.
 */
public class VoiceVipOpenItemAdapter extends BaseQuickAdapter<VipOpenPageConfig.SuperFunction, BaseViewHolder> {
    public final int spanCount;

    public VoiceVipOpenItemAdapter(Context context, List<VipOpenPageConfig.SuperFunction> data, int spanCount) {
        super(data);
        // mContext is BaseQuickAdapter's context field, set here from the constructor argument.
        this.mContext = context;
        this.spanCount = spanCount;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return LayoutIds.pay_item_vip_open;
    }

    @Override
    protected void convert(BaseViewHolder helper, VipOpenPageConfig.SuperFunction item) {
        helper.setText(ViewIds.pay_item_vip_open_name_tv, item.getName());
        Map<Integer, Integer> icons = PayContextHolder.Holder.instance.config.getVipItemIconIds();
        // With no map, or no entry for this id, the icon view is left unchanged.
        Integer icon = icons == null ? null : icons.get(item.getId());
        if (icon != null) {
            helper.setImageResource(ViewIds.pay_item_vip_open_icon_iv, icon);
        }
    }
}
