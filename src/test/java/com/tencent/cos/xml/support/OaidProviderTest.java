package com.tencent.cos.xml.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;

import com.mdid.msa.service.MsaIdService;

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

    @Test
    public void zteDeviceReadsOaidFromBoundMsaService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MsaIdService.IdBinder service = new MsaIdService.IdBinder();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.mdid.msa", "com.mdid.msa.service.MsaIdService"), service);
        ShadowBuild.setManufacturer("ZTE");

        AtomicReference<Boolean> supported = new AtomicReference<>();
        AtomicReference<OaidProvider> provider = new AtomicReference<>();
        Thread worker = new Thread(new ManufacturerCheckTask(CompanionHolder.Companion, (valid, p) -> {
            supported.set(valid);
            provider.set(p);
        }, app));
        worker.start();
        // The bind is answered on the main looper while the task waits on its own thread.
        long end = System.currentTimeMillis() + 5000;
        while (worker.isAlive() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        worker.join();

        assertTrue(supported.get());
        assertTrue(provider.get() instanceof MsaOaidConnection);
        assertEquals(service.oaid, provider.get().getOaid());
    }
}
