/*
 * Drives four activities under Robolectric and checks what each one does over time. Each activity
 * is built from an explicit intent and set up. The main looper's clock is then moved on in exact
 * steps to pin down image swaps, a hide timer, and the torch strobe with its colour cycle. The
 * scrolling-text tests follow the intent that the selection screen starts into the content screen,
 * then read the marquee's text and paint. Before any screen is opened, setUp puts the Robolectric
 * application into AppContext.application.
 */
package com.st.few.flash.ui.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.st.few.flash.ui.view.MarqueeTextView;
import com.tencent.cos.xml.support.AppContext;
import com.tencent.cos.xml.support.BackgroundRes;
import com.tencent.cos.xml.support.ViewIds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The fault light, glow stick, dance light and scrolling text screens, each opened as FunctionOpenTask opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FunScreensTest {
    /**
     * The sandbox's application, which is also stored in AppContext.application, so code that
     * reads that static field sees this same instance.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // This is set in @Before, so it is in place before open() builds any screen.
        AppContext.application = app;
    }

    /**
     * Builds the activity from an intent that names it. setup() takes it through create, start and
     * resume and makes it visible, so its views are laid out when it is returned.
     */
    private <T extends Activity> T open(Class<T> cls) {
        Intent intent = new Intent(app, cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Advances the main looper's virtual clock by millis and runs each task that falls due, in
     * time order. These tests let time pass only through this call, so every timing assertion is
     * exact to the millisecond.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static int imageRes(Activity activity, int id) {
        // Robolectric's shadow records the resource id that the ImageView's drawable was created
        // from, so the check compares resources, not bitmaps.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void faultLightSwapsItsImagesEverySecond() {
        GuZhangActivity activity = open(GuZhangActivity.class);
        // Timeline: at 0 ms the top image is light. At 1000 ms the top is gray and the bottom is
        // light. At 2000 ms both are swapped back, so the two images alternate in opposite phase
        // every second.
        assertEquals(BackgroundRes.fun_guzhang_light, imageRes(activity, ViewIds.activity_guzhang_iv_top));
        idle(1000);
        assertEquals(BackgroundRes.fun_guzhang_gray, imageRes(activity, ViewIds.activity_guzhang_iv_top));
        assertEquals(BackgroundRes.fun_guzhang_light, imageRes(activity, ViewIds.activity_guzhang_iv_bottom));
        idle(1000);
        assertEquals(BackgroundRes.fun_guzhang_light, imageRes(activity, ViewIds.activity_guzhang_iv_top));
        assertEquals(BackgroundRes.fun_guzhang_gray, imageRes(activity, ViewIds.activity_guzhang_iv_bottom));
    }

    @Test
    public void glowStickTapShowsBackForFiveSeconds() {
        YingGuangActivity activity = open(YingGuangActivity.class);
        View back = activity.findViewById(ViewIds.activity_yingguangbang_back_view);
        // The back view starts hidden. A tap on the root shows it. At 4999 ms it is still visible,
        // and the final 1 ms hides it, so the delay is exactly 5000 ms.
        assertEquals(View.GONE, back.getVisibility());
        activity.findViewById(ViewIds.activity_yingguangbang_root_view).performClick();
        assertEquals(View.VISIBLE, back.getVisibility());
        idle(4999);
        assertEquals(View.VISIBLE, back.getVisibility());
        idle(1);
        assertEquals(View.GONE, back.getVisibility());
    }

    @Test
    public void danceLightOpenButtonStrobesTheTorchAndCyclesColours() {
        // Registers camera "0" with FLASH_INFO_AVAILABLE set on the shadow CameraManager, so the
        // screen has a flash camera whose torch state the shadow records.
        CameraManager cameraManager = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ((ShadowCameraCharacteristics) Shadow.extract(characteristics)).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cameraManager).addCamera("0", characteristics);

        // The ball spins without end: frames must wait for the clock instead of moving it on.
        ShadowChoreographer.setPaused(true);
        // The screen is opened only after the choreographer is paused, so no frame runs during
        // setup.
        KtvActivity2 activity = open(KtvActivity2.class);
        View open = activity.findViewById(ViewIds.view_ktv_open_iv);
        View dance = activity.findViewById(ViewIds.ui_lantern_dance);
        // After the click the checks run at fixed times: at 300 ms the torch is on and the
        // background is #FF4500; at 340 ms it is off; at 460 ms it is on again; at 500 ms the
        // background has moved on to #E0FFFF.
        open.performClick();
        idle(300);
        assertTrue(shadowOf(cameraManager).getTorchMode("0"));
        assertEquals(Color.parseColor("#FF4500"), ((ColorDrawable) dance.getBackground()).getColor());
        idle(40);
        assertFalse(shadowOf(cameraManager).getTorchMode("0"));
        idle(120);
        assertTrue(shadowOf(cameraManager).getTorchMode("0"));
        idle(40);
        assertEquals(Color.parseColor("#E0FFFF"), ((ColorDrawable) dance.getBackground()).getColor());

        // A second click turns the torch off at once. A further second of looper time turns it on
        // no more and leaves the last colour in place, so both the strobe and the colour cycle
        // have stopped.
        open.performClick();
        assertFalse(shadowOf(cameraManager).getTorchMode("0"));
        idle(1000);
        assertFalse(shadowOf(cameraManager).getTorchMode("0"));
        assertEquals(Color.parseColor("#E0FFFF"), ((ColorDrawable) dance.getBackground()).getColor());
    }

    @Test
    public void scrollingTextShowsTheTypedTextInThePickedColourAndSize() {
        // The text is padded with spaces, the size bar is set to 50 and purple is picked. The
        // content screen must show the trimmed text in #A259FF at the size derived from 50.
        DanMuSelectActivity select = open(DanMuSelectActivity.class);
        ((EditText) select.findViewById(ViewIds.act_danmu_select_content_tv)).setText("  你好  ");
        ((SeekBar) select.findViewById(ViewIds.act_danmu_select_text_size_sbar)).setProgress(50);
        select.findViewById(ViewIds.danmu_color_purple_iv).performClick();
        // Only the marker of the picked swatch is visible. The green one, checked here, stays
        // hidden.
        assertEquals(View.VISIBLE, select.findViewById(ViewIds.danmu_color_purple_select).getVisibility());
        assertEquals(View.GONE, select.findViewById(ViewIds.danmu_color_green_select).getVisibility());
        select.findViewById(ViewIds.act_danmu_select_start_tv).performClick();

        // Robolectric records the started intent without launching it. The test then builds
        // DanMuContentActivity from that intent itself, so the screen reads exactly the extras the
        // selection screen sent.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(DanMuContentActivity.class.getName(), started.getComponent().getClassName());
        DanMuContentActivity content = Robolectric.buildActivity(DanMuContentActivity.class, started).setup().get();
        MarqueeTextView marquee = content.findViewById(ViewIds.act_dammu_marquee_view);
        assertEquals("你好", marquee.text);
        assertEquals(Color.parseColor("#A259FF"), marquee.paint.getColor());
        float density = content.getResources().getDisplayMetrics().density;
        // Expected size in px: 0.5 × 300 × density, rounded by adding 0.5 and casting. At density
        // 1 that is 150.5, which gives 150.
        assertEquals((int) (0.5f * 300 * density + 0.5f), marquee.paint.getTextSize(), 0f);
    }

    @Test
    public void scrollingTextWithoutTextAsksForIt() {
        // Text of spaces only counts as empty: a toast appears and no activity is started.
        DanMuSelectActivity select = open(DanMuSelectActivity.class);
        ((EditText) select.findViewById(ViewIds.act_danmu_select_content_tv)).setText("   ");
        select.findViewById(ViewIds.act_danmu_select_start_tv).performClick();
        assertEquals("请先输入内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
