/*
 * Tests VIP registration and login through RegisterPresenter and HttpClient against LocalServer,
 * which setUp starts. RecordingView turns each view callback into a string in an AtomicReference.
 * Tests read that string through HttpClientTest.await, since the reply arrives after the call
 * returns. Login goes through VipLoginCallback, and the stored user is read back through
 * FieldUtils. tearDown clears HttpClient.SERVER_PROPERTY.
 */
package com.tencent.cos.xml.support;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.sdk.globals.payment.bean.UserInfo;
import com.st.fwl.per.flash.server.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VipAccountTest {

    /** Records what the presenter tells its view. */
    static class RecordingView implements RegisterView {
        final AtomicReference<String> outcome = new AtomicReference<>();

        @Override
        public void onRegistered(UserInfo.VipInfo vipInfo) {
            outcome.set("registered " + vipInfo.getVipType());
        }

        @Override
        public void onLoginSuccess(UserInfo.VipInfo vipInfo) {
            outcome.set("login " + vipInfo.getVipPwd());
        }

        @Override
        public void onLoginFailed(UserInfo.VipInfo vipInfo) {
            outcome.set("refused");
        }
    }

    @Before
    public void setUp() throws Exception {
        AppContext.application = RuntimeEnvironment.getApplication();
        FieldUtils.prefs = null;
        LocalServer.start();
    }

    @After
    public void tearDown() {
        System.clearProperty(HttpClient.SERVER_PROPERTY);
    }

    /**
     * Login requests the register URL with the name filled in. VipLoginCallback is given the
     * password, and the test shows a wrong one ends in onLoginFailed.
     */
    static void login(RegisterPresenter presenter, String name, String pwd) {
        HttpClient.instance.request(String.format(ApiUrls.REGISTER_URL, name), null,
                new VipLoginCallback(presenter, pwd, name), UserInfo.VipInfo.class, true);
    }

    @Test
    public void registerStoresRecordOnServerAndLoginChecksPassword() throws Exception {
        // The vip type set before registering is the type the record carries back: "registered 3".
        FieldUtils.setVipType(3);
        RecordingView view = new RecordingView();
        RegisterPresenter presenter = new RegisterPresenter(view);
        presenter.register("alice", "secret");
        assertEquals("registered 3", HttpClientTest.await(view.outcome));
        assertEquals("alice", FieldUtils.getUserInfo().getUserId());

        // The outcome is reset so await does not return the previous callback's string.
        view.outcome.set(null);
        login(presenter, "alice", "wrong");
        assertEquals("refused", HttpClientTest.await(view.outcome));

        view.outcome.set(null);
        login(presenter, "alice", "secret");
        assertEquals("login secret", HttpClientTest.await(view.outcome));
        UserInfo user = FieldUtils.getUserInfo();
        // After login, the saved user info still has vip type 3.
        assertEquals(3, user.getVipInfo().getVipType());
    }

    @Test
    public void registeringAKnownNameHandsBackItsRecord() throws Exception {
        RecordingView first = new RecordingView();
        new RegisterPresenter(first).register("bob", "pw1");
        HttpClientTest.await(first.outcome);
        // The second register of "bob" hands back the record stored by the first call, type 0,
        // rather than the 2 set in between.
        FieldUtils.setVipType(2);
        RecordingView second = new RecordingView();
        new RegisterPresenter(second).register("bob", "pw2");
        assertEquals("registered 0", HttpClientTest.await(second.outcome));
    }
}
