/*
 * Shows a weather home screen: it asks a presenter for weather, fills hourly and daily lists,
 * current readings, an alarm banner and a time-of-day background, and gates a forty-day forecast
 * entry behind VIP status or a per-user unlock preference. Weather reaches showWeather either from
 * the presenter or from a bus event of type 80035. showWeather keeps the data in the companion
 * field sListBean and reposts it as type 80036. Bus registration in initViews is undone in
 * onDestroyView, so events reach the fragment only between those calls. Native ads load once, from
 * onReady, and are skipped for VIP users.
 */
package com.tencent.cos.xml.support

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.module.weather.adapter.WeatherDayAdapter
import com.module.weather.adapter.WeatherHourAdapter
import com.module.weather.bean.WeatherListBean
import com.module.weather.ui.act.AddWeAddressAct
import com.module.weather.ui.act.FortyDayWeAct
import kotlinx.android.synthetic.main.layout_fragment_weather.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Date

class WeatherHomeFragment : BaseFragment<WeatherPresenter>(), WeatherView, View.OnClickListener {

    override fun createPresenter(): WeatherPresenter {
        return WeatherPresenter(this)
    }

    /**
     * Set before loading starts, so ads are requested at most once per fragment instance and a
     * failed load is not retried.
     */
    var adShown = false

    /** 更新40天预报入口 */
    @SuppressLint("SetTextI18n")
    fun updateFortyDayEntry() {
        // The key contains the user id, so one user's unlock does not carry over to another. A
        // missing key reads as locked. VIP status shows the entry unlocked whatever the flag says,
        // and onClick reads the same key.
        val isUnlocked = AdUtils.getBooleanPref("${UserManager2.userId()}_40day_unlock", false)
        if (AppState.isVip() || isUnlocked) {
            home_we_day_forty_tv.text = "\u70b9\u51fb\u67e5\u770b40\u5929\u9884\u62a5"
            home_we_day_forty_iv.visibility = View.GONE
        } else {
            home_we_day_forty_tv.text = "\u770b\u7cbe\u5f69\u5c0f\u89c6\u9891\u89e3\u950140\u5929\u9884\u62a5"
            home_we_day_forty_iv.visibility = View.VISIBLE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveMessage(messageEvent: MessageEvent<WeatherListBean.DataBean>) {
        WeatherLog.log("receiveMessage messageEvent = $messageEvent")
        // Other event types are ignored. A null payload starts a new presenter request instead of
        // clearing the screen.
        if (messageEvent.type == 80035) {
            val data = messageEvent.data
            if (data != null) {
                showWeather(data)
            } else {
                presenter.requestWeather(activity!!)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.layout_fragment_weather

    fun hideRefresh() {
        home_frag_srl.isRefreshing = false
    }

    /**
     * Only the refresh spinner is stopped; whatever weather was last shown stays on screen.
     */
    override fun showError() = hideRefresh()

    override fun initViews() {
        BusHelper.getInstance().register(this)
        presenter.requestWeather(activity!!)
        initData()
        // Pull-to-refresh repeats the first request. The spinner is cleared later by showWeather
        // or showError.
        home_frag_srl.setOnRefreshListener { presenter.requestWeather(activity!!) }
        updateFortyDayEntry()
    }

    override fun initData() {
        home_frag_search_location.setOnClickListener(this)
        home_we_day_forty_ll.setOnClickListener(this)
    }

    override fun onReady() {
        // If the ad container does not exist yet, adShown stays false so a later onReady call can
        // still load the ads.
        if (!adShown && viewGroup4 != null) {
            adShown = true
            loadAd(viewGroup4, adView4, "920701")
            loadAd(viewGroup_bottom, adView_bottom, "920701")
            AdInitializer.init(activity, object : AdInitializer.InitCallback {
                override fun onInitSuccess() {}
                override fun onInitFailed(msg: String?) {}
            })
        }
    }

    /**
     * On error or dismiss, both containers are hidden. On load, both are shown and hold the new
     * view. For VIP users or a null adView, nothing is requested and visibility is left as it was.
     */
    fun loadAd(viewGroup: RelativeLayout, adView: RelativeLayout?, slotId: String) {
        if (AppState.isVip()) return
        if (adView == null) return
        WeatherLog.log("\u8bf7\u6c42\u9996\u9875\u4fe1\u606f\u6d41 start")
        // The width passed is the screen width converted to dp minus 24. For example, a screen 360
        // dp wide requests 336. The -1 is passed through unchanged.
        AdLoaderFacade.loadNativeAd(
            GlobalMgr.getInstance().context,
            AppUtils.pxToDp(GlobalMgr.getInstance().context,
                AppUtils.getScreenWidth(GlobalMgr.getInstance().context)) - 24,
            -1, slotId, object : AdCallBack {
                override fun onAdError(msg: String?) {
                    WeatherLog.log("loadAd onAdError: $msg")
                    adView.visibility = View.GONE
                    viewGroup.visibility = View.GONE
                }
                override fun onAdLoaded(view: View?) {
                    WeatherLog.log("loadAd onAdLoaded view = $view")
                    adView.visibility = View.VISIBLE
                    viewGroup.visibility = View.VISIBLE
                    // Existing children are cleared first, so a repeated load replaces the old ad
                    // instead of stacking another one.
                    adView.removeAllViews()
                    adView.addView(view)
                }
                override fun onAdShow() {}
                override fun onAdTick(millisUntilFinished: Long) {}
                override fun onAdDismissed() {
                    viewGroup.visibility = View.GONE
                    adView.visibility = View.GONE
                }
                override fun onAdClick() {}
            }
        )
    }

    override fun showWeather(bean: WeatherListBean.DataBean) {
        // Kept in a companion field so onClick can read cityid later. Being static, the value
        // outlives this fragment instance.
        sListBean = bean

        // Entry 0 of bean.data is treated as the current day throughout, so the list must hold at
        // least one entry or this line throws.
        val hourAdapter = WeatherHourAdapter(bean.data[0].hours)
        home_we_hour_list_rl.layoutManager = LinearLayoutManager(activity!!, RecyclerView.HORIZONTAL, false)
        home_we_hour_list_rl.adapter = hourAdapter

        val dayAdapter = WeatherDayAdapter(bean.data)
        home_we_day_list_rl.layoutManager = LinearLayoutManager(activity!!, RecyclerView.HORIZONTAL, false)
        home_we_day_list_rl.adapter = dayAdapter

        home_weather_hour_avg_tem_tv.text = "${bean.data[0].tem}\u00b0"
        home_weather_hour_avg_win_tv.text = bean.data[0].win_speed
        home_weather_hour_avg_humidity_tv.text = bean.data[0].humidity
        home_weather_hour_avg_kpa_tv.text = "${bean.data[0].pressure}hpa"

        home_weather_main_we_type_tv.text = bean.data[0].wea
        home_weather_main_tem_tv.text = bean.data[0].tem
        home_weather_main_low_tem_tv.text = "\u6700\u4f4e${bean.data[0].tem2}\u00b0"
        home_weather_main_high_tem_tv.text = "\u6700\u9ad8${bean.data[0].tem1}\u00b0"
        home_weather_main_location_tv.text = bean.city

        home_frag_alarm_tv.isSelected = true
        val alarmContent = bean.data[0].alarm?.alarm_content
        WeatherLog.log("showAlarm alarmContent = $alarmContent")
        // Alarm text shows the banner and its icon; null or empty text hides both instead of
        // showing a blank line.
        if (!TextUtils.isEmpty(alarmContent)) {
            home_frag_alarm_tv.text = bean.data[0].alarm.alarm_content
            home_frag_alarm_detail_close_tv.text = bean.data[0].alarm.alarm_content
            home_frag_alarm_tv.setOnClickListener(AlarmClickListener(0, this))
            home_frag_alarm_detail_close_iv.setOnClickListener(AlarmClickListener(1, this))
            home_frag_alarm_tv.visibility = View.VISIBLE
            home_frag_alarm_iv.visibility = View.VISIBLE
        } else {
            home_frag_alarm_tv.visibility = View.GONE
            home_frag_alarm_iv.visibility = View.GONE
        }

        // Reposted only after the views are filled, so other subscribers receive the same bean
        // this screen now shows.
        BusHelper.getInstance().post(MessageEvent(80036, sListBean))
        home_frag_srl.isRefreshing = false

        // The !! cannot fail here, since sListBean was set from the non-null bean at the top.
        refreshMainBg(sListBean!!.data[0].wea_img)
    }

    private fun refreshMainBg(strWea: String?) {
        // Reads the hour as 0 to 23 in the device's default time zone. With the range 6..18
        // inclusive, 18:59 counts as day and 19:00 as night.
        val df = SimpleDateFormat("HH")
        val currentTime = df.format(Date(System.currentTimeMillis()))
        val time = currentTime.toInt()
        var rootBgId = R.drawable.home_root_bg_qing_day
        var homeBgHex = "#33241c"
        val isDay = (time in 6..18)
        WeatherLog.log("refreshMainBg currentTime = $time wea = $strWea")
        // The clear and cloudy group sets both the image and the colour. Daytime snow or rain
        // keeps the default colour #33241c. Any other or null value keeps the clear-day image with
        // #214552. For example, "yu" at hour 22 gives the rain-night image with #14111d.
        when (strWea) {
            "wu", "yin", "yun", "qing", "shachen" -> {
                if (isDay) {
                    rootBgId = R.drawable.home_root_bg_qing_day
                    homeBgHex = "#214552"
                } else {
                    rootBgId = R.drawable.home_root_bg_qing_night
                    homeBgHex = "#2b2440"
                }
            }
            "bingbao", "xue" -> {
                if (isDay) {
                    rootBgId = R.drawable.home_root_bg_xue_day
                } else {
                    rootBgId = R.drawable.home_root_bg_xue_night
                    homeBgHex = "#8c8aaa"
                }
            }
            "yu", "lei" -> {
                if (isDay) {
                    rootBgId = R.drawable.home_root_bg_yu_day
                } else {
                    rootBgId = R.drawable.home_root_bg_yu_night
                    homeBgHex = "#14111d"
                }
            }
            else -> homeBgHex = "#214552"
        }
        home_main_root.setBackgroundResource(rootBgId)
        home_main_bg.setBackgroundColor(Color.parseColor(homeBgHex))
    }

    override fun onClick(v: View?) {
        // A null view matches no branch, so nothing happens.
        when (v?.id) {
            R.id.home_frag_search_location -> {
                val context = GlobalMgr.getInstance().context
                val intent = Intent(context, AddWeAddressAct::class.java).apply {
                    // The flag lets the start work even when the shared context is not an
                    // Activity.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context.startActivity(intent)
            }
            R.id.home_we_day_forty_ll -> {
                // The forty-day screen needs cityid, so the tap is refused with a toast until
                // weather has loaded once.
                if (sListBean == null) {
                    ToastUtil.show("\u8fd8\u672a\u52a0\u8f7d\u597d\u6570\u636e\u54e6~")
                    return
                }
                val isUnlocked = AdUtils.getBooleanPref("${UserManager2.userId()}_40day_unlock", false)
                if (isUnlocked || AppState.isVip()) {
                    FortyDayWeAct.start(GlobalMgr.getInstance().context, sListBean!!.cityid)
                } else {
                    LoadingDialogHelper.Holder.instance.show(activity, "\u6b63\u5728\u8bf7\u6c42\u5e7f\u544a...")
                    // The reward outcome is left to AdRewardCallback, which receives this
                    // fragment; this method returns right after the request.
                    AdLoaderFacade.loadRewardAd(requireContext().applicationContext, "940001", AdRewardCallback(this))
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        BusHelper.getInstance().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Re-reading the unlock state here updates the entry text and lock icon after coming back
        // from another screen, such as after a reward ad.
        updateFortyDayEntry()
    }

    companion object {
        /**
         * Exposed as a plain static field for Java callers. It is shared by every instance and
         * stays null until the first showWeather.
         */
        @JvmField
        var sListBean: WeatherListBean.DataBean? = null
    }
}
