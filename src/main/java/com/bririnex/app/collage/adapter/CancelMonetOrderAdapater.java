/*
 * Lists the products of one order, each row showing a thumbnail, the name and the quantity, plus a
 * button that calls back into the owning CancelMoneyParentAcrivity. getView reuses a row's
 * ViewHolder from its tag or inflates a new one through the activity's inflater, then binds the
 * product at that position from itemList.
 */
package com.bririnex.app.collage.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.activity.CancelMoneyParentAcrivity;
import com.bririnex.app.collage.model.CartModel;
import com.bririnex.app.collage.model.Order;
import com.bririnex.app.collage.other_utils.AndroidUtils;

import java.util.List;

public class CancelMonetOrderAdapater extends BaseAdapter {
    static class ViewHolder {
        @Bind(R.id.status_tv)
        TextView status_tv;
        @Bind(R.id.thumbnail_iv)
        ImageView thumbnail_iv;
        @Bind(R.id.name_tv)
        TextView name_tv;
        @Bind(R.id.number_tv)
        TextView number_tv;
        @Bind(R.id.returned_btn)
        Button returned_btn;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Serves both as the inflater source and as the target of the button callback, so the adapter
     * must not outlive that activity.
     */
    private CancelMoneyParentAcrivity context;
    public Order.DataBean order;
    /**
     * Public and read on every getCount and getItem call, so a caller can swap or edit it and then
     * refresh.
     */
    public List<CartModel.ProductListBean> itemList;

    public CancelMonetOrderAdapater(CancelMoneyParentAcrivity context,
                                    List<CartModel.ProductListBean> itemList,
                                    Order.DataBean order) {
        this.context = context;
        this.itemList = itemList;
        this.order = order;
    }

    @Override
    public int getCount() {
        return itemList.size();
    }

    @Override
    public CartModel.ProductListBean getItem(int position) {
        return itemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            // Uses the activity's own inflater, so rows pick up the activity's theme.
            view = context.getLayoutInflater().inflate(R.layout.item_returned_order_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // This local shadows the order field; within getView it is the product bean, not the
        // Order.DataBean.
        CartModel.ProductListBean order = getItem(position);

        // Loads goods_image into the thumbnail through AndroidUtils, which takes the activity as
        // its context.
        AndroidUtils.setImageForError(context, holder.thumbnail_iv, order.getGoods_image());
        holder.name_tv.setText(order.getName());
        // The label reads "Quantity:" followed by the product's num.
        holder.number_tv.setText("数量：" + order.getNum());
        // Every row's button makes the same no-argument call, so the activity cannot tell from it
        // which product was tapped.
        holder.returned_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.returned();
            }
        });
        return view;
    }
}
