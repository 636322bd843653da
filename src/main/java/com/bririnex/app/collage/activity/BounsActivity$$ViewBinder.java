/*
 * Binds the coupon activity's view fields to the views found by resource id and wires the back
 * image to the activity's Click method. bind fills each field by looking up the id in the source
 * and casting the view to the field's declared type. unbind later nulls every field that bind set.
 * ButterKnife calls these two methods in place of reflection on the @Bind and @OnClick
 * annotations.
 */
package com.bririnex.app.collage.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bririnex.app.collage.R;

public class BounsActivity$$ViewBinder<T extends BounsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for each lookup; every field is assigned before the next lookup
        // replaces it.
        View view;
        // findRequiredView fails when the id is absent, and the quoted text names the field in
        // that failure, so a layout missing any of these ids stops binding at that lookup.
        view = finder.findRequiredView(source, R.id.nodata_G, "field 'GLin'");
        target.GLin = finder.castView(view, R.id.nodata_G, "field 'GLin'");
        view = finder.findRequiredView(source, R.id.nodata_W, "field 'WLin'");
        target.WLin = finder.castView(view, R.id.nodata_W, "field 'WLin'");
        view = finder.findRequiredView(source, R.id.nodata_Y, "field 'YLin'");
        target.YLin = finder.castView(view, R.id.nodata_Y, "field 'YLin'");
        // This lookup serves both the backIv field and the Click handler, so its description names
        // both.
        view = finder.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'Click'");
        target.backIv = finder.castView(view, R.id.back_iv, "field 'backIv'");
        // DebouncingOnClickListener ignores clicks that come too soon after another, so a double
        // tap on back calls target.Click only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Click();
            }
        });
        view = finder.findRequiredView(source, R.id.bouns_lv, "field 'bounsLv'");
        target.bounsLv = finder.castView(view, R.id.bouns_lv, "field 'bounsLv'");
        view = finder.findRequiredView(source, R.id.bouns_resoufh, "field 'bounsResoufh'");
        target.bounsResoufh = finder.castView(view, R.id.bouns_resoufh, "field 'bounsResoufh'");
        view = finder.findRequiredView(source, R.id.bouns_in1, "field 'in1'");
        // The three underline views are declared as plain View, so they are stored without a cast.
        target.in1 = view;
        view = finder.findRequiredView(source, R.id.bouns_in2, "field 'in2'");
        target.in2 = view;
        view = finder.findRequiredView(source, R.id.bouns_in3, "field 'in3'");
        target.in3 = view;
        view = finder.findRequiredView(source, R.id.left_tv, "field 'leftTv'");
        target.leftTv = finder.castView(view, R.id.left_tv, "field 'leftTv'");
        view = finder.findRequiredView(source, R.id.right_iv, "field 'rightIv'");
        target.rightIv = finder.castView(view, R.id.right_iv, "field 'rightIv'");
        view = finder.findRequiredView(source, R.id.right_tv, "field 'rightTv'");
        target.rightTv = finder.castView(view, R.id.right_tv, "field 'rightTv'");
        view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.bouns_tv1, "field 'tv1'");
        target.tv1 = finder.castView(view, R.id.bouns_tv1, "field 'tv1'");
        view = finder.findRequiredView(source, R.id.bouns_tv2, "field 'tv2'");
        target.tv2 = finder.castView(view, R.id.bouns_tv2, "field 'tv2'");
        view = finder.findRequiredView(source, R.id.bouns_tv3, "field 'tv3'");
        target.tv3 = finder.castView(view, R.id.bouns_tv3, "field 'tv3'");
    }

    /**
     * Nulls the same sixteen fields that bind sets, so after onDestroy the activity's callbacks
     * can test a field such as tv1 for null to learn that the views are gone.
     */
    @Override
    public void unbind(T target) {
        target.GLin = null;
        target.WLin = null;
        target.YLin = null;
        target.backIv = null;
        target.bounsLv = null;
        target.bounsResoufh = null;
        target.in1 = null;
        target.in2 = null;
        target.in3 = null;
        target.leftTv = null;
        target.rightIv = null;
        target.rightTv = null;
        target.titleTv = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
    }
}
