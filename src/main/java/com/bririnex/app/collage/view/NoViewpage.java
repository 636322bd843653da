/*
 * A ViewPager whose swiping can be switched off with setScrollble; it starts enabled, and when
 * disabled it neither pages nor passes swipes on.
 */
package com.bririnex.app.collage.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/*
    可禁止滑动的ViewPage
 */
public class NoViewpage extends ViewPager {

    private boolean scrollble = true;

    public NoViewpage(Context context) {
        super(context);
    }

    public NoViewpage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isScrollble() {
        return scrollble;
    }

    public void setScrollble(boolean scrollble) {
        this.scrollble = scrollble;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollble) {
            return super.onTouchEvent(ev);
        }
        // When disabled, returning true consumes the touch here, so it does not go back up to the
        // parent and the pager does not page.
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollble) {
            return super.onInterceptTouchEvent(ev);
        }
        // Not intercepting leaves taps and gestures to the pages' own child views while swiping is
        // off.
        return false;
    }
}
