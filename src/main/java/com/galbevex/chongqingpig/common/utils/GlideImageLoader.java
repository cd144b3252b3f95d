/*
 * Banner image loader that turns each page's path into text and passes it to
 * GlideUtils.LoadImageLogo.
 */
package com.galbevex.chongqingpig.common.utils;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图加载器: the banner's pages are drawn by Glide.
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // String.valueOf turns a null path into the text "null".
        GlideUtils.LoadImageLogo(context, String.valueOf(path), imageView);
    }
}
