/*
 * Binds the lucky-draw list, mapping item types 1 to 4 onto four layouts and filling each row from
 * a LuckCatDrawItemBean. Type 1 shows a description, type 2 shows a part image and text, and type
 * 3 is the main draw button. The main button reads the stored chance count on every bind, pulses
 * with a repeating scale animation and forwards clicks to startListener. After the type-specific
 * step, every row, whatever its type, sets its scroll background from the item's scroll flag.
 */
package com.obrozo.active.base.draw;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.module.weather.bean.BaseItemBean;
import com.tencent.cos.xml.support.AdConfig;
import com.tencent.cos.xml.support.LayoutIds;
import com.tencent.cos.xml.support.Logger;
import com.tencent.cos.xml.support.MessageBuilder;
import com.tencent.cos.xml.support.PrefStore;
import com.tencent.cos.xml.support.ResourceIds;
import com.tencent.cos.xml.support.ScaleUpdateListener;

import java.util.List;

public class LuckyCatDrawAdapter extends BaseMultiItemQuickAdapter<BaseItemBean, BaseViewHolder> {

    /**
     * Set by the owner after construction; while it is null, clicks on the main item only log.
     */
    public OnStartListener startListener;

    /**
     * Type 4 gets its layout here but no branch in convert, so such rows only have their scroll
     * background toggled.
     */
    public LuckyCatDrawAdapter(List<BaseItemBean> data) {
        super(data);
        addItemType(1, LayoutIds.ot_n_item_layout_lucky_cat_draw_desc);
        addItemType(4, LayoutIds.ot_n_item_layout_lucky_cat_draw_empty);
        addItemType(2, LayoutIds.ot_n_item_layout_lucky_cat_draw_part);
        addItemType(3, LayoutIds.ot_n_item_layout_lucky_cat_draw_main);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseItemBean item) {

        int itemViewType = item.getItemType();
        // Every item in the data list must be a LuckCatDrawItemBean, because this cast throws
        // ClassCastException for any other BaseItemBean.
        LuckCatDrawItemBean drawItemBean = (LuckCatDrawItemBean) item;
        if (1 == itemViewType){
            helper.setText(ResourceIds.voice_item_lucky_cat_draw_desc_tv, drawItemBean.desc);
        }else if (2 == itemViewType){
            helper.setImageResource(ResourceIds.voice_item_lucky_cat_draw_part_iv, drawItemBean.imageId);
            helper.setText(ResourceIds.voice_item_lucky_cat_draw_part_tv, drawItemBean.desc);
        }else if (3 == itemViewType){
            // The remaining chance count is read from the preference store on each bind,
            // defaulting to 0, so a rebind picks up the latest stored value.
            int drawChance = ((Number) MessageBuilder.getPrefValue(0, PrefStore.AdCacheStore.INSTANCE, AdConfig.getAppContext(),
                    "e_r_a_c_l_d_r_w_s_p_n_e", "e_r_a_c_l_d_r_w_c_h_n_e",
                    "EncryptSharedPref.getIns\u2026ME, LUCKY_DRAW_CHANCE, 0)")).intValue();
            TextView main_tv_chance = helper.getView(ResourceIds.voice_item_lucky_cat_draw_main_tv_chance);
            main_tv_chance.setText(String.format("当前剩余%d次机会", drawChance));
            // With zero chances left, the count line is removed from the layout rather than
            // showing 0.
            main_tv_chance.setVisibility(drawChance > 0 ? View.VISIBLE : View.GONE);
            View main_root = helper.getView(ResourceIds.voice_item_lucky_cat_draw_main_root);
            main_root.clearAnimation();
            // Scales the root from 0.9 through 0.95 to 1 over 500 ms, then back in reverse,
            // forever, giving a pulsing button.
            ObjectAnimator anim =
                    ObjectAnimator.ofPropertyValuesHolder(main_root,
                            PropertyValuesHolder.ofFloat("scaleX", 0.9f, 0.95f, 1f),
                            PropertyValuesHolder.ofFloat("scaleY", 0.9f, 0.95f, 1f));
            anim.setRepeatCount(ObjectAnimator.INFINITE);
            anim.setRepeatMode(ObjectAnimator.REVERSE);
            // With auto-cancel on, starting this animator cancels any earlier animator on the same
            // view and properties, so repeated binds of a recycled row do not stack animations.
            anim.setAutoCancel(true);
            anim.setDuration(500);
            anim.addUpdateListener(new ScaleUpdateListener());
            anim.start();
            // The click listener is replaced on every bind, so it always reads the current
            // startListener when clicked.
            main_root.setOnClickListener(v -> {
                Logger.info("initMainItem onClick ");
                if (startListener != null){
                    startListener.onStart();
                }
            });
        }
        // This runs for every item type, so every registered layout must contain the scroll
        // background view, or the visibility call fails on a null view.
        RelativeLayout scroll_bg = helper.getView(ResourceIds.voice_item_lucky_cat_draw_scroll_bg);
        scroll_bg.setVisibility(drawItemBean.scroll ? View.VISIBLE : View.GONE);
    }

    /**
     * Implemented by the screen that hosts the list to start a draw when the main item is tapped.
     */
    public interface OnStartListener{
        void onStart();
    }

}
