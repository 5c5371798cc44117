/*
 * Checks that WeatherPresenter calls showError when LocalServer has no weather for the default
 * city stored in preferences. The view writes its last callback into an AtomicReference, which
 * HttpClientTest.await reads because the reply arrives after requestWeather returns.
 */
package com.tencent.cos.xml.support;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.module.weather.bean.WeatherListBean;
import com.st.fwl.per.flash.server.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WeatherPresenterTest {

    @Test
    public void unknownDefaultCityReachesShowError() throws Exception {
        LocalServer.start();
        AdUtils.defaultPrefs = RuntimeEnvironment.getApplication().getSharedPreferences("common", Context.MODE_PRIVATE);
        // commit writes synchronously, so the city is stored before requestWeather runs.
        AdUtils.defaultPrefs.edit().putString("a_p_p_de_f_ad_r_s", "Atlantis").commit();
        AtomicReference<String> shown = new AtomicReference<>();
        WeatherPresenter presenter = new WeatherPresenter(new WeatherView() {
            @Override
            public void showWeather(WeatherListBean.DataBean bean) {
                shown.set("weather " + bean.getCity());
            }

            @Override
            public void showError() {
                shown.set("error");
            }
        });

        // A bare Activity built by Robolectric serves as the context the presenter is given.
        presenter.requestWeather(Robolectric.buildActivity(Activity.class).get());

        assertEquals("error", HttpClientTest.await(shown));
    }
}
