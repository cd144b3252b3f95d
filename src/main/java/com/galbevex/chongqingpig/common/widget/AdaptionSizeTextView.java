/*
 * TextView that keeps its layout text size as a ceiling. Whenever its text or width changes, it
 * steps the size down one pixel at a time until the text is no wider than the space inside its
 * padding.
 */
package com.galbevex.chongqingpig.common.widget;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * 自适应字号: shrinks its text size until the text fits its width.
 */
public class AdaptionSizeTextView extends AppCompatTextView {

    private float mMaxTextSize;

    public AdaptionSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Read after super, so it holds the size from the layout; later fits never change it,
        // which lets text grow back up to this size.
        mMaxTextSize = getTextSize();
    }

    private void refitText(String text, int width) {
        int available = width - getPaddingLeft() - getPaddingRight();
        // Before layout the width is 0, so nothing is fitted until onSizeChanged supplies a real
        // width.
        if (available <= 0) {
            return;
        }
        // Measures with a copy, so the trial sizes do not touch the view's own paint.
        Paint paint = new Paint(getPaint());
        float size = mMaxTextSize;
        paint.setTextSize(size);
        // With a 40px ceiling and text measuring 300px at 40px in 250px of room, the size drops to
        // 39, 38 and so on, stopping at the first size that fits; it never goes below 1px.
        while (size > 1 && paint.measureText(text) > available) {
            size -= 1;
            paint.setTextSize(size);
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        refitText(text.toString(), getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            refitText(getText().toString(), w);
        }
    }
}
