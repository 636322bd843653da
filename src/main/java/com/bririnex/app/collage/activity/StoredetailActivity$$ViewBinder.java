/*
 * Wires each view field of StoredetailActivity to its widget in the layout and clears those fields
 * again. bind looks up every id under the given source, casts the found view to the field's
 * declared type and stores it on the target. unbind sets the same seventeen fields back to null.
 * bind must run before the activity touches any of these fields, because they stay null until
 * then.
 */
package com.bririnex.app.collage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bririnex.app.collage.R;

/**
 * The type bound T lets the same binder fill any subclass of StoredetailActivity, since it only
 * writes fields declared there.
 */
public class StoredetailActivity$$ViewBinder<T extends StoredetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines first requires the id to exist under source, then casts the view. The
   * quoted text names the target field and is used in the exception thrown when a view is missing
   * or of the wrong type. Several field names differ from their ids, for example back_iv goes to
   * back and new_ goes to newll, so renaming either side means editing both the id and the message
   * here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.all, "field 'all'");
    target.all = (LinearLayout) finder.castView(view, R.id.all, "field 'all'");
    view = finder.findRequiredView(source, R.id.all_tv, "field 'all_tv'");
    target.all_tv = (TextView) finder.castView(view, R.id.all_tv, "field 'all_tv'");
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back'");
    target.back = (ImageView) finder.castView(view, R.id.back_iv, "field 'back'");
    view = finder.findRequiredView(source, R.id.Store_conment, "field 'conent'");
    target.conent = (TextView) finder.castView(view, R.id.Store_conment, "field 'conent'");
    view = finder.findRequiredView(source, R.id.hot_tv, "field 'hot_tv'");
    target.hot_tv = (TextView) finder.castView(view, R.id.hot_tv, "field 'hot_tv'");
    view = finder.findRequiredView(source, R.id.hot, "field 'hotll'");
    target.hotll = (LinearLayout) finder.castView(view, R.id.hot, "field 'hotll'");
    view = finder.findRequiredView(source, R.id.love, "field 'love'");
    target.love = (RelativeLayout) finder.castView(view, R.id.love, "field 'love'");
    view = finder.findRequiredView(source, R.id.love_flag_flase, "field 'loveFlagFlase'");
    target.loveFlagFlase = (LinearLayout) finder.castView(view, R.id.love_flag_flase, "field 'loveFlagFlase'");
    view = finder.findRequiredView(source, R.id.love_flag_true, "field 'loveFlagTrue'");
    target.loveFlagTrue = (LinearLayout) finder.castView(view, R.id.love_flag_true, "field 'loveFlagTrue'");
    view = finder.findRequiredView(source, R.id.lovesum, "field 'lovesum'");
    target.lovesum = (TextView) finder.castView(view, R.id.lovesum, "field 'lovesum'");
    view = finder.findRequiredView(source, R.id.new_tv, "field 'new_tv'");
    target.new_tv = (TextView) finder.castView(view, R.id.new_tv, "field 'new_tv'");
    view = finder.findRequiredView(source, R.id.new_, "field 'newll'");
    target.newll = (LinearLayout) finder.castView(view, R.id.new_, "field 'newll'");
    view = finder.findRequiredView(source, R.id.store_icon, "field 'storeIcon'");
    target.storeIcon = (ImageView) finder.castView(view, R.id.store_icon, "field 'storeIcon'");
    view = finder.findRequiredView(source, R.id.store_name, "field 'storeName'");
    target.storeName = (TextView) finder.castView(view, R.id.store_name, "field 'storeName'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title_tv, "field 'title'");
    view = finder.findRequiredView(source, R.id.tuijian, "field 'tuijian'");
    target.tuijian = (LinearLayout) finder.castView(view, R.id.tuijian, "field 'tuijian'");
    view = finder.findRequiredView(source, R.id.tuijian_tv, "field 'tujian_tv'");
    target.tujian_tv = (TextView) finder.castView(view, R.id.tuijian_tv, "field 'tujian_tv'");
  }

  /**
   * Drops every reference taken in bind, so the target no longer holds the views after unbinding;
   * any later access to these fields sees null.
   */
  @Override public void unbind(T target) {
    target.all = null;
    target.all_tv = null;
    target.back = null;
    target.conent = null;
    target.hot_tv = null;
    target.hotll = null;
    target.love = null;
    target.loveFlagFlase = null;
    target.loveFlagTrue = null;
    target.lovesum = null;
    target.new_tv = null;
    target.newll = null;
    target.storeIcon = null;
    target.storeName = null;
    target.title = null;
    target.tuijian = null;
    target.tujian_tv = null;
  }
}
