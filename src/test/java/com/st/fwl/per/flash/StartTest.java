/*
 * Checks the start sequence, tab ad pacing, back handling and ad scheduling against
 * MainApplication. freshProcess resets before each test the static flags and counters that a new
 * process would have, starts the local server and creates the ad loaders. The launch() and
 * idleAndNextActivity() helpers build the launcher and read the next started intent after the
 * looper's clock has been moved on.
 */
package com.st.fwl.per.flash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.google.android.material.tabs.TabLayout;
import com.st.few.flash.ui.act.AdActivity;
import com.st.few.flash.ui.act.LdLauncher;
import com.st.few.flash.ui.act.MainActivity;
import com.st.fwl.per.flash.server.LocalServer;
import com.tencent.cos.xml.support.AdLoaders;
import com.tencent.cos.xml.support.AdScheduler;
import com.tencent.cos.xml.support.AdUtils;
import com.tencent.cos.xml.support.AppInitManager;
import com.tencent.cos.xml.support.AppLifecycleTracker;
import com.tencent.cos.xml.support.AppState;
import com.tencent.cos.xml.support.ForegroundAdTrigger;
import com.tencent.cos.xml.support.ViewIds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;

import mobi.android.RewardAd;

/** The app's start as MainApplication (the manifest's, channel "xiaomi") sets it up. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private Application app;

    @Before
    public void freshProcess() throws IOException {
        // The local server is started before each test, so every launch finds it.
        LocalServer.start();
        app = RuntimeEnvironment.getApplication();
        // What a new process without stored consent has; the sandbox keeps statics between tests.
        AppInitManager.autoInitEnabled = AdUtils.getBooleanPref("u_r_a_g_s_p_ri", false);
        // The next five statics are reset to their fresh-process values, because the sandbox keeps
        // them between tests.
        MainActivity.isFirstRun = true;
        AdScheduler.showCount = 0;
        AdScheduler.lastShowTime = 0;
        AppState.adDisabled = false;
        AppLifecycleTracker.instance = null;
        // The SDKs' init (tasks, payment, crash report) would leave process-wide state behind for
        // other test classes; it counts as done here.
        AppInitManager.initStarted = true;
        // Creates the ad loaders. AdPathsTest shows that loading before this throws.
        AdLoaders.init();
    }

    /** MainApplication's default prefs stay behind in the sandbox; other test classes run without them. */
    @After
    public void dropAppPrefs() {
        AdUtils.defaultPrefs = null;
    }

    /**
     * Builds the launcher from the manifest's launch intent. It returns the latest dialog only if
     * that dialog is showing; null means the start showed no consent dialog.
     */
    private Dialog launch() {
        Robolectric.buildActivity(LdLauncher.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /**
     * Moves the clock on by whole seconds, then returns the next intent the app started, or null
     * if there is none.
     */
    private Intent idleAndNextActivity(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void firstStartShowsThePrivacyDialog() {
        Dialog dialog = launch();
        assertTrue(dialog.findViewById(ViewIds.privacy_agree).isShown());
    }

    @Test
    public void agreeingLeadsThroughTheSplashToMainActivityWithItsTabs() {
        launch().findViewById(ViewIds.privacy_agree).performClick();
        // Agreeing stores the consent under the same key that freshProcess reads.
        assertTrue(AdUtils.getBooleanPref("u_r_a_g_s_p_ri", false));
        // The dismissed splash goes on before the 7 s timer, which then opens nothing more.
        Intent next = idleAndNextActivity(3);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The first start was a new user's; any later one is a returning user's.
        assertFalse(AdUtils.getBooleanPref("IS_NEW_USER", true));
        // Ten more seconds start nothing else, so the 7 s timer does not open a second
        // MainActivity.
        assertNull(idleAndNextActivity(10));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // MainActivity is built from the captured intent. Its TabLayout must hold 5 tabs.
        assertEquals(5, main.<TabLayout>findViewById(ViewIds.tab_layout).getTabCount());
        assertTrue(AppState.isReady());
    }

    @Test
    public void secondStartWithConsentGoesStraightOn() {
        // Consent is stored, then copied into autoInitEnabled, just as freshProcess does for a
        // process that has it.
        AdUtils.putBooleanPref("u_r_a_g_s_p_ri", true);
        AppInitManager.autoInitEnabled = AdUtils.getBooleanPref("u_r_a_g_s_p_ri", false);
        assertNull(launch());
        // With no dialog shown, MainActivity follows within 9 s.
        assertEquals(MainActivity.class.getName(), idleAndNextActivity(9).getComponent().getClassName());
    }

    @Test
    public void rejectingClosesTheLauncher() {
        // Built without an intent, since the consent dialog appears here as it does with the
        // launch intent.
        ActivityController<LdLauncher> launcher = Robolectric.buildActivity(LdLauncher.class).setup();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.privacy_reject).performClick();
        assertTrue(launcher.get().isFinishing());
        assertFalse(AppInitManager.autoInitEnabled);
    }

    @Test
    public void switchingTabsPacesTheInterstitial() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(ViewIds.tab_layout);
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        // With showCount at 0 and lastShowTime at 0, the first switch counts one show. The switch
        // right after it leaves the count at 1.
        assertEquals(1, AdScheduler.showCount);
        tabs.getTabAt(4).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, AdScheduler.showCount);
    }

    @Test
    public void backTwiceExits() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        // The first back only shows the exit toast. The second back finishes the activity.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void comingBackAfter30sShowsAdActivity() {
        ForegroundAdTrigger.init(app);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Clears the intents started during setup, so the next one read comes from the restart.
        shadowOf(app).clearNextStartedActivities();
        main.pause().stop();
        // Moves the recorded pause time 31 000 ms into the past instead of waiting, so the restart
        // sees an absence over 30 s.
        ForegroundAdTrigger.lastPauseTime -= 31_000;
        main.restart();
        assertEquals(AdActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noAdIsPacedWhileAdsAreOff() {
        // With adDisabled set, showAd leaves showCount at 0.
        AppState.adDisabled = true;
        AdScheduler.showAd("910001", 30);
        assertEquals(0, AdScheduler.showCount);
    }

    @Test
    public void everyFifthPacedShowIsARewardAd() {
        // Count 4 makes this call the fifth show. runOneTask runs the first queued main-looper
        // task, after which the count is 5 and the reward slot 940201 is ready.
        AdScheduler.showCount = 4;
        AdScheduler.showAd("910001", 30);
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(5, AdScheduler.showCount);
        assertTrue(RewardAd.isReady("940201"));
    }
}
