/*
 * Binds five header and balance views of DistributionMangerActivity and routes clicks on five menu
 * layouts to the activity's single onCLick handler. Each menu layout gets its own
 * DebouncingOnClickListener that forwards the clicked view, so onCLick can tell the entries apart
 * by id. unbind only nulls the five fields; the click listeners stay on their views.
 */
package com.bririnex.app.collage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bririnex.app.collage.R;

public class DistributionMangerActivity$$ViewBinder<T extends DistributionMangerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.face_iv, "field 'face_iv'");
    target.face_iv = finder.castView(view, R.id.face_iv, "field 'face_iv'");
    view = finder.findRequiredView(source, R.id.assets, "field 'assets'");
    target.assets = finder.castView(view, R.id.assets, "field 'assets'");
    view = finder.findRequiredView(source, R.id.assetsNum, "field 'assetsNum'");
    target.assetsNum = finder.castView(view, R.id.assetsNum, "field 'assetsNum'");
    // The menu layouts are also looked up as required, so a missing id fails at bind time with a
    // message naming method onCLick; the view variable is reused because only the listener needs
    // the layout.
    view = finder.findRequiredView(source, R.id.recommend_person_lay, "method 'onCLick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onCLick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.achievement_person_lay, "method 'onCLick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onCLick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.money_setting_person_lay, "method 'onCLick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onCLick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.moeny_post_person_lay, "method 'onCLick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onCLick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.money_history_person_lay, "method 'onCLick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onCLick(p0);
        }
      });
  }

  /**
   * The listeners keep their reference to target after this, since each captures it; only the
   * field references are cleared.
   */
  @Override public void unbind(T target) {
    target.back_iv = null;
    target.title_tv = null;
    target.face_iv = null;
    target.assets = null;
    target.assetsNum = null;
  }
}
