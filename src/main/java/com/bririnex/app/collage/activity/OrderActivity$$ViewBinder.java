/*
 * Connects the order screen's title, pager and tab indicator to the activity's fields, and routes
 * back-button clicks to onCLick. back_iv is found only as a click source with no field, so unbind
 * clears only three fields. Each lookup uses findRequiredView, which fails at bind time if an id
 * is absent from the layout.
 */
package com.bririnex.app.collage.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.view.NoViewpage;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class OrderActivity$$ViewBinder<T extends com.bririnex.app.collage.activity.OrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.viewPage, "field 'viewPage'");
    target.viewPage = finder.castView(view, R.id.viewPage, "field 'viewPage'");
    view = finder.findRequiredView(source, R.id.magicIndicator, "field 'magicIndicator'");
    target.magicIndicator = finder.castView(view, R.id.magicIndicator, "field 'magicIndicator'");
    view = finder.findRequiredView(source, R.id.back_iv, "method 'onCLick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onCLick(p0);
        }
      });
  }

  /**
   * Clearing the fields releases the activity's hold on the view hierarchy.
   */
  @Override public void unbind(T target) {
    target.title_tv = null;
    target.viewPage = null;
    target.magicIndicator = null;
  }
}
