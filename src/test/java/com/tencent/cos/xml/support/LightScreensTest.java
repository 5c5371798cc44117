/*
 * Checks that tapping the white light screen shows its close image and that the image hides again
 * exactly five seconds later. The main looper is advanced by hand, so the 4900 ms and 100 ms steps
 * bracket the delay.
 */
package com.tencent.cos.xml.support;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import com.st.few.flash.ui.act.WhiteLightActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The white light screen: a tap shows the close image for five seconds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LightScreensTest {
    @Test
    public void tapShowsCloseForFiveSeconds() {
        WhiteLightActivity activity = Robolectric.buildActivity(WhiteLightActivity.class).setup().get();
        View close = activity.findViewById(ViewIds.act_white_light_iv);
        assertEquals(View.GONE, close.getVisibility());

        activity.findViewById(ViewIds.act_white_light_root_view).performClick();
        assertEquals(View.VISIBLE, close.getVisibility());
        // At 4900 ms the image must still show; the further 100 ms reaches 5000 ms and must hide
        // it, which pins the delay from both sides.
        ShadowLooper.idleMainLooper(4900, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, close.getVisibility());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, close.getVisibility());
    }
}
