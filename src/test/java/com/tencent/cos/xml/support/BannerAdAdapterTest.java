/*
 * Checks that a banner adapter, once loaded, hands itself back as the loaded response, and that
 * showing it puts one view in the given container and reports the engine id to the show listener.
 * The test registers the activity and marks the "zyt" platform as initialized before it builds the
 * adapter. It then loads and drains the main looper, shows and drains again, and only then
 * asserts.
 */
package com.tencent.cos.xml.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import com.zendeza.mediation.BannerAdResponse;
import com.zendeza.mediation.MediationAdShowListener;
import com.zendeza.mediation.banner.BannerAdListener;
import com.zendeza.mediation.banner.MediationBannerAdResponse;
import com.zendeza.mediation.base.AdPlatformManager;
import com.zendeza.mediation.bean.AdConfigBean;
import com.zendeza.mediation.bean.DspType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import mobi.android.base.ComponentHolder;

/** A banner loaded through the app's banner adapter lands in the container it is shown in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BannerAdAdapterTest {
    /**
     * Set only by onAdLoadedN; if that callback never runs it stays null, and the show call below
     * throws a NullPointerException before any assertion.
     */
    private MediationBannerAdResponse loaded;
    /**
     * Holds the ad unit ids passed to onAdShow, in call order; exactly one entry is expected.
     */
    private final List<String> shown = new ArrayList<>();

    @Test
    public void loadedBannerLandsInItsContainer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComponentHolder.setNoDisplayActivity(activity);
        // The platform name "zyt" marked as initialized here is the same one the DspType below
        // names.
        AdPlatformManager.setPlatfromInitialized("zyt", new DefaultPlatformInitializer());
        // The engine id "920001" is the value the show listener must report at the end.
        BannerAdAdapter adapter = new BannerAdAdapter(activity, new AdConfigBean.DspEngine("920001", 0),
                new DspType("zyt_banner", "zyt"));
        // Only onAdLoadedN records anything, so a load that ends in onADError leaves loaded null
        // and the test fails at the show call.
        adapter.setCallback(new BannerAdListener() {
            @Override public void onAdLoaded(BannerAdResponse response) { }
            @Override public void onAdLoadedN(MediationBannerAdResponse response) { loaded = response; }
            @Override public void onADRequest() { }
            @Override public void onADShow() { }
            @Override public void onADClick() { }
            @Override public void onADFinish(boolean completed) { }
            @Override public void onADError(String message) { }
        });

        adapter.load();
        // Runs the tasks queued on the main looper so that a load result posted there reaches the
        // callback before show is called.
        ShadowLooper.idleMainLooper();
        FrameLayout container = new FrameLayout(activity);
        loaded.show(container, new MediationAdShowListener() {
            @Override public void onAdShow(String adUnitId) { shown.add(adUnitId); }
            @Override public void onAdClicked(String adUnitId) { }
            @Override public void onClose(String adUnitId) { }
        });
        // Drains the looper again so that work posted by show, such as adding the view and calling
        // onAdShow, is done before the assertions.
        ShadowLooper.idleMainLooper();

        // The adapter itself is the response passed to onAdLoadedN, not a separate object.
        assertSame(adapter, loaded);
        assertEquals(1, container.getChildCount());
        assertEquals(List.of("920001"), shown);
    }
}
