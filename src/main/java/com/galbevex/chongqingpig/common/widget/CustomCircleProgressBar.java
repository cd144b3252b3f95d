/*
 * View that draws a full grey ring and, on top of it, a theme-coloured arc that starts at the top
 * and runs clockwise, sweeping the clamped progress as a share of 360 degrees.
 */
package com.galbevex.chongqingpig.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.galbevex.chongqingpig.R;

/**
 * 圆形进度条: a grey ring with the share sold (0–100) drawn over it in the theme colour.
 */
public class CustomCircleProgressBar extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mProgress;

    public CustomCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
    }

    public void setProgress(int progress) {
        // Clamped to 0–100, so 150 becomes 100 and -5 becomes 0; invalidate then schedules a
        // redraw.
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        mPaint.setStrokeWidth(stroke);
        // Insetting by half the stroke keeps the ring inside the view. A 200×200 view gets a 20px
        // stroke and an oval from 10 to 190 on each axis; a view that is not square draws an
        // ellipse.
        mOval.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        mPaint.setColor(getResources().getColor(R.color.color_a5a5a5));
        canvas.drawArc(mOval, 0, 360, false, mPaint);
        mPaint.setColor(getResources().getColor(R.color.theme_color));
        // Starts at -90°, the top; progress 25 sweeps 360 × 25 / 100 = 90°, ending at the right.
        canvas.drawArc(mOval, -90, 360f * mProgress / 100, false, mPaint);
    }
}
