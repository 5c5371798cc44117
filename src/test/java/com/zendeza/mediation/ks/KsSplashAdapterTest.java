/*
 * Drives the Kuaishou splash adapter under Robolectric and checks the order of its callbacks.
 * adapter() wires every LoadListener callback and the ksGoListener hook to append a tag to events.
 * Each test then calls load, and show where it has a container, idling the main looper between
 * steps so that posted callbacks run, and compares the recorded list.
 */
package com.zendeza.mediation.ks;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.tencent.cos.xml.support.DefaultPlatformInitializer;
import com.zendeza.mediation.SplashAdResponse;
import com.zendeza.mediation.base.AdPlatformManager;
import com.zendeza.mediation.bean.AdConfigBean;
import com.zendeza.mediation.bean.DspType;
import com.zendeza.mediation.splash.SplashAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import mobi.android.base.ComponentHolder;

/** The Kuaishou splash adapter's load and show, through the Kuaishou stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KsSplashAdapterTest {
    /**
     * JUnit creates a new test instance for each test method, so each test starts with an empty
     * list.
     */
    private final List<String> events = new ArrayList<>();

    private KsSplashAdapter adapter(String platform) {
        KsSplashAdapter adapter = new KsSplashAdapter(RuntimeEnvironment.getApplication(),
                new AdConfigBean.DspEngine("4000001", 0), new DspType("ks_splash", platform));
        // Every callback appends a fixed tag, and errors also add their message, so a test can
        // assert the whole callback order as one list.
        adapter.setCallback(new SplashAdapter.LoadListener() {
            @Override public void onAdLoaded(SplashAdResponse response) { events.add("loaded"); }
            @Override public void onADRequest() { events.add("request"); }
            @Override public void onADShow() { events.add("show"); }
            @Override public void onADClick() { events.add("click"); }
            @Override public void onADFinish(boolean completed) { events.add("finish"); }
            @Override public void onADError(String message) { events.add("error: " + message); }
        });
        adapter.ksGoListener = () -> events.add("gotoMain");
        return adapter;
    }

    @Test
    public void splashShownInAScreenEndsByGoingOnToTheMainScreen() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ComponentHolder.setNoDisplayActivity(activity);
        // Marks "ks" as started, matching the platform passed to adapter() below, so load does not
        // end in the Not Initialized error that the second test expects.
        AdPlatformManager.setPlatfromInitialized("ks", new DefaultPlatformInitializer());
        KsSplashAdapter adapter = adapter("ks");

        adapter.load();
        // Runs what load posted to the main looper, so the ad is already loaded when show is
        // called.
        ShadowLooper.idleMainLooper();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        adapter.show(container);
        // Idling also runs tasks that are posted while it runs, so both the shown and the ended
        // callbacks are recorded before the asserts.
        ShadowLooper.idleMainLooper();

        assertEquals(asList("request", "loaded", "show", "gotoMain", "finish"), events);
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void loadBeforeItsPlatformHasStartedIsAnError() {
        // No initializer is registered under "not-started", so load stops after the request
        // callback and never reports a load.
        adapter("not-started").load();

        assertEquals(asList("request", "error: Not Initialized"), events);
    }
}
