/*
 * Connects StoreFirstFragment's view fields to the views of its inflated layout and later releases
 * them. bind looks up each id in the given source with findRequiredView, the required-view lookup,
 * so a layout lacking one of these ids makes bind fail rather than leave a field null. It then
 * casts the view to the field's declared type and stores it on the target. unbind sets the same
 * sixteen fields back to null, and the fragment's network callbacks rely on that: they test a
 * field for null to tell that the view is gone.
 */
package com.bririnex.app.collage.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bririnex.app.collage.R;

public class StoreFirstFragment$$ViewBinder<T extends StoreFirstFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted string on each pair names the target field and only feeds the lookup and cast
   * messages. Several ids differ from their field names, such as sss for sv and hot_list for hot,
   * so the id, not the field name, must match the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tuiTItle, "field 'TuiTitle'");
    target.TuiTitle = finder.castView(view, R.id.tuiTItle, "field 'TuiTitle'");
    view = finder.findRequiredView(source, R.id.bonus_list, "field 'bonusList'");
    target.bonusList = finder.castView(view, R.id.bonus_list, "field 'bonusList'");
    view = finder.findRequiredView(source, R.id.hot_list, "field 'hot'");
    target.hot = finder.castView(view, R.id.hot_list, "field 'hot'");
    view = finder.findRequiredView(source, R.id.hotTitle, "field 'hotTitle'");
    target.hotTitle = finder.castView(view, R.id.hotTitle, "field 'hotTitle'");
    view = finder.findRequiredView(source, R.id.love, "field 'love'");
    target.love = finder.castView(view, R.id.love, "field 'love'");
    view = finder.findRequiredView(source, R.id.love_flag_flase, "field 'lovefalse'");
    target.lovefalse = finder.castView(view, R.id.love_flag_flase, "field 'lovefalse'");
    view = finder.findRequiredView(source, R.id.lovesum, "field 'lovesum'");
    target.lovesum = finder.castView(view, R.id.lovesum, "field 'lovesum'");
    view = finder.findRequiredView(source, R.id.love_flag_true, "field 'lovetrue'");
    target.lovetrue = finder.castView(view, R.id.love_flag_true, "field 'lovetrue'");
    view = finder.findRequiredView(source, R.id.newTitle, "field 'newTitle'");
    target.newTitle = finder.castView(view, R.id.newTitle, "field 'newTitle'");
    view = finder.findRequiredView(source, R.id.new_list, "field 'newlist'");
    target.newlist = finder.castView(view, R.id.new_list, "field 'newlist'");
    view = finder.findRequiredView(source, R.id.recoment_list, "field 'recoment'");
    target.recoment = finder.castView(view, R.id.recoment_list, "field 'recoment'");
    view = finder.findRequiredView(source, R.id.store_bg, "field 'store_bg'");
    target.store_bg = finder.castView(view, R.id.store_bg, "field 'store_bg'");
    view = finder.findRequiredView(source, R.id.store_icon, "field 'store_icon'");
    target.store_icon = finder.castView(view, R.id.store_icon, "field 'store_icon'");
    view = finder.findRequiredView(source, R.id.store_name, "field 'store_name'");
    target.store_name = finder.castView(view, R.id.store_name, "field 'store_name'");
    view = finder.findRequiredView(source, R.id.sss, "field 'sv'");
    target.sv = finder.castView(view, R.id.sss, "field 'sv'");
    view = finder.findRequiredView(source, R.id.reclyLin, "field 'reclyLin'");
    target.reclyLin = finder.castView(view, R.id.reclyLin, "field 'reclyLin'");
  }

  /**
   * Every field assigned in bind is cleared here. A field added to bind needs a matching line
   * here, or it keeps its view after unbind.
   */
  @Override public void unbind(T target) {
    target.TuiTitle = null;
    target.bonusList = null;
    target.hot = null;
    target.hotTitle = null;
    target.love = null;
    target.lovefalse = null;
    target.lovesum = null;
    target.lovetrue = null;
    target.newTitle = null;
    target.newlist = null;
    target.recoment = null;
    target.store_bg = null;
    target.store_icon = null;
    target.store_name = null;
    target.sv = null;
    target.reclyLin = null;
  }
}
