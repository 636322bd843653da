/*
 * Reads the placed order, the payment method and a type id from Application. It labels the page as
 * paid or submitted and shows the order total and method when they are present. The order button
 * opens the full order list. The home button returns to an existing HomeActivity after posting a
 * sticky IndexEvent with 0. Both buttons finish this page.
 */
package com.bririnex.app.collage.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseActivity;
import com.bririnex.app.collage.event.IndexEvent;
import com.bririnex.app.collage.model.Order;
import com.bririnex.app.collage.model.Payment;

import org.greenrobot.eventbus.EventBus;

/**
 * Shown once an order is placed (typeid 0: cash on delivery, offline, or nothing to pay) or paid
 * (typeid 1): the amount and payment method from "order" and "payment", with the way on to the
 * orders or back to the home page.
 */
public class PaySucessActivity extends BaseActivity {

    ImageView back_iv;
    TextView title_tv;
    TextView status_tv;
    TextView price_tv;
    TextView payment_tv;
    Button order_btn;
    Button home_btn;

    @Override
    protected int getLay() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void initView() {
        back_iv = (ImageView) findViewById(R.id.back_iv);
        title_tv = (TextView) findViewById(R.id.title_tv);
        status_tv = (TextView) findViewById(R.id.status_tv);
        price_tv = (TextView) findViewById(R.id.price_tv);
        payment_tv = (TextView) findViewById(R.id.payment_tv);
        order_btn = (Button) findViewById(R.id.order_btn);
        home_btn = (Button) findViewById(R.id.home_btn);
    }

    @Override
    protected void initData() {
        Order order = (Order) Application.get("order", true);
        Payment.PaymentMethodVo payment = (Payment.PaymentMethodVo) Application.get("payment", true);
        Object typeid = Application.get("typeid", true);
        // Only an Integer equal to 1 counts as paid; null or any other value shows the submitted
        // wording. The cast assumes an Integer was stored.
        if (typeid != null && (Integer) typeid == 1) {
            title_tv.setText("支付成功");
            status_tv.setText("支付成功");
        } else {
            title_tv.setText("提交成功");
            status_tv.setText("订单提交成功");
        }
        if (order != null && order.getData() != null) {
            // Two decimals behind a yuan sign in the default locale: 12.5 shows ￥12.50. Without
            // order data the layout's own text stays.
            price_tv.setText(String.format("￥%.2f", order.getData().getOrder_price()));
        }
        if (payment != null) {
            payment_tv.setText(payment.getMethod_name());
        }
    }

    @Override
    protected void initOper() {
        back_iv.setVisibility(View.VISIBLE);
        back_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popActivity();
            }
        });
        order_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PaySucessActivity.this, MyOrderActivity.class);
                // Extras ask for all orders with the matching title.
                intent.putExtra("status", "all");
                intent.putExtra("order_title", "全部订单");
                startActivity(intent);
                // Finishing removes this page, so Back from the orders does not return to it.
                finish();
            }
        });
        home_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posted sticky before the activity starts so the value is still held when a
                // subscriber registers later.
                EventBus.getDefault().postSticky(new IndexEvent(0));
                Intent intent = new Intent(PaySucessActivity.this, HomeActivity.class);
                // CLEAR_TOP with SINGLE_TOP reuses a HomeActivity already in the task, delivering
                // the intent through onNewIntent and closing everything above it, instead of
                // stacking a new home page.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
            }
        });
    }
}
