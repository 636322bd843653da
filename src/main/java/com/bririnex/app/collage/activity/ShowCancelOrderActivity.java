/*
 * Shows one refund or return-goods order. The order number is read from the shared Application
 * store during view setup, then one network request fetches the detail, and its success callback
 * fills the text fields and a strip of goods rows. Setup runs through initView, init, initDatas
 * (read the order number, show the back button) and initViewOper (send the request). returnedOrder
 * is written only by that callback and read only by showData. A failed request leaves the screen
 * unfilled.
 */
package com.bririnex.app.collage.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bririnex.app.collage.R;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseActivity;
import com.bririnex.app.collage.model.BackOrderDatail;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.other_utils.AndroidUtils;

/**
 * 退款、退换货详情
 */
public class ShowCancelOrderActivity extends BaseActivity {
    @Bind(R.id.account_tv)
    TextView account_tv;//退款账户
    @Bind(R.id.backWay_tv)
    TextView backWay_tv;//退款方式
    @Bind(R.id.back_iv)
    ImageView back_iv;//返回键
    @Bind(R.id.items_ll)
    LinearLayout items_ll;
    @Bind(R.id.reason_tv)
    TextView reason_tv;//退款原因
    @Bind(R.id.sn_tv)
    TextView sn_tv;//退款单号
    @Bind(R.id.status_tv)
    TextView status_tv;//退款状态
    @Bind(R.id.time_tv)
    TextView time_tv;//退款申请时间
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.price_tv)
    TextView price_tv;//退款金额

    private String orderSn;
    private BackOrderDatail.DataBean returnedOrder;


    @Override
    protected int getLay() {
        return R.layout.activity_my_returned_order;
    }

    @Override
    protected void initView() {
        // init touches bound views such as back_iv, so it relies on initView being called after
        // binding; initData and initOper do nothing.
        init();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initOper() {

    }

    protected void init() {
        initDatas();
        initViewOper();
    }

    public void initDatas() {
        // The order number must already be stored under "orderSn" before this screen starts, and
        // the cast assumes a String value.
        orderSn = (String) Application.get("orderSn", true);
        back_iv.setVisibility(View.VISIBLE);
    }

    public void initViewOper() {
        DataUtils.getBackOrderDetail(orderSn, new DataUtils.Get<BackOrderDatail>() {
            @Override
            public void Success(BackOrderDatail orderDetail) {
                returnedOrder = orderDetail.getData();
                // showData runs only from here, so every field it reads comes from this one
                // response.
                showData();
            }

            @Override
            public void Errors(Throwable e) {

            }
        });
    }

    //数据填充
    private void showData() {
        // refuse_type "return_goods" selects the return-goods title; any other value selects the
        // refund title.
        if (returnedOrder.getRefund().getRefuse_type().equals("return_goods")) //该订单为退换货订单
            title_tv.setText("退换货详情");
        else
            title_tv.setText("退款详情");
        //退款金额
        if (returnedOrder.getRefund().getRefund_point() == 0)
            price_tv.setText(String.format("%.2f", returnedOrder.getRefund().getRefund_price()));
        else {
            // Reached only when points are nonzero. A price of 0 gives just the points, e.g.
            // "30嗨劵", and otherwise cash and points are joined, e.g. 12.5 and 30 give "12.50
            // +30嗨劵". The zero-point branch above shows cash alone, e.g. "12.50".
            if (returnedOrder.getRefund().getRefund_price() == 0)
                price_tv.setText(String.format("%d嗨劵", returnedOrder.getRefund().getRefund_point()));
            else
                price_tv.setText(String.format("%.2f +%d嗨劵", returnedOrder.getRefund().getRefund_price(), returnedOrder.getRefund().getRefund_point()));
        }
        //退款单号
        sn_tv.setText(returnedOrder.getRefund().getSn());
        // create_time is formatted by AndroidUtils with a year-to-second pattern.
        time_tv.setText(AndroidUtils.toString(returnedOrder.getRefund().getCreate_time(), "yyyy-MM-dd HH:mm:ss"));
        status_tv.setText(returnedOrder.getRefund().getRefund_status_text());
        backWay_tv.setText(returnedOrder.getRefund().getAccount_type_text());
        // A null return account is shown as the fixed original-route text rather than being left
        // blank.
        if (returnedOrder.getRefund().getReturn_account() == null)
            account_tv.setText("原路退回");
        else
            account_tv.setText(returnedOrder.getRefund().getReturn_account());
        reason_tv.setText(returnedOrder.getRefund().getRefund_reason());
        //订单条目数据展示：最多4个商品，之后追加一个省略项
        for (int index = 0; index < returnedOrder.getGoodsList().size(); ) {
            // One params object is shared by every row added below and gives each row a 5-pixel
            // top and bottom margin.
            LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            llp.setMargins(0, 5, 0, 5);
            // The inner loop adds goods rows for indexes 0 to 3, then one trailing row with the
            // andsoon image and an empty name, and the break after the inner loop ends the outer
            // loop after a single pass. For example, 2 goods give 2 rows plus the trailing row,
            // and 6 goods give 4 rows plus it. An empty list never enters the outer loop, so no
            // rows are added.
            for (int i = 0; ; i++) {
                if (i < 4 && i < returnedOrder.getGoodsList().size()) {
                    BackOrderDatail.RefundGoods item = returnedOrder.getGoodsList().get(i);
                    // The row is inflated with a null parent, so its layout params come from llp
                    // when it is added.
                    LinearLayout myorderItem = (LinearLayout) getLayoutInflater().inflate(R.layout.item_myorder_single_item, null);//item转为view
                    ImageView imageView = (ImageView) myorderItem.findViewById(R.id.thumbnail_iv);
                    TextView t = (TextView) myorderItem.findViewById(R.id.name_tv);
                    Glide.with(this).load(item.getGoods_image())
                            .placeholder(R.drawable.image_loading)
                            .error(R.drawable.image_error)
                            .into(imageView);
                    t.setText(item.getGoods_name());
                    items_ll.addView(myorderItem, llp);
                    // index only grows here and does not decide when the loops stop; the two
                    // breaks do.
                    index++;
                } else {
                    LinearLayout myorderItem = (LinearLayout) getLayoutInflater().inflate(R.layout.item_myorder_single_item, null);//item转为view
                    ImageView imageView = (ImageView) myorderItem.findViewById(R.id.thumbnail_iv);
                    TextView t = (TextView) myorderItem.findViewById(R.id.name_tv);
                    Glide.with(this).load(R.drawable.andsoon)
                            .placeholder(R.drawable.image_loading)
                            .error(R.drawable.image_error)
                            .into(imageView);
                    t.setText("");
                    items_ll.addView(myorderItem, llp);
                    break;
                }
            }
            break;
        }
    }

    @OnClick(R.id.back_iv)
    void back() {
        popActivity();
    }
}
