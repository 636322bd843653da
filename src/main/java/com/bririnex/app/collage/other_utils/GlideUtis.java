/*
 * Static shortcuts around Glide that load a URL, a local file or a resource into an ImageView with
 * different placeholder, error, transform and animation settings. Each call starts its own request
 * bound to the given context.
 */
package com.bririnex.app.collage.other_utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.bumptech.glide.signature.StringSignature;

import java.util.Date;

public class GlideUtis {

    /**
     * stance serves as both placeholder and error image, and dontAnimate shows the result without
     * a cross-fade.
     */
    public static void load(Context context, String url, int stance, ImageView iv) {
        Glide.with(context)
                .load(url)
                .placeholder(stance)
                .error(stance)
                .placeholder(stance)
                .dontAnimate()
                .into(iv);

    }

    public static void load(Context context, String url, ImageView iv) {
        Glide.with(context)
                .load(url)
                .dontAnimate()
                .into(iv);

    }

    /**
     * The current time as signature gives every call a new cache key, so a file rewritten at the
     * same path is read again rather than served from cache. Here url is a plain file path that
     * gets the file scheme prefixed.
     */
    public static void load_file(Context context, String url, ImageView iv) {
        Date dt = new Date();
        Long time = dt.getTime();
        Glide.with(context)
                .load("file://" + url)
                .dontAnimate()
                .signature(new StringSignature(time + ""))
                .into(iv);

    }

    public static void loadCircleImage(Context context, String url, ImageView iv) {
        Glide.with(context)
                .load(url)
                .transform(new com.bririnex.app.collage.image_utils.GildeRoundTransform(context))
                .into(iv);
    }

    public static void loadCircleImage(Context context, String url, int stance, ImageView iv) {
        Glide.with(context)
                .load(url)
                .placeholder(stance)
                .error(stance)
                .transform(new com.bririnex.app.collage.image_utils.GildeRoundTransform(context))
                .into(iv);
    }

    /**
     * Unlike the overload above, stance is only the placeholder; a failed load sets no error
     * image.
     */
    public static void loadCircleImage_replace(Context context, String url, int stance, ImageView iv) {
        Glide.with(context)
                .load(url)
                .placeholder(stance)
                .transform(new com.bririnex.app.collage.image_utils.GildeRoundTransform(context))
                .into(iv);
    }

    public static void loadImageViewLoding(Context mContext, String path, int lodingImage, int errorImageView,ImageView mImageView) {
        //Glide 加载图片简单用法
        Glide.with(mContext)
                .load(path)
                .placeholder(lodingImage)    //占位图
                .error(errorImageView)//错误占位图
                .into(mImageView);
    }
    /**
     * placeholder is a resource id loaded as the image itself, and cont is handed to the target as
     * its loop count limit.
     */
    public static void load_GIf(Context context, int placeholder, ImageView imageView, int cont){
        Glide.with(context)
                .load(placeholder)
                .into(new GlideDrawableImageViewTarget(imageView, cont));//cont 播放次数
    }
}
