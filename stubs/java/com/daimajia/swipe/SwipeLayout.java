// Stand-in for the swipe library's SwipeLayout (com.daimajia.swipe), written from the app's callers:
// a FrameLayout whose last child is the surface and whose first child is the bottom view laid at the
// right edge. Dragging the surface left uncovers the bottom view; released past half it stays open.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Only one bottom view at the right edge is handled here. The library also has other drag edges,
 * show modes and swipe listeners, none of which this stub has.
 */
public class SwipeLayout extends FrameLayout {
    private final int touchSlop;
    private float downX;
    private float downY;
    private float startTranslation;
    private boolean dragging;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View surface() {
        return getChildAt(getChildCount() - 1);
    }

    private int bottomWidth() {
        return getChildCount() < 2 ? 0 : getChildAt(0).getWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() < 2) return;
        View under = getChildAt(0);
        int w = under.getMeasuredWidth();
        int r = right - left - getPaddingRight();
        under.layout(r - w, under.getTop(), r, under.getBottom());
    }

    /**
     * Snaps open at once, where the library's open() animates the surface by default.
     */
    public void open() {
        if (getChildCount() > 1) surface().setTranslationX(-bottomWidth());
    }

    public void close() {
        if (getChildCount() > 0) surface().setTranslationX(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                startTranslation = getChildCount() > 0 ? surface().getTranslationX() : 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (!dragging && getChildCount() > 1 && Math.abs(dx) > touchSlop
                        && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return dragging;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) onInterceptTouchEvent(ev);
                if (dragging) {
                    float x = startTranslation + ev.getX() - downX;
                    surface().setTranslationX(Math.max(-bottomWidth(), Math.min(0, x)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (-surface().getTranslationX() > bottomWidth() / 2f) {
                        open();
                    } else {
                        close();
                    }
                }
                return true;
        }
        return true;
    }
}
