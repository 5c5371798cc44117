/*
 * Checks the "more functions" fragment in a bare FragmentActivity. It covers the six grid tiles
 * and the native ad, and the guide dialog that gates a function for non-VIP users. It also covers
 * unlocking by reward, the SOS mode that flashes the torch with a looping sound, and the alarm's
 * looping sound. Tests tap a tile's first child through tap() and idle the main looper so posted
 * work runs. They then read state straight from the FlashlightController singleton, its media
 * player and the camera shadow.
 */
package com.tencent.cos.xml.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.sdk.globals.payment.ui.PayActivity;
import com.st.few.flash.ui.act.GuZhangActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.concurrent.TimeUnit;

/** The "more functions" tab in a plain activity: the grid, the unlock gate, SOS and the alarm sound. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MoreFunctionFragmentTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppContext.application = app;
        // No field preferences are set, so the user is not VIP unless becomeVip() runs.
        FieldUtils.prefs = null;
        AdUtils.defaultPrefs = app.getSharedPreferences("common", Context.MODE_PRIVATE);
        AdLoaders.init();
        // ShadowMediaPlayer can only prepare sources it has been told about. Each raw sound's
        // resource URI is registered with a 1000 ms duration so the players can start.
        for (int raw : new int[] {R.voice_sos, R.voice_warn}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + raw), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
    }

    private MoreFunctionFragment start() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MoreFunctionFragment fragment = new MoreFunctionFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    private void tap(MoreFunctionFragment fragment, int id) {
        ((android.view.ViewGroup) fragment.findViewById(id)).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
    }

    private void becomeVip() {
        // Makes the user VIP so tiles open their function directly instead of the guide dialog.
        FieldUtils.setVipType(1);
    }

    @Test
    public void gridShowsEachFunctionAndTheNativeAd() {
        MoreFunctionFragment fragment = start();
        int[] ids = {ViewIds.more_function_guzhangdeng, ViewIds.more_function_wuhui, ViewIds.more_function_sos,
                ViewIds.more_function_jingbao, ViewIds.more_function_yingguangbang, ViewIds.more_function_danmu};
        String[] titles = {"故障灯", "舞灯炫酷", "SOS求救", "警报声", "荧光棒", "弹幕"};
        for (int i = 0; i < ids.length; i++) {
            TextView title = fragment.findViewById(ids[i]).findViewById(ViewIds.view_fun_item_tv);
            assertEquals(titles[i], title.getText().toString());
        }
        assertEquals(View.VISIBLE, fragment.findViewById(ViewIds.function_viewGroup4).getVisibility());
        // Without VIP the ad container both shows and holds the loaded ad view.
        assertTrue(((android.view.ViewGroup) fragment.findViewById(ViewIds.function_adView4)).getChildCount() > 0);
    }

    @Test
    public void rewardUnlocksTheFunctionForHalfAnHour() {
        MoreFunctionFragment fragment = start();
        tap(fragment, ViewIds.more_function_guzhangdeng);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof VipGuideDialog);
        assertTrue(dialog.isShowing());
        // A gated tap opens only the dialog; no activity may have been started yet.
        assertNull(shadowOf(app).getNextStartedActivity());
        View close = dialog.findViewById(ViewIds.dialog_vip_guide_close);
        // The close button starts invisible and appears after two seconds.
        assertEquals(View.INVISIBLE, close.getVisibility());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, close.getVisibility());

        // With ads set up by AdLoaders.init, the ad button completes the reward at once. That
        // opens the function and raises fuc_unlock_count to 1.
        dialog.findViewById(ViewIds.dialog_vip_guide_ad_btn).performClick();
        ShadowLooper.idleMainLooper();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(GuZhangActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, AdUtils.getIntPref("fuc_unlock_count", 0));

        // reset clears the recorded dialogs, so a null latest dialog proves the second tap, within
        // the unlock period, showed none.
        ShadowDialog.reset();
        tap(fragment, ViewIds.more_function_guzhangdeng);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(GuZhangActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void vipButtonOpensTheVipScreenAndNotTheFunction() {
        MoreFunctionFragment fragment = start();
        tap(fragment, ViewIds.more_function_danmu);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(ViewIds.dialog_vip_guide_vip_btn).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isShowing());
        // Only the VIP screen is launched; the second null check shows the function itself was not
        // opened as well.
        assertEquals(PayActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void sosTogglesTorchFlashingAndItsSound() throws Exception {
        Context context = FlashlightController.getInstance().context;
        // The flash feature and a camera "0" are registered so the controller finds a torch to
        // switch.
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(cameraManager).addCamera("0", characteristics);
        // The shadow answers the torch state only once it has been set: start from off.
        cameraManager.setTorchMode("0", false);
        becomeVip();
        MoreFunctionFragment fragment = start();

        tap(fragment, ViewIds.more_function_sos);
        FlashlightController controller = FlashlightController.getInstance();
        MediaPlayer player = controller.mediaPlayer;
        assertTrue(controller.flashing);
        assertTrue(player.isLooping());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        // The timer's first pulse lights the torch through the controller's handler.
        for (int i = 0; i < 100 && !shadowOf(cameraManager).getTorchMode("0"); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(shadowOf(cameraManager).getTorchMode("0"));

        // A second tap stops the mode: flashing is cleared, the timer is dropped, the torch goes
        // off and the player is released into END.
        tap(fragment, ViewIds.more_function_sos);
        assertFalse(controller.flashing);
        assertNull(controller.timer);
        assertFalse(shadowOf(cameraManager).getTorchMode("0"));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void alarmTogglesItsLoopingSound() {
        becomeVip();
        MoreFunctionFragment fragment = start();

        tap(fragment, ViewIds.more_function_jingbao);
        FlashlightController controller = FlashlightController.getInstance();
        MediaPlayer player = controller.mediaPlayer;
        assertNotNull(player);
        assertTrue(controller.lightOn);
        assertTrue(player.isLooping());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());

        // Stopping releases the player and clears the controller's reference, so the next start
        // must create a new one.
        tap(fragment, ViewIds.more_function_jingbao);
        assertFalse(controller.lightOn);
        assertNull(controller.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }
}
