/*
 * Binds GoodsActConment's count labels, comment list, image grid, both refresh layouts and five
 * tab rows with ButterKnife. Each tab row gets a listener that passes the clicked view to
 * changeTab, and the same five rows are collected into tabLayoutList. unbind clears every stored
 * field.
 */
package com.bririnex.app.collage.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bririnex.app.collage.R;

public class GoodsActConment$$ViewBinder<T extends GoodsActConment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the view is missing, and its message names the binding that
    // failed; castView then converts the view to the field's type.
    view = finder.findRequiredView(source, R.id.allCount_tv, "field 'allCount_tv'");
    target.allCount_tv = finder.castView(view, R.id.allCount_tv, "field 'allCount_tv'");
    view = finder.findRequiredView(source, R.id.generalCount_tv, "field 'generalCount_tv'");
    target.generalCount_tv = finder.castView(view, R.id.generalCount_tv, "field 'generalCount_tv'");
    // The view id goodCount_tv is stored in the field goodsCount_tv, and the message uses the
    // field name.
    view = finder.findRequiredView(source, R.id.goodCount_tv, "field 'goodsCount_tv'");
    target.goodsCount_tv = finder.castView(view, R.id.goodCount_tv, "field 'goodsCount_tv'");
    // Field names and view ids differ here (gridrefresh for images_coment_refresh, imageGrid for
    // ImageCommentList, listView for goods_comment_list, refresh for goods_coment_refresh), so
    // renaming either the layout id or the field means changing both places.
    view = finder.findRequiredView(source, R.id.images_coment_refresh, "field 'gridrefresh'");
    target.gridrefresh = finder.castView(view, R.id.images_coment_refresh, "field 'gridrefresh'");
    view = finder.findRequiredView(source, R.id.imageCount_tv, "field 'imageCount_tv'");
    target.imageCount_tv = finder.castView(view, R.id.imageCount_tv, "field 'imageCount_tv'");
    view = finder.findRequiredView(source, R.id.ImageCommentList, "field 'imageGrid'");
    target.imageGrid = finder.castView(view, R.id.ImageCommentList, "field 'imageGrid'");
    view = finder.findRequiredView(source, R.id.goods_comment_list, "field 'listView'");
    target.listView = finder.castView(view, R.id.goods_comment_list, "field 'listView'");
    view = finder.findRequiredView(source, R.id.noData_tv, "field 'noData_tv'");
    target.noData_tv = finder.castView(view, R.id.noData_tv, "field 'noData_tv'");
    view = finder.findRequiredView(source, R.id.poorCount_tv, "field 'poorCount_tv'");
    target.poorCount_tv = finder.castView(view, R.id.poorCount_tv, "field 'poorCount_tv'");
    view = finder.findRequiredView(source, R.id.goods_coment_refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.goods_coment_refresh, "field 'refresh'");
    // All five tab rows share changeTab, which tells them apart by the id of the view passed in;
    // debouncing drops rapid repeat taps.
    view = finder.findRequiredView(source, R.id.all_ll, "method 'changeTab'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeTab(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.good_ll, "method 'changeTab'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeTab(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.general_ll, "method 'changeTab'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeTab(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.poor_ll, "method 'changeTab'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeTab(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_ll, "method 'changeTab'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeTab(p0);
      }
    });
    // The code depends on the list order all, good, general, poor, image: index 0 is the all tab
    // that initDatas marks as selected. The rows are looked up again here and are the same views
    // that received click listeners above.
    target.tabLayoutList = ButterKnife.Finder.listOf((LinearLayout) finder.findRequiredView(source, R.id.all_ll, "field 'tabLayoutList'"), (LinearLayout) finder.findRequiredView(source, R.id.good_ll, "field 'tabLayoutList'"), (LinearLayout) finder.findRequiredView(source, R.id.general_ll, "field 'tabLayoutList'"), (LinearLayout) finder.findRequiredView(source, R.id.poor_ll, "field 'tabLayoutList'"), (LinearLayout) finder.findRequiredView(source, R.id.image_ll, "field 'tabLayoutList'"));
  }

  /**
   * Only fields are cleared; the click listeners stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.allCount_tv = null;
    target.generalCount_tv = null;
    target.goodsCount_tv = null;
    target.gridrefresh = null;
    target.imageCount_tv = null;
    target.imageGrid = null;
    target.listView = null;
    target.noData_tv = null;
    target.poorCount_tv = null;
    target.refresh = null;
    target.tabLayoutList = null;
  }
}
