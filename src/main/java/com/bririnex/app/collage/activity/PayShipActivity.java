/*
 * Builds both radio groups at runtime from the PayShipBean stored under "PayShipData" and
 * preselects the current payment and delivery time. On OK it posts the picks and closes. Radio ids
 * encode list positions as index + 1, so the OK handler recovers the index by subtracting one. A
 * RadioGroup with nothing checked reports -1, which turns into a negative index.
 */
package com.bririnex.app.collage.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseActivity;
import com.bririnex.app.collage.event.PaySecectEvent;
import com.bririnex.app.collage.model.PayShipBean;
import com.bririnex.app.collage.model.Payment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Payment method and delivery time of the order being confirmed: the choices come from
 * "PayShipData"; the pick goes back to ConfirmOrderActivity as a sticky PaySecectEvent.
 */
public class PayShipActivity extends BaseActivity {

    ImageView back_iv;
    TextView title_tv;
    RadioGroup payment_rg;
    RadioGroup shipping_rg;
    Button ok_btn;

    /**
     * Kept so the OK handler can map the checked index back to the method object.
     */
    private List<Payment.PaymentMethodVo> paymentList;

    @Override
    protected int getLay() {
        return R.layout.activity_pay_ship;
    }

    @Override
    protected void initView() {
        back_iv = (ImageView) findViewById(R.id.back_iv);
        title_tv = (TextView) findViewById(R.id.title_tv);
        payment_rg = (RadioGroup) findViewById(R.id.payment_rg);
        shipping_rg = (RadioGroup) findViewById(R.id.shipping_rg);
        ok_btn = (Button) findViewById(R.id.ok_btn);
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("支付配送");
    }

    @Override
    protected void initData() {
        PayShipBean bean = (PayShipBean) Application.get("PayShipData", true);
        if (bean == null) {
            // Without data there is nothing to offer, so the screen closes at once, and the return
            // skips the rest.
            finish();
            return;
        }
        paymentList = bean.getPaymentList();
        // Each radio button's id is its index in the list it shows, plus one.
        for (int i = 0; i < paymentList.size(); i++) {
            RadioButton rb = newRadio(i + 1, paymentList.get(i).getMethod_name());
            payment_rg.addView(rb);
            // Only a method whose id matches the earlier pick is checked; with no match nothing is
            // preselected and OK asks for a choice.
            if (bean.getSelectPay() != null && bean.getSelectPay().getMethod_id() == paymentList.get(i).getMethod_id()) {
                payment_rg.check(i + 1);
            }
        }
        String[] times = bean.getShippingTimeArray();
        for (int i = 0; i < times.length; i++) {
            shipping_rg.addView(newRadio(i + 1, times[i]));
        }
        // shiptime is an index into the times: 0 checks the button with id 1, the first time.
        shipping_rg.check(bean.getShiptime() + 1);
    }

    private RadioButton newRadio(int id, String text) {
        RadioButton rb = new RadioButton(this);
        rb.setId(id);
        rb.setText(text);
        rb.setTextSize(15);
        rb.setPadding(0, 16, 0, 16);
        return rb;
    }

    @Override
    protected void initOper() {
        back_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popActivity();
            }
        });
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing checked gives -1 - 1 = -2, caught by the check below.
                int pay = payment_rg.getCheckedRadioButtonId() - 1;
                if (pay < 0) {
                    toastL("请选择支付方式");
                    return;
                }
                // Delivery falls back to the first time, index 0, when nothing is checked.
                int ship = Math.max(shipping_rg.getCheckedRadioButtonId() - 1, 0);
                // Sticky, so the event stays held for a subscriber that registers after this post.
                EventBus.getDefault().postSticky(new PaySecectEvent(paymentList.get(pay), ship));
                finish();
            }
        });
    }
}
