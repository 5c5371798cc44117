/*
 * Inflates the app's main layout into a plain AppCompatActivity. It then checks that two ids
 * resolve to views of the expected classes: the app's own AppViewPager and the material TabLayout.
 */
package com.st.fwl.per.flash;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;
import com.st.few.flash.ui.view.AppViewPager;
import com.tencent.cos.xml.support.LayoutIds;
import com.tencent.cos.xml.support.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The build's resources reach the app: its own layout inflates with its own and the AARs' views. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildHarnessTest {
    @Test
    public void mainLayoutInflatesInAnActivity() {
        // A bare AppCompatActivity supplies the theme and inflater without running any of the
        // app's screen code, so only the resources are tested.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setContentView(LayoutIds.ld_activity_main);
        assertTrue(activity.findViewById(ViewIds.view_pager) instanceof AppViewPager);
        assertTrue(activity.findViewById(ViewIds.tab_layout) instanceof TabLayout);
    }
}
