/*
 * Looks up the three views of GroupBuyFragment by resource id and stores them in its nodata,
 * listView and point_goods_refresh fields, so bind must run before the fragment touches those
 * fields. findRequiredView fails when an id is absent from the layout, and castView converts the
 * view to the field's type.
 */
package com.bririnex.app.collage.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bririnex.app.collage.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class GroupBuyFragment$$ViewBinder<T extends GroupBuyFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.nodata = finder.castView(view, R.id.nodata, "field 'nodata'");
    view = finder.findRequiredView(source, R.id.point_mall_fragment_listview, "field 'listView'");
    target.listView = finder.castView(view, R.id.point_mall_fragment_listview, "field 'listView'");
    view = finder.findRequiredView(source, R.id.point_goods_refresh, "field 'point_goods_refresh'");
    target.point_goods_refresh = finder.castView(view, R.id.point_goods_refresh, "field 'point_goods_refresh'");
  }

  /**
   * Nulls the same three fields that bind set, so the fragment no longer holds the views.
   */
  @Override public void unbind(T target) {
    target.nodata = null;
    target.listView = null;
    target.point_goods_refresh = null;
  }
}
