package com.tencent.cos.xml.support;

import android.content.Context;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.os.Build;

/**
 * Torch of the dance light, a relative of FlashlightController: prepare gets the camera once, and
 * turnOff switches the torch off but keeps the camera, so the strobe can switch it on again every
 * 80 ms. The owner drops the camera when it is done.
 */
public final class TorchController {
    public static CameraManager cameraManager;
    public static Camera legacyCamera;

    public static void prepare() {
        Context context = AppContext.get();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        } else if (legacyCamera == null) {
            try {
                legacyCamera = Camera.open();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    public static void turnOff() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (cameraManager != null) {
                try {
                    cameraManager.setTorchMode(cameraManager.getCameraIdList()[0], false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (legacyCamera != null) {
            Camera.Parameters parameter = legacyCamera.getParameters();
            parameter.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            legacyCamera.setParameters(parameter);
        }
    }
}
