/*
 * Arranges added views into a two-column grid: this vertical layout holds horizontal row layouts,
 * and each cell goes into one of them. Each addChild call records the view, works out its row and
 * column from the running count, creates the last row if it does not exist yet, and appends the
 * view there. Rows are found by child index, so this layout must hold only the rows it built
 * itself.
 */
package com.bririnex.app.collage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.application.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * 使用LinearLayout实现布局的排列
 */
public class LinearGridView extends LinearLayout
{
    /**
     * 上下文
     */
    private Context context;
    /**
     * 列数
     */
    private int col;
    /**
     * 行数
     */
    private int row;
    /**
     * Every view passed to addChild, in call order; its size is the count that rows and columns
     * are computed from.
     */
    private List<View> viewList;
    public LinearGridView(Context context)
    {
        // Delegates to the AttributeSet constructor so both constructors set up the same state.
        this(context, null);
    }

    public LinearGridView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;
        this.viewList = new ArrayList<View>();
        setOrientation(LinearLayout.VERTICAL);//设置布局全局竖直放置
        setGravity(Gravity.CENTER_VERTICAL);  //设置控件全局竖直居中对齐

        context.obtainStyledAttributes(attrs, R.styleable.mGridView);
        // The column count is always 2; addChild divides by it, so it must stay above zero.
        col = 2;
    }

    public void addChild(View chileView)
    {
        viewList.add(chileView);
        //用LinearLayout来实现布局的时候，计算下列和行数
        int count = viewList.size(); //需要列数去计算行数，最后的行还要去单独处理
        // For example, with 3 views, row = ceil(3/2) = 2 and last = (3-1)%2 = 0, so the third view
        // starts a new second row in column 0.
        row = (int) Math.ceil((double) count / col); //行数
        int last = (count - 1) % col;  //尾数，在最后一行用它
        boolean addcol = false;
        // Only the last row is acted on; earlier rows were completed by earlier calls.
        for (int i = 1; i <= row; i++){

            if (i == row){
                // Row i sits at child index i-1. It is null when this view is the first one in a
                // new row.
                LinearLayout linear = (LinearLayout) getChildAt(i - 1);
                if (linear == null) {  //最后一行还不存在时新建
                    addcol = true;
                    linear = new LinearLayout(context);
                    linear.setOrientation(LinearLayout.HORIZONTAL);  //水平放置
                    LinearLayout.LayoutParams params =  new LinearLayout.LayoutParams(-1, -1);
                    params.weight = 1;
                    linear.setLayoutParams(params);
                }

                // The inner loop adds the view exactly once, at the column given by last.
                for (int z = 0; z < col; z++) {
                    if (z == last) { //放到最后一行对应的列
                        // The child must be a RelativeLayout that already carries
                        // RelativeLayout.LayoutParams; otherwise the casts throw, or ll is null.
                        RelativeLayout v = (RelativeLayout) chileView;
                        RelativeLayout.LayoutParams ll = (RelativeLayout.LayoutParams) v.getLayoutParams();
                        // Each cell gets half the screen width, matching the two columns.
                        ll.width = Application.SCREEN_WIDTH/2;
                        linear.addView(v);
                    }
                }
                // A new row is attached only when it was just created, because an existing row is
                // already a child.
                if (addcol)
                    addView(linear);
            }
        }
    }
}
