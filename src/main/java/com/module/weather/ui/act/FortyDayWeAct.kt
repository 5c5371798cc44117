/*
 * Shows a forty-day forecast for one city. start opens the screen with a city id extra. onCreate
 * sets up the layout and the back toolbar, shows a loading dialog and sends the forecast request.
 * The request is given a ForecastCallback holding this activity, and FortyDayInfoBean as the class
 * to parse the response into. bindForecastList is static and takes the activity as a parameter, so
 * code outside the activity can fill the vertical list from a FortyDayInfoBean. onCreate also sets
 * a boolean preference marking that this screen has been opened.
 */
package com.module.weather.ui.act

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.module.weather.adapter.WeatherFortyItemAdapter
import com.module.weather.bean.FortyDayInfoBean
import com.tencent.cos.xml.support.AdUtils
import com.tencent.cos.xml.support.BackClickListener
import com.tencent.cos.xml.support.ConcurrentStringStore
import com.tencent.cos.xml.support.ForecastCallback
import com.tencent.cos.xml.support.HttpClient
import com.tencent.cos.xml.support.LayoutIds
import com.tencent.cos.xml.support.LoadingDialogHelper
import com.tencent.cos.xml.support.ViewIds

class FortyDayWeAct : FragmentActivity(){

    companion object{
        @JvmStatic
        fun start(ctx: Context, cityId : String){
            val intent = Intent(ctx, FortyDayWeAct::class.java)
            intent.putExtra("cityId", cityId)
            // NEW_TASK lets start be called with a Context that is not an activity, such as the
            // application context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ctx.startActivity(intent)
        }

        @JvmStatic
        fun bindForecastList(act : FortyDayWeAct, bodyBean: FortyDayInfoBean){
            // A new layout manager and adapter are made on each call, so binding again replaces
            // the whole list rather than adding to it.
            var manager = LinearLayoutManager(act);
            manager.orientation = LinearLayoutManager.VERTICAL;
            act.findViewById<RecyclerView>(ViewIds.act_forty_day_rlv).layoutManager = manager;
            // A null result becomes an empty list, so the adapter always gets a non-null list and
            // the screen shows no rows.
            act.findViewById<RecyclerView>(ViewIds.act_forty_day_rlv).adapter = WeatherFortyItemAdapter(bodyBean.result ?: ArrayList());
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutIds.activity_forty_day)

        // The flag is written before the request is sent, so it is set whether or not the data
        // later loads.
        AdUtils.putBooleanPref("is_search_forty_day", true)

        val toolbar = findViewById<Toolbar>(ViewIds.toolbar_report)
        toolbar.setNavigationOnClickListener(BackClickListener(this))

        // The dialog is shown here, and nothing in this method dismisses it.
        LoadingDialogHelper.instance.show(this, "正在请求40日天气数据")

        // A missing intent, a missing extra or an empty string all fall back to the fixed id
        // below, so a request is always sent.
        var cityId = intent?.getStringExtra("cityId")
        if (TextUtils.isEmpty(cityId)){
            cityId = "101020600"
        }

        val param = ConcurrentStringStore()
        // The city key wraps the id, for example an id of 123 gives CN123_cache_40_weather.
        param.put("city", "CN${cityId}_cache_40_weather")
        HttpClient.instance.request("http://www.weather-service.example/weather/weather", param, ForecastCallback(this), FortyDayInfoBean::class.java)
    }
}
