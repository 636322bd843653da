/*
 * ButterKnife binder for PromotionSelectAdapter.PromotionItemHolder. bind looks up the four pro_*
 * ids in the item view and casts each into the matching holder field, failing with the quoted
 * field name if one is missing or of the wrong type. unbind sets those four fields back to null so
 * the holder drops its view references.
 */
package com.bririnex.app.collage.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.bririnex.app.collage.R;

public class PromotionSelectAdapter$PromotionItemHolder$$ViewBinder<T extends PromotionSelectAdapter.PromotionItemHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.pro_type, "field 'pro_type'");
        target.pro_type = finder.castView(view, R.id.pro_type, "field 'pro_type'");
        view = finder.findRequiredView(source, R.id.pro_content, "field 'pro_content'");
        target.pro_content = finder.castView(view, R.id.pro_content, "field 'pro_content'");
        view = finder.findRequiredView(source, R.id.pro_storename, "field 'pro_storename'");
        target.pro_storename = finder.castView(view, R.id.pro_storename, "field 'pro_storename'");
        view = finder.findRequiredView(source, R.id.pro_time, "field 'pro_time'");
        target.pro_time = finder.castView(view, R.id.pro_time, "field 'pro_time'");
    }

    @Override
    public void unbind(T target) {
        target.pro_type = null;
        target.pro_content = null;
        target.pro_storename = null;
        target.pro_time = null;
    }
}
