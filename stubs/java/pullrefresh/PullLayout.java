// Not a library stand-in: the pull gesture that the two pull-to-refresh stand-ins (TwinklingRefreshLayout,
// SmartRefreshLayout) share. A FrameLayout around one scrolling child: dragging down while the child is at
// its top, or up while it is at its end, moves the child by half the drag (up to twice the threshold);
// released past the threshold it starts a refresh or a load more, otherwise it springs back.
package pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public abstract class PullLayout extends FrameLayout {
    protected boolean refreshing;
    protected boolean loading;
    /** How far the content is pulled: down > 0, up < 0. */
    protected float offset;
    private final int touchSlop;
    private float downY;
    // 1 while pulling down, -1 while pulling up, 0 otherwise
    private int dragging;

    public PullLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** The scrolling child. */
    protected abstract View content();

    protected abstract boolean canPullDown();

    protected abstract boolean canPullUp();

    /** The distance that a pull down (1) or up (-1) must pass to start. */
    protected abstract float threshold(int direction);

    protected abstract void startRefresh();

    protected abstract void startLoadMore();

    /** Told of each move of a pull down (1) or up (-1). */
    protected void onPull(int direction) {
    }

    /** Told when a pull down (1) or up (-1) is let go, before it starts or springs back. */
    protected void onRelease(int direction) {
    }

    protected void setOffset(float value) {
        offset = value;
        View content = content();
        if (content != null) content.setTranslationY(value);
    }

    // Decides from a move of dy whether a pull starts: down at the top, or up at the end.
    private boolean startDrag(float dy) {
        if (refreshing || loading) return false;
        View content = content();
        if (dy > touchSlop && canPullDown() && (content == null || !content.canScrollVertically(-1))) {
            dragging = 1;
        } else if (dy < -touchSlop && canPullUp() && (content == null || !content.canScrollVertically(1))) {
            dragging = -1;
        }
        return dragging != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                return dragging != 0 || startDrag(ev.getY() - downY);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dragging == 0 && !startDrag(dy)) return true;
                float max = threshold(dragging) * 2;
                setOffset(dragging == 1 ? Math.min(Math.max(dy / 2, 0), max) : Math.max(Math.min(dy / 2, 0), -max));
                onPull(dragging);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int pulled = dragging;
                dragging = 0;
                if (pulled == 0) return true;
                onRelease(pulled);
                if (pulled * offset < threshold(pulled)) {
                    setOffset(0);
                } else if (pulled == 1) {
                    startRefresh();
                } else {
                    startLoadMore();
                }
                return true;
        }
        return true;
    }
}
