/*
 * Shows weather for the saved cities, lets the user search for a new city, add it to the saved
 * set, and pick one to return. On create it reads the saved cities and sends one GET per city. It
 * builds the list only after every reply, success or failure, has been counted. A successful
 * search fills searchBean and selectedCity and shows a single preview card. Adding puts that entry
 * at the top of the list and writes the saved-city list as JSON through SpUtils. Picking a list
 * row or the preview stores the city, posts a MessageEvent and finishes the screen.
 */
package com.module.weather.ui.act

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.module.weather.adapter.AddWeatherAdapter
import com.module.weather.bean.HistoryWeInfoBean
import com.module.weather.bean.LocalWeatherInfo
import com.module.weather.bean.WeatherListBean
import com.tencent.cos.xml.support.AppLogger
import com.tencent.cos.xml.support.BusHelper
import com.tencent.cos.xml.support.ConcurrentStringStore
import com.tencent.cos.xml.support.HttpClient
import com.tencent.cos.xml.support.LayoutIds
import com.tencent.cos.xml.support.LoadingDialogHelper
import com.tencent.cos.xml.support.LocalCityStore
import com.tencent.cos.xml.support.MessageEvent
import com.tencent.cos.xml.support.SearchTextWatcher
import com.tencent.cos.xml.support.SpUtils
import com.tencent.cos.xml.support.ToastUtil
import com.tencent.cos.xml.support.ViewIds
import com.tencent.cos.xml.support.WeatherTypeMapper

class AddWeAddressAct : FragmentActivity(), View.OnClickListener {

    /**
     * Null until showWeatherList runs; addCity and the edit toggle both check it before touching
     * the list.
     */
    private var adapter: AddWeatherAdapter? = null
    @JvmField
    val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message?) {
            super.handleMessage(msg)
            searchCity(this@AddWeAddressAct)
        }
    }
    /**
     * searchBean and selectedCity are set together only after a successful search and cleared
     * together at the start of each new one; addCity refuses while searchBean is null and
     * dereferences selectedCity with !!, relying on that pairing.
     */
    private var searchBean: WeatherListBean.DataBean? = null
    private var selectedCity: String? = null
    /**
     * 1 is the normal mode and 2 the edit mode; the toggle in onClick copies this value into the
     * adapter.
     */
    private var editMode = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_add_we)
        findViewById<View>(ViewIds.activity_add_we_back)
            .setOnClickListener(this)
        findViewById<View>(ViewIds.activity_add_city_btn)
            .setOnClickListener(this)
        findViewById<View>(ViewIds.activity_add_we_address_et_tv)
            .setOnClickListener(this)
        findViewById<EditText>(ViewIds.activity_add_we_search_et)
            .addTextChangedListener(SearchTextWatcher(this))
        val jsonToLocalCitys = LocalCityStore.jsonToLocalCitys()
        AppLogger.log("当前存储的城市地址 ：$jsonToLocalCitys")
        // The loading dialog is shown before branching; both paths end in showWeatherList, which
        // hides it.
        LoadingDialogHelper.instance.show(this, "正在请求天气数据...")
        // With no saved cities there is no reply to wait for, so an empty list is shown at once.
        if (jsonToLocalCitys.isEmpty()) {
            showWeatherList(ArrayList())
        } else {
            //有本地城市信息，就要循环请求接口
            //已返回的请求计数
            var count = 0
            //用于最后保存数据的集合
            val dataBeans = ArrayList<LocalWeatherInfo>()

            // Every request is sent without waiting for the previous one, so count and dataBeans
            // are shared by all the callbacks below.
            for (localCity in jsonToLocalCitys) {
                val netParams = ConcurrentStringStore()
                netParams.put("appid", "YOUR_APP_ID")
                netParams.put("appsecret", "YOUR_APP_SECRET")
                netParams.put("version", "v9")
                netParams.put("city", localCity.city)
                AppLogger.log("requestData 请求单个城市数据 city = ${localCity.city}")
                HttpClient.instance.doGet(
                    "https://v0.yiketianqi.com/api",
                    netParams,
                    object : HttpClient.HttpCallBack<WeatherListBean.DataBean>() {
                        override fun onSuccess(data: WeatherListBean.DataBean?) {
                            // Successes and failures both advance the count. For example, with
                            // three saved cities where one request fails, count goes 1, 2, 3 and
                            // the list shows two rows, in the order the replies arrived rather
                            // than the stored order.
                            count++
                            if (data != null) {
                                // A success with null data still counts as a reply but adds no
                                // row.
                                dataBeans.add(LocalWeatherInfo(localCity, data))
                            }
                            showWeatherListIfDone(count, jsonToLocalCitys.size, dataBeans)
                        }

                        override fun onFail(data: String) {
                            count++
                            showWeatherListIfDone(count, jsonToLocalCitys.size, dataBeans)
                        }
                    },
                    WeatherListBean.DataBean::class.java
                )
            }

        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            ViewIds.activity_add_we_back -> {
                finish()
            }

            ViewIds.activity_add_we_address_et_tv -> {
                // Flips between 1 and 2 and swaps the button label; if no adapter exists yet, only
                // the field and label change.
                if (editMode == 2) {
                    editMode = 1
                    findViewById<TextView>(ViewIds.activity_add_we_address_et_tv).setText("编辑")
                } else {
                    editMode = 2
                    findViewById<TextView>(ViewIds.activity_add_we_address_et_tv).setText("完成")
                }
                adapter?.let {
                    it.editMode = this.editMode
                    it.notifyDataSetChanged()
                }
            }
            ViewIds.activity_add_city_btn -> addCity()
        }
    }

    /**
     * Returns true only when the searched city was added; the preview card's click uses this to
     * decide whether to save and close.
     */
    fun addCity() : Boolean {
        //不重新请求接口，直接用搜索到的数据刷新当前列表
        if (LocalCityStore.jsonToLocalCitys().size >= 10) {
            ToastUtil.show("当前最多添加10个城市哦~")
            return false
        } else if (searchBean == null) {
            ToastUtil.show("请先输入添加城市/区市县")
            return false
        } else {
            // Passing null hides the preview card and add button and shows the list again.
            showSingleCity(null, "")
            searchBean?.let {
                // Without an adapter a fresh one-item list is built; otherwise the entry is
                // inserted at position 0 so the newest city sits on top.
                if (adapter == null) {
                    val wes = ArrayList<LocalWeatherInfo>()
                    wes.add(0, LocalWeatherInfo(HistoryWeInfoBean(it.city, it.country, it.cityid), it))
                    showWeatherList(wes)
                } else {
                    adapter!!.data.add(
                        0,
                        LocalWeatherInfo(HistoryWeInfoBean(selectedCity!!, it.country, it.cityid), it)
                    )
                    adapter!!.notifyDataSetChanged()
                }
                val localCityBean = HistoryWeInfoBean(
                    selectedCity!!,
                    it.country,
                    it.cityid
                )

                // The stored list is read again here so the write starts from what is currently
                // saved.
                val localWeaInfos = LocalCityStore.jsonToLocalCitys()
                if (localWeaInfos.isEmpty()) {
                    localWeaInfos.add(localCityBean)
                    AppLogger.log("json =- " + Gson().toJson(localWeaInfos))
                    SpUtils.instance.putString(
                        "l_c_a_r_s_l_d_t_a",
                        Gson().toJson(localWeaInfos)
                    )
                } else {
                    // Duplicates are detected by city name only; a name already stored skips the
                    // write, so the saved list never gains a second entry with that name.
                    var isExist = false
                    for (localCity in localWeaInfos) {
                        if (localCity.city == localCityBean.city) {
                            isExist = true
                            break
                        }
                    }
                    if (!isExist) {
                        localWeaInfos.add(localCityBean)
                        SpUtils.instance.putString(
                            "l_c_a_r_s_l_d_t_a",
                            Gson().toJson(localWeaInfos)
                        )
                    }
                }
                // Leaves the same visibility state as showSingleCity(null, "") above.
                findViewById<View>(ViewIds.activity_add_city_btn).setVisibility(View.GONE)
                findViewById<View>(ViewIds.activity_add_we_single_view).setVisibility(View.GONE)
                findViewById<View>(ViewIds.activity_add_we_rlv).setVisibility(View.VISIBLE)
                ToastUtil.show("添加成功")
            }
        }
        return true
    }

    @SuppressLint("SetTextI18n")
    fun showSingleCity(dataBean: WeatherListBean.DataBean?, address: String) {
        if (dataBean == null) {
            findViewById<View>(ViewIds.activity_add_we_single_view).setVisibility(View.GONE)
            findViewById<View>(ViewIds.activity_add_city_btn).setVisibility(View.GONE)
            findViewById<View>(ViewIds.activity_add_we_rlv).setVisibility(View.VISIBLE)
            return
        }
        findViewById<View>(ViewIds.activity_add_city_btn).setVisibility(View.VISIBLE)
        val singleView = findViewById<View>(ViewIds.activity_add_we_single_view)
        singleView.setVisibility(View.VISIBLE)
        findViewById<View>(ViewIds.activity_add_we_rlv).setVisibility(View.GONE)
        singleView.findViewById<TextView>(
            ViewIds.item_local_address_tv
        ).setText(address)
        singleView.findViewById<TextView>(
            ViewIds.item_local_city_tv
        ).setText(dataBean.country)
        // Reads only the first entry of data. For example, tem2 "18" and tem1 "26" give "18°~26°".
        val temperatureRange = (dataBean.data[0].tem2
                + "°~" + dataBean.data[0].tem1
                + "°")
        singleView.findViewById<TextView>(ViewIds.item_add_weather_tem_tv).text = temperatureRange

        // The icon comes from the first entry's wea_img code through WeatherTypeMapper.
        singleView.findViewById<ImageView>(ViewIds.item_add_weather_type_iv).setImageResource(
            WeatherTypeMapper.mapCodeToResId(
                dataBean.data[0].wea_img
            )
        )
        // Tapping the preview adds the city and then saves it and closes; if addCity refuses, for
        // example at the 10-city limit, the screen stays open.
        singleView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (this@AddWeAddressAct.addCity() ) {
                    saveCity(
                        this@AddWeAddressAct,
                        address,
                        dataBean
                    )
                }

            }
        })
    }

    /**
     * Stores the city name in SpUtils, posts event 80035 carrying the weather data, and finishes
     * the activity it is given rather than necessarily this one.
     */
    fun saveCity(activity: AddWeAddressAct, city: String, dataBean: WeatherListBean.DataBean?) {
        SpUtils.instance.putString("a_p_p_de_f_ad_r_s", city)
        BusHelper.instance.post(MessageEvent(80035, dataBean))
        activity.finish()
    }

    /**
     * Works on the trimmed text of the search field; empty or whitespace-only input does nothing.
     */
    fun searchCity(activity: AddWeAddressAct) {
        val searchEt = activity.findViewById<EditText>(
            ViewIds.activity_add_we_search_et
        )
        val strEt =
            searchEt.getText().toString().trim()
        if (!TextUtils.isEmpty(strEt)) {
            // The first duplicate check compares the typed text with the saved city names before
            // any request is made.
            if (!LocalCityStore.jsonToLocalCitys().any { it.city == strEt }) {
                // Cleared before the request so that addCity cannot add a previous result while
                // the new search is pending.
                activity.searchBean = null
                activity.selectedCity = null
                LoadingDialogHelper.instance.show(
                    activity,
                    "正在请求天气数据..."
                )
                val netParams = ConcurrentStringStore()
                netParams.put("appid", "YOUR_APP_ID")
                netParams.put("appsecret", "YOUR_APP_SECRET")
                netParams.put("version", "v9")
                netParams.put("city", strEt)
                HttpClient.instance.doGet(
                    "https://v0.yiketianqi.com/api",
                    netParams,
                    object : HttpClient.HttpCallBack<WeatherListBean.DataBean>() {
                        override fun onSuccess(data: WeatherListBean.DataBean?) {
                            LoadingDialogHelper.instance.hide()
                            // A null reply, or an error reply without data, leaves the search state cleared and shows nothing.
                            if (data?.data == null) {
                                return
                            }
                            //请求数据成功，再判断一遍当前的地址是否能够添加了
                            if (LocalCityStore.jsonToLocalCitys().any { it.city == data.city }) {
                                ToastUtil.show("当前城市已存在了哦")
                            } else {
                                // selectedCity keeps the typed text, and addCity stores that text,
                                // not data.city, as the saved name.
                                activity.selectedCity = strEt
                                activity.searchBean = data
                                activity.showSingleCity(data, strEt)
                            }
                        }

                        // A failure only hides the dialog; searchBean stays null, so adding is
                        // refused until a later search succeeds.
                        override fun onFail(error: String) {
                            LoadingDialogHelper.instance.hide()
                        }
                    },
                    WeatherListBean.DataBean::class.java
                )
            } else {
                ToastUtil.show("当前城市已存在了哦")
            }
        }
    }

    //所有城市的请求都返回后，才显示列表
    private fun showWeatherListIfDone(count: Int, total: Int, localWeatherInfos: ArrayList<LocalWeatherInfo>) {
        // Requires exact equality. It is called once per reply, so it fires on the last reply and
        // not before.
        if (count == total) {
            showWeatherList(localWeatherInfos)
        }
    }

    /**
     * Creates a new adapter on each call, replacing any earlier one; a row click looks up the list
     * passed to this call by position and saves that city.
     */
    fun showWeatherList(localWeatherInfos: ArrayList<LocalWeatherInfo>) {

        LoadingDialogHelper.instance.hide()
        findViewById<View>(ViewIds.activity_add_we_rlv).setVisibility(View.VISIBLE)
        adapter = AddWeatherAdapter(this, localWeatherInfos)
        adapter!!.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val address = localWeatherInfos[position].address.city
            val dataBean = (localWeatherInfos[position].dataBean)
            saveCity(
                this@AddWeAddressAct,
                address,
                dataBean
            )
        })
        val addWeatherRlv = findViewById<RecyclerView>(ViewIds.activity_add_we_rlv)
        addWeatherRlv.setLayoutManager(
            LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false
            )
        )
        addWeatherRlv.setAdapter(adapter)
    }

    /**
     * Holds views already looked up by id, so later calls skip findViewById.
     */
    private val viewCache = HashMap<Int, View?>()

    /** Finds a view by id once and keeps it for this screen. */
    fun findCachedView(viewId: Int): View? {
        // A null entry is treated as absent, so an id that found no view is looked up again on the
        // next call.
        var view = viewCache[viewId]
        if (view == null) {
            view = findViewById(viewId)
            viewCache[viewId] = view
        }
        return view
    }

    companion object {
        /** Shows the list once every city's reply (count of total) is in. */
        @JvmStatic
        fun updateListIfMatch(activity: AddWeAddressAct, count: Int, total: Int, localInfos: ArrayList<LocalWeatherInfo>) {
            // Forwards to the private check so code outside the class can report a reply count.
            activity.showWeatherListIfDone(count, total, localInfos)
        }
    }
}
