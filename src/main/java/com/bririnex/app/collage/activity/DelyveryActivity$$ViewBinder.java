/*
 * Binds five views of DelyveryActivity's layout (the back icon, express list, no-data label,
 * refresh layout and title) into the activity's fields, and nulls them again on unbind.
 */
package com.bririnex.app.collage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bririnex.app.collage.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class DelyveryActivity$$ViewBinder<T extends DelyveryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    view = finder.findRequiredView(source, R.id.express_lv, "field 'express_lv'");
    target.express_lv = finder.castView(view, R.id.express_lv, "field 'express_lv'");
    view = finder.findRequiredView(source, R.id.noData_tv, "field 'noData_tv'");
    target.noData_tv = finder.castView(view, R.id.noData_tv, "field 'noData_tv'");
    // Field and id names differ here: the view with id refresh is assigned to the refreshLayout
    // field.
    view = finder.findRequiredView(source, R.id.refresh, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
  }

  /**
   * Each findRequiredView above fails with its quoted field description if the id is missing; this
   * method clears exactly those five fields.
   */
  @Override public void unbind(T target) {
    target.back_iv = null;
    target.express_lv = null;
    target.noData_tv = null;
    target.refreshLayout = null;
    target.title_tv = null;
  }
}
