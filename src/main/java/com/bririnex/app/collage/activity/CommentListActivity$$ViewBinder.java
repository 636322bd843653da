/*
 * Binds the comment-list screen's views to the activity's fields and wires the back icon's click
 * to target.back(). unbind clears the same five fields. Each view is looked up with
 * findRequiredView, so a layout without one of these ids fails during bind instead of leaving a
 * null field.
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
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class CommentListActivity$$ViewBinder<T extends com.bririnex.app.collage.activity.CommentListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a double
    // tap on back calls back() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.CommentListView, "field 'commentListView'");
    target.commentListView = finder.castView(view, R.id.CommentListView, "field 'commentListView'");
    view = finder.findRequiredView(source, R.id.nodata_conmment, "field 'nodata_Comment'");
    target.nodata_Comment = finder.castView(view, R.id.nodata_conmment, "field 'nodata_Comment'");
    view = finder.findRequiredView(source, R.id.Comment_resush, "field 'resush'");
    target.resush = finder.castView(view, R.id.Comment_resush, "field 'resush'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
  }

  /**
   * Nulls each field that bind assigned, so the activity stops holding its views once it is
   * unbound.
   */
  @Override public void unbind(T target) {
    target.back_iv = null;
    target.commentListView = null;
    target.nodata_Comment = null;
    target.resush = null;
    target.title_tv = null;
  }
}
