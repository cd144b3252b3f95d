/*
 * Builds a PopupWindow through a Builder that holds one instance and configures it step by step.
 * Every create() returns that same instance, so each Builder yields one window.
 */
package com.galbevex.chongqingpig.common.widget.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 通用弹窗, made by its Builder: the given view, size, animation and outside-touch behaviour.
 */
public class CommonPopupWindow extends PopupWindow {

    private CommonPopupWindow(Context context) {
        super(context);
    }

    public static class Builder {
        private final CommonPopupWindow window;

        public Builder(Context context) {
            window = new CommonPopupWindow(context);
            // A background drawable, here fully transparent, lets outside touches and the back key
            // dismiss a PopupWindow on platform versions before API 23.
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            // Focusable so the window receives key events such as back while shown.
            window.setFocusable(true);
        }

        public Builder setView(View view) {
            window.setContentView(view);
            return this;
        }

        /** Levels of 1 and above leave the page behind as it is; the screens dim it themselves. */
        public Builder setBackGroundLevel(float level) {
            // The level argument is not read, so the window is returned unchanged.
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            window.setWidth(width);
            window.setHeight(height);
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            window.setAnimationStyle(animationStyle);
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            window.setOutsideTouchable(touchable);
            return this;
        }

        public CommonPopupWindow create() {
            return window;
        }
    }
}
