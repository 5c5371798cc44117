/*
 * Hosts FlashLightFragment in a plain FragmentActivity and checks what it does to the shadowed
 * camera torch, the system screen-brightness settings, the switch image, the screen tip and the
 * banner container. setUp points AppContext at the test application and turns on the flash feature
 * through the FlashlightController singleton's context. Tests that need a torch add camera "0"
 * with flash before starting the fragment, since the torch is expected to be on as soon as the
 * fragment starts. Modes are changed by clicking the fragment's own views, so its listeners do the
 * work.
 */
package com.tencent.cos.xml.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The flashlight tab hosted in a plain activity: torch, screen light, both, no flash, banner. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FlashLightFragmentTest {
    /**
     * Taken from the controller's context, where the shadowed cameras and torch modes live, and
     * not from the test application directly.
     */
    private CameraManager cameraManager;

    @Before
    public void setUp() {
        // Set before the controller is first fetched, since the controller's context is read
        // straight after.
        AppContext.application = RuntimeEnvironment.getApplication();
        // The controller keeps the context it was first made with; the camera and the features are
        // set up through that one.
        Context context = FlashlightController.getInstance().context;
        cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        // The flash feature is on by default; the no-flash test turns it off again on this same
        // package manager.
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
    }

    private void addFlashCamera() {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        // Camera id "0" is the id every torch assertion reads.
        shadowOf(cameraManager).addCamera("0", characteristics);
    }

    private FlashLightFragment start() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FlashLightFragment fragment = new FlashLightFragment();
        // commitNow runs the fragment's creation synchronously, so its view exists when this
        // method returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private int switchImage(FlashLightFragment fragment) {
        ImageView view = fragment.requireView().findViewById(ViewIds.frag_flash_light_switch);
        // Gives the resource id the drawable was created from, for comparison with the
        // DrawableResources constants.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private int brightness() {
        // Returns -1 when the setting was never written, so reading 255 shows the fragment wrote
        // it.
        return Settings.System.getInt(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS, -1);
    }

    @Test
    public void switchTurnsTheTorchOffAndOnAgain() {
        addFlashCamera();
        FlashLightFragment fragment = start();
        // The torch is on straight after start, with no click needed.
        assertTrue(shadowOf(cameraManager).getTorchMode("0"));
        assertEquals(DrawableResources.button_crystal_flash, switchImage(fragment));

        fragment.requireView().findViewById(ViewIds.frag_flash_light_switch).performClick();
        assertFalse(shadowOf(cameraManager).getTorchMode("0"));
        assertEquals(DrawableResources.button_crystal_flash_close, switchImage(fragment));

        fragment.requireView().findViewById(ViewIds.frag_flash_light_switch).performClick();
        assertTrue(shadowOf(cameraManager).getTorchMode("0"));
    }

    @Test
    public void screenModeLightsTheScreenAndNotTheTorch() {
        addFlashCamera();
        FlashLightFragment fragment = start();
        fragment.requireView().findViewById(ViewIds.frag_flash_light_mode_screen).performClick();

        assertFalse(shadowOf(cameraManager).getTorchMode("0"));
        // 255 is the top of the system brightness scale.
        assertEquals(255, brightness());
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL, Settings.System.getInt(
                RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, -1));
        // The screen tip is shown while the screen mode is active.
        assertEquals(View.VISIBLE, fragment.requireView().findViewById(ViewIds.frag_flash_light_screen_tip).getVisibility());
    }

    @Test
    public void bothModeLightsTorchAndScreen() {
        addFlashCamera();
        FlashLightFragment fragment = start();
        fragment.requireView().findViewById(ViewIds.frag_flash_light_mode_both).performClick();

        assertTrue(shadowOf(cameraManager).getTorchMode("0"));
        assertEquals(255, brightness());
    }

    @Test
    public void backToTorchModeEndsTheScreenLight() {
        addFlashCamera();
        FlashLightFragment fragment = start();
        fragment.requireView().findViewById(ViewIds.frag_flash_light_mode_both).performClick();
        // Switching from both modes back to torch only must hide the screen tip and leave the
        // torch on.
        fragment.requireView().findViewById(ViewIds.frag_flash_light_mode_flash).performClick();

        assertTrue(shadowOf(cameraManager).getTorchMode("0"));
        assertEquals(View.GONE, fragment.requireView().findViewById(ViewIds.frag_flash_light_screen_tip).getVisibility());
    }

    @Test
    public void deviceWithoutFlashGetsTheToast() {
        // Uses the package manager of the controller's context, the same one setUp turned the
        // feature on for.
        shadowOf(FlashlightController.getInstance().context.getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, false);
        FlashLightFragment fragment = start();

        // The toast text must match exactly, so any change to the string resource or to how it is
        // built breaks this assertion.
        assertEquals("您的手机不支持开启闪光灯", ShadowToast.getTextOfLatestToast());
        assertEquals(DrawableResources.button_crystal_flash_close, switchImage(fragment));
    }

    @Test
    public void flashWithoutCameraIdAnswersOffInsteadOfThrowing() {
        // The flash feature is on but no camera was added, so no camera id exists; the presenter
        // must answer disabled and show the off image instead of throwing.
        FlashLightFragment fragment = start();

        assertFalse(fragment.presenter.enabled);
        assertEquals(DrawableResources.button_crystal_flash_close, switchImage(fragment));
    }

    @Test
    public void bannerShowsInItsContainer() {
        addFlashCamera();
        FlashLightFragment fragment = start();
        // The banner is delivered through the main looper, so that looper is drained before the
        // container is checked.
        ShadowLooper.idleMainLooper();

        ViewGroup container = fragment.requireView().findViewById(ViewIds.frag_flash_light_banner_container);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void bannerArrivingAfterTheTabIsGoneIsDropped() {
        addFlashCamera();
        FlashLightFragment fragment = start();
        // The fragment is removed before the looper is drained, so a banner arriving later finds
        // no view to fill.
        fragment.getParentFragmentManager().beginTransaction().remove(fragment).commitNow();

        ShadowLooper.idleMainLooper();

        // Passes only if draining the looper after the removal threw nothing and the fragment
        // still has no view.
        assertNull(fragment.getView());
    }
}
