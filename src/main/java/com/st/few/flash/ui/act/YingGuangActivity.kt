/*
 * A back image finishes the activity, and tapping the root layout shows that image and hides it
 * again after 5000 ms. Views come through findCachedView, and destroying the screen schedules an
 * ad through AdScheduler.
 */
package com.st.few.flash.ui.act

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.tencent.cos.xml.support.AdScheduler
import com.tencent.cos.xml.support.BaseActivity
import com.tencent.cos.xml.support.BasePresenter
import com.tencent.cos.xml.support.SimpleView
import com.tencent.cos.xml.support.LayoutIds
import com.tencent.cos.xml.support.SosPresenter
import com.tencent.cos.xml.support.ViewIds

class YingGuangActivity : BaseActivity(), SimpleView {
    override fun createPresenter(): BasePresenter<*>? {
        return SosPresenter(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Runs after super.onDestroy(), once each time this activity is destroyed.
        AdScheduler.scheduleShow("910001", 1500, 7)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.layout_activity_yingguangbang
    }

    override fun initListeners() {
        (findCachedView(ViewIds.activity_yingguangbang_back_view) as ImageView).setOnClickListener { finish() }
        (findCachedView(ViewIds.activity_yingguangbang_root_view) as RelativeLayout).setOnClickListener { view ->
            (findCachedView(ViewIds.activity_yingguangbang_back_view) as ImageView).visibility = View.VISIBLE
            // As in WhiteLightActivity, every tap posts a separate hide that is never cancelled,
            // so the earliest pending hide decides when the image disappears.
            view.postDelayed({
                if ((findCachedView(ViewIds.activity_yingguangbang_back_view) != null)) {
                    (findCachedView(ViewIds.activity_yingguangbang_back_view) as ImageView).visibility = View.GONE
                }
            }, 5000)
        }
    }


    /**
     * Nullable rather than lateinit and created on the first lookup. Ids that are not found stay
     * null in the map and are searched again on each call.
     */
    private var viewCache: HashMap<Int, View?>? = null

    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var cachedView = viewCache!![id]
        if (cachedView == null) {
            cachedView = findViewById(id)
            viewCache!![id] = cachedView
        }
        return cachedView
    }
}
