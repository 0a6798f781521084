package com.fenvetec.yaiqt.celia.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Locale;

/**
 * A half-circle protractor centred on the bottom edge: a touch sets the arm, and the angle shows
 * in degrees from the right-hand side.
 */
public class ProtractorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float angle;

    public ProtractorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.RED);
        paint.setStrokeWidth(4);
        paint.setTextSize(48);
    }

    public float getAngle() {
        return angle;
    }

    public void reset() {
        angle = 0;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        double degrees = Math.toDegrees(Math.atan2(getHeight() - event.getY(), event.getX() - getWidth() / 2f));
        angle = (float) Math.max(0, Math.min(180, degrees));
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight();
        float r = Math.min(cx, cy) * 0.9f;
        for (int degrees = 0; degrees <= 180; degrees += 10) {
            drawRay(canvas, cx, cy, degrees, degrees % 30 == 0 ? r - 40 : r - 20, r);
        }
        drawRay(canvas, cx, cy, angle, 0, r);
        canvas.drawText(String.format(Locale.US, "%.1f°", angle), cx - 60, cy - r / 3, paint);
    }

    private void drawRay(Canvas canvas, float cx, float cy, double degrees, float from, float to) {
        float cos = (float) Math.cos(Math.toRadians(degrees));
        float sin = (float) Math.sin(Math.toRadians(degrees));
        canvas.drawLine(cx + cos * from, cy - sin * from, cx + cos * to, cy - sin * to, paint);
    }
}
