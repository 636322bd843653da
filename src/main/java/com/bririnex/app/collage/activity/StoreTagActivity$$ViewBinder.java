/*
 * Looks up the five views StoreTagActivity uses and casts each into its field, failing with the
 * quoted description if a view is absent or of another type. unbind nulls the same five fields. No
 * listeners are attached here; the activity sets the back button's handler itself in init.
 */
package com.bririnex.app.collage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bririnex.app.collage.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class StoreTagActivity$$ViewBinder<T extends StoreTagActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back'");
    target.back = finder.castView(view, R.id.back_iv, "field 'back'");
    view = finder.findRequiredView(source, R.id.taglist, "field 'listView'");
    target.listView = finder.castView(view, R.id.taglist, "field 'listView'");
    view = finder.findRequiredView(source, R.id.noData, "field 'nodata'");
    target.nodata = finder.castView(view, R.id.noData, "field 'nodata'");
    view = finder.findRequiredView(source, R.id.store_refresh, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.store_refresh, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title'");
    target.title = finder.castView(view, R.id.title_tv, "field 'title'");
  }

  /**
   * Only the references are cleared; any listeners the activity set on these views stay attached.
   */
  @Override
  public void unbind(T target) {
    target.back = null;
    target.listView = null;
    target.nodata = null;
    target.refreshLayout = null;
    target.title = null;
  }
}
