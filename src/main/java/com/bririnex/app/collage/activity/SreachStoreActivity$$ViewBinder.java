/*
 * Binds the store-search screen's six views into SreachStoreActivity fields by id, and sends
 * clicks on the search button to sreach(); unbind clears the same fields. Most field names differ
 * from their ids, for example input for store_keyword_tv and refresh for store_refresh. The quoted
 * names in the error text follow the fields.
 */
package com.bririnex.app.collage.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bririnex.app.collage.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class SreachStoreActivity$$ViewBinder<T extends SreachStoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back'");
    target.back = finder.castView(view, R.id.back_iv, "field 'back'");
    view = finder.findRequiredView(source, R.id.store_keyword_tv, "field 'input'");
    target.input = finder.castView(view, R.id.store_keyword_tv, "field 'input'");
    view = finder.findRequiredView(source, R.id.store_list, "field 'list'");
    target.list = finder.castView(view, R.id.store_list, "field 'list'");
    view = finder.findRequiredView(source, R.id.noData, "field 'noData'");
    target.noData = finder.castView(view, R.id.noData, "field 'noData'");
    view = finder.findRequiredView(source, R.id.store_refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.store_refresh, "field 'refresh'");
    // The search button gets a debouncing listener, so a quick second tap does not start another
    // search before the first click has been handled.
    view = finder.findRequiredView(source, R.id.store_search_btn, "field 'search' and method 'sreach'");
    target.search = finder.castView(view, R.id.store_search_btn, "field 'search'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.sreach();
      }
    });
  }

  /**
   * Only the fields are cleared here; the click listener stays attached to the button view.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.input = null;
    target.list = null;
    target.noData = null;
    target.refresh = null;
    target.search = null;
  }
}
