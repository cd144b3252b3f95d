/*
 * Static helpers that start Glide loads tied to the given Context. Loads come from a URL, with a
 * shared placeholder and error image and an optional circle crop, or from a local resource.
 */
package com.galbevex.chongqingpig.common.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galbevex.chongqingpig.R;

/**
 * 图片加载, with the default image while loading or on failure.
 */
public class GlideUtils {

    /**
     * Shared by the URL loaders, so both show img_default while loading and when the load fails.
     */
    private static final RequestOptions DEFAULT = new RequestOptions()
            .placeholder(R.mipmap.img_default).error(R.mipmap.img_default);

    public static void LoadImageLogo(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(DEFAULT).into(imageView);
    }

    public static void LoadCircleImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(DEFAULT.circleCrop()).into(imageView);
    }

    public static void LoadImageWithLocation(Context context, int resId, ImageView imageView) {
        // Loads a resource id without any of the default options.
        Glide.with(context).load(resId).into(imageView);
    }
}
