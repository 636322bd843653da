// Stand-in for the TagTabStrip library (am.widget.tagtabstrip), written from the app's callers
// (AdActivity) over the first commit's am.widget.tagtabstrip.R: a centred row of one tag per page of a
// ViewPager; the current page's tag is drawn selected and scaled by ttsScale, following the scroll.
// ttsDrawable is the tag (a selector on state_selected), ttsDrawablePadding the gap between tags.
package am.widget.tagtabstrip;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class TagTabStrip extends View {
    private static final int[] SELECTED = {android.R.attr.state_selected};
    private static final int[] NORMAL = {};

    private final Drawable tag;
    private final int tagPadding;
    private final float scale;
    private final int defaultSize;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private int position;
    private float positionOffset;

    public TagTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        defaultSize = (int) (8 * density);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagTabStrip);
        tag = a.getDrawable(R.styleable.TagTabStrip_ttsDrawable);
        tagPadding = a.getDimensionPixelSize(R.styleable.TagTabStrip_ttsDrawablePadding, (int) (8 * density));
        scale = a.getFloat(R.styleable.TagTabStrip_ttsScale, 1f);
        a.recycle();
    }

    public void bindViewPager(ViewPager pager) {
        viewPager = pager;
        position = pager.getCurrentItem();
        positionOffset = 0;
        // Added, not set: AdActivity sets its own listener on the same pager afterwards.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                TagTabStrip.this.position = position;
                TagTabStrip.this.positionOffset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                TagTabStrip.this.position = position;
                TagTabStrip.this.positionOffset = 0;
                invalidate();
            }
        });
        requestLayout();
        invalidate();
    }

    private int count() {
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    private int tagWidth() {
        return tag != null && tag.getIntrinsicWidth() > 0 ? tag.getIntrinsicWidth() : defaultSize;
    }

    private int tagHeight() {
        return tag != null && tag.getIntrinsicHeight() > 0 ? tag.getIntrinsicHeight() : defaultSize;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = count();
        int width = count * tagWidth() + Math.max(count - 1, 0) * tagPadding + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(tagHeight() * Math.max(scale, 1f)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        if (count == 0) return;
        int w = tagWidth();
        int h = tagHeight();
        int total = count * w + (count - 1) * tagPadding;
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - total) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        int current = positionOffset < 0.5f ? position : position + 1;
        for (int i = 0; i < count; i++) {
            float weight = i == position ? 1 - positionOffset : i == position + 1 ? positionOffset : 0;
            float s = 1 + (scale - 1) * weight;
            float cx = x + w / 2f;
            canvas.save();
            canvas.scale(s, s, cx, cy);
            if (tag != null) {
                tag.setState(i == current ? SELECTED : NORMAL);
                tag.setBounds((int) x, (int) (cy - h / 2f), (int) x + w, (int) (cy + h / 2f));
                tag.draw(canvas);
            } else {
                paint.setColor(i == current ? 0xFFFFFFFF : 0x80FFFFFF);
                canvas.drawCircle(cx, cy, w / 2f, paint);
            }
            canvas.restore();
            x += w + tagPadding;
        }
    }
}
