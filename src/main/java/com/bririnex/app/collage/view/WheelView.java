/*
 * A scroll position in pixels, offset, is shared by touch handling, the scroller and drawing.
 * During a drag onTouchEvent changes offset directly; on release it either flings the OverScroller
 * or starts a short scroll to a row. computeScroll then copies the scroller's position into offset
 * each frame, and onDraw places every row relative to that offset. Once a fling stops between two
 * rows, a second scroll moves it onto the nearest row.
 */
package com.bririnex.app.collage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker of strings: three rows show at a time, the middle one between two lines is the
 * selection. Dragging or flinging scrolls the list and it settles on the nearest row; a tap on the
 * row above or below moves to it. getSeletedIndex() gives the index of the selected row.
 */
public class WheelView extends View {

    /**
     * Only the measured height uses this; drawing shows whatever rows fit the actual height.
     */
    private static final int VISIBLE_ROWS = 3;

    private final List<String> items = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFling;
    /**
     * Row height stays a float while offset is an int, so row positions are truncated when cast to
     * int.
     */
    private final float itemHeight;
    private final float textSize;
    private VelocityTracker velocityTracker;
    /** scroll position in pixels: row i is selected when offset == i * itemHeight */
    private int offset;
    private float downY;
    private float lastY;
    private boolean dragging;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = config.getScaledTouchSlop();
        minFling = config.getScaledMinimumFlingVelocity();
        itemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
        linePaint.setColor(Color.parseColor("#ff3a3a"));
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
    }

    /** Replaces the rows and selects the first one. */
    public void setItems(List<String> list) {
        items.clear();
        items.addAll(list);
        // Stops any running scroll so computeScroll cannot overwrite the reset offset with an old
        // position.
        scroller.forceFinished(true);
        offset = 0;
        requestLayout();
        invalidate();
    }

    /** Index of the row in the middle, or -1 when there are no rows. */
    public int getSeletedIndex() {
        if (items.isEmpty()) {
            return -1;
        }
        // The offset rounds to the nearest row and is clamped to the list; e.g. with a 132 px row,
        // offset 200 gives 1.52, so row 2.
        return Math.max(0, Math.min(items.size() - 1, Math.round(offset / itemHeight)));
    }

    private int maxOffset() {
        // The offset of the last row; an empty or single-row list gives 0.
        return (int) (Math.max(0, items.size() - 1) * itemHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight * VISIBLE_ROWS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        // The two lines lie half a row above and below the centre and mark the band of the
        // selected row.
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < items.size(); i++) {
            // Row i is centred at centerY when offset equals i * itemHeight, and each row below
            // sits one itemHeight lower.
            float y = centerY + i * itemHeight - offset;
            // Rows more than one row height outside the view are skipped.
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            // rows fade and shrink with their distance from the middle
            float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * 1.5f));
            textPaint.setTextSize(textSize * (1f - 0.2f * distance));
            textPaint.setColor(distance < 0.5f ? Color.parseColor("#262626") : Color.parseColor("#999999"));
            // Shifting by half of ascent plus descent brings the text's middle near y.
            canvas.drawText(items.get(i), centerX, y - (fm.ascent + fm.descent) / 2f, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tracker is obtained per gesture and recycled on up or cancel.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Touching stops a running fling so the finger takes over at the current position.
                scroller.forceFinished(true);
                downY = lastY = event.getY();
                dragging = false;
                // Keeps an enclosing scroll view from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Movement counts as a drag only beyond the touch slop, so a small wobble still
                // ends as a tap.
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // Moving the finger up raises offset and the rows follow the finger; the
                    // result is clamped between 0 and the last row.
                    offset = Math.max(0, Math.min(maxOffset(), (int) (offset - (event.getY() - lastY))));
                    invalidate();
                }
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000);
                    int velocity = (int) velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minFling) {
                        // Velocity is negated because offset grows as the finger moves up, and the
                        // fling is kept within 0 and maxOffset.
                        scroller.fling(0, offset, 0, -velocity, 0, 0, 0, maxOffset());
                        postInvalidateOnAnimation();
                    } else {
                        settle();
                    }
                } else {
                    // a tap moves one row towards the tapped side
                    float centerY = getHeight() / 2f;
                    int index = getSeletedIndex();
                    if (event.getY() < centerY - itemHeight / 2) {
                        index--;
                    } else if (event.getY() > centerY + itemHeight / 2) {
                        index++;
                    }
                    scrollToRow(index);
                }
                recycleTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                settle();
                recycleTracker();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void recycleTracker() {
        velocityTracker.recycle();
        velocityTracker = null;
    }

    /** Scrolls to the row nearest the current position. */
    private void settle() {
        scrollToRow(getSeletedIndex());
    }

    private void scrollToRow(int index) {
        if (items.isEmpty()) {
            return;
        }
        index = Math.max(0, Math.min(items.size() - 1, index));
        // Scrolls from the current offset to the row's exact pixel position using the scroller's
        // default duration.
        scroller.startScroll(0, offset, 0, (int) (index * itemHeight) - offset);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        // computeScroll is called while drawing; each step copies the scroller position and asks
        // for another frame until the scroller stops.
        if (scroller.computeScrollOffset()) {
            offset = scroller.getCurrY();
            if (scroller.isFinished()) {
                settleIfOffRow();
            }
            postInvalidateOnAnimation();
        }
    }

    /** After a fling ends between two rows, moves onto the nearest one. */
    private void settleIfOffRow() {
        // scrollToRow targets (int)(index * itemHeight), so this check passes once a settle has
        // finished and no further scroll starts.
        if (offset != (int) (getSeletedIndex() * itemHeight)) {
            settle();
        }
    }
}
