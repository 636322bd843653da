package com.bririnex.app.collage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Sale progress bar of the promotion lists: a rounded track filled by the sold share of the total,
 * with the sold count written on it ("已售12件", or "已抢光" once everything is sold).
 */
public class SaleProgressView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int total;
    private int current;

    public SaleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.parseColor("#ffd5d5"));
        fillPaint.setColor(Color.parseColor("#ff3a3a"));
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    /** total: all pieces; current: pieces sold. A total of 0 or less draws an empty bar. */
    public void setTotalAndCurrentCount(int total, int current) {
        this.total = total;
        this.current = current;
        invalidate();
    }

    /** Sold share between 0 and 1. */
    private float getScale() {
        if (total <= 0) {
            return 0f;
        }
        // Clamped so that sales above the total, or a negative count, stay within 0..1; 12 of 40
        // gives 0.3.
        return Math.max(0f, Math.min(1f, current / (float) total));
    }

    private String getText() {
        // Sold out only with a positive total; with a total of 0 the count is shown.
        if (total > 0 && current >= total) {
            return "已抢光";
        }
        // A negative count is shown as 0.
        return "已售" + Math.max(current, 0) + "件";
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
        // Width comes from the parent; height is 14dp unless the parent's spec says otherwise.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        float scale = getScale();
        if (scale > 0) {
            // the fill is at least as wide as the rounded ends
            rect.set(0, 0, Math.max(getWidth() * scale, radius * 2), getHeight());
            canvas.drawRoundRect(rect, radius, radius, fillPaint);
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Ascent is negative and descent positive, so this shifts the baseline until the glyphs
        // are centred vertically.
        float baseline = getHeight() / 2f - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(getText(), getWidth() / 2f, baseline, textPaint);
    }
}
