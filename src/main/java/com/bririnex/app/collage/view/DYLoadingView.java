package com.bririnex.app.collage.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * Loading animation of the progress dialog: two balls, one red and one cyan, that keep swapping
 * places side by side. start() runs the animation, stop() ends it.
 */
public class DYLoadingView extends View {

    private static final int COLOR_FRONT = Color.parseColor("#ff3a3a");
    private static final int COLOR_BACK = Color.parseColor("#00d2d2");
    private static final long DURATION = 350;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float gap;
    /** 0..1 progress of the current swap */
    private float fraction;
    /** flips after every swap so the balls change sides */
    private boolean swapped;
    private ValueAnimator animator;

    public DYLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        gap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Room for two diameters side by side plus the gap; with radius 6dp and gap 4dp that is
        // 28dp by 12dp, plus padding.
        int width = (int) (radius * 4 + gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) (radius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        // Distance between the two centres at rest, e.g. 12dp + 4dp = 16dp, which leaves exactly
        // the gap between the balls.
        float distance = radius * 2 + gap;
        float left = getWidth() / 2f - distance / 2f;
        // At fraction 1 each ball has reached the other's resting place, so flipping the colours
        // on repeat continues the motion without a jump.
        float shift = distance * fraction;
        // the ball moving right is drawn over the one moving left
        int rightMover = swapped ? COLOR_BACK : COLOR_FRONT;
        int leftMover = swapped ? COLOR_FRONT : COLOR_BACK;
        paint.setColor(leftMover);
        // sin(PI * fraction) is 0 at both ends and 1 halfway, so the ball moving left shrinks to
        // 75% and the one moving right grows to 125% mid-swap; both are full size at rest.
        canvas.drawCircle(left + distance - shift, cy, radius * (1 - 0.25f * (float) Math.sin(Math.PI * fraction)), paint);
        paint.setColor(rightMover);
        canvas.drawCircle(left + shift, cy, radius * (1 + 0.25f * (float) Math.sin(Math.PI * fraction)), paint);
    }

    /** Starts the swapping animation; a running one is restarted. */
    public void start() {
        // Cancels any earlier animator so two never run together, and resets the swap state.
        stop();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                fraction = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                // Repeat fires as the value wraps from 1 back to 0; swapping colours here keeps
                // each colour where the last cycle left it.
                swapped = !swapped;
            }
        });
        animator.start();
    }

    /** Stops the animation and puts the balls back at rest. */
    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // At fraction 0 without the swap flag, red sits on the left, so every start begins from
        // the same picture.
        fraction = 0f;
        swapped = false;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The animator repeats forever, so it must be cancelled once the view leaves the window.
        stop();
        super.onDetachedFromWindow();
    }
}
