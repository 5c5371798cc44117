/*
 * Pairs layout_activity_sos with a SosPresenter and overrides nothing else, so its behaviour comes
 * from BaseActivity and that presenter.
 */
package com.st.few.flash.ui.act

import com.tencent.cos.xml.support.BaseActivity
import com.tencent.cos.xml.support.BasePresenter
import com.tencent.cos.xml.support.SimpleView
import com.tencent.cos.xml.support.LayoutIds
import com.tencent.cos.xml.support.SosPresenter

class SosActivity : BaseActivity(), SimpleView {
    override fun createPresenter(): BasePresenter<*>? {
        return SosPresenter(this)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.layout_activity_sos
    }
}
