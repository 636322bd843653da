/*
 * Binds the address list screen's views into AddressListActivity's fields and routes taps on the
 * add icon to careatAddress. unbind clears the same five fields.
 */
package com.bririnex.app.collage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bririnex.app.collage.R;

public class AddressListActivity$$ViewBinder<T extends com.bririnex.app.collage.activity.AddressListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if the id is missing from the
    // source layout, so a renamed layout id breaks at bind time rather than later.
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    view = finder.findRequiredView(source, R.id.address_lv, "field 'listView'");
    target.listView = finder.castView(view, R.id.address_lv, "field 'listView'");
    view = finder.findRequiredView(source, R.id.noData_ll, "field 'noData'");
    target.noData = finder.castView(view, R.id.noData_ll, "field 'noData'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.right_iv, "field 'right_iv' and method 'careatAddress'");
    target.right_iv = finder.castView(view, R.id.right_iv, "field 'right_iv'");
    // ButterKnife's debouncing listener ignores further taps until the first one has been handled,
    // so a double tap opens the editor once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.careatAddress();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here. The click listener stays attached to the right_iv view
    // itself.
    target.back_iv = null;
    target.listView = null;
    target.noData = null;
    target.title_tv = null;
    target.right_iv = null;
  }
}
