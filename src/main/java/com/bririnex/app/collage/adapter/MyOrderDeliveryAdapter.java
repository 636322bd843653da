/*
 * Lists the delivery tracking entries of an order, and each row shows an entry's text and time.
 * getView reuses rows through a ViewHolder kept in the view tag. It maps list positions to entries
 * from the end of the list backwards and colors only the top row dark.
 */
package com.bririnex.app.collage.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.model.Delivery;

import java.util.List;

/**
 * 我的-物流详情-适配器
 */
public class MyOrderDeliveryAdapter extends BaseAdapter {
    private Activity context;
    /**
     * Held by reference and read on each getView call; its size() drives both the row count and
     * the reversed index.
     */
    private List<Delivery.DataBean.ExpressBean> expressList;

    public MyOrderDeliveryAdapter(Activity context, List<Delivery.DataBean.ExpressBean> expressList) {
        this.context = context;
        this.expressList = expressList;
    }

    @Override
    public int getCount() {
        return expressList.size();
    }

    @Override
    public Delivery.DataBean.ExpressBean getItem(int position) {
        return expressList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Example: with 3 entries, position 0 reads index 2 and position 2 reads index 0, so the
     * list's last entry appears at the top.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = context.getLayoutInflater().inflate(R.layout.item_my_order_delivery, null, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Entries are shown in reverse order; the first row is highlighted
        Delivery.DataBean.ExpressBean bean = getItem(expressList.size() - 1 - position);
        viewHolder.content_tv.setText(bean.getContext());
        viewHolder.time_tv.setText(bean.getTime());

        // Both branches set the color because a recycled row may still carry the other color from
        // its previous position.
        if (position != 0) {
            viewHolder.content_tv.setTextColor(context.getResources().getColor(R.color.gray));
            viewHolder.time_tv.setTextColor(context.getResources().getColor(R.color.gray));
        } else {
            viewHolder.content_tv.setTextColor(context.getResources().getColor(R.color.dark));
            viewHolder.time_tv.setTextColor(context.getResources().getColor(R.color.dark));
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.content_tv)
        TextView content_tv;
        @Bind(R.id.time_tv)
        TextView time_tv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
