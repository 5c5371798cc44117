/*
 * Drives the camera flashlight and screen brightness from an on/off flag and a mode, and reports
 * the result to the attached view. refresh optionally flips the flag, shows it on the view, then
 * switches the flash and screen boost on or off. setMode stores the new mode and reapplies it at
 * once only while enabled. The system brightness is read once, at construction.
 */
package com.tencent.cos.xml.support;

import android.content.Context;
import android.net.Uri;
import android.provider.Settings;

import org.jetbrains.annotations.Nullable;

public final class FlashLightPresenter extends BasePresenter<StateListener> {

    /**
     * Brightness read at construction; Settings.System.getInt gives 1 when the setting is missing
     * or not a valid int.
     */
    public int originalBrightness;
    public boolean enabled = true;
    /**
     * Starts at 1, flashlight only; see setMode for what 1, 2 and 3 select.
     */
    public int mode = 1;

    public FlashLightPresenter(@Nullable StateListener view) {
        super(view);
        this.originalBrightness = Settings.System.getInt(GlobalMgr.getInstance().getContext().getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS, 1);
        AppLogger.logInfo("-------------->>> currentLight = " + originalBrightness);
    }

    public final void refresh(boolean refreshState) {
        AppLogger.logInfo("-------------->>> refreshState = " + refreshState);
        // With true, the flag flips before anything is applied. With false, the current flag is
        // simply reapplied, which is how setMode uses it.
        if (refreshState) {
            this.enabled = !enabled;
        }
        view.setVisible(enabled);

        final boolean changeFlash;
        // Flash is wanted for modes 1 and 3 while enabled. For example, mode 2 enabled gives
        // false, so the flash is turned off.
        if ((mode == 1 || mode == 3) && enabled) {
            changeFlash = true;
        } else {
            changeFlash = false;
        }
        AppLogger.logInfo("-------------->>> changeFlash = " + changeFlash);
        if (changeFlash) {
            // If turnOn(false) reports failure, the view is told to reset its state.
            if (!FlashlightController.getInstance().turnOn(false)) {
                view.reset();
            }
        } else {
            FlashlightController.getInstance().turnOff(false);
        }

        final boolean changeLight;
        // Screen boost is wanted for modes 2 and 3 while enabled. Mode 1 gives false, and
        // brightness is then left as it is, not restored.
        if ((mode == 2 || mode == 3) && enabled) {
            changeLight = true;
        } else {
            changeLight = false;
        }
        AppLogger.logInfo("-------------->>> changeLight = " + changeLight);
        if (changeLight) {
            Context context = GlobalMgr.getInstance().getContext();
            try {
                // Automatic brightness is switched to manual first so that the fixed 255 is not
                // overridden by automatic adjustment.
                Settings.System.putInt(context.getContentResolver(),
                        Settings.System.SCREEN_BRIGHTNESS_MODE,
                        Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                Settings.System.putInt(context.getContentResolver(),
                        Settings.System.SCREEN_BRIGHTNESS, 255);
            } catch (Exception ex) {
                ex.printStackTrace();
                // The fallback writes brightness 255 without changing the mode, then notifies
                // observers of the brightness URI.
                try {
                    Uri uri = Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS);
                    Settings.System.putInt(context.getContentResolver(),
                            Settings.System.SCREEN_BRIGHTNESS, 255);
                    context.getContentResolver().notifyChange(uri, null);
                } catch (Exception ex2) {
                    ex2.printStackTrace();
                }
            }
        }
        // Reports whether the screen boost was requested, even if both settings writes failed.
        view.setActive(changeLight);
    }

    /**
     * Mode = 1 代表闪光灯模式;
     * Mode = 2 代表屏幕模式;
     * Mode = 3 代表闪光灯与屏幕模式
     */
    public void setMode(int mode) {
        AppLogger.logInfo("-------------->>> changeMode = " + mode);
        this.mode = mode;
        // While disabled, the mode is only stored and takes effect at the next refresh.
        if (enabled) {
            refresh(false);
        }
    }
}
