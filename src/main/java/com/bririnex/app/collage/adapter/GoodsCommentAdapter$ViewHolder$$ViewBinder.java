/*
 * Connects a GoodsCommentAdapter row's views to its holder. Seven single views are looked up by
 * id. The five star image views sta_1 to sta_5 are collected, in that order, into one list. Each
 * lookup is required, so a layout missing any of these ids makes bind throw. unbind nulls all
 * eight fields.
 */
package com.bririnex.app.collage.adapter;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bririnex.app.collage.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GoodsCommentAdapter$ViewHolder$$ViewBinder<T extends GoodsCommentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.content_tv, "field 'content_tv'");
    target.content_tv = finder.castView(view, R.id.content_tv, "field 'content_tv'");
    view = finder.findRequiredView(source, R.id.face_iv, "field 'face_iv'");
    target.face_iv = finder.castView(view, R.id.face_iv, "field 'face_iv'");
    view = finder.findRequiredView(source, R.id.images_hsv, "field 'images_hsv'");
    target.images_hsv = finder.castView(view, R.id.images_hsv, "field 'images_hsv'");
    view = finder.findRequiredView(source, R.id.images_ll, "field 'images_ll'");
    target.images_ll = finder.castView(view, R.id.images_ll, "field 'images_ll'");
    view = finder.findRequiredView(source, R.id.time_tv, "field 'time_tv'");
    target.time_tv = finder.castView(view, R.id.time_tv, "field 'time_tv'");
    // The layout id is name_tv but the holder field is username_tv. The quoted text names the
    // field, so an error message reports username_tv.
    view = finder.findRequiredView(source, R.id.name_tv, "field 'username_tv'");
    target.username_tv = finder.castView(view, R.id.name_tv, "field 'username_tv'");
    view = finder.findRequiredView(source, R.id.resphone_tv, "field 'resphone_tv'");
    target.resphone_tv = finder.castView(view, R.id.resphone_tv, "field 'resphone_tv'");
    // The list order fixes which star is index 0. GoodsCommentAdapter's rating code lights stars
    // starting from that index.
    target.images = ButterKnife.Finder.listOf(
        finder.<ImageView>findRequiredView(source, R.id.sta_1, "field 'images'"), 
        finder.<ImageView>findRequiredView(source, R.id.sta_2, "field 'images'"), 
        finder.<ImageView>findRequiredView(source, R.id.sta_3, "field 'images'"), 
        finder.<ImageView>findRequiredView(source, R.id.sta_4, "field 'images'"), 
        finder.<ImageView>findRequiredView(source, R.id.sta_5, "field 'images'")
      );
  }

  @Override public void unbind(T target) {
    target.content_tv = null;
    target.face_iv = null;
    target.images_hsv = null;
    target.images_ll = null;
    target.time_tv = null;
    target.username_tv = null;
    target.resphone_tv = null;
    target.images = null;
  }
}
