/*
 * Checks that, with only AdUtils.defaultPrefs set, values written through one preferences helper
 * are read back through another. The helpers exercised are UnlockTimeUtil, SpUtils and SPUtils,
 * PrefStore, and MessageBuilder with EncryptSharedPref. Each test writes through one path and
 * reads through a different one, so it passes only when both paths reach the same store.
 */
package com.tencent.cos.xml.support;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Values written under one preferences name are read back under another. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SharedPrefsNamesTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // As MainApplication does: only AdUtils.defaultPrefs is set.
        AdUtils.defaultPrefs = app.getSharedPreferences("common", Context.MODE_PRIVATE);
    }

    @Test
    public void defaultPrefsAreOneStoreUnderEveryName() {
        // Reading 1234 back for "sos" shows that getUnlockTime looks up "unlock_time_" followed by
        // its argument in the default store.
        AdUtils.defaultPrefs.edit().putLong("unlock_time_sos", 1234L).apply();
        assertEquals(1234L, UnlockTimeUtil.getUnlockTime("sos"));

        // The write goes through SpUtils.instance and the read through SPUtils.getInstance(); two
        // different classes must share one store for the value to come back.
        SpUtils.instance.putString("a_p_p_de_f_ad_r_s", "Hangzhou");
        assertEquals("Hangzhou", SPUtils.getInstance().getString("a_p_p_de_f_ad_r_s", ""));
    }

    @Test
    public void prefStoreReadsBackAsTheDefaultsType() {
        // The value is stored as the int 3. getPrefValue, given the default 0, returns an Integer,
        // so the returned type follows the type of the default passed in.
        PrefStore.AdCacheStore.INSTANCE.setValue(app, "e_r_a_c_l_d_r_w_s_p_n_e", "e_r_a_c_l_d_r_w_c_h_n_e", 3);
        Object chance = MessageBuilder.getPrefValue(0, EncryptSharedPref.getInstance(), app,
                "e_r_a_c_l_d_r_w_s_p_n_e", "e_r_a_c_l_d_r_w_c_h_n_e", "chance");
        assertEquals(Integer.valueOf(3), chance);
        // This key was never written, so the given default 0.5 comes back as a Double.
        assertEquals(Double.valueOf(0.5), PrefStore.Holder.INSTANCE.getDouble(app, "e_r_a_c_l_d_r_w_s_p_n_e",
                "e_r_a_c_l_d_r_w_p_a_r_t", 0.5));
    }
}
