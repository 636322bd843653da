package com.bririnex.app.collage.other_utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * Draws the spanned text as a small tag: white text, slightly smaller than the line, on a rounded
 * background of the given colour (the "买嗨" label before favourite goods names).
 */
public class RadiusBackgroundGoodSpan extends ReplacementSpan {

    /** tag text size relative to the line's */
    private static final float TEXT_SCALE = 0.8f;

    private final int color;
    /** corner radius in px */
    private final float radius;
    /** inner padding left and right of the text, in px */
    private final float padding;

    /**
     * @param color  background colour
     * @param radius corner radius in dp
     */
    public RadiusBackgroundGoodSpan(int color, int radius, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        this.color = color;
        // Converts dp to px: 3 dp at density 2 is 6 px. The padding is a fixed 4 dp.
        this.radius = radius * density;
        this.padding = 4 * density;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            // the line keeps the height of its own text
            paint.getFontMetricsInt(fm);
        }
        Paint tagPaint = tagPaint(paint);
        // The width is the scaled text plus padding on both sides: 40 px of text at density 2
        // gives 56.
        return Math.round(tagPaint.measureText(text, start, end) + padding * 2);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        Paint tagPaint = tagPaint(paint);
        Paint.FontMetrics fm = tagPaint.getFontMetrics();
        float width = tagPaint.measureText(text, start, end) + padding * 2;
        // the tag is centred on the line's text, not on the line with its spacing
        Paint.FontMetrics lineFm = paint.getFontMetrics();
        float centerY = y + (lineFm.ascent + lineFm.descent) / 2f;
        float tagHeight = fm.descent - fm.ascent;
        // The box is exactly as tall as the scaled text, from ascent to descent.
        RectF rect = new RectF(x, centerY - tagHeight / 2f, x + width, centerY + tagHeight / 2f);

        Paint bg = new Paint(Paint.ANTI_ALIAS_FLAG);
        bg.setColor(color);
        canvas.drawRoundRect(rect, radius, radius, bg);

        tagPaint.setColor(Color.WHITE);
        // The baseline is shifted by half of ascent plus descent so the middle of the text sits on
        // centerY.
        canvas.drawText(text, start, end, x + padding, centerY - (fm.ascent + fm.descent) / 2f, tagPaint);
    }

    private Paint tagPaint(Paint paint) {
        // Works on a copy, so the caller's paint keeps its size and colour when draw sets white.
        Paint tagPaint = new Paint(paint);
        tagPaint.setTextSize(paint.getTextSize() * TEXT_SCALE);
        return tagPaint;
    }
}
