/*
 * Same setup as SosActivity: layout_activity_sos driven by a SosPresenter, with no behaviour of
 * its own beyond what BaseActivity and the presenter supply.
 */
package com.st.few.flash.ui.act

import com.tencent.cos.xml.support.BaseActivity
import com.tencent.cos.xml.support.BasePresenter
import com.tencent.cos.xml.support.SimpleView
import com.tencent.cos.xml.support.LayoutIds
import com.tencent.cos.xml.support.SosPresenter

class WarnVoiceActivity : BaseActivity(), SimpleView {
    override fun createPresenter(): BasePresenter<*>? {
        return SosPresenter(this)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.layout_activity_sos
    }

}
