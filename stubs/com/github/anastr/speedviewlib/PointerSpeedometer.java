// Stand-in for speedviewlib's PointerSpeedometer: a 0-100 dial with a pointer and the value as text.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

public class PointerSpeedometer extends View {
    private static final float MAX_SPEED = 100f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float speed;

    /**
     * Gauge attributes in attrs, such as colours or max speed, are ignored here; the library's
     * view reads them.
     */
    public PointerSpeedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Moves the gauge to value. */
    public void n(float value) {
        // Stored unclamped, so the text can show values outside 0-100; the library clamps speed to
        // its range.
        speed = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 14;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = size / 2 - stroke;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // The dial runs clockwise over 270 degrees from the lower left; the pointer stays on it.
        float sweep = 270 * Math.max(0, Math.min(speed, MAX_SPEED)) / MAX_SPEED;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(0xFFE0E0E0);
        canvas.drawArc(oval, 135, 270, false, paint);
        paint.setColor(0xFF2196F3);
        canvas.drawArc(oval, 135, sweep, false, paint);
        double angle = Math.toRadians(135 + sweep);
        paint.setStrokeWidth(stroke / 3);
        canvas.drawLine(cx, cy, cx + (float) Math.cos(angle) * radius * 0.8f,
                cy + (float) Math.sin(angle) * radius * 0.8f, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF424242);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(size / 8);
        canvas.drawText(String.format(Locale.US, "%.1f", speed), cx, cy + radius / 2, paint);
    }
}
