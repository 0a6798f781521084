package com.beauty.mirror.camera.control;

import android.hardware.Camera;
import android.view.SurfaceHolder;

/**
 * Stand-in for the mirror library's camera control (a device, not rebuilt): one
 * android.hardware.Camera, opened at cameraIndex, that shows its preview in a MirrorView.
 */
public class MirrorCamera {
    public static int cameraIndex;
    private static Camera camera;

    public static void open(SurfaceHolder holder) {
        release();
        try {
            camera = Camera.open(cameraIndex);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
            release();
        }
    }

    /** Restarts the preview, as after the camera lost its focus. */
    public static void refresh() {
        if (camera != null) {
            camera.stopPreview();
            camera.startPreview();
        }
    }

    public static void release() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }
}
