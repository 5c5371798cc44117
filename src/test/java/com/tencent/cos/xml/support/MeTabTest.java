/*
 * Checks the "me" fragment inside a bare FragmentActivity. Covered are the VIP block and native ad
 * for free and VIP users, the agreement pages in the web view activity online and offline, the
 * feedback screen and the update check. Each test builds the fragment through start(), clicks rows
 * through clickRow, and reads the launched intent from the application shadow. It then starts the
 * target activity itself from that intent. Static fields for the application, preferences, logging
 * and the local server property are set in setUp or a test and cleared in tearDown, so tests do
 * not leak state.
 */
package com.tencent.cos.xml.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.oblenia.common.ui.act.WebViewActivity;
import com.oblenia.common.ui.view.ActivityWebView;
import com.st.few.flash.ui.act.FeedBackActivity;
import com.st.fwl.per.flash.server.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** The "me" tab hosted in a plain activity: VIP block, agreement pages, feedback, update check. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MeTabTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppContext.application = app;
        // The fragment reads the VIP type from these preferences, so an empty file means a non-VIP
        // user unless a test writes vip_type.
        FieldUtils.prefs = app.getSharedPreferences("py_coon", Context.MODE_PRIVATE);
        AdLoaders.init();
    }

    /**
     * Undoes the static changes some tests make, so the next test starts with debug off, no ad
     * preferences and no server property.
     */
    @After
    public void tearDown() {
        System.clearProperty(LocalServer.PROPERTY);
        AppLogger.debug = false;
        AdUtils.defaultPrefs = null;
    }

    private MeFragment start() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MeFragment fragment = new MeFragment();
        // commitNow attaches the fragment synchronously, so getView() is non-null as soon as start
        // returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * Clicks a view inside the fragment and returns the activity intent this started, or null if
     * there was none.
     */
    private Intent clickRow(MeFragment fragment, int id) {
        fragment.getView().findViewById(id).performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void vipBlockOpensVipScreenAndNativeAdLoadsOnce() {
        AppLogger.debug = true;
        // The OAID found on an earlier run, which the start's id loader reads back.
        AdUtils.defaultPrefs = app.getSharedPreferences("me_tab_test", Context.MODE_PRIVATE);
        AdUtils.defaultPrefs.edit().putString(OaidHelper.KEY_OAID, "device-1").commit();
        // Runs the cached-id loader by hand so the stored OAID is loaded before the fragment reads
        // it.
        CachedIdLoader.INSTANCE.run();
        MeFragment fragment = start();
        // onReady is called twice on purpose; the single ad child asserted below shows the second
        // call does not load another ad.
        fragment.onReady();
        fragment.onReady();
        ShadowLooper.idleMainLooper();

        assertEquals("立即开通", ((TextView) fragment.getView().findViewById(ViewIds.me_frag_vip_open_btn)).getText().toString());
        assertEquals(1, ((ViewGroup) fragment.getView().findViewById(ViewIds.me_adView4)).getChildCount());
        // The device id row shows only because AppLogger.debug was turned on above; the VIP test
        // shows it hidden with debug off.
        assertEquals("设备Id--->> device-1", ((TextView) fragment.getView().findViewById(ViewIds.me_device_id)).getText().toString());
        Intent intent = clickRow(fragment, ViewIds.ld_frag_me_vip_container);
        assertEquals("com.sdk.globals.payment.ui.PayActivity", intent.getComponent().getClassName());
    }

    @Test
    public void vipUserSeesNoVipBlockAndNoAd() {
        // vip_type 2 is written before start so the fragment reads it when its view is built.
        FieldUtils.prefs.edit().putInt("vip_type", 2).commit();
        MeFragment fragment = start();
        fragment.onReady();
        ShadowLooper.idleMainLooper();

        assertEquals(View.GONE, fragment.getView().findViewById(ViewIds.ld_frag_me_vip_container).getVisibility());
        assertEquals(View.GONE, fragment.getView().findViewById(ViewIds.me_viewGroup4).getVisibility());
        assertEquals(0, ((ViewGroup) fragment.getView().findViewById(ViewIds.me_adView4)).getChildCount());
        assertEquals(View.GONE, fragment.getView().findViewById(ViewIds.me_device_id).getVisibility());
    }

    @Test
    public void agreementPageLoadsFromTheServer() throws Exception {
        // start() returns the server's base address and presumably sets LocalServer.PROPERTY,
        // which tearDown clears; the page URL is expected under that base.
        String server = LocalServer.start();
        Intent intent = clickRow(start(), ViewIds.app_mime_tab_user_privacy);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        String url = shadowOf((WebView) activity.webView).getLastLoadedUrl();
        assertEquals(server + "/web/privacy/user_privacy/user_privacy.html", url);

        // The shadow loads nothing itself: the page is fetched below, and its end is signalled here.
        assertEquals(View.VISIBLE, activity.webView.loadingView.getVisibility());
        // Calling the client's onPageFinished by hand drives the loading view from visible to
        // gone.
        shadowOf((WebView) activity.webView).getWebViewClient().onPageFinished(activity.webView, url);
        assertEquals(View.GONE, activity.webView.loadingView.getVisibility());
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>用户协议</h1>"));
        }
        // The title comes from the same row click that chose the URL.
        assertEquals("用户协议", ((TextView) activity.findViewById(ViewIds.voice_activity_web_title_iv)).getText().toString());
    }

    @Test
    public void offlinePageShowsTheErrorPage() {
        // A null active network makes the activity treat the device as offline before any page
        // load.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Intent intent = clickRow(start(), ViewIds.app_mime_tab_app_privacy);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        ActivityWebView webView = activity.webView;
        assertEquals("网络未连接", webView.errorView.getText().toString());
        // The error text view is added to the web view's root layout, and the loading view is
        // hidden, not left spinning.
        assertEquals(webView.rootLayout, webView.errorView.getParent());
        assertEquals(View.GONE, webView.loadingView.getVisibility());
    }

    private FeedBackActivity openFeedback() {
        Intent intent = clickRow(start(), ViewIds.app_mime_tab_feed_back);
        return Robolectric.buildActivity(FeedBackActivity.class, intent).setup().get();
    }

    @Test
    public void feedbackToolbarShowsTitleAndBackCloses() {
        FeedBackActivity activity = openFeedback();
        Toolbar toolbar = activity.findViewById(ViewIds.feed_back_toolbar);
        assertEquals("意见反馈", String.valueOf(toolbar.getTitle()));
        // The toolbar's navigation button is an ImageButton child, so clicking every ImageButton
        // taps back without knowing its id.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void feedbackRefusesEmptyTextAndClosesAfterSending() {
        FeedBackActivity activity = openFeedback();
        View commit = activity.findViewById(ViewIds.feed_back_btn_commit);

        // The first commit has empty text, so it is refused with a toast and the activity stays
        // open.
        commit.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请输入您的反馈内容", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(ViewIds.feed_back_fb_text)).setText("手电筒很好用");
        commit.performClick();
        // Sending ends after the 1500 ms idle with a success toast and the activity finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void updateCheckShowsLoadingThenToastsLatest() {
        MeFragment fragment = start();
        fragment.getView().findViewById(ViewIds.voice_mime_tab_update).performClick();
        // The loading dialog is posted 100 ms ahead, like the shared loading helper's show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("正在检查最新版本...", ((TextView) dialog.findViewById(ViewIds.voice_dialog_request_loading_tv)).getText().toString());

        // Two seconds later the "latest version" toast appears; the dialog then closes after the
        // helper's 500 ms hide delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals("当前已经是最新版本了哦~", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(dialog.isShowing());
    }
}
