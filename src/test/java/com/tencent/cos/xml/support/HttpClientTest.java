/*
 * Checks HttpClient's GET path and its server override. The first test starts LocalServer, sends a
 * weather request through HttpClient.instance with a typed callback, and polls the main looper
 * until the parsed bean arrives. The second test checks that serverUrl replaces only the scheme
 * and host once the system property is set. The After method clears that property so an override
 * does not leak into the next test.
 */
package com.tencent.cos.xml.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.module.weather.bean.WeatherListBean;
import com.st.fwl.per.flash.server.LocalServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpClientTest {

    @After
    public void clearSetting() {
        System.clearProperty(HttpClient.SERVER_PROPERTY);
    }

    /** Runs the main looper until the reply has been handed over. */
    static <T> T await(AtomicReference<T> result) throws InterruptedException {
        // Makes up to 1000 passes of 10 ms, about ten seconds in all, and drains the main looper
        // each time so a reply posted there is delivered.
        for (int i = 0; i < 1000 && result.get() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // On timeout the reference is still null and the test fails with "no reply".
        assertNotNull("no reply", result.get());
        return result.get();
    }

    static ConcurrentStringStore weatherParams(String city) {
        // The city is the only parameter that varies; the app id, secret and version are fixed.
        ConcurrentStringStore params = new ConcurrentStringStore();
        params.put("appid", "YOUR_APP_ID");
        params.put("appsecret", "YOUR_APP_SECRET");
        params.put("version", "v9");
        params.put("city", city);
        return params;
    }

    @Test
    public void weatherRequestReachesLocalServerAndParsesIntoBean() throws Exception {
        LocalServer.start();
        AtomicReference<WeatherListBean.DataBean> reply = new AtomicReference<>();
        HttpClient.instance.doGet("https://v0.yiketianqi.com/api", weatherParams("上海"),
                new HttpClient.HttpCallBack<WeatherListBean.DataBean>() {
                    @Override
                    public void onSuccess(WeatherListBean.DataBean data) {
                        reply.set(data);
                    }

                    @Override
                    public void onFail(String error) {
                        // Any failure becomes an AssertionError thrown from inside the callback,
                        // instead of a silent null reply.
                        throw new AssertionError(error);
                    }
                }, WeatherListBean.DataBean.class);

        WeatherListBean.DataBean bean = await(reply);
        assertEquals("上海", bean.getCity());
        // Seven daily entries are expected, the first of them for today.
        assertEquals(7, bean.getData().size());
        WeatherListBean.DataBean.SingleDayWeatherInfoBean today = bean.getData().get(0);
        // Today's date is formatted in the default time zone as yyyy-MM-dd.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), today.getDate());
        int tem = Integer.parseInt(today.getTem());
        // The current temperature must lie between tem2, the low, and tem1, the high, bounds
        // included.
        assertTrue(Integer.parseInt(today.getTem2()) <= tem && tem <= Integer.parseInt(today.getTem1()));
    }

    @Test
    public void serverSettingReplacesSchemeAndHostOnly() {
        String url = "https://v0.yiketianqi.com/api?version=v9&city=%E4%B8%8A%E6%B5%B7";
        // With the property unset the URL comes back unchanged.
        assertEquals(url, HttpClient.serverUrl(url));
        System.setProperty(HttpClient.SERVER_PROPERTY, "http://localhost:8080");
        // Only the scheme and host are replaced; the path and the percent-encoded query are kept
        // as they are.
        assertEquals("http://localhost:8080/api?version=v9&city=%E4%B8%8A%E6%B5%B7", HttpClient.serverUrl(url));
        // The input has a leading space and a different host, and both still give the overridden
        // scheme and host with the path kept.
        assertEquals("http://localhost:8080/web/privacy/user_privacy/app_privacy.html",
                HttpClient.serverUrl(" https://static.example/web/privacy/user_privacy/app_privacy.html"));
    }
}
