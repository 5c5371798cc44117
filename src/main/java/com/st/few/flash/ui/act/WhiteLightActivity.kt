/*
 * Tapping the image closes the activity, and tapping the root view shows that image for 5000 ms
 * before hiding it again.
 */
package com.st.few.flash.ui.act

import android.view.View
import android.widget.ImageView
import com.tencent.cos.xml.support.BaseActivity
import com.tencent.cos.xml.support.BasePresenter
import com.tencent.cos.xml.support.SimpleView
import com.tencent.cos.xml.support.LayoutIds
import com.tencent.cos.xml.support.SosPresenter
import com.tencent.cos.xml.support.ViewIds

class WhiteLightActivity : BaseActivity(), SimpleView {
    private var lightView: ImageView? = null

    override fun createPresenter(): BasePresenter<*>? {
        return SosPresenter(this)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.layout_activity_white_light
    }

    override fun initListeners() {
        lightView = findViewById(ViewIds.act_white_light_iv)
        if (lightView != null) {
            lightView!!.setOnClickListener { finish() }
        }
        findViewById<View>(ViewIds.act_white_light_root_view).setOnClickListener { view ->
            if (lightView != null) {
                lightView!!.visibility = View.VISIBLE
            }
            // Each tap posts its own hide and none of them are cancelled. A tap at 0 s followed by
            // another at 3 s hides the image at 5 s, not 8 s.
            view.postDelayed({
                if (lightView != null) {
                    lightView!!.visibility = View.GONE
                }
            }, 5000)
        }
    }
}
