/*
 * Connects a PointMallActivity's four view fields to the views in its layout, and later releases
 * them. bind looks up each id in source, casts the view to the field's type and assigns it. unbind
 * sets the same four fields back to null so the activity stops holding those views.
 */
package com.bririnex.app.collage.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bririnex.app.collage.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PointMallActivity$$ViewBinder<T extends PointMallActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when the id is absent. The description
    // string names the field in that failure.
    view = finder.findRequiredView(source, R.id.back, "field 'backIv'");
    target.backIv = finder.castView(view, R.id.back, "field 'backIv'");
    view = finder.findRequiredView(source, R.id.point_tab_layout, "field 'point_tab_layout'");
    target.point_tab_layout = finder.castView(view, R.id.point_tab_layout, "field 'point_tab_layout'");
    view = finder.findRequiredView(source, R.id.point_mall_viewPager, "field 'point_mall_viewPager'");
    target.point_mall_viewPager = finder.castView(view, R.id.point_mall_viewPager, "field 'point_mall_viewPager'");
    view = finder.findRequiredView(source, R.id.noData, "field 'noData'");
    target.noData = finder.castView(view, R.id.noData, "field 'noData'");
  }

  @Override
  public void unbind(T target) {
    target.backIv = null;
    target.point_tab_layout = null;
    target.point_mall_viewPager = null;
    target.noData = null;
  }
}
