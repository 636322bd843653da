/*
 * A ViewPager that catches an IllegalArgumentException thrown from its touch handling, prints the
 * stack trace, and reports the event as neither intercepted nor handled. This keeps the exception
 * from propagating out of touch dispatch; everything else is plain ViewPager behavior.
 */
package com.bririnex.app.collage.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 捕获触摸事件中IllegalArgumentException的ViewPager
 */
public class NewViewPager extends ViewPager {

    public NewViewPager(Context context) {
        super(context);
    }

    public NewViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 父类抛出IllegalArgumentException时不拦截事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            return super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        // Reached only after the catch, because a normal call returns inside the try block.
        return false;
    }

    /**
     * ViewPager的触摸事件，父类抛出IllegalArgumentException时返回false
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            return super.onTouchEvent(event);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            // The failed event is reported as unconsumed, just as in the intercept path.
            return false;
        }
    }
}
