/*
 * Looks up the seckill fragment's refresh layout, goods list and empty-state text in the inflated
 * view by resource id and stores them in its fields; unbind clears the same three fields.
 */
package com.bririnex.app.collage.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bririnex.app.collage.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class SecKillFragment$$ViewBinder<T extends com.bririnex.app.collage.fragment.SecKillFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if the id is absent, so all
    // three views must exist in the layout.
    view = finder.findRequiredView(source, R.id.seckill_refresh, "field 'seckill_refresh'");
    target.seckill_refresh = (TwinklingRefreshLayout) finder.castView(view, R.id.seckill_refresh, "field 'seckill_refresh'");
    view = finder.findRequiredView(source, R.id.seckill_listview, "field 'seckill_listview'");
    target.seckill_listview = (ListView) finder.castView(view, R.id.seckill_listview, "field 'seckill_listview'");
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.nodata = (TextView) finder.castView(view, R.id.nodata, "field 'nodata'");
  }

  @Override
  public void unbind(T target) {
    target.seckill_refresh = null;
    target.seckill_listview = null;
    target.nodata = null;
  }
}
