/*
 * Connects the referee screen's title, back button, referrer text and member list to the
 * activity's fields, and sends back-button clicks to its onClick; unbind clears those same four
 * fields. Each view is fetched with findRequiredView, which fails at bind time when the layout
 * lacks the id, and is then cast to the field's declared type.
 */
package com.bririnex.app.collage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bririnex.app.collage.R;

public class MyRefereeActivity$$ViewBinder<T extends com.bririnex.app.collage.activity.MyRefereeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'onClick'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    // The debouncing listener lets a burst of rapid taps reach onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.recommend_me_tv, "field 'recommend_me_tv'");
    target.recommend_me_tv = finder.castView(view, R.id.recommend_me_tv, "field 'recommend_me_tv'");
    view = finder.findRequiredView(source, R.id.recommend_person_list, "field 'recommend_person_list'");
    target.recommend_person_list = finder.castView(view, R.id.recommend_person_list, "field 'recommend_person_list'");
  }

  /**
   * Nulling the fields lets the activity drop its references to the view tree.
   */
  @Override public void unbind(T target) {
    target.title_tv = null;
    target.back_iv = null;
    target.recommend_me_tv = null;
    target.recommend_person_list = null;
  }
}
