/*
 * Binds PostCommentActivity's fields to the views of its layout and routes two clicks to its
 * methods. bind first finds the goods container. It then finds five star images and a hint text
 * for each of the describe, logistics and service ratings, casting each view to its field's type.
 * Next it attaches listeners to the back and confirm views that call target.back() and
 * target.confirm(). unbind nulls the nineteen view fields; the click listeners stay on their
 * views.
 */
package com.bririnex.app.collage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bririnex.app.collage.R;

public class PostCommentActivity$$ViewBinder<T extends PostCommentActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails rather than returning null if its id is missing from source.
   * The description string names the field or method involved.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The goods container is the parent view that the activity passes to its goods adapter.
    view = finder.findRequiredView(source, R.id.post_comment_goods_lay, "field 'post_comment_goods_lay'");
    target.post_comment_goods_lay = finder.castView(view, R.id.post_comment_goods_lay, "field 'post_comment_goods_lay'");
    // The describe stars are bound in order 1 to 5. The activity groups them into an array in the
    // same order, so star k sits at index k-1.
    view = finder.findRequiredView(source, R.id.post_comment_describe_star1, "field 'post_comment_describe_star1'");
    target.post_comment_describe_star1 = finder.castView(view, R.id.post_comment_describe_star1, "field 'post_comment_describe_star1'");
    view = finder.findRequiredView(source, R.id.post_comment_describe_star2, "field 'post_comment_describe_star2'");
    target.post_comment_describe_star2 = finder.castView(view, R.id.post_comment_describe_star2, "field 'post_comment_describe_star2'");
    view = finder.findRequiredView(source, R.id.post_comment_describe_star3, "field 'post_comment_describe_star3'");
    target.post_comment_describe_star3 = finder.castView(view, R.id.post_comment_describe_star3, "field 'post_comment_describe_star3'");
    view = finder.findRequiredView(source, R.id.post_comment_describe_star4, "field 'post_comment_describe_star4'");
    target.post_comment_describe_star4 = finder.castView(view, R.id.post_comment_describe_star4, "field 'post_comment_describe_star4'");
    view = finder.findRequiredView(source, R.id.post_comment_describe_star5, "field 'post_comment_describe_star5'");
    target.post_comment_describe_star5 = finder.castView(view, R.id.post_comment_describe_star5, "field 'post_comment_describe_star5'");
    // Hint text under the describe stars, where the activity writes the word for the chosen
    // rating.
    view = finder.findRequiredView(source, R.id.post_comment_describe_hint_tv, "field 'post_comment_describe_hint_tv'");
    target.post_comment_describe_hint_tv = finder.castView(view, R.id.post_comment_describe_hint_tv, "field 'post_comment_describe_hint_tv'");
    // The logistics stars and hint follow the same pattern as describe: five images in order, then
    // their text.
    view = finder.findRequiredView(source, R.id.post_comment_logistics_star1, "field 'post_comment_logistics_star1'");
    target.post_comment_logistics_star1 = finder.castView(view, R.id.post_comment_logistics_star1, "field 'post_comment_logistics_star1'");
    view = finder.findRequiredView(source, R.id.post_comment_logistics_star2, "field 'post_comment_logistics_star2'");
    target.post_comment_logistics_star2 = finder.castView(view, R.id.post_comment_logistics_star2, "field 'post_comment_logistics_star2'");
    view = finder.findRequiredView(source, R.id.post_comment_logistics_star3, "field 'post_comment_logistics_star3'");
    target.post_comment_logistics_star3 = finder.castView(view, R.id.post_comment_logistics_star3, "field 'post_comment_logistics_star3'");
    view = finder.findRequiredView(source, R.id.post_comment_logistics_star4, "field 'post_comment_logistics_star4'");
    target.post_comment_logistics_star4 = finder.castView(view, R.id.post_comment_logistics_star4, "field 'post_comment_logistics_star4'");
    view = finder.findRequiredView(source, R.id.post_comment_logistics_star5, "field 'post_comment_logistics_star5'");
    target.post_comment_logistics_star5 = finder.castView(view, R.id.post_comment_logistics_star5, "field 'post_comment_logistics_star5'");
    view = finder.findRequiredView(source, R.id.post_comment_logistics_hint_tv, "field 'post_comment_logistics_hint_tv'");
    target.post_comment_logistics_hint_tv = finder.castView(view, R.id.post_comment_logistics_hint_tv, "field 'post_comment_logistics_hint_tv'");
    // The service stars and hint follow the same pattern again, giving three groups of five stars
    // in all.
    view = finder.findRequiredView(source, R.id.post_comment_service_star1, "field 'post_comment_service_star1'");
    target.post_comment_service_star1 = finder.castView(view, R.id.post_comment_service_star1, "field 'post_comment_service_star1'");
    view = finder.findRequiredView(source, R.id.post_comment_service_star2, "field 'post_comment_service_star2'");
    target.post_comment_service_star2 = finder.castView(view, R.id.post_comment_service_star2, "field 'post_comment_service_star2'");
    view = finder.findRequiredView(source, R.id.post_comment_service_star3, "field 'post_comment_service_star3'");
    target.post_comment_service_star3 = finder.castView(view, R.id.post_comment_service_star3, "field 'post_comment_service_star3'");
    view = finder.findRequiredView(source, R.id.post_comment_service_star4, "field 'post_comment_service_star4'");
    target.post_comment_service_star4 = finder.castView(view, R.id.post_comment_service_star4, "field 'post_comment_service_star4'");
    view = finder.findRequiredView(source, R.id.post_comment_service_star5, "field 'post_comment_service_star5'");
    target.post_comment_service_star5 = finder.castView(view, R.id.post_comment_service_star5, "field 'post_comment_service_star5'");
    view = finder.findRequiredView(source, R.id.post_comment_service_hint_tv, "field 'post_comment_service_hint_tv'");
    target.post_comment_service_hint_tv = finder.castView(view, R.id.post_comment_service_hint_tv, "field 'post_comment_service_hint_tv'");
    // Back and confirm are never stored in fields. Only their click listeners keep a reference to
    // target, so unbind leaves them alone.
    view = finder.findRequiredView(source, R.id.post_comment_back, "method 'back'");
    // DebouncingOnClickListener ignores repeat clicks that arrive immediately after one it has
    // handled. A fast double tap on confirm therefore calls confirm() once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The confirm view is looked up by its own id and wired to target.confirm() in the same way as
    // back.
    view = finder.findRequiredView(source, R.id.post_comment_confirm, "method 'confirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only field references are cleared here. The listeners set in bind remain on the back and
    // confirm views and still reference target.
    target.post_comment_goods_lay = null;
    target.post_comment_describe_star1 = null;
    target.post_comment_describe_star2 = null;
    target.post_comment_describe_star3 = null;
    target.post_comment_describe_star4 = null;
    target.post_comment_describe_star5 = null;
    target.post_comment_describe_hint_tv = null;
    target.post_comment_logistics_star1 = null;
    target.post_comment_logistics_star2 = null;
    target.post_comment_logistics_star3 = null;
    target.post_comment_logistics_star4 = null;
    target.post_comment_logistics_star5 = null;
    target.post_comment_logistics_hint_tv = null;
    target.post_comment_service_star1 = null;
    target.post_comment_service_star2 = null;
    target.post_comment_service_star3 = null;
    target.post_comment_service_star4 = null;
    target.post_comment_service_star5 = null;
    target.post_comment_service_hint_tv = null;
  }
}
