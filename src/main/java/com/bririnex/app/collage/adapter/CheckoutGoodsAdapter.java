/*
 * Shows a list of cart products for checkout through a BaseAdapter. getView inflates
 * item_checkout_goods_list only when no recycled row is offered, and keeps a ButterKnife-bound
 * ViewHolder in the row's tag. It then fills the image, name, spec, price and quantity from the
 * item at the requested position. goodsList is public and is read on every call, so changes to it
 * show once the list view asks for its rows again.
 */
package com.bririnex.app.collage.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.model.CartModel;
import com.bririnex.app.collage.other_utils.AndroidUtils;

import java.util.ArrayList;

public class CheckoutGoodsAdapter extends BaseAdapter {
    private Activity context;
    public ArrayList<CartModel.ProductListBean> goodsList;

    public CheckoutGoodsAdapter(Activity context, ArrayList<CartModel.ProductListBean> goodsList) {
        this.context = context;
        this.goodsList = goodsList;
    }

    @Override
    public int getCount() {
        return goodsList.size();
    }

    @Override
    public CartModel.ProductListBean getItem(int i) {
        return goodsList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row id, so ids do not stay stable when items are inserted or
        // removed.
        return i;
    }

    @Override
    public View getView(int pos, View v, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null v means there is no row to reuse. Otherwise v already carries its holder in its
        // tag, which the first branch set when the row was created.
        if (null == v) {
            v = context.getLayoutInflater().inflate(R.layout.item_checkout_goods_list, null);
            viewHolder = new ViewHolder(v);
            v.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) v.getTag();
        }
        CartModel.ProductListBean goods = getItem(pos);
        AndroidUtils.setImageForError(context, viewHolder.thumbnail_iv, goods.getGoods_image());
        viewHolder.name_tv.setText(goods.getName());
        viewHolder.spec_tv.setText(goods.getSpecString());
        // The price gets two decimals after the currency sign, so a price of 12.5 shows as ￥12.50.
        // The count is prefixed with x, so 3 shows as x3.
        viewHolder.price_tv.setText(String.format("￥%.2f", goods.getPurchase_price()));
        viewHolder.number_tv.setText(String.format("x%d", goods.getNum()));
        return v;
    }

    static class ViewHolder {
        @Bind(R.id.thumbnail_iv)
        ImageView thumbnail_iv;      //商品图片
        @Bind(R.id.name_tv)
        TextView name_tv;            //商品名称
        @Bind(R.id.spec_tv)
        TextView spec_tv;            //商品规格
        @Bind(R.id.price_tv)
        TextView price_tv;           //商品价格
        @Bind(R.id.number_tv)
        TextView number_tv;          //商品数量

        //下面暂时未用到
        @Bind(R.id.proma_goods)
        TextView proma_goods;       //商品促销
        @Bind(R.id.bouns_pro)
        TextView bouns_pro;         //商品红包
        @Bind(R.id.full_money)
        TextView full_money;        //商品满减
        @Bind(R.id.free_ship)
        TextView free_ship;         //商品满额免邮
        @Bind(R.id.pro_point)
        TextView pro_point;         //商品积分兑换
        @Bind(R.id.sale)
        LinearLayout sale_ll;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
