/*
 * Shared start-up for the coin tests. It initialises the task SDK with a default NetConfig and an
 * empty ConfigHolder, then waits until task 30001 is in UserManager's cache. After that it clears
 * the center config and sets the guest balance to 0, and returns the application.
 */
package com.seltalia.coin;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.taldera.earn.main.bean.NetConfig;
import com.tencent.cos.xml.support.AdLoaders;
import com.tencent.cos.xml.support.AppContext;
import com.tencent.cos.xml.support.ConfigHolder;
import com.tencent.cos.xml.support.TaskRewards;
import com.tencent.cos.xml.support.UserManager;

import org.robolectric.RuntimeEnvironment;

/** Starts the task SDK as the app does and waits for its task list; resets the guest's balance. */
public final class CoinsTestSupport {
    /**
     * Only static helpers; no instances.
     */
    private CoinsTestSupport() {
    }

    public static Application start() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.application = app;
        TaskRewards.initSdk(app, new NetConfig(), new ConfigHolder() {
        });
        UserManager userManager = UserManager.getInstance();
        // Polls at most 100 times with 50 ms sleeps, about 5 seconds, until the task list has
        // loaded.
        for (int i = 0; i < 100 && !userManager.getCache().containsKey("30001"); i++) {
            Thread.sleep(50);
        }
        // If the list never loads, the caller fails here instead of later in a confusing way.
        assertTrue(userManager.getCache().containsKey("30001"));
        // The reset comes after loading, so no center config and no balance from the SDK start-up
        // remain.
        userManager.setCenterConfig(null);
        userManager.getUserInfo().setMoney(0);
        return app;
    }
}
