/*
 * Binds the four view fields of MyCommentOrderAdapter.ViewHolder from a row view, and clears them
 * again on unbind.
 */
package com.bririnex.app.collage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bririnex.app.collage.R;

public class MyCommentOrderAdapter$ViewHolder$$ViewBinder<T extends MyCommentOrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.comment_ll, "field 'comment_ll'");
    target.comment_ll = finder.castView(view, R.id.comment_ll, "field 'comment_ll'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'name_tv'");
    target.name_tv = finder.castView(view, R.id.name_tv, "field 'name_tv'");
    view = finder.findRequiredView(source, R.id.ssshop, "field 'shop'");
    target.shop = finder.castView(view, R.id.ssshop, "field 'shop'");
    view = finder.findRequiredView(source, R.id.thumbnail_iv, "field 'thumbnail_iv'");
    target.thumbnail_iv = finder.castView(view, R.id.thumbnail_iv, "field 'thumbnail_iv'");
  }

  @Override 
  public void unbind(T target) {
    target.comment_ll = null;
    target.name_tv = null;
    target.shop = null;
    target.thumbnail_iv = null;
  }
}
