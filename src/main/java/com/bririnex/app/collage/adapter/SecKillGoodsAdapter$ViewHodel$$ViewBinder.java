/*
 * ButterKnife binder for SecKillGoodsAdapter.ViewHodel: bind finds each sec_kill_item_* id in the
 * source view and casts it into the holder's field, and unbind nulls those fields again so the
 * holder drops its view references.
 */
package com.bririnex.app.collage.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.bririnex.app.collage.R;

/**
 * T is bounded by ViewHodel, so the binder reaches that holder's package-private fields through
 * the target instance.
 */
public class SecKillGoodsAdapter$ViewHodel$$ViewBinder<T extends SecKillGoodsAdapter.ViewHodel> implements ButterKnife.ViewBinder<T> {
    /**
     * A missing id or a view of the wrong type fails with an error naming the quoted field. The
     * sec_kill_item_lay row must therefore hold all eight ids with matching view classes,
     * including a Button and a SaleProgressView.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.sec_kill_item_iv, "field 'sec_kill_item_iv'");
        target.sec_kill_item_iv = finder.castView(view, R.id.sec_kill_item_iv, "field 'sec_kill_item_iv'");
        view = finder.findRequiredView(source, R.id.sec_kill_item_name, "field 'sec_kill_item_name'");
        target.sec_kill_item_name = finder.castView(view, R.id.sec_kill_item_name, "field 'sec_kill_item_name'");
        view = finder.findRequiredView(source, R.id.sec_kill_item_price, "field 'sec_kill_item_price'");
        target.sec_kill_item_price = finder.castView(view, R.id.sec_kill_item_price, "field 'sec_kill_item_price'");
        view = finder.findRequiredView(source, R.id.sec_kill_item_orgine_price, "field 'sec_kill_item_orgine_price'");
        target.sec_kill_item_orgine_price = finder.castView(view, R.id.sec_kill_item_orgine_price, "field 'sec_kill_item_orgine_price'");
        view = finder.findRequiredView(source, R.id.sec_kill_item_line, "field 'sec_kill_item_line'");
        target.sec_kill_item_line = finder.castView(view, R.id.sec_kill_item_line, "field 'sec_kill_item_line'");
        view = finder.findRequiredView(source, R.id.sec_kill_item_buy_count, "field 'sec_kill_item_buy_count'");
        target.sec_kill_item_buy_count = finder.castView(view, R.id.sec_kill_item_buy_count, "field 'sec_kill_item_buy_count'");
        view = finder.findRequiredView(source, R.id.sec_kill_item_buy_btn, "field 'sec_kill_item_buy_btn'");
        target.sec_kill_item_buy_btn = finder.castView(view, R.id.sec_kill_item_buy_btn, "field 'sec_kill_item_buy_btn'");
        view = finder.findRequiredView(source, R.id.sec_kill_item_buy_progress, "field 'sec_kill_item_buy_progress'");
        target.sec_kill_item_buy_progress = finder.castView(view, R.id.sec_kill_item_buy_progress, "field 'sec_kill_item_buy_progress'");
    }

    /**
     * Clears all eight fields in the same order they were bound.
     */
    @Override
    public void unbind(T target) {
        target.sec_kill_item_iv = null;
        target.sec_kill_item_name = null;
        target.sec_kill_item_price = null;
        target.sec_kill_item_orgine_price = null;
        target.sec_kill_item_line = null;
        target.sec_kill_item_buy_count = null;
        target.sec_kill_item_buy_btn = null;
        target.sec_kill_item_buy_progress = null;
    }
}
