/*
 * Singleton that uses the camera flash as a torch. On API 23 and up it sets torch mode through
 * CameraManager on the first camera id; below that it opens the legacy Camera with torch flash
 * mode and a started preview. A handler turns the light on (what 1) or off (what 0), and pulse
 * queues an on message followed by a delayed off. release stops pending messages, any timer and
 * any media player; turnOn and turnOff call it first unless they are reached from the handler
 * path.
 */
package com.tencent.cos.xml.support;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.NonNull;

import java.util.Timer;
import java.util.TimerTask;

public class FlashlightController {

    public CameraManager cameraManager;
    public Camera camera;
    public MediaPlayer mediaPlayer;
    public Context context;
    public Timer timer;
    public TimerTask timerTask;
    /**
     * While flashing is false, an on message cancels the timer instead of lighting the torch;
     * release clears this flag.
     */
    public boolean flashing = false;
    public boolean lightOn = false;
    /**
     * Period of the SOS timer in milliseconds: 60 * 60 = 3600 ms.
     */
    public static int sosPeriodMillis = 60 * 60;

    static {
        // Loads the legacy Camera class when this class initializes; any failure is rethrown as a
        // RuntimeException, so the class then fails to initialize.
        try {
            Class.forName("android.hardware.Camera");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static FlashlightController getInstance() {
        return FlashlightHolder.instance;
    }

    /**
     * The holder's instance is created on first access, using AppContext.get() at that moment.
     */
    public static class FlashlightHolder {
        @SuppressLint("StaticFieldLeak")
        public static final FlashlightController instance = new FlashlightController(AppContext.get());
    }

    public FlashlightController(Context context) {
        this.context = context;
    }


    /**
     * stop only releases resources and clears lightOn; unlike turnOff, it does not switch the
     * torch itself off.
     */
    public void stop() {
        release();
        lightOn = false;
    }

    public final boolean turnOn(boolean isTimer) {
        // With isTimer false, any flashing, queued messages, timer and player are stopped before
        // the torch is turned on.
        if (!isTimer) {
            release();
        }
        PackageManager pm = context.getPackageManager();
        if (pm.hasSystemFeature("android.hardware.camera.flash")) {
            // On API 23 and up, the torch is set on the first listed camera. The result is true
            // only when nothing is thrown (a device without a camera id answers false).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The result is true only when no exception is thrown, so a device without a
                // camera id, or any access error, answers false.
                boolean success = false;
                try {
                    cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
                    String[] cameraIds = cameraManager.getCameraIdList();
                    cameraManager.setTorchMode(cameraIds[0], true);
                    WeatherLog.debug("------------>>> linghtOn23 success manager = " + cameraManager);
                    success = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return success;
            }
            // Below API 23 the camera is opened only once; while it is held, later calls return
            // true without reopening it.
            if (camera == null) {
                camera = Camera.open();
                Camera.Parameters parameter = camera.getParameters();
                parameter.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                camera.setParameters(parameter);
                camera.startPreview();
            }
            return true;
        } else if (!TextUtils.isEmpty("您的手机不支持开启闪光灯")) {
            // Devices without a flash feature get a centered toast with text size 18, and the call
            // returns false.
            ToastUtil.textSize = 18;
            ToastUtil.setGravity(Gravity.CENTER, 0, 0);
            ToastUtil.show("您的手机不支持开启闪光灯");
            return false;
        } else {
            return false;
        }
    }

    /**
     * pulse 0 lights the torch for 300 ms and pulse 1 for 600 ms, by sending an on message now and
     * an off message after the delay; -1 only turns the torch off, and other values do nothing.
     * The on message lights the torch only while flashing is true.
     */
    public static void pulse(final FlashlightController controller, int pulse) {
        if (pulse == 0) {
            controller.handler.sendEmptyMessage(1);
            controller.handler.sendEmptyMessageDelayed(0, 300);
        } else if (pulse == 1) {
            controller.handler.sendEmptyMessage(1);
            controller.handler.sendEmptyMessageDelayed(0, 600);
        } else if (pulse == -1) {
            controller.handler.sendEmptyMessage(0);
        }
    }

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0://关灯
                    turnOff(true);
                    break;
                case 1://开灯
                    try {
                        if (flashing) {
                            turnOn(true);
                        } else {
                            timer.cancel();
                            timer = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    /**
     * On API 23 and up, this fetches CameraManager if needed, turns the torch off on the first id
     * and drops the manager reference, and any failure is only logged. Below 23 it resets the
     * flash mode and releases the held camera.
     */
    public final void turnOff(boolean isTimer) {
        if (!isTimer)
            release();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                if (cameraManager == null) {
                    cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
                }
                String[] cameraIds = cameraManager.getCameraIdList();
                cameraManager.setTorchMode(cameraIds[0], false);
                cameraManager = null;
                WeatherLog.info("-------------->>> lightsOff23 = success");
            } catch (Exception e) {
                WeatherLog.debug("------------>>> lightsOff23 = " + e.getMessage());
                e.printStackTrace();
            }
        } else if (camera != null) {
            Camera.Parameters parameter = camera.getParameters();
            parameter.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameter);
            camera.release();
            camera = null;
        }
    }

    /**
     * release leaves the torch as it is: it only clears flashing, drops queued on and off
     * messages, cancels the timer and frees the player.
     */
    public void release() {

        flashing = false;
        handler.removeMessages(0);
        handler.removeMessages(1);
        if (timer != null) {
            timer.cancel();
            timer = null;
            timerTask = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }


        WeatherLog.debug("---------->>> 销毁音频资源");
    }

}
