/*
 * Turns the camera torch on or off on a new background thread per call. All state is static and
 * shared: one camera, its parameters, and the flash mode read when it was opened. Turning on opens
 * the camera if needed, sets torch mode and starts a preview. Turning off stops the preview and
 * leaves the rest to restoreAndRelease.
 */
package com.fenvetec.yaiqt.celia.util;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;

public class CameraFlash {
    private static CameraFlash instance;
    private static Camera camera;
    private static Camera.Parameters parameters;
    private static String flashMode;

    private CameraFlash() {

    }

    private synchronized void restoreAndRelease() {
        try {
            if (null != camera) {
                // flashMode is the mode read in openCamera, so the camera is left in that mode.
                // Any failure falls back to a plain release.
                parameters.setFlashMode(flashMode);
                camera.setParameters(parameters);
                camera.release();
                camera = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            releaseCamera();
        }
    }

    public static CameraFlash getInstance() {
        if (instance == null) {
            instance = new CameraFlash();
        }
        return instance;
    }

    private void switchFlash(boolean isOpen, FlashCallback callback) {
        if (isOpen) {
            turnOn();
        } else {
            turnOff();
        }
        // Reports the requested state on the worker thread whether or not the camera calls
        // succeeded. callback must be non-null.
        callback.onResult(isOpen);
    }


    private synchronized void turnOff() {
        try {
            if (null != camera) {
                camera.stopPreview();
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(parameters);
            }
            restoreAndRelease();
        } catch (Exception e) {
            e.printStackTrace();
            releaseCamera();
        }
    }

    private synchronized void turnOn() {
        if (null == camera) {
            openCamera();
        }
        try {
            if (null != camera) {
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                camera.setParameters(parameters);
                camera.startPreview();
            }
        } catch (Exception e) {
            e.printStackTrace();
            releaseCamera();
        }
    }

    private synchronized void openCamera() {
        try {
            camera = Camera.open();
            camera.setPreviewTexture(new SurfaceTexture(0));
        } catch (Exception e) {
            e.printStackTrace();
            restoreAndRelease();
        }
        // Camera.open returns null when there is no back-facing camera; then parameters stay
        // unchanged and turnOn does nothing.
        if (camera != null) {
            parameters = camera.getParameters();
            flashMode = parameters.getFlashMode();
        }
        // Defaults to off, so restoreAndRelease never sets a null mode.
        if (flashMode == null) {
            flashMode = Camera.Parameters.FLASH_MODE_OFF;
        }
    }

    private synchronized void releaseCamera() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    public void switchFlashAsync(final boolean isOpen, final FlashCallback callback) {
        new Thread(() -> switchFlash(isOpen, callback)).start();
    }

    public interface FlashCallback {
        void onResult(boolean isOpen);
    }
}
