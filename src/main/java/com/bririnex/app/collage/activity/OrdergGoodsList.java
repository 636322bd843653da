/*
 * Reads the checked cart groups stored under "orderData", flattens their products into one list,
 * totals their quantities for the title and hands the list to CheckoutGoodsAdapter.
 */
package com.bririnex.app.collage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.adapter.CheckoutGoodsAdapter;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseActivity;
import com.bririnex.app.collage.model.CartModel;

import java.util.ArrayList;

/**
 * The goods of the order being confirmed ("orderData", the checked cart groups), as one list.
 */
public class OrdergGoodsList extends BaseActivity {

    ImageView back_iv;
    TextView title_tv;
    ListView goods_lv;

    @Override
    protected int getLay() {
        return R.layout.activity_order_goods_list;
    }

    @Override
    protected void initView() {
        back_iv = (ImageView) findViewById(R.id.back_iv);
        title_tv = (TextView) findViewById(R.id.title_tv);
        goods_lv = (ListView) findViewById(R.id.goods_lv);
        back_iv.setVisibility(View.VISIBLE);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initData() {
        // Unchecked cast that assumes an ArrayList<CartModel>; a missing entry leaves the list
        // empty and the count at 0.
        ArrayList<CartModel> orderData = (ArrayList<CartModel>) Application.get("orderData", true);
        ArrayList<CartModel.ProductListBean> goodsList = new ArrayList<>();
        int count = 0;
        if (orderData != null) {
            for (CartModel cart : orderData) {
                goodsList.addAll(cart.getProductList());
            }
        }
        for (CartModel.ProductListBean goods : goodsList) {
            // The title counts pieces, not lines: two products with quantities 2 and 3 show 共5件.
            count += goods.getNum();
        }
        title_tv.setText("商品清单(共" + count + "件)");
        goods_lv.setAdapter(new CheckoutGoodsAdapter(this, goodsList));
    }

    @Override
    protected void initOper() {
        back_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popActivity();
            }
        });
    }
}
