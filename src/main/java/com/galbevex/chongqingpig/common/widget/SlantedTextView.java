/*
 * Paints a filled band across the top-left corner in the theme colour, then draws the view's own
 * text rotated to run along it.
 */
package com.galbevex.chongqingpig.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.galbevex.chongqingpig.R;

/**
 * 斜角标签: its text drawn on a band across the top-left corner.
 */
public class SlantedTextView extends AppCompatTextView {

    private final Paint mBandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    public SlantedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBandPaint.setColor(getResources().getColor(R.color.theme_color));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        mPath.reset();
        // For a 100×100 view the band's corners are (0,50), (50,0), (100,0) and (0,100), so it
        // lies between the diagonals x+y=50 and x+y=100.
        mPath.moveTo(0, h / 2);
        mPath.lineTo(w / 2, 0);
        mPath.lineTo(w, 0);
        mPath.lineTo(0, h);
        mPath.close();
        canvas.drawPath(mPath, mBandPaint);
        canvas.save();
        // The rotation lays the text along the band. The shift of h/5 moves it toward the corner:
        // for 100×100 this is 20 px, about 28 in x+y, taking the centre from 100 to about 72, near
        // the band's middle line.
        canvas.rotate(-45, w / 2, h / 2);
        canvas.translate(0, -h / 5);
        super.onDraw(canvas);
        // Restoring undoes the rotation and shift so they do not carry into later drawing on this
        // canvas.
        canvas.restore();
    }
}
