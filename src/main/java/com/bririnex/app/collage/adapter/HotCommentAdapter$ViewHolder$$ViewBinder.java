/*
 * Wires the views of one hot-comment row into a HotCommentAdapter.ViewHolder through ButterKnife's
 * Finder. bind looks up each view by id in the source view and stores it on the holder, and unbind
 * clears those references again. The five star views go into one list in id order, sta_1 to sta_5,
 * which is the order the adapter indexes when it draws a rating.
 */
package com.bririnex.app.collage.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bririnex.app.collage.R;

public class HotCommentAdapter$ViewHolder$$ViewBinder<T extends HotCommentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the field when the id is missing from the
    // inflated layout, so every id here must exist in the row layout.
    view = finder.findRequiredView(source, R.id.content_tv, "field 'content_tv'");
    target.content_tv = finder.castView(view, R.id.content_tv, "field 'content_tv'");
    view = finder.findRequiredView(source, R.id.images_hsv, "field 'images_hsv'");
    target.images_hsv = finder.castView(view, R.id.images_hsv, "field 'images_hsv'");
    view = finder.findRequiredView(source, R.id.images_ll, "field 'images_ll'");
    target.images_ll = finder.castView(view, R.id.images_ll, "field 'images_ll'");
    view = finder.findRequiredView(source, R.id.time_tv, "field 'time_tv'");
    target.time_tv = finder.castView(view, R.id.time_tv, "field 'time_tv'");
    // The layout id name_tv fills the field username_tv, and the message reports the field name,
    // not the id.
    view = finder.findRequiredView(source, R.id.name_tv, "field 'username_tv'");
    target.username_tv = finder.castView(view, R.id.name_tv, "field 'username_tv'");
    view = finder.findRequiredView(source, R.id.resphone_tv, "field 'resphone_tv'");
    target.resphone_tv = finder.castView(view, R.id.resphone_tv, "field 'resphone_tv'");
    target.images = ButterKnife.Finder.listOf(
        finder.<ImageView>findRequiredView(source, R.id.sta_1, "field 'images'"), 
        finder.<ImageView>findRequiredView(source, R.id.sta_2, "field 'images'"), 
        finder.<ImageView>findRequiredView(source, R.id.sta_3, "field 'images'"), 
        finder.<ImageView>findRequiredView(source, R.id.sta_4, "field 'images'"), 
        finder.<ImageView>findRequiredView(source, R.id.sta_5, "field 'images'")
    );
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields means the holder no longer keeps the row's views reachable after
    // unbinding.
    target.content_tv = null;
    target.images_hsv = null;
    target.images_ll = null;
    target.time_tv = null;
    target.username_tv = null;
    target.resphone_tv = null;
    target.images = null;
  }
}
