/*
 * Drives the weather home tab, the city manager screen and the 40-day screen in Robolectric
 * against LocalServer. setUp starts the server along with the preferences, AppContext and ad
 * loaders. Server replies come from other threads, so tests use await, which sleeps and idles the
 * main looper until a condition holds. The default city and the saved cities are seeded in
 * preferences before a screen starts. The city list is written as Gson JSON. The static
 * WeatherHomeFragment.sListBean is cleared in setUp. Everything registered on EventBus is
 * collected in subscribers and unregistered in tearDown, so no test receives another test's
 * events.
 */
package com.tencent.cos.xml.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.module.weather.bean.HistoryWeInfoBean;
import com.module.weather.bean.WeatherListBean;
import com.module.weather.ui.act.AddWeAddressAct;
import com.module.weather.ui.act.FortyDayWeAct;
import com.sdk.globals.payment.bean.UserInfo;
import com.st.fwl.per.flash.server.LocalServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The weather tab, the city manager and the 40-day forecast against the local weather server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WeatherScreensTest {
    private Application app;
    /**
     * Objects that may be on the default EventBus during a test; tearDown unregisters each one
     * still registered.
     */
    private final List<Object> subscribers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        LocalServer.start();
        app = RuntimeEnvironment.getApplication();
        AppContext.application = app;
        AdUtils.defaultPrefs = app.getSharedPreferences("common", Context.MODE_PRIVATE);
        AdLoaders.init();
        // The field is static, so a bean left by an earlier test would satisfy the waits below too
        // early.
        WeatherHomeFragment.sListBean = null;
    }

    @After
    public void tearDown() {
        for (Object subscriber : subscribers) {
            // Only objects still registered are unregistered; the others are skipped.
            if (EventBus.getDefault().isRegistered(subscriber)) {
                EventBus.getDefault().unregister(subscriber);
            }
        }
    }

    /** Runs the main looper until the condition holds (replies come from the server's threads). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // The loop runs up to 1000 rounds of 10 ms, about ten seconds. The final assert then fails
        // with a message instead of letting the test carry on with a stale view.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    private WeatherHomeFragment startTab(String defaultCity) {
        // The default city is written before the activity and fragment start, so the fragment's
        // first request uses it.
        SpUtils.getInstance().putString("a_p_p_de_f_ad_r_s", defaultCity);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WeatherHomeFragment fragment = new WeatherHomeFragment();
        // commitNow attaches the fragment synchronously, so requireView works as soon as this
        // returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Tracked so that tearDown can take the fragment off the bus.
        subscribers.add(fragment);
        return fragment;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int count(View root, int id) {
        RecyclerView list = root.findViewById(id);
        // -1 marks a list that has no adapter yet, which keeps it apart from an adapter with no
        // rows (0).
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private void saveCities(String... names) {
        ArrayList<HistoryWeInfoBean> cities = new ArrayList<>();
        for (String name : names) {
            // Each city is saved with "中国" as its second field and an empty third field.
            cities.add(new HistoryWeInfoBean(name, "中国", ""));
        }
        SpUtils.getInstance().putString("l_c_a_r_s_l_d_t_a", new Gson().toJson(cities));
    }

    private AddWeAddressAct startCityManager(int savedCities) throws InterruptedException {
        AddWeAddressAct act = Robolectric.buildActivity(AddWeAddressAct.class).setup().get();
        // Waits until the list shows exactly as many rows as cities were saved.
        await(() -> count(act.getWindow().getDecorView(), ViewIds.activity_add_we_rlv) == savedCities);
        return act;
    }

    private void search(AddWeAddressAct act, String city) {
        ((EditText) act.findViewById(ViewIds.activity_add_we_search_et)).setText(city);
        // Idling two seconds of looper time lets the delayed search fire; the search test shows it
        // has not run at 1900 ms but has by 2000 ms.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    private static View row(AddWeAddressAct act, int position) {
        RecyclerView list = act.findViewById(ViewIds.activity_add_we_rlv);
        // Measuring and laying out the list at 1080x1920 by hand makes it bind rows, so
        // findViewHolderForAdapterPosition finds a holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Records the bus's 80035 events. */
    public static class DefaultCityListener {
        /**
         * Events are kept in arrival order; the default-city test reads only the first.
         */
        final List<MessageEvent<?>> events = new ArrayList<>();

        @Subscribe
        public void onEvent(MessageEvent<?> event) {
            events.add(event);
        }
    }

    @Test
    public void tabShowsDefaultCityWeatherFromServer() throws Exception {
        WeatherHomeFragment fragment = startTab("上海");
        View root = fragment.requireView();
        // The location text changing to the city shows that the server's reply has been displayed.
        await(() -> text(root, ViewIds.home_weather_main_location_tv).equals("上海"));

        WeatherListBean.DataBean bean = WeatherHomeFragment.sListBean;
        // Today is the first entry in the bean's day list.
        WeatherListBean.DataBean.SingleDayWeatherInfoBean today = bean.getData().get(0);
        assertEquals(today.getTem(), text(root, ViewIds.home_weather_main_tem_tv));
        // The low temperature is shown as "最低", then tem2, then "°".
        assertEquals("最低" + today.getTem2() + "°", text(root, ViewIds.home_weather_main_low_tem_tv));
        // The pressure is shown with "hpa" appended.
        assertEquals(today.getPressure() + "hpa", text(root, ViewIds.home_weather_hour_avg_kpa_tv));
        assertEquals(today.getHours().size(), count(root, ViewIds.home_we_hour_list_rl));
        // The day list is expected to hold exactly 7 rows.
        assertEquals(7, count(root, ViewIds.home_we_day_list_rl));
        // The alarm banner is visible only when today's alarm content is non-empty; otherwise it
        // is GONE.
        boolean alarm = !today.getAlarm().getAlarm_content().isEmpty();
        assertEquals(alarm ? View.VISIBLE : View.GONE, root.findViewById(ViewIds.home_frag_alarm_tv).getVisibility());
    }

    @Test
    public void alarmBannerOpensDetailAndHidesWithoutAlarm() throws Exception {
        WeatherHomeFragment fragment = startTab("上海");
        View root = fragment.requireView();
        await(() -> WeatherHomeFragment.sListBean != null);
        WeatherListBean.DataBean bean = WeatherHomeFragment.sListBean;

        // Changing the alarm on the stored bean and calling showWeather again redraws the tab
        // without a new request.
        bean.getData().get(0).alarm = new WeatherListBean.DataBean.SingleDayWeatherInfoBean.AlarmBean();
        bean.getData().get(0).alarm.setAlarm_content("上海气象台发布大风蓝色预警");
        fragment.showWeather(bean);
        // Clicking the banner opens the detail panel, whose text view shows the alarm content; the
        // close icon hides it again.
        root.findViewById(ViewIds.home_frag_alarm_tv).performClick();
        assertEquals(View.VISIBLE, root.findViewById(ViewIds.home_frag_alarm_detail_rl).getVisibility());
        assertEquals("上海气象台发布大风蓝色预警", text(root, ViewIds.home_frag_alarm_detail_close_tv));
        root.findViewById(ViewIds.home_frag_alarm_detail_close_iv).performClick();
        assertEquals(View.GONE, root.findViewById(ViewIds.home_frag_alarm_detail_rl).getVisibility());

        // With a null alarm, the banner text, its icon and the background of the banner's parent
        // are all cleared.
        bean.getData().get(0).alarm = null;
        fragment.showWeather(bean);
        assertEquals(View.GONE, root.findViewById(ViewIds.home_frag_alarm_tv).getVisibility());
        assertEquals(View.GONE, root.findViewById(ViewIds.home_frag_alarm_iv).getVisibility());
        assertNull(((View) root.findViewById(ViewIds.home_frag_alarm_tv).getParent()).getBackground());

        // Putting an alarm back makes the text and icon visible again, so the hidden state does
        // not stick.
        bean.getData().get(0).alarm = new WeatherListBean.DataBean.SingleDayWeatherInfoBean.AlarmBean();
        bean.getData().get(0).alarm.setAlarm_content("上海气象台发布大风蓝色预警");
        fragment.showWeather(bean);
        assertEquals(View.VISIBLE, root.findViewById(ViewIds.home_frag_alarm_tv).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(ViewIds.home_frag_alarm_iv).getVisibility());
    }

    @Test
    public void unknownCityReplyStopsTheSpinnerAndEvent80035RequestsAgain() throws Exception {
        WeatherHomeFragment fragment = startTab("Atlantis");
        SwipeRefreshLayout refresh = fragment.requireView().findViewById(ViewIds.home_frag_srl);
        // The spinner is forced on so the wait below can see the unknown-city reply turn it off.
        refresh.setRefreshing(true);
        await(() -> !refresh.isRefreshing());
        // No bean is stored for a city the server does not know.
        assertNull(WeatherHomeFragment.sListBean);

        SpUtils.getInstance().putString("a_p_p_de_f_ad_r_s", "广州");
        // Event type 80035 with null data makes the tab request again, this time with the newly
        // saved default city.
        BusHelper.getInstance().post(new MessageEvent<WeatherListBean.DataBean>(80035, null));
        await(() -> text(fragment.requireView(), ViewIds.home_weather_main_location_tv).equals("广州"));
    }

    @Test
    public void fortyDayEntryWithoutDataSaysNotLoaded() throws Exception {
        WeatherHomeFragment fragment = startTab("Atlantis");
        await(() -> !((SwipeRefreshLayout) fragment.requireView().findViewById(ViewIds.home_frag_srl)).isRefreshing());

        // With no data loaded, the 40-day entry shows a toast and starts no activity.
        fragment.requireView().findViewById(ViewIds.home_we_day_forty_ll).performClick();

        assertEquals("还未加载好数据哦~", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void fortyDayOpensAfterTheRewardAdAndThenDirectly() throws Exception {
        UserInfo user = new UserInfo();
        user.setUserId("u42");
        user.setVipInfo(new UserInfo.VipInfo());
        // A saved user is needed, because the unlock flag is stored under the user id "u42".
        FieldUtils.saveUserInfo(user, "key");
        WeatherHomeFragment fragment = startTab("上海");
        View root = fragment.requireView();
        await(() -> WeatherHomeFragment.sListBean != null);
        // The icon is shown while the 40-day screen is still locked.
        assertEquals(View.VISIBLE, root.findViewById(ViewIds.home_we_day_forty_iv).getVisibility());

        root.findViewById(ViewIds.home_we_day_forty_ll).performClick();
        // Idling lets the work the click posted on the main looper run before the checks.
        ShadowLooper.idleMainLooper();

        // The unlock is saved under the user id followed by "_40day_unlock".
        assertTrue(AdUtils.getBooleanPref("u42_40day_unlock", false));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(FortyDayWeAct.class.getName(), opened.getComponent().getClassName());
        // The screen receives the current bean's city id as its "cityId" extra.
        assertEquals(WeatherHomeFragment.sListBean.getCityid(), opened.getStringExtra("cityId"));
        assertEquals(View.GONE, root.findViewById(ViewIds.home_we_day_forty_iv).getVisibility());

        // With the flag already set, a second click opens the screen again straight away.
        root.findViewById(ViewIds.home_we_day_forty_ll).performClick();
        assertEquals(FortyDayWeAct.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fortyDayScreenListsFortyDays() throws Exception {
        // The wait below expects 40 rows for this id from the server.
        Intent intent = new Intent(app, FortyDayWeAct.class).putExtra("cityId", "101020600");
        FortyDayWeAct act = Robolectric.buildActivity(FortyDayWeAct.class, intent).setup().get();
        View root = act.getWindow().getDecorView();
        await(() -> count(root, ViewIds.act_forty_day_rlv) == 40);

        RecyclerView list = act.findViewById(ViewIds.act_forty_day_rlv);
        // The list is laid out 4000 px tall so that at least the first three rows are bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // The first two rows read "今天" and "明天", today and tomorrow. From the third row on, the
        // row shows the weekday name in the Chinese locale.
        assertEquals("今天", text(list.findViewHolderForAdapterPosition(0).itemView, ViewIds.item_we_forty_day_desc));
        assertEquals("明天", text(list.findViewHolderForAdapterPosition(1).itemView, ViewIds.item_we_forty_day_desc));
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 2);
        View third = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals(new SimpleDateFormat("EEEE", Locale.CHINA).format(day.getTime()), text(third, ViewIds.item_we_forty_day_desc));
        // The date is shown as MM-dd, two days after today for the third row.
        assertEquals(new SimpleDateFormat("MM-dd").format(day.getTime()), text(third, ViewIds.item_we_forty_date));
        // The range is shown as low°～high°, and each temperature may carry a minus sign.
        assertTrue(text(third, ViewIds.item_we_forty_tem_tv).matches("-?\\d+°～-?\\d+°"));
    }

    @Test
    public void fortyDayErrorReplyShowsAnEmptyList() throws Exception {
        Intent intent = new Intent(app, FortyDayWeAct.class).putExtra("cityId", "nowhere");
        FortyDayWeAct act = Robolectric.buildActivity(FortyDayWeAct.class, intent).setup().get();

        // After the error reply the adapter exists but has 0 rows, which is not the -1 that means
        // no adapter.
        await(() -> count(act.getWindow().getDecorView(), ViewIds.act_forty_day_rlv) == 0);
    }

    @Test
    public void cityManagerSearchesAfterTwoSecondsAndAdds() throws Exception {
        AddWeAddressAct act = startCityManager(0);
        ((EditText) act.findViewById(ViewIds.activity_add_we_search_et)).setText("杭州");
        // At 1900 ms the search has not run and the preview is still hidden. Another 100 ms brings
        // it to 2000 ms, and the preview appears.
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
        View preview = act.findViewById(ViewIds.activity_add_we_single_view);
        assertEquals(View.GONE, preview.getVisibility());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        await(() -> preview.getVisibility() == View.VISIBLE);
        assertEquals("杭州", text(preview, ViewIds.item_local_address_tv));

        // Adding stores the city first in the saved list, shows one row and hides the add button.
        act.findViewById(ViewIds.activity_add_city_btn).performClick();

        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals("杭州", LocalCityStore.jsonToLocalCitys().get(0).getCity());
        assertEquals(1, count(act.getWindow().getDecorView(), ViewIds.activity_add_we_rlv));
        assertEquals(View.GONE, act.findViewById(ViewIds.activity_add_city_btn).getVisibility());

        // Searching for a city already saved shows the already-exists toast.
        search(act, "杭州");
        assertEquals("当前城市已存在了哦", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cityManagerRefusesTheEleventhCity() throws Exception {
        // Ten cities are saved, so adding an eleventh is refused and the store keeps 10.
        saveCities("北京", "上海", "广州", "深圳", "天津", "重庆", "成都", "武汉", "南京", "西安");
        AddWeAddressAct act = startCityManager(10);
        search(act, "杭州");
        await(() -> act.findViewById(ViewIds.activity_add_we_single_view).getVisibility() == View.VISIBLE);

        act.findViewById(ViewIds.activity_add_city_btn).performClick();

        assertEquals("当前最多添加10个城市哦~", ShadowToast.getTextOfLatestToast());
        assertEquals(10, LocalCityStore.jsonToLocalCitys().size());
    }

    @Test
    public void cityManagerUnknownCityLeavesNothingToAdd() throws Exception {
        AddWeAddressAct act = startCityManager(0);
        search(act, "Atlantis");
        // The reply hides the loading dialog the search showed.
        await(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return LoadingDialogHelper.instance.dialog == null;
        });

        // Clicking add with no preview shows the prompt toast.
        act.findViewById(ViewIds.activity_add_city_btn).performClick();

        assertEquals(View.GONE, act.findViewById(ViewIds.activity_add_we_single_view).getVisibility());
        assertEquals("请先输入添加城市/区市县", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cityManagerRowBecomesDefaultCity() throws Exception {
        saveCities("北京", "上海");
        DefaultCityListener listener = new DefaultCityListener();
        // The listener is registered through BusHelper and tracked for tearDown.
        BusHelper.getInstance().register(listener);
        subscribers.add(listener);
        AddWeAddressAct act = startCityManager(2);

        // Row 1 is whichever city the adapter placed second, so its name is read rather than
        // assumed.
        View row = row(act, 1);
        String city = text(row, ViewIds.item_local_address_tv);
        row.findViewById(ViewIds.item_home_local_address_root_view).performClick();

        // Clicking the row saves it as the default city, posts one 80035 event whose DataBean
        // carries that city, and finishes the activity.
        assertEquals(city, SpUtils.getInstance().getString("a_p_p_de_f_ad_r_s", ""));
        assertEquals(80035, listener.events.get(0).getType());
        assertEquals(city, ((WeatherListBean.DataBean) listener.events.get(0).getData()).getCity());
        assertTrue(act.isFinishing());
    }

    @Test
    public void cityManagerEditModeDeletesCity() throws Exception {
        saveCities("北京", "上海");
        AddWeAddressAct act = startCityManager(2);
        // Clicking switches to edit mode: the same view's text becomes "完成" and delete icons
        // appear on the rows.
        act.findViewById(ViewIds.activity_add_we_address_et_tv).performClick();
        assertEquals("完成", text(act.getWindow().getDecorView(), ViewIds.activity_add_we_address_et_tv));
        View row = row(act, 0);
        View delete = row.findViewById(ViewIds.item_local_address_delete_iv);
        assertEquals(View.VISIBLE, delete.getVisibility());
        String city = text(row, ViewIds.item_local_address_tv);

        delete.performClick();
        // Idles 800 ms of looper time so that the work scheduled after the delete click runs
        // before the checks.
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS);

        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, LocalCityStore.jsonToLocalCitys().size());
        // The city left in the store is not the one that was deleted.
        assertFalse(LocalCityStore.jsonToLocalCitys().get(0).getCity().equals(city));
        assertEquals(1, count(act.getWindow().getDecorView(), ViewIds.activity_add_we_rlv));
    }

    @Test
    public void luckyDrawTabPageIsAPlainPage() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LuckyDrawTabFragment fragment = new LuckyDrawTabFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // This only checks that the fragment creates a view once it is attached.
        assertNotNull(fragment.getView());
    }
}
