/*
 * Checks, under Robolectric on SDK 35, that one click on the install listener stores the commit
 * flag in preferences, starts an activity on a market details address and dismisses the dialog it
 * was given. The listener reads the application and the preferences through static fields, so the
 * test fills them in first.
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 35)
public class InstallClickListenerTest {

    @Test
    public void installClickRecordsCommitOpensMarketAndDismisses() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.application = app;
        AdUtils.defaultPrefs = app.getSharedPreferences("install", Context.MODE_PRIVATE);
        Dialog dialog = new Dialog(app);
        dialog.show();

        // The click is driven straight through onClick with a null view, so the test relies on the
        // listener not using its argument.
        new InstallClickListener(dialog).onClick(null);

        assertTrue(AdUtils.getBooleanPref("is_already_commit", false));
        // getNextStartedActivity hands back the oldest launch still queued; a null here would make
        // the next line fail, meaning nothing was launched.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("market://details?id=com.example.app", started.getDataString());
        assertFalse(dialog.isShowing());
    }
}
