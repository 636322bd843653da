/*
 * Binds the category fragment's two lists, search bar, retry layout and flag image by resource id,
 * and routes clicks on keyword_tv to toSearch. unbind clears the five view fields.
 */
package com.bririnex.app.collage.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bririnex.app.collage.R;

public class SortsFragment$$ViewBinder<T extends com.bririnex.app.collage.fragment.SortsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with a message naming the quoted field when the id is missing from
    // the layout.
    view = finder.findRequiredView(source, R.id.sorts_frag_left, "field 'left'");
    target.left = (ListView) finder.castView(view, R.id.sorts_frag_left, "field 'left'");
    view = finder.findRequiredView(source, R.id.noNet, "field 'noNet'");
    target.noNet = (LinearLayout) finder.castView(view, R.id.noNet, "field 'noNet'");
    view = finder.findRequiredView(source, R.id.radio_flag1, "field 'radio_flag'");
    target.radio_flag = (ImageView) finder.castView(view, R.id.radio_flag1, "field 'radio_flag'");
    view = finder.findRequiredView(source, R.id.sorts_frag_reght, "field 'right'");
    target.right = (ListView) finder.castView(view, R.id.sorts_frag_reght, "field 'right'");
    view = finder.findRequiredView(source, R.id.sorts_frag_sorch, "field 'sorch'");
    target.sorch = (RelativeLayout) finder.castView(view, R.id.sorts_frag_sorch, "field 'sorch'");
    // keyword_tv is not stored in a field; it is only looked up to receive the click listener.
    view = finder.findRequiredView(source, R.id.keyword_tv, "method 'toSearch'");
    // Repeated clicks are dropped until the view's next posted frame, so rapid taps call toSearch
    // once per frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.toSearch();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The click listener set in bind stays on keyword_tv; only the fields are cleared.
    target.left = null;
    target.noNet = null;
    target.radio_flag = null;
    target.right = null;
    target.sorch = null;
  }
}
