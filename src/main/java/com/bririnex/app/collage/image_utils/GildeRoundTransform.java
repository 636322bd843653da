package com.bririnex.app.collage.image_utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide transformation that rounds the corners of an image by a radius in dp. Without a radius
 * (GlideUtis' loadCircleImage) it crops the image to a centred circle.
 */
public class GildeRoundTransform extends BitmapTransformation {

    /** corner radius in px, or -1 for a circle */
    private final float radius;

    /** Crops to a circle. */
    public GildeRoundTransform(Context context) {
        super(context);
        this.radius = -1;
    }

    /** Rounds the corners by dp. */
    public GildeRoundTransform(Context context, int dp) {
        super(context);
        // System density in px per dp, e.g. 8 dp at density 3 gives a radius of 24 px.
        this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        int left = 0, top = 0;
        if (radius < 0) {
            // a centred square of the shorter side
            int size = Math.min(width, height);
            // A centred square, e.g. 300x200 gives size 200, left 50, top 0.
            left = (width - size) / 2;
            top = (height - size) / 2;
            width = height = size;
        }
        // Reuses a pooled bitmap of this size when one is free, else allocates a new one.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        // Shifts the source so the cropped square lands at the canvas origin.
        matrix.setTranslate(-left, -top);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        RectF rect = new RectF(0, 0, width, height);
        // Half the side turns the rounded square into a circle.
        float r = radius < 0 ? width / 2f : radius;
        canvas.drawRoundRect(rect, r, r, paint);
        return result;
    }

    @Override
    public String getId() {
        // The id keys Glide's cache, so the circle and each rounded radius must give different
        // ids.
        return getClass().getName() + (radius < 0 ? "circle" : Math.round(radius));
    }
}
