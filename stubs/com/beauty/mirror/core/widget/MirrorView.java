package com.beauty.mirror.core.widget;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.beauty.mirror.camera.control.MirrorCamera;

/** Stand-in for the mirror library's preview view (a device, not rebuilt): MirrorCamera's preview surface. */
public class MirrorView extends SurfaceView implements SurfaceHolder.Callback {
    public MirrorView(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        MirrorCamera.open(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        MirrorCamera.refresh();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        MirrorCamera.release();
    }
}
