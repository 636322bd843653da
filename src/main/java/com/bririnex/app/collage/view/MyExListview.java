package com.bririnex.app.collage.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView of the cart's store groups that measures to the full height of all its rows, so it
 * can sit inside the cart's scroll view and let that view do the scrolling.
 */
public class MyExListview extends RecyclerView {

    public MyExListview(Context context, AttributeSet attrs) {
        super(context, attrs);
        // the enclosing scroll view scrolls; this list never does
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // AT_MOST with the largest size makes the layout manager lay out every row
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Integer.MAX_VALUE >> 2 fits in the size bits beside the two mode bits, so the list may
        // grow to its whole content height.
        super.onMeasure(widthSpec, expandSpec);
    }
}
