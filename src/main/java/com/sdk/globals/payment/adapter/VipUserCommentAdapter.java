/*
 * Binds each VipCommentDetailBean of the list to one row of the comment layout, putting the nick
 * name and the text into its two text views; BaseQuickAdapter asks getLayoutId for the row layout
 * and calls convert for each item it binds.
 */
package com.sdk.globals.payment.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sdk.globals.payment.bean.VipCommentDetailBean;
import com.tencent.cos.xml.support.LayoutIds;
import com.tencent.cos.xml.support.ViewIds;

import java.util.List;

/**
 * The user comments of the VIP page: name and text.
 */
public class VipUserCommentAdapter extends BaseQuickAdapter<VipCommentDetailBean, BaseViewHolder> {

    public VipUserCommentAdapter(List<VipCommentDetailBean> data) {
        super(data);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return LayoutIds.pay_item_vip_comment;
    }

    @Override
    protected void convert(BaseViewHolder helper, VipCommentDetailBean item) {
        helper.setText(ViewIds.pay_item_vip_comment_name_tv, item.getNickName());
        helper.setText(ViewIds.pay_item_vip_comment_content_tv, item.getContent());
    }
}
