/*
 * Lists orders from orderList, one row each, showing the sn, the application time and a status
 * text, with a detail button that reports the row's id and sn to a BackInterface. getView reuses a
 * recycled row through the ViewHolder kept in its tag, or inflates a new one and stores a holder
 * there, then rebinds every field.
 */
package com.bririnex.app.collage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.model.BackOrderModel;
import com.bririnex.app.collage.other_utils.AndroidUtils;

import java.util.List;

public class BaceOrderListAdapter extends BaseAdapter {
    /**
     * Its fields are filled by ButterKnife in the constructor, so a holder is built once per
     * inflated row and then reused through the view tag.
     */
    static class ViewHolder {
        @Bind(R.id.status_tv)
        TextView status_tv;
        @Bind(R.id.sn_tv)
        TextView sn_tv;
        @Bind(R.id.time_tv)
        TextView time_tv;
        @Bind(R.id.detail_btn)
        Button detail_btn;
        @Bind(R.id.items_ll)
        LinearLayout items_ll;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private List<BackOrderModel.DataBean> orderList;
    private Context context;
    private LayoutInflater inflater;
    private BackInterface backInterface;

    public interface BackInterface {
        void toDetail(int id, String sn);
    }

    public BaceOrderListAdapter(List<BackOrderModel.DataBean> orderList,
                                Context context, BackInterface backInterface) {
        this.orderList = orderList;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.backInterface = backInterface;
    }

    @Override
    public int getCount() {
        return orderList.size();
    }

    @Override
    public BackOrderModel.DataBean getItem(int position) {
        return orderList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder view;
        // A null convertView means no row is free for reuse; the new row keeps its holder in its
        // tag for later calls.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_my_returned_order, null);
            view = new ViewHolder(convertView);
            convertView.setTag(view);
        } else {
            view = (ViewHolder) convertView.getTag();
        }
        // Clears item views left in items_ll by an earlier use of a recycled row; the list is
        // hidden further down, so rows show no item views.
        view.items_ll.removeAllViews();
        BackOrderModel.DataBean order = getItem(position);
        view.sn_tv.setText(order.getSn());
        // create_time must be a numeric string: Long.valueOf throws on null or non-digits, which
        // stops the whole list from drawing. The label reads "application time:".
        view.time_tv.setText("申请时间：" + AndroidUtils.toString(Long.valueOf(order.getCreate_time()), "yyyy-MM-dd HH:mm:ss"));
        view.status_tv.setText(order.getRefund_status_text());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        layoutParams.setMargins(0, 0, 0, 20);
        view.items_ll.setVisibility(View.GONE);
        // A new listener is set on every bind so a recycled button reports the current position,
        // not the one it first showed.
        view.detail_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-reads the item when tapped, so id and sn come from whatever orderList holds
                // at that position at click time.
                backInterface.toDetail(getItem(position).getId(), getItem(position).getSn());
            }
        });
        return convertView;
    }

}
