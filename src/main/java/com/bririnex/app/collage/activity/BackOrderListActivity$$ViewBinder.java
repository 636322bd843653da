/*
 * Binds the five required views of BackOrderListActivity. Field names differ from the ids, for
 * example back comes from back_iv and list from backorder_list. No click handlers are wired here.
 */
package com.bririnex.app.collage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bririnex.app.collage.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class BackOrderListActivity$$ViewBinder<T extends com.bririnex.app.collage.activity.BackOrderListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back'");
    target.back = finder.castView(view, R.id.back_iv, "field 'back'");
    view = finder.findRequiredView(source, R.id.backorder_list, "field 'list'");
    target.list = finder.castView(view, R.id.backorder_list, "field 'list'");
    view = finder.findRequiredView(source, R.id.noData, "field 'noData'");
    target.noData = finder.castView(view, R.id.noData, "field 'noData'");
    view = finder.findRequiredView(source, R.id.backorder_refresh, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.backorder_refresh, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title'");
    target.title = finder.castView(view, R.id.title_tv, "field 'title'");
  }

  @Override
  public void unbind(T target) {
    target.back = null;
    target.list = null;
    target.noData = null;
    target.refreshLayout = null;
    target.title = null;
  }
}
