/*
 * Vertical title bar that inflates common_header into itself and offers one setter each for the
 * title, the left image, the right image and the right text. Each setter makes its view visible
 * and wires a click to an optional listener. init hides the side views, so it has to run before
 * the setters or it would hide what they showed.
 */
package com.galbevex.chongqingpig.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galbevex.chongqingpig.R;

/**
 * 标题栏: a title with an optional back image on the left, an image or a text on the right, and a
 * divider below. init chooses which of them the style shows.
 */
public class HeaderLayout extends LinearLayout {

    public enum HeaderStyle {
        DEFAULT_TITLE, TITLE_LIFT_IMAGEBUTTON, TITLE_RIGHT_IMAGEBUTTON, TITLE_DOUBLE_IMAGEBUTTON
    }

    public interface onLeftImageButtonClickListener {
        void onClick();
    }

    public interface onRightImageButtonClickListener {
        void onClick();
    }

    private final TextView mTitle;
    private final ImageView mLeftImage;
    private final ImageView mRightImage;
    private final TextView mRightText;
    private final View mDivider;

    public HeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // attachToRoot true makes the header's views children of this layout, which is why the
        // findViewById calls that follow can find them.
        LayoutInflater.from(context).inflate(R.layout.common_header, this, true);
        mTitle = findViewById(R.id.header_title);
        mLeftImage = findViewById(R.id.header_left_image);
        mRightImage = findViewById(R.id.header_right_image);
        mRightText = findViewById(R.id.header_right_text);
        mDivider = findViewById(R.id.header_divider);
    }

    public void init(HeaderStyle style) {
        // The left and double styles make the left image INVISIBLE, which keeps its space in the
        // layout; the other styles use GONE, which frees that space.
        mLeftImage.setVisibility(style == HeaderStyle.TITLE_LIFT_IMAGEBUTTON
                || style == HeaderStyle.TITLE_DOUBLE_IMAGEBUTTON ? INVISIBLE : GONE);
        // Both right views start hidden for every style, including the right and double styles,
        // until a right setter shows them.
        mRightImage.setVisibility(GONE);
        mRightText.setVisibility(GONE);
    }

    public void setShowDiv(boolean show) {
        mDivider.setVisibility(show ? VISIBLE : GONE);
    }

    public void setDefaultTitle(CharSequence title) {
        mTitle.setText(title);
    }

    public void setTitleAndLeftImageButton(CharSequence title, int resId, final onLeftImageButtonClickListener listener) {
        mTitle.setText(title);
        mLeftImage.setImageResource(resId);
        mLeftImage.setVisibility(VISIBLE);
        // Each call replaces the previous click listener, and with a null listener a tap does
        // nothing.
        mLeftImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onClick();
            }
        });
    }

    public void setTitleAndRightImageButton(CharSequence title, int resId, final onRightImageButtonClickListener listener) {
        mTitle.setText(title);
        mRightImage.setImageResource(resId);
        mRightImage.setVisibility(VISIBLE);
        mRightImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onClick();
            }
        });
    }

    public void setTitleAndRightText(CharSequence title, CharSequence text, final onRightImageButtonClickListener listener) {
        mTitle.setText(title);
        mRightText.setText(text);
        mRightText.setVisibility(VISIBLE);
        // The right text reuses the right image's listener type for its click.
        mRightText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onClick();
            }
        });
    }
}
