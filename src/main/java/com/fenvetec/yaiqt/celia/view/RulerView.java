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
 * On-screen measuring: two marks the user drags, and the length between them in centimetres,
 * worked out from the display's dpi.
 */
public class RulerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] marks = new float[2];
    private int dragged;

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.RED);
        paint.setStrokeWidth(4);
        paint.setTextSize(48);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        reset();
    }

    /** Puts the marks back at a third and two thirds of the height. */
    public void reset() {
        marks[0] = getHeight() / 3f;
        marks[1] = getHeight() * 2 / 3f;
        invalidate();
    }

    public float getLengthCm() {
        return Math.abs(marks[1] - marks[0]) / getResources().getDisplayMetrics().ydpi * 2.54f;
    }

    /** A touch takes the nearer mark and drags it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float y = Math.max(0, Math.min(getHeight(), event.getY()));
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            dragged = Math.abs(y - marks[0]) < Math.abs(y - marks[1]) ? 0 : 1;
        }
        marks[dragged] = y;
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (float mark : marks) {
            canvas.drawLine(0, mark, getWidth(), mark, paint);
        }
        canvas.drawText(String.format(Locale.US, "%.2f cm", getLengthCm()), 20, (marks[0] + marks[1]) / 2, paint);
    }
}
