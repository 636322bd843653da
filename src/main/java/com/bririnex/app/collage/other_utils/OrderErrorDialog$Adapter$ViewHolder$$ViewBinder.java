/*
 * Fills and clears the three view fields of the order-error row holder. bind looks up each view by
 * id in source and casts it to the field's type. A missing view makes findRequiredView fail, and
 * the error names the quoted field. unbind nulls the same fields so the holder stops referencing
 * the row views.
 */
package com.bririnex.app.collage.other_utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bririnex.app.collage.R;

public class OrderErrorDialog$Adapter$ViewHolder$$ViewBinder<T extends OrderErrorDialog.Adapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source,R.id.order_error_goodsname_tv,"field 'goodsNameTv'");
        target.goodsNameTv  = finder.castView(view,R.id.order_error_goodsname_tv,"field 'goodsNameTv'");

        view = finder.findRequiredView(source,R.id.order_error_goods_image_iv,"field 'goodsImageIv'");
        target.goodsImageIv = finder.castView(view,R.id.order_error_goods_image_iv,"field 'goodsImageIv'");

        view = finder.findRequiredView(source,R.id.order_error_image_parent,"field 'imageParent'");
        target.imageParent  = finder.castView(view,R.id.order_error_image_parent,"field 'imageParent'");
    }

    @Override
    public void unbind(T target) {
        target.goodsNameTv      = null;
        target.goodsImageIv     = null;
        target.imageParent      = null;
    }
}
