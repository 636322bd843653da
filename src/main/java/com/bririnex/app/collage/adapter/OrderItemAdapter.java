/*
 * Binds MyOrder items to item_order rows in a RecyclerView. It reuses OrderAdapter's statusText
 * and bindGoods, so both lists label and fill orders the same way. Only the pay and logistics
 * buttons are handled: the holder hides the other four once, and onBindViewHolder sets these two
 * and the row tap. The pay and row taps pass values through Application's static map; the
 * logistics tap uses an intent extra.
 */
package com.bririnex.app.collage.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.activity.DelyveryActivity;
import com.bririnex.app.collage.activity.OrderDatailActivity;
import com.bririnex.app.collage.activity.PaymentSwitchActivity;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.model.MyOrder;

import java.util.List;

/**
 * Order rows of OrderFragment (same row as OrderAdapter): the order with its goods; pay and
 * logistics buttons; a tap opens the order detail, where the other actions are.
 */
public class OrderItemAdapter extends RecyclerView.Adapter<OrderItemAdapter.ViewHolder> {
    private Context context;
    private List<MyOrder> list;

    public OrderItemAdapter(Context context, List<MyOrder> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_order, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final MyOrder order = list.get(position);
        MyOrder.OperateAllowable oper = order.getOperateAllowable();
        String status = order.getOrder_status();
        holder.sn_tv.setText("订单号:" + order.getSn());
        holder.status_tv.setText(OrderAdapter.statusText(order));
        OrderAdapter.bindGoods(context, holder.goods_ll, order);
        holder.amount_tv.setText(String.format("实付:￥%.2f", order.getOrder_amount()));
        // These two buttons follow the same rules as in OrderAdapter: pay only when oper exists
        // and allows it, logistics for SHIPPED, ROG or COMPLETE. Both are set on every bind, so a
        // reused holder keeps none of its old state.
        holder.pay_btn.setVisibility(oper != null && oper.isAllowPay() ? View.VISIBLE : View.GONE);
        holder.express_btn.setVisibility("SHIPPED".equals(status) || "ROG".equals(status) || "COMPLETE".equals(status) ? View.VISIBLE : View.GONE);
        holder.pay_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // PaymentSwitchActivity starts with an empty intent; the order number, id and
                // amount are left in Application's map under these keys, replacing earlier values.
                Application.put("orderSn", order.getSn());
                Application.put("Orderid", order.getOrder_id());
                Application.put("orderPrice", order.getOrder_amount());
                context.startActivity(new Intent(context, PaymentSwitchActivity.class));
            }
        });
        holder.express_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here the order number travels as an intent extra, not through the map.
                Intent intent = new Intent(context, DelyveryActivity.class);
                intent.putExtra("orderSn", order.getSn());
                context.startActivity(intent);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same keys as OrderAdapter's row tap, so the detail screen opens the
                // same way from either list; position is the one captured at bind time.
                Application.put("position", position);
                Application.put("orderSn", order.getSn());
                context.startActivity(new Intent(context, OrderDatailActivity.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The four action buttons are hidden only here, at creation; binding never touches them, so
     * they stay hidden on every reuse.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView sn_tv;
        TextView status_tv;
        LinearLayout goods_ll;
        TextView amount_tv;
        Button pay_btn;
        Button express_btn;

        ViewHolder(View view) {
            super(view);
            sn_tv = (TextView) view.findViewById(R.id.sn_tv);
            status_tv = (TextView) view.findViewById(R.id.status_tv);
            goods_ll = (LinearLayout) view.findViewById(R.id.goods_ll);
            amount_tv = (TextView) view.findViewById(R.id.amount_tv);
            pay_btn = (Button) view.findViewById(R.id.pay_btn);
            express_btn = (Button) view.findViewById(R.id.express_btn);
            // The other actions are taken on the detail screen.
            view.findViewById(R.id.cancel_btn).setVisibility(View.GONE);
            view.findViewById(R.id.rog_btn).setVisibility(View.GONE);
            view.findViewById(R.id.returned_btn).setVisibility(View.GONE);
            view.findViewById(R.id.comment_btn).setVisibility(View.GONE);
        }
    }
}
