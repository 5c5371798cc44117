package com.sdk.globals.payment.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.sdk.globals.payment.bean.PaymentConfig;
import com.sdk.globals.payment.bean.PriceConfig;
import com.sdk.globals.payment.bean.UserInfo;
import com.st.fwl.per.flash.server.LocalServer;
import com.tencent.cos.xml.support.AppContext;
import com.tencent.cos.xml.support.AppState;
import com.tencent.cos.xml.support.FieldUtils;
import com.tencent.cos.xml.support.HttpClient;
import com.tencent.cos.xml.support.PayContextHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PayActivityTest {

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.application = app;
        LocalServer.start();
        PayContextHolder pay = PayContextHolder.Holder.instance;
        pay.config = new PaymentConfig.Builder()
                .setHost("http://pay.example")
                .setAppId("YOUR_PAY_APP_ID")
                .setServerConfig("https://cos.example/json/vip/config/vip_server_config")
                .setWxAppId("")
                .setPriceConfig(new PriceConfig(59.9F, 299.9F, 19.9F, 69.9F, 29.9F, 129.9F, 19.9F))
                .build();
        pay.context = app;
        pay.userInfo = null;
        pay.wxApi = null;
        FieldUtils.prefs = null;
    }

    @After
    public void tearDown() {
        System.clearProperty(HttpClient.SERVER_PROPERTY);
    }

    /** Runs the main looper until the condition holds; an exception of a posted task comes out. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Opens the screen; the config comes from the local server, then the screen's benefits check stops it. */
    static PayActivity openUntilBenefitsCheck() throws InterruptedException {
        ActivityController<PayActivity> controller = Robolectric.buildActivity(PayActivity.class);
        PayActivity activity = controller.get();
        try {
            controller.setup();
            idleUntil(() -> activity.priceViewsReady);
            fail("the benefits check did not run");
        } catch (RuntimeException e) {
            assertEquals("配置vip权益错误", e.getMessage());
        }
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
        user.setVipInfo(new UserInfo.VipInfo());
        PayContextHolder.Holder.instance.userInfo = user;
        PayActivity activity = openUntilBenefitsCheck();
        activity.aliPayLayout.performClick();
        activity.yearPriceRoot.performClick();
        activity.openButton.performClick();
        assertTrue(activity.paymentInProgress);
        idleUntil(() -> !activity.paymentInProgress);
        assertEquals("支付失败：用户取消", ShadowToast.getTextOfLatestToast());
        assertEquals(0, FieldUtils.getVipType());
        assertFalse(AppState.isVip());
    }

    @Test
    public void permanentVipIsNotSoldAgain() throws Exception {
        UserInfo user = new UserInfo();
        user.setUserId("buyer2");
        PayContextHolder.Holder.instance.userInfo = user;
        FieldUtils.setVipType(1);
        assertTrue(AppState.isVip());
        PayActivity activity = openUntilBenefitsCheck();
        activity.openButton.performClick();
        assertFalse(activity.paymentInProgress);
        assertEquals("您已经是尊贵的永久vip啦", ShadowToast.getTextOfLatestToast());
    }
}
