/*
 * Connects the comment screen's layout to a CommentActivity instance. bind looks up each required
 * view by id in the given source and casts it into the matching field. It also attaches debounced
 * click listeners that call the activity's back, addImage, score and submit methods. The five star
 * views are looked up twice: once to receive the shared score listener, and once to be gathered
 * into starImageViewList in star_1 to star_5 order. unbind nulls the view fields and the star
 * list, but leaves the listeners on the views.
 */
package com.bririnex.app.collage.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bririnex.app.collage.R;

public class CommentActivity$$ViewBinder<T extends com.bririnex.app.collage.activity.CommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup carries a description of the field or method that needs it, so an absent id is
    // reported against that binding; the single view variable is reused for every lookup.
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    // back_iv is both a field and a click target, so the listener goes on the view already found
    // for the field instead of a second lookup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.content_et, "field 'content_et'");
    target.content_et = finder.castView(view, R.id.content_et, "field 'content_et'");
    view = finder.findRequiredView(source, R.id.count_tv, "field 'count_tv'");
    target.count_tv = finder.castView(view, R.id.count_tv, "field 'count_tv'");
    view = finder.findRequiredView(source, R.id.images_ll, "field 'images_ll'");
    target.images_ll = finder.castView(view, R.id.images_ll, "field 'images_ll'");
    view = finder.findRequiredView(source, R.id.index, "field 'index'");
    target.index = finder.castView(view, R.id.index, "field 'index'");
    view = finder.findRequiredView(source, R.id.thumbnail_iv, "field 'thumbnail_iv'");
    target.thumbnail_iv = finder.castView(view, R.id.thumbnail_iv, "field 'thumbnail_iv'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.addImage_ll, "method 'addImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addImage();
      }
    });
    view = finder.findRequiredView(source, R.id.star_1, "method 'score'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam turns the clicked View into the ImageView that score expects. The five star
        // handlers differ only in the id they are attached to, so score has to read the rating
        // from the clicked view itself.
        target.score(finder.<ImageView>castParam(p0, "doClick", 0, "score", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.star_2, "method 'score'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.score(finder.<ImageView>castParam(p0, "doClick", 0, "score", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.star_3, "method 'score'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.score(finder.<ImageView>castParam(p0, "doClick", 0, "score", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.star_4, "method 'score'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.score(finder.<ImageView>castParam(p0, "doClick", 0, "score", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.star_5, "method 'score'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.score(finder.<ImageView>castParam(p0, "doClick", 0, "score", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.submit_btn, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // The list follows star_1 through star_5 order, so index i holds star i+1; score relies on
    // this when it selects stars by position.
    target.starImageViewList = ButterKnife.Finder.listOf(
        finder.<ImageView>findRequiredView(source, R.id.star_1, "field 'starImageViewList'"),
        finder.<ImageView>findRequiredView(source, R.id.star_2, "field 'starImageViewList'"),
        finder.<ImageView>findRequiredView(source, R.id.star_3, "field 'starImageViewList'"),
        finder.<ImageView>findRequiredView(source, R.id.star_4, "field 'starImageViewList'"),
        finder.<ImageView>findRequiredView(source, R.id.star_5, "field 'starImageViewList'")
    );
  }

  /**
   * Only fields are cleared here; the click listeners set in bind keep their references to target.
   */
  @Override public void unbind(T target) {
    target.back_iv = null;
    target.content_et = null;
    target.count_tv = null;
    target.images_ll = null;
    target.index = null;
    target.thumbnail_iv = null;
    target.title_tv = null;
    target.starImageViewList = null;
  }
}
