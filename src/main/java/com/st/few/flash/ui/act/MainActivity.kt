/*
 * Builds the home screen: a TabLayout of custom tab views over an AppViewPager of fragments, with
 * four pages when AppState.isWeatherEnabled() is true and five otherwise. initViews fills the
 * companion tabTitles and tabIcons, creates one tab per title, builds the fragment list in the
 * same order, and links pager and tabs both ways. pageChangeListener then handles each page
 * change: it notifies the leaving and entering fragments, requests an ad, and sends the "抽手机" tab
 * to a separate activity instead of showing it. Finishing needs two back presses within two
 * seconds.
 */
package com.st.few.flash.ui.act

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.bytedance.applog.AppLog
import com.bytedance.applog.InitConfig
import com.obrozo.active.ui.ActiveLuckyPhoneDrawActivity
import com.google.android.material.tabs.TabLayout
import com.st.few.flash.ui.view.AppViewPager
import com.tencent.cos.xml.support.ActivityContract
import com.tencent.cos.xml.support.AdScheduler
import com.tencent.cos.xml.support.AppChannel
import com.tencent.cos.xml.support.AppLogger
import com.tencent.cos.xml.support.AppState
import com.tencent.cos.xml.support.BaseActivity
import com.tencent.cos.xml.support.BaseFragment
import com.tencent.cos.xml.support.BasePresenter
import com.tencent.cos.xml.support.ColorIds
import com.tencent.cos.xml.support.DrawableResources
import com.tencent.cos.xml.support.FlashLightFragment
import com.tencent.cos.xml.support.LayoutIds
import com.tencent.cos.xml.support.MainFragmentAdapter
import com.tencent.cos.xml.support.MainPresenter
import com.tencent.cos.xml.support.MeFragment
import com.tencent.cos.xml.support.MoreFunctionFragment
import com.tencent.cos.xml.support.StatusBarUtils
import com.tencent.cos.xml.support.TouFangState
import com.tencent.cos.xml.support.ViewIds
import com.tencent.cos.xml.support.LuckyDrawTabFragment
import com.tencent.cos.xml.support.WeatherHomeFragment

class MainActivity : BaseActivity(), ActivityContract {
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        // The page being left gets onLazyLoad and the new page gets onReady. currentPage must
        // still hold the old index here, because it is only updated further down.
        override fun onPageSelected(position: Int) {
            (fragments[currentPage] as BaseFragment<*>).onLazyLoad()
            (fragments[position] as BaseFragment<*>).onReady()
            val title = tabTitles[position]

            AdScheduler.showAd("910001", 30)
            // Selecting the "抽手机" tab launches ActiveLuckyPhoneDrawActivity and moves the pager
            // back to currentPage, so that tab is never left showing. For example, from page 1,
            // selecting index 2 opens the activity and the pager returns to 1 with currentPage
            // unchanged.
            if ("抽手机" == title) {
                ActiveLuckyPhoneDrawActivity.launch(this@MainActivity, "main_tab")
                (findCachedView(ViewIds.view_pager) as AppViewPager).currentItem = currentPage
            } else {
                currentPage = position
            }


        }

        override fun onPageScrollStateChanged(state: Int) {
        }

    }

    /**
     * Built in initViews in the same order as tabTitles, so tabTitles[i], tabIcons[i] and
     * fragments[i] describe the same page. onPageSelected depends on this when it matches a title
     * to a position.
     */
    private lateinit var fragments: MutableList<Fragment>
    private lateinit var tabPageChangeListener: TabLayout.TabLayoutOnPageChangeListener
    private lateinit var tabSelectedListener: TabLayout.OnTabSelectedListener
    private lateinit var mFragmentAdapter: MainFragmentAdapter
    private var currentPage = 0
    private var lastBackPressTime: Long = 0

    override fun createPresenter(): BasePresenter<*>? {
        return MainPresenter(this)
    }

    override fun onBackPressed() {
        val curBackPressTime = System.currentTimeMillis()
        // A press at 10000 ms after the initial 0 shows the toast and records 10000. A second
        // press at 11500 ms is only 1500 ms later, so it calls finish().
        if (curBackPressTime - lastBackPressTime > 2000) {
            lastBackPressTime = curBackPressTime
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show()
        } else {
            finish()
        }
    }

    companion object {
        /**
         * Shared by all instances through the companion object. It stays true until an initViews
         * call completes, and onDestroy sets it back to true.
         */
        @JvmField
        var isFirstRun = true

        @JvmField
        var tabTitles = arrayOf("手电筒", "更多功能", "我的")

        @JvmField
        var tabIcons = intArrayOf(
            DrawableResources.main_tab_flash_light,
            DrawableResources.main_tab_more_function,
            DrawableResources.main_tab_mine
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        isFirstRun = true
    }

    override fun initViews() {
        //设置状态栏颜色
        StatusBarUtils.setStatusBarColor(this, resources.getColor(ColorIds.app_base_bg_style_color))

        // Weather enabled gives flashlight, more functions, weather and me. Otherwise a lucky-draw
        // page is inserted at index 2, giving five pages. The fragment list below repeats this
        // check, so both branches must stay in step.
        if (AppState.isWeatherEnabled()) {
            tabTitles = arrayOf("手电筒", "更多功能", "实时天气", "我的")
            tabIcons = intArrayOf(
                DrawableResources.main_tab_flash_light,
                DrawableResources.main_tab_more_function,
                DrawableResources.main_tab_more_weather,
                DrawableResources.main_tab_mine
            )
        } else {
            tabTitles = arrayOf("手电筒", "更多功能", "抽手机","实时天气", "我的")
            tabIcons = intArrayOf(
                DrawableResources.main_tab_flash_light,
                DrawableResources.main_tab_more_function,
                DrawableResources.main_tab_lucky_draw,
                DrawableResources.main_tab_more_weather,
                DrawableResources.main_tab_mine
            )
        }

        // Each tab gets its own inflated main_tab_item view, with the title and icon taken from
        // the same index. Only index 0 is added as selected.
        for (i in 0 until tabTitles.size) {
            val tab = (findCachedView(ViewIds.tab_layout) as TabLayout).newTab()
            val tabItemView = layoutInflater.inflate(LayoutIds.main_tab_item, null)
            tab.customView = tabItemView
            val tvTitle = tabItemView.findViewById<TextView>(ViewIds.tv_des)
            tvTitle.text = tabTitles[i]
            val iconImageView = tabItemView.findViewById<ImageView>(ViewIds.iv_top)
            iconImageView.setImageResource(tabIcons[i])
            (findCachedView(ViewIds.tab_layout) as TabLayout).addTab(tab, i == 0)
        }

        fragments = ArrayList()
        if (AppState.isWeatherEnabled()) {
            fragments.add(FlashLightFragment())
            fragments.add(MoreFunctionFragment())
            fragments.add(WeatherHomeFragment())
            fragments.add(MeFragment())
        } else {
            fragments.add(FlashLightFragment())
            fragments.add(MoreFunctionFragment())
            fragments.add(LuckyDrawTabFragment())
            fragments.add(WeatherHomeFragment())
            fragments.add(MeFragment())
        }
        mFragmentAdapter = MainFragmentAdapter(supportFragmentManager, fragments)

        (findCachedView(ViewIds.view_pager) as AppViewPager).adapter = mFragmentAdapter
        // The first listener moves the tab indicator when the pager changes page, and the second
        // moves the pager when a tab is tapped. Setting offscreenPageLimit to size − 1 (3 or 4)
        // keeps every page's fragment attached instead of rebuilding it.
        tabPageChangeListener = TabLayout.TabLayoutOnPageChangeListener(findCachedView(ViewIds.tab_layout) as TabLayout)
        tabSelectedListener = TabLayout.ViewPagerOnTabSelectedListener(findCachedView(ViewIds.view_pager) as AppViewPager)
        (findCachedView(ViewIds.view_pager) as AppViewPager).addOnPageChangeListener(tabPageChangeListener)
        (findCachedView(ViewIds.view_pager) as AppViewPager).addOnPageChangeListener(pageChangeListener)
        (findCachedView(ViewIds.view_pager) as AppViewPager).offscreenPageLimit = fragments.size - 1
        (findCachedView(ViewIds.tab_layout) as TabLayout).addOnTabSelectedListener(tabSelectedListener)

        // initialise the AppLog SDK only once per process
        if (!TouFangState.initialized) {
            // The flag is set before AppLog.init runs, so later MainActivity instances in the same
            // process skip this block even if init throws.
            TouFangState.initialized = true
            val config = InitConfig("YOUR_APPLOG_AID", AppChannel.getChannel())
            AppLogger.d("TouFangUtils", "initTouFang start config id = ${config.aid}")
            config.setUriConfig(0)
            AppLog.setEnableLog(AppLogger.isLogEnabled())
            config.setEnablePlay(true)
            AppLog.init(application, config)
            AppLogger.d("TouFangUtils", "initTouFang success config id = ${config.aid}")
        }
        isFirstRun = false
    }

    override fun getLayoutId(): Int {
        return LayoutIds.ld_activity_main
    }

    override fun onReady() {
        AdScheduler.showAd("910001", 30)
    }

    private lateinit var viewCache: HashMap<Int, View?>

    /**
     * Looks a view up once and keeps it in viewCache keyed by id. The map is created on the first
     * call, since the lateinit field has no initializer.
     */
    fun findCachedView(viewId: Int): View? {
        if (!(::viewCache.isInitialized)) {
            viewCache = HashMap()
        }
        var mCachedView = viewCache[viewId]
        // A view that is not found is stored as null, which reads as a miss, so findViewById runs
        // again on every call for that id.
        if (mCachedView == null) {
            mCachedView = findViewById(viewId)
            viewCache[viewId] = mCachedView
        }
        return mCachedView
    }
}
