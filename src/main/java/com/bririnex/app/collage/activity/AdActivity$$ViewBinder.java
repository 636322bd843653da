/*
 * Connects AdActivity's view fields to the views in its layout. bind looks up each id in the
 * source, casts the view to the field's type and assigns it. unbind clears the same nine fields
 * again. Each lookup stands alone, so their order does not matter, but every id must exist in the
 * layout.
 */
package com.bririnex.app.collage.activity;

import am.widget.tagtabstrip.TagTabStrip;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bririnex.app.collage.R;

public class AdActivity$$ViewBinder<T extends AdActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an exception naming the quoted field when an id is absent, so a
   * missing view stops binding at that point instead of leaving a null field. castView then casts
   * the view to the declared field type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.DoubleAd, "field 'DoubleAd'");
    target.DoubleAd = finder.castView(view, R.id.DoubleAd, "field 'DoubleAd'");
    view = finder.findRequiredView(source, R.id.SingleAD, "field 'SingleAd'");
    target.SingleAd = finder.castView(view, R.id.SingleAD, "field 'SingleAd'");
    view = finder.findRequiredView(source, R.id.ad_imageview, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.ad_imageview, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.skip_button, "field 'skip_button'");
    target.skip_button = finder.castView(view, R.id.skip_button, "field 'skip_button'");
    view = finder.findRequiredView(source, R.id.skip_button2, "field 'skip_button2'");
    target.skip_button2 = finder.castView(view, R.id.skip_button2, "field 'skip_button2'");
    view = finder.findRequiredView(source, R.id.AdViewPagerInc, "field 'tagTabStrip'");
    target.tagTabStrip = finder.castView(view, R.id.AdViewPagerInc, "field 'tagTabStrip'");
    view = finder.findRequiredView(source, R.id.galleryIndex_tv, "field 'textView'");
    target.textView = finder.castView(view, R.id.galleryIndex_tv, "field 'textView'");
    view = finder.findRequiredView(source, R.id.toGo, "field 'toGo'");
    target.toGo = finder.castView(view, R.id.toGo, "field 'toGo'");
    view = finder.findRequiredView(source, R.id.AdViewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.AdViewPager, "field 'viewPager'");
  }

  /**
   * Setting viewPager to null here is what AdActivity's data callback checks to tell that the
   * screen has gone.
   */
  @Override public void unbind(T target) {
    target.DoubleAd = null;
    target.SingleAd = null;
    target.imageView = null;
    target.skip_button = null;
    target.skip_button2 = null;
    target.tagTabStrip = null;
    target.textView = null;
    target.toGo = null;
    target.viewPager = null;
  }
}
