/*
 * Checks that both the manufacturer check and the cached id loader read the oaid from a bound id
 * service. setUp makes bindService for the service's component answer with an IdBinder. It also
 * sets the device manufacturer and gives MsaClientHolder a fresh client, so no earlier test's
 * binding carries over. Each test runs its lookup on a separate thread, because the bind is
 * answered on the main looper. finish then idles that looper until the lookup thread ends.
 */
package com.tencent.cos.xml.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;

import com.mdid.msa.service.MsaIdService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 35)
public class OaidProviderTest {
    private Application app;
    /**
     * The binder handed back on bind; its oaid field is the value both tests expect to read back.
     */
    private MsaIdService.IdBinder service;

    /** A ZTE device with the MSA service app bound; the shared client starts unbound. */
    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        service = new MsaIdService.IdBinder();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.mdid.msa", "com.mdid.msa.service.MsaIdService"), service);
        ShadowBuild.setManufacturer("ZTE");
        // The holder is static, so without a new client here a binding made in an earlier test
        // would still be in place.
        MsaClientHolder.instance = new MsaClient();
    }

    /** Idles the main looper, where the bind is answered, until the worker's lookup ends. */
    private static void finish(Thread worker) throws InterruptedException {
        // The idling is capped at about five seconds; the join after the loop waits for the worker
        // whether or not it ended within that time.
        long end = System.currentTimeMillis() + 5000;
        while (worker.isAlive() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            // The 10 ms pause between idles gives the worker time to post its bind before the
            // looper is idled again.
            Thread.sleep(10);
        }
        worker.join();
    }

    @Test
    public void zteDeviceReadsOaidFromBoundMsaService() throws Exception {
        AtomicReference<Boolean> supported = new AtomicReference<>();
        AtomicReference<OaidProvider> provider = new AtomicReference<>();
        // The callback runs on the worker and passes the support flag and the chosen provider. The
        // AtomicReferences hold them for the assertions that follow the join.
        Thread worker = new Thread(new ManufacturerCheckTask(CompanionHolder.Companion, (valid, p) -> {
            supported.set(valid);
            provider.set(p);
        }, app));
        worker.start();
        finish(worker);

        assertTrue(supported.get());
        assertTrue(provider.get() instanceof MsaOaidConnection);
        assertEquals(service.oaid, provider.get().getOaid());
    }

    @Test
    public void advertisingInfoAnswersFromPrefsWhileTheIdLoaderLooksUp() throws Exception {
        AdUtils.defaultPrefs = app.getSharedPreferences("oaid_test", Context.MODE_PRIVATE);
        BannerTask.application = app;
        // As AppInitManager.initSdk: the loader's thread starts, then the main thread asks.
        Thread loader = new Thread(CachedIdLoader.INSTANCE);
        loader.start();
        // This is asked before the looper has been idled to answer the bind, and the expected
        // advertising id is null at that point.
        assertNull(AdUtils.getAdvertisingInfo(app).advertisingId);
        finish(loader);

        // Once the lookup has finished, the id is in AppGlobals.deviceId, and a second
        // getAdvertisingInfo call returns it too.
        assertEquals(service.oaid, AppGlobals.deviceId);
        assertEquals(service.oaid, AdUtils.getAdvertisingInfo(app).advertisingId);
    }
}
