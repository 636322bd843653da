/*
 * ButterKnife uses this binder to fill the @Bind fields of PointMallGoodsAdapter.ViewHolderList
 * from an inflated row. The holder's constructor reaches bind through ButterKnife.bind, which
 * looks up each id in the source view and casts it to the field's type. unbind clears the same
 * fields. The ids here must match both the @Bind annotations and the views in the
 * point_mall_goodsitem row.
 */
package com.bririnex.app.collage.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.bririnex.app.collage.R;

/**
 * T is bounded by ViewHolderList so the binder can write that holder's package-private view fields
 * directly.
 */
public class PointMallGoodsAdapter$ViewHolderList$$ViewBinder<T extends PointMallGoodsAdapter.ViewHolderList> implements ButterKnife.ViewBinder<T> {
    /**
     * Each required lookup fails with an error naming the quoted field when the id is absent from
     * source. castView fails the same way when the found view is not of the field's declared type,
     * so a layout mismatch shows up at bind time rather than on first use.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.money_header, "field 'money_header'");
        target.money_header = finder.castView(view, R.id.money_header, "field 'money_header'");
        view = finder.findRequiredView(source, R.id.point_mall_goods_exchange_money, "field 'exchange_money'");
        target.exchange_money = finder.castView(view, R.id.point_mall_goods_exchange_money, "field 'exchange_money'");
        view = finder.findRequiredView(source, R.id.point_mall_goods_exchange_point, "field 'exchange_point'");
        target.exchange_point = finder.castView(view, R.id.point_mall_goods_exchange_point, "field 'exchange_point'");
        view = finder.findRequiredView(source, R.id.point_mall_goods_image, "field 'goodsImage'");
        target.goodsImage = finder.castView(view, R.id.point_mall_goods_image, "field 'goodsImage'");
        view = finder.findRequiredView(source, R.id.point_mall_goods_name, "field 'goodsname'");
        target.goodsname = finder.castView(view, R.id.point_mall_goods_name, "field 'goodsname'");
        view = finder.findRequiredView(source, R.id.point_mall_goods_orgina_line, "field 'orgina_line'");
        target.orgina_line = finder.castView(view, R.id.point_mall_goods_orgina_line, "field 'orgina_line'");
        view = finder.findRequiredView(source, R.id.point_mall_goods_orgina_money, "field 'orgina_money'");
        target.orgina_money = finder.castView(view, R.id.point_mall_goods_orgina_money, "field 'orgina_money'");
        view = finder.findRequiredView(source, R.id.point_mall_goods_tobuy, "field 'toBuy'");
        target.toBuy = finder.castView(view, R.id.point_mall_goods_tobuy, "field 'toBuy'");
        view = finder.findRequiredView(source, R.id.point_mall_goods_progressbar, "field 'progressbar'");
        target.progressbar = finder.castView(view, R.id.point_mall_goods_progressbar, "field 'progressbar'");
    }

    /**
     * Sets all nine view fields back to null so the holder no longer references the row's views.
     */
    @Override
    public void unbind(T target) {
        target.money_header = null;
        target.exchange_money = null;
        target.exchange_point = null;
        target.goodsImage = null;
        target.goodsname = null;
        target.orgina_line = null;
        target.orgina_money = null;
        target.toBuy = null;
        target.progressbar = null;
    }
}
