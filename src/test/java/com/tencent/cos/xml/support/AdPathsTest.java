/*
 * Calls each ad loader, through AdLoaderFacade or SplashAdLoader, with listeners that append a
 * name to events. It then runs the main looper's due tasks and compares the exact sequence of
 * callbacks. AdLoaders.init runs before each test. One test clears the reward loader to show that
 * a load without a loader throws.
 */
package com.tencent.cos.xml.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import kotlin.UninitializedPropertyAccessException;

import java.util.ArrayList;
import java.util.List;

/** Each ad path, from the app's own loaders through the ad SDK stand-in to the caller's callbacks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdPathsTest {
    /**
     * Callback names in arrival order. JUnit creates a new instance for each test, so each test
     * starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void initLoaders() {
        // Recreates the loaders before each test, since one test sets rewardLoader to null.
        AdLoaders.init();
    }

    @Test
    public void rewardAdEndsInTheCallersRewardCallback() {
        AdLoaderFacade.loadRewardAd(RuntimeEnvironment.getApplication(), "940201", new SimpleAdListener() {
            @Override
            public void onLoaded(@NonNull RewardAdHandle ad) {
                events.add("loaded");
                // Shows the ad from inside onLoaded. The expected sequence loaded, show, finish
                // true means the reward was granted.
                ad.show();
            }

            @Override
            public void onShow() {
                events.add("show");
            }

            @Override
            public void onClick() {
            }

            @Override
            public void onFinish(boolean rewarded) {
                events.add("finish " + rewarded);
            }

            @Override
            public void onError(@NonNull String message) {
                events.add("error");
            }
        });
        // Runs the main looper's due tasks, so callbacks posted there have arrived before the
        // assertion.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("loaded", "show", "finish true"), events);
    }

    @Test
    public void rewardLoadWithoutSlotIdReportsAnError() {
        // An empty slot id leads only to onError. onLoaded is never called.
        AdLoaderFacade.loadRewardAd(RuntimeEnvironment.getApplication(), "", new SimpleAdListener() {
            @Override
            public void onLoaded(@NonNull RewardAdHandle ad) {
                events.add("loaded");
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onClick() {
            }

            @Override
            public void onFinish(boolean rewarded) {
            }

            @Override
            public void onError(@NonNull String message) {
                events.add("error");
            }
        });
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("error"), events);
    }

    @Test
    public void loadBeforeTheLoadersAreCreatedThrows() {
        // rewardLoader is null, so the load throws UninitializedPropertyAccessException straight
        // from the call and no listener method runs.
        AdLoaders.rewardLoader = null;
        assertThrows(UninitializedPropertyAccessException.class, () ->
                AdLoaderFacade.loadRewardAd(RuntimeEnvironment.getApplication(), "940201", new SimpleAdListener() {
                    @Override
                    public void onLoaded(@NonNull RewardAdHandle ad) {
                    }

                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onClick() {
                    }

                    @Override
                    public void onFinish(boolean rewarded) {
                    }

                    @Override
                    public void onError(@NonNull String message) {
                    }
                }));
    }

    @Test
    public void interstitialShowsThenCloses() {
        AdLoaderFacade.loadInterstitialAd(RuntimeEnvironment.getApplication(), "910001", new AdShowListener() {
            @Override
            public void onLoaded(@NonNull InterstitialAdHandle adView) {
                events.add("loaded");
                // The show callback is built around the same handle that was loaded.
                adView.show(new InterstitialShowCallback(adView));
            }

            @Override
            public void onAdClosed() {
                events.add("closed");
            }

            @Override
            public void onError(@NonNull String errMsg) {
                events.add("error");
            }

            @Override
            public void onClick() {
            }
        });
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("loaded", "closed"), events);
    }

    @Test
    public void nativeAdLandsInItsContainer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The container starts with one child and ends with one. The placeholder goes from GONE to
        // VISIBLE.
        RelativeLayout container = new RelativeLayout(activity);
        container.addView(new View(activity));
        RelativeLayout placeholder = new RelativeLayout(activity);
        placeholder.setVisibility(View.GONE);
        // 300 and -1 are passed as they stand; the test checks only where the ad lands.
        AdLoaderFacade.loadNativeAd(activity, 300, -1, "920701", new AdContainerListener(activity, container, placeholder));
        ShadowLooper.idleMainLooper();
        assertEquals(1, container.getChildCount());
        assertEquals(View.VISIBLE, placeholder.getVisibility());
    }

    @Test
    public void splashEndsInItsCallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        // An empty first slot fails, so the second slot is loaded.
        SplashAdLoader.load(activity, "", "950201", container, new SplashAdListener() {
            @Override
            public void onAdLoaded(@NonNull SplashAdNode splashAdNode) {
                events.add("loaded");
                ((SplashAdNodeImpl) splashAdNode).ad.show(container);
            }

            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdDismiss() {
                events.add("dismiss");
            }

            @Override
            public void onError(@NonNull String message) {
                events.add("error");
            }
        });
        ShadowLooper.idleMainLooper();
        // The splash reports loaded, shown and dismissed in that order. The container holds
        // exactly one child after show.
        assertEquals(List.of("loaded", "show", "dismiss"), events);
        assertEquals(1, container.getChildCount());
    }
}
