/*
 * Binds MyOrder rows for MyOrderActivity in a ListView and holds two static helpers that
 * OrderItemAdapter reuses. getView fills in the order number, the state label from statusText, the
 * goods rows from bindGoods and the paid amount. It then sets each button's visibility from
 * OperateAllowable, the pay status and the order status. Buttons forward the order to methods of
 * the activity, while comment and row taps put values into Application's map and open the next
 * screen.
 */
package com.bririnex.app.collage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.activity.MyOrderActivity;
import com.bririnex.app.collage.activity.OrderDatailActivity;
import com.bririnex.app.collage.activity.PostCommentActivity;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.model.CartModel;
import com.bririnex.app.collage.model.MyOrder;
import com.bririnex.app.collage.other_utils.AndroidUtils;

import java.util.ArrayList;

/**
 * Rows of MyOrderActivity: an order with its goods, total and the buttons its state allows; each
 * button calls back into the activity. A row tap opens the order detail.
 */
public class OrderAdapter extends BaseAdapter {

    /** Set by MyOrderActivity when it lists the orders waiting for a comment. */
    public static boolean isComment = false;

    private MyOrderActivity activity;
    private ArrayList<MyOrder> orderList;

    public OrderAdapter(MyOrderActivity activity, ArrayList<MyOrder> orderList) {
        this.activity = activity;
        this.orderList = orderList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list asks for no rows.
        return orderList == null ? 0 : orderList.size();
    }

    @Override
    public MyOrder getItem(int position) {
        return orderList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_order, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final MyOrder order = getItem(position);
        // oper may be null; every use below tests it first, and a null oper counts as no
        // permission.
        MyOrder.OperateAllowable oper = order.getOperateAllowable();
        holder.sn_tv.setText("订单号:" + order.getSn());
        holder.status_tv.setText(statusText(order));
        bindGoods(activity, holder.goods_ll, order);
        // Shown with two decimals, so an amount of 12.5 shows as 12.50.
        holder.amount_tv.setText(String.format("实付:￥%.2f", order.getOrder_amount()));

        // Paid means pay_status is exactly PAY_YES; any other value, null included, counts as
        // unpaid.
        boolean paid = "PAY_YES".equals(order.getPay_status());
        // In the cancel test && binds tighter than ||, so the button shows when oper allows
        // cancel, or when the order is paid and PAID_OFF. For example, a null oper with PAY_YES
        // and PAID_OFF still shows it.
        String status = order.getOrder_status();
        // A paid order not yet shipped is cancelled through the refund screen (MyOrderActivity).
        show(holder.cancel_btn, oper != null && oper.isAllowCancel() || paid && "PAID_OFF".equals(status));
        show(holder.pay_btn, oper != null && oper.isAllowPay());
        show(holder.rog_btn, oper != null && oper.isAllowRog());
        // Logistics are offered from SHIPPED onward. Every button is set shown or gone on each
        // bind, and every listener is replaced, so a recycled row keeps nothing from its earlier
        // order.
        show(holder.express_btn, "SHIPPED".equals(status) || "ROG".equals(status) || "COMPLETE".equals(status));
        // Returns need both payment and ROG or COMPLETE; an unpaid COMPLETE order gets the
        // logistics button but not this one.
        show(holder.returned_btn, paid && ("ROG".equals(status) || "COMPLETE".equals(status)));
        // isComment alone is enough to show the button, whatever oper says.
        show(holder.comment_btn, isComment || oper != null && oper.isAllowComment());

        holder.cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.cancelOrder(order, position);
            }
        });
        holder.pay_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.payment(order);
            }
        });
        holder.rog_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.confrimGoods(order, position);
            }
        });
        holder.express_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.showExpress(order.getSn());
            }
        });
        holder.returned_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.returned(order, position);
            }
        });
        holder.comment_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order is left in Application's static map under CommentData before the
                // comment screen starts; the intent carries nothing.
                Application.put("CommentData", order);
                activity.startActivity(PostCommentActivity.class);
            }
        });
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position and order number go through Application's map, overwriting any
                // earlier values under those keys, and the detail screen starts with a plain
                // intent.
                Application.put("position", position);
                Application.put("orderSn", order.getSn());
                activity.startActivity(OrderDatailActivity.class);
            }
        });
        return convertView;
    }

    /**
     * GONE rather than INVISIBLE, so a hidden button takes no room in the row.
     */
    private static void show(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Display text of an order's state. */
    static String statusText(MyOrder order) {
        // A payable order gets the first label whatever its status, for example CONFIRM with pay
        // allowed. Otherwise the status picks a label, with CONFIRM and PAID_OFF sharing one. An
        // unknown status is shown as it is, and null gives an empty text.
        MyOrder.OperateAllowable oper = order.getOperateAllowable();
        if (oper != null && oper.isAllowPay()) {
            return "待付款";
        }
        String status = order.getOrder_status();
        if ("CONFIRM".equals(status) || "PAID_OFF".equals(status)) {
            return "待发货";
        } else if ("SHIPPED".equals(status)) {
            return "已发货";
        } else if ("ROG".equals(status)) {
            return "已收货";
        } else if ("COMPLETE".equals(status)) {
            return "已完成";
        } else if ("CANCELLED".equals(status)) {
            return "已取消";
        }
        return status == null ? "" : status;
    }

    /** Fills goods_ll with one row per product of the order. */
    static void bindGoods(android.content.Context context, LinearLayout goods_ll, MyOrder order) {
        // Cleared first because the layout may come from a recycled row that still holds another
        // order's goods; a null product list leaves it empty.
        goods_ll.removeAllViews();
        if (order.getProductList() == null) {
            return;
        }
        for (CartModel.ProductListBean goods : order.getProductList()) {
            // Inflated with goods_ll as parent but not attached, so the LinearLayout's layout
            // params apply and addView attaches the row once.
            View row = LayoutInflater.from(context).inflate(R.layout.item_order_goods, goods_ll, false);
            // Each row shows the product's image, name, spec, a price with two decimals and the
            // quantity after an x, so a num of 3 shows as x3.
            AndroidUtils.setImageForError(context, (ImageView) row.findViewById(R.id.thumbnail_iv), goods.getGoods_image());
            ((TextView) row.findViewById(R.id.name_tv)).setText(goods.getName());
            ((TextView) row.findViewById(R.id.spec_tv)).setText(goods.getSpecString());
            ((TextView) row.findViewById(R.id.price_tv)).setText(String.format("￥%.2f", goods.getPurchase_price()));
            ((TextView) row.findViewById(R.id.number_tv)).setText(String.format("x%d", goods.getNum()));
            goods_ll.addView(row);
        }
    }

    /**
     * Looks up the row's views once per inflation; OrderItemAdapter binds the same item_order
     * layout with a holder of its own.
     */
    static class ViewHolder {
        TextView sn_tv;
        TextView status_tv;
        LinearLayout goods_ll;
        TextView amount_tv;
        Button cancel_btn;
        Button pay_btn;
        Button rog_btn;
        Button express_btn;
        Button returned_btn;
        Button comment_btn;

        ViewHolder(View view) {
            sn_tv = (TextView) view.findViewById(R.id.sn_tv);
            status_tv = (TextView) view.findViewById(R.id.status_tv);
            goods_ll = (LinearLayout) view.findViewById(R.id.goods_ll);
            amount_tv = (TextView) view.findViewById(R.id.amount_tv);
            cancel_btn = (Button) view.findViewById(R.id.cancel_btn);
            pay_btn = (Button) view.findViewById(R.id.pay_btn);
            rog_btn = (Button) view.findViewById(R.id.rog_btn);
            express_btn = (Button) view.findViewById(R.id.express_btn);
            returned_btn = (Button) view.findViewById(R.id.returned_btn);
            comment_btn = (Button) view.findViewById(R.id.comment_btn);
        }
    }
}
