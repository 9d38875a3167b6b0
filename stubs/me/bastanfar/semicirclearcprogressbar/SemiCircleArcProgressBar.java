// Stand-in for SemiCircleArcProgressBar: an upper half circle filled left to right by its percent.
package me.bastanfar.semicirclearcprogressbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class SemiCircleArcProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int percent;
    private int progressBarWidth = 10;
    private int placeHolderWidth = 10;

    public SemiCircleArcProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setPercent(int percent) {
        this.percent = percent;
        invalidate();
    }

    public void setPercentWithAnimation(int percent) {
        ValueAnimator animator = ValueAnimator.ofInt(this.percent, percent);
        animator.setDuration(1000);
        animator.addUpdateListener(animation -> setPercent((int) animation.getAnimatedValue()));
        animator.start();
    }

    public void setProgressBarWidth(int width) {
        progressBarWidth = width;
        invalidate();
    }

    public void setProgressPlaceHolderWidth(int width) {
        placeHolderWidth = width;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = Math.max(progressBarWidth, placeHolderWidth) / 2f;
        float radius = Math.min(getWidth() / 2f, getHeight()) - inset;
        float cx = getWidth() / 2f;
        float cy = getHeight() - inset;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setStrokeWidth(placeHolderWidth);
        paint.setColor(0xFFE0E0E0);
        canvas.drawArc(oval, 180, 180, false, paint);
        paint.setStrokeWidth(progressBarWidth);
        paint.setColor(0xFF4CAF50);
        canvas.drawArc(oval, 180, 180f * percent / 100, false, paint);
    }
}
