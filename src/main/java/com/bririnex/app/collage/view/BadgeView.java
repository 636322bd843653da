package com.bririnex.app.collage.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A small count bubble pinned to the top right corner of a target view. The target is moved into
 * a FrameLayout that takes its place (and its layout params and id) in the parent, and the badge
 * sits above it in the same frame. The badge starts hidden; show() and hide() toggle it.
 */
public class BadgeView extends TextView {

    private final GradientDrawable background = new GradientDrawable();

    public BadgeView(Context context, View target) {
        super(context);
        // At least 16 dip square with an 8 dip corner radius, so a single digit shows as a circle.
        int padH = dip(5), padV = dip(1);
        setPadding(padH, padV, padH, padV);
        setGravity(Gravity.CENTER);
        setMinWidth(dip(16));
        setMinHeight(dip(16));
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        background.setColor(Color.RED);
        background.setCornerRadius(dip(8));
        setBackground(background);
        setVisibility(View.GONE);
        attach(target);
    }

    /** Wraps the target in a frame that also holds the badge. */
    private void attach(View target) {
        // The target must already have a parent; a detached view fails here.
        ViewGroup parent = (ViewGroup) target.getParent();
        // The frame goes back at the same index with the target's old params, so the layout around
        // it doesn't move.
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams targetParams = target.getLayoutParams();
        parent.removeView(target);

        FrameLayout container = new FrameLayout(getContext());
        // the frame keeps the target's id so sibling rules that name it still apply
        container.setId(target.getId());
        // Once both share the id, findViewById on an ancestor finds the frame before the target
        // inside it.
        container.addView(target, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Added after the target, so the badge draws on top of it.
        container.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
        parent.addView(container, index, targetParams);
    }

    public void setBadgeBackgroundColor(int color) {
        background.setColor(color);
        setBackground(background);
    }

    /** Offsets of the badge from the top right corner of the target, in dip. */
    public void setBadgeMargin(int horizontal, int vertical) {
        // These are the FrameLayout params set in attach, so the cast holds.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
        lp.rightMargin = dip(horizontal);
        lp.topMargin = dip(vertical);
        setLayoutParams(lp);
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    private int dip(int value) {
        // Truncates rather than rounds: 5 dip at density 1.5 gives 7 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
