/*
 * Robolectric tests of the payment screen and its sign-in screen, run against LocalServer, which
 * setUp starts together with a fresh payment config. Every test opens the screen through
 * openUntilBenefitsCheck. That helper expects setup to throw the benefits error once prices are
 * shown, and the test then works on the partly set-up activity. idleUntil polls with real sleeps
 * and drains the main looper, so results from background work can arrive. setUp clears the stored
 * user, the wx API and the cached prefs, and tearDown clears HttpClient's server property, so each
 * test starts signed out.
 */
package com.sdk.globals.payment.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.sdk.globals.payment.bean.PaymentConfig;
import com.sdk.globals.payment.bean.PriceConfig;
import com.sdk.globals.payment.bean.UserInfo;
import com.st.fwl.per.flash.server.LocalServer;
import com.tencent.cos.xml.support.AppContext;
import com.tencent.cos.xml.support.AppState;
import com.tencent.cos.xml.support.FieldUtils;
import com.tencent.cos.xml.support.HttpClient;
import com.tencent.cos.xml.support.PayContextHolder;
import com.tencent.cos.xml.support.PayViewIds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PayActivityTest {

    @Before
    public void setUp() throws Exception {
        // The application is set in AppContext before the server starts and before any screen is
        // built.
        Application app = RuntimeEnvironment.getApplication();
        AppContext.application = app;
        LocalServer.start();
        PayContextHolder pay = PayContextHolder.Holder.instance;
        // The first price, 59.9, is the one shown as the permanent price, as "59.9/永久" and "现价:
        // 59.9".
        pay.config = new PaymentConfig.Builder()
                .setHost("http://pay.example")
                .setAppId("YOUR_PAY_APP_ID")
                .setServerConfig("https://cos.example/json/vip/config/vip_server_config")
                .setWxAppId("")
                .setPriceConfig(new PriceConfig(59.9F, 299.9F, 19.9F, 69.9F, 29.9F, 129.9F, 19.9F))
                .build();
        pay.context = app;
        // A null user means the screen treats the test as signed out until a test sets one.
        pay.userInfo = null;
        pay.wxApi = null;
        FieldUtils.prefs = null;
    }

    @After
    public void tearDown() {
        // The property is cleared after each test so that a later test does not pick up this
        // test's server setting.
        System.clearProperty(HttpClient.SERVER_PROPERTY);
    }

    /** Runs the main looper until the condition holds; an exception of a posted task comes out. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // At most 1000 rounds of 10 ms of real sleep, about 10 seconds. Each round drains the main
        // looper, so results posted from other threads get to run.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // This assertion fails with "timed out" if the condition never held.
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Opens the screen; the config comes from the local server, then the screen's benefits check stops it. */
    static PayActivity openUntilBenefitsCheck() throws InterruptedException {
        ActivityController<PayActivity> controller = Robolectric.buildActivity(PayActivity.class);
        // The activity is taken before setup so the test still holds a reference when setup
        // throws.
        PayActivity activity = controller.get();
        try {
            // The benefits error may come from setup itself or from a task drained in idleUntil,
            // and both land in the catch. fail and a timeout throw AssertionError, which is not a
            // RuntimeException, so either one ends the test.
            controller.setup();
            idleUntil(() -> activity.priceViewsReady);
            fail("the benefits check did not run");
        } catch (RuntimeException e) {
            assertEquals("配置vip权益错误", e.getMessage());
        }
        // The returned activity keeps whatever setup filled in before the throw, including the
        // price views.
        return activity;
    }

    @Test
    public void opensFetchesConfigAndReachesBenefitsCheck() throws Exception {
        PayActivity activity = openUntilBenefitsCheck();
        assertTrue(activity.priceViewsReady);
        assertEquals("59.9/永久", activity.constPriceText.getText().toString());
        assertEquals("现价: 59.9", activity.selectCurrPriceText.getText().toString());
    }

    @Test
    public void unpaidAlipayEndsInFailureWithoutVip() throws Exception {
        UserInfo user = new UserInfo();
        user.setUserId("buyer1");
        // An empty VipInfo gives the user a VIP record with nothing set in it.
        user.setVipInfo(new UserInfo.VipInfo());
        PayContextHolder.Holder.instance.userInfo = user;
        PayActivity activity = openUntilBenefitsCheck();
        // Pay method, then price, then the open button. The button starts the payment, and the
        // flag stays true until the result arrives.
        activity.aliPayLayout.performClick();
        activity.yearPriceRoot.performClick();
        activity.openButton.performClick();
        assertTrue(activity.paymentInProgress);
        idleUntil(() -> !activity.paymentInProgress);
        // An unpaid order ends with the cancel toast, sets no VIP type and leaves the app without
        // VIP.
        assertEquals("支付失败：用户取消", ShadowToast.getTextOfLatestToast());
        assertEquals(0, FieldUtils.getVipType());
        assertFalse(AppState.isVip());
    }

    /** Opens the sign-in screen from the intent, types the name and clicks the action. */
    static LoginActivity signIn(Intent intent, String name, boolean register) {
        // The sign-in screen is built from the intent the payment screen started, not from a new
        // one.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        login.nameEdit.setText(name);
        (register ? login.registerButton : login.loginButton).performClick();
        return login;
    }

    @Test
    public void returningUserLogsInWithThisDevicesIdAndGetsHisRecordsVip() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-a");
        openUntilBenefitsCheck().openButton.performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // Tapping open while signed out gives the sign-in prompt and starts the sign-in screen.
        // That intent is kept and reused for every sign-in below.
        Intent intent = shadowOf(app).getNextStartedActivity();
        // VIP type 2 is set before registering. After the prefs are wiped, the same name on the
        // same device still ends with VIP, so the VIP state comes back from the account record.
        FieldUtils.setVipType(2);
        LoginActivity register = signIn(intent, "li_si", true);
        idleUntil(register::isFinishing);

        // A fresh install: no prefs, no user.
        app.getSharedPreferences("py_coon", Context.MODE_PRIVATE).edit().clear().commit();
        PayContextHolder.Holder.instance.userInfo = null;
        assertFalse(AppState.isVip());
        // The same name on a different device is refused: the screen stays open and no user is
        // stored anywhere.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-b");
        LoginActivity refused = signIn(intent, "li_si", false);
        idleUntil(() -> "登录失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(refused.isFinishing());
        assertNull(PayContextHolder.Holder.instance.userInfo);
        assertNull(FieldUtils.getUserInfo());
        // A blank name is caught by the screen with a prompt, before any request.
        refused.nameEdit.setText(" ");
        refused.loginButton.performClick();
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());

        // Switching back to the registering device lets the same name sign in.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-a");
        LoginActivity login = signIn(intent, "li_si", false);
        idleUntil(login::isFinishing);
        assertEquals("li_si", PayContextHolder.Holder.instance.userInfo.getUserId());
        assertTrue(AppState.isVip());
    }

    @Test
    public void permanentVipIsNotSoldAgain() throws Exception {
        UserInfo user = new UserInfo();
        user.setUserId("buyer2");
        PayContextHolder.Holder.instance.userInfo = user;
        // VIP type 1 counts as VIP here, and the screen treats it as permanent.
        FieldUtils.setVipType(1);
        assertTrue(AppState.isVip());
        PayActivity activity = openUntilBenefitsCheck();
        // For a permanent VIP, the open button only shows a toast and starts no payment.
        activity.openButton.performClick();
        assertFalse(activity.paymentInProgress);
        assertEquals("您已经是尊贵的永久vip啦", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingUnpaidShowsRetentionDialogWhoseCancelCloses() throws Exception {
        PayActivity activity = openUntilBenefitsCheck();
        // Back while unpaid opens the retention dialog instead of closing the screen.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
        TextView count = dialog.findViewById(PayViewIds.pay_dialog_re_back_count_quanyi_tv);
        assertEquals("10项高级特权", count.getText().toString());
        // Cancel in the retention dialog both dismisses it and finishes the screen.
        dialog.findViewById(PayViewIds.pay_dialog_re_back_cancel_btn).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}
