/*
 * Wires the five view fields of a GroupBuyActivity to views in its layout and clears them again.
 * bind looks up each view by resource id and casts it to the field's type. unbind nulls the same
 * five fields so the activity no longer holds its views.
 */
package com.bririnex.app.collage.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bririnex.app.collage.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class GroupBuyActivity$$ViewBinder<T extends GroupBuyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: the quoted field description labels the error raised when a view
    // with that id is absent or cannot be cast.
    view = (View) finder.findRequiredView(source, R.id.back, "field 'backIv'");
    target.backIv = (ImageView) finder.castView(view, R.id.back, "field 'backIv'");
    view = (View) finder.findRequiredView(source, R.id.point_tab_layout, "field 'point_tab_layout'");
    target.point_tab_layout = (MagicIndicator) finder.castView(view, R.id.point_tab_layout, "field 'point_tab_layout'");
    view = (View) finder.findRequiredView(source, R.id.point_mall_viewPager, "field 'point_mall_viewPager'");
    target.point_mall_viewPager = (ViewPager) finder.castView(view, R.id.point_mall_viewPager, "field 'point_mall_viewPager'");
    view = (View) finder.findRequiredView(source, R.id.noData, "field 'noData'");
    target.noData = (TextView) finder.castView(view, R.id.noData, "field 'noData'");
    view = (View) finder.findRequiredView(source, R.id.imageViewType, "field 'imageViewType'");
    target.imageViewType = (ImageView) finder.castView(view, R.id.imageViewType, "field 'imageViewType'");
  }

  @Override
  public void unbind(T target) {
    // These are the same fields bind filled, so bind must run again before any of them is used.
    target.backIv = null;
    target.point_tab_layout = null;
    target.point_mall_viewPager = null;
    target.noData = null;
    target.imageViewType = null;
  }
}
