/*
 * Renders one square cell per sign-in day and marks each day as signed, past-but-unsigned or still
 * to come. The constructor reads the stored signed-day count through MessageBuilder.getPrefValue
 * and keeps the list size as totalDays. For each cell, convert then shows or hides the connector
 * lines at the ends of a row of seven and picks the icon from the item's signState and its
 * position against signedDays. Last, suitViewSize sizes the cell from the screen width.
 */
package com.obrozo.active.base.draw;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.cos.xml.support.MessageBuilder;
import com.tencent.cos.xml.support.AppContext;
import com.tencent.cos.xml.support.AppLogger;
import com.tencent.cos.xml.support.PrefStore;
import com.tencent.cos.xml.support.TaskDrawableIds;
import com.tencent.cos.xml.support.AppUtils;
import com.tencent.cos.xml.support.TaskItemLayoutIds;
import com.tencent.cos.xml.support.TaskViewIds;

import java.util.List;

public class PhoneSignAdapter extends BaseMultiItemQuickAdapter {

    /**
     * Number of days already signed, read once in the constructor; convert compares a cell's
     * one-based day (position + 1) against it to tell past days from future days.
     */
    public int signedDays;
    /**
     * Set only from the constructor here, so it reflects the list size at creation; suitViewSize
     * uses it to choose how many cells share the screen width.
     */
    public int totalDays;

    public PhoneSignAdapter(List data) {
        super(data);

        AppLogger.log("diff  sign  size = " + data.size());

        // The stored value comes back as a Number and is narrowed with intValue, so signedDays
        // holds a whole day count.
        signedDays = ((Number) MessageBuilder.getPrefValue(0, PrefStore.Holder.INSTANCE, AppContext.get(),
                "e_r_a_c_l_s_g_n_d_r_w_s_p_n_e", "e_r_a_c_l_d_r_w_s_g_n_d_y",
                "EncryptSharedPref.getIns\u2026, LUCKY_DRAW_SIGN_DAY, 0)")).intValue();
        totalDays = data.size();
        // Every item must report type 1 to be inflated with the phone-sign item layout.
        addItemType(1, TaskItemLayoutIds.ot_n_item_layout_phone_sign);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // The cast assumes every item in the list is a PhoneSignDetailBean.
        PhoneSignListBean.PhoneSignDetailBean phoneSignDetailBean = (PhoneSignListBean.PhoneSignDetailBean) item;
        //task sign state
        int signState = phoneSignDetailBean.signState;


        ImageView signIcon = helper.getView(TaskViewIds.voice_item_phone_sign_iv_desc);

        TextView signText = helper.getView(TaskViewIds.voice_item_phone_sign_not_sign_tv_desc);

        // Both views are reset on every bind so a recycled holder never keeps the previous cell's
        // visibility; the text view stays hidden and only the icon is shown.
        signText.setVisibility(View.GONE);
        signIcon.setVisibility(View.VISIBLE);

        int pos = helper.getAdapterPosition();
        // Positions 0 and 7 start a row of seven and 6 and 13 end one, so the outer connector is
        // made INVISIBLE rather than GONE, which keeps the icon in the same place as in the middle
        // cells.
        if (pos == 0 || pos == 7) {
            helper.getView(TaskViewIds.voice_item_phone_sign_line_left).setVisibility(View.INVISIBLE);
            helper.getView(TaskViewIds.voice_item_phone_sign_line_right).setVisibility(View.VISIBLE);

        } else if (pos == 6 || pos == 13) {
            helper.getView(TaskViewIds.voice_item_phone_sign_line_left).setVisibility(View.VISIBLE);
            helper.getView(TaskViewIds.voice_item_phone_sign_line_right).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(TaskViewIds.voice_item_phone_sign_line_left).setVisibility(View.VISIBLE);
            helper.getView(TaskViewIds.voice_item_phone_sign_line_right).setVisibility(View.VISIBLE);
        }

        // A signed item always gets the check icon. Otherwise, with signedDays 2, position 3 gives
        // day 4 > 2 and shows the future icon, while position 1 gives day 2, not greater than 2,
        // and shows the missed-day icon.
        if (signState == 1) {
            signIcon.setImageResource(TaskDrawableIds.ot_n_phone_sign_already_sign_ok_icon);
        } else if (pos + 1 > signedDays) {
            signIcon.setImageResource(TaskDrawableIds.ot_n_phone_sign_not_sign_future);
        } else {
            signIcon.setImageResource(TaskDrawableIds.ot_n_phone_sign_already_sign_part_icon);
        }
        suitViewSize(helper);
    }


    private void suitViewSize(BaseViewHolder helper) {

        int curPos = helper.getAdapterPosition();
        try {
            float itemSize;
            // Up to seven days share the full width minus 12dp; longer lists fall back to seven
            // per row. For example, 5 days split the width in five, while 14 days still use
            // sevenths.
            if (totalDays <= 7) {
                itemSize = (AppUtils.getScreenWidth(AppContext.get()) - AppUtils.dpToPx(AppContext.get(), 12.0F)) / totalDays;
            } else {
                itemSize = (AppUtils.getScreenWidth(AppContext.get()) - AppUtils.dpToPx(AppContext.get(), 12.0F)) / 7;
            }

            ViewGroup.LayoutParams layoutParams = helper.getView(TaskViewIds.voice_item_phone_sign_root_view).getLayoutParams();

            // Either branch sets width and height to the same value, so each cell is square.
            if (curPos < totalDays) {
                layoutParams.height = (int) itemSize;
                layoutParams.width = (int) itemSize;
            } else {
                layoutParams.width = (int) itemSize;
                layoutParams.height = (int) itemSize;
            }

            helper.getView(TaskViewIds.voice_item_phone_sign_root_view).setLayoutParams(layoutParams);
        } catch (Exception e) {
            // Any failure while measuring or applying the layout params is only logged, and the
            // cell keeps its previous size.
            AppLogger.log("suitViewSize Exception  = " + e.getMessage());
        }


    }
}
