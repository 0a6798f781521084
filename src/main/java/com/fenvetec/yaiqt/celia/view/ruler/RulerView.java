package com.fenvetec.yaiqt.celia.view.ruler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ruler along the left edge, drawn to real size from the display's dpi: unit type 0 in
 * centimetres with millimetre ticks, 1 in inches with eighth-inch ticks.
 */
public class RulerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int unitType;

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(2);
        paint.setTextSize(32);
    }

    public void setUnitType(int unitType) {
        this.unitType = unitType;
        invalidate();
    }

    /** Pixels per labelled unit: a centimetre or an inch. */
    public float getPixelsPerUnit() {
        float dpi = getResources().getDisplayMetrics().ydpi;
        return unitType == 0 ? dpi / 2.54f : dpi;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int divisions = unitType == 0 ? 10 : 8;
        float step = getPixelsPerUnit() / divisions;
        for (int i = 0; i * step <= getHeight(); i++) {
            float y = i * step;
            float length = i % divisions == 0 ? 60 : i % (divisions / 2) == 0 ? 40 : 24;
            canvas.drawLine(0, y, length, y, paint);
            if (i % divisions == 0) {
                canvas.drawText(String.valueOf(i / divisions), length + 8, y + 12, paint);
            }
        }
        canvas.drawText(unitType == 0 ? "cm" : "inch", getWidth() / 2f, 40, paint);
    }
}
