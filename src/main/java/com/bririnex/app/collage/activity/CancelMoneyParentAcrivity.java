/*
 * Shows an after-sales screen for one order: a list of the order's products under a header that
 * holds the order sn, the creation time and two buttons. The buttons open the refund and
 * goods-return screens. initView runs init once, which first builds the header and adapter and
 * registers with EventBus, then loads the order detail by the sn from the intent. A
 * PostReturnedOrderEvent starts the same load again. The loaded order is shared with the adapter
 * and read by returned. onDestroy clears the fields, unbinds the views and unregisters.
 */
package com.bririnex.app.collage.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.adapter.CancelMonetOrderAdapater;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseActivity;
import com.bririnex.app.collage.event.PostReturnedOrderEvent;
import com.bririnex.app.collage.model.CartModel;
import com.bririnex.app.collage.model.Order;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.other_utils.AndroidUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CancelMoneyParentAcrivity extends BaseActivity{
    @Bind(R.id.back_iv)
    ImageView back_iv;
    private TextView sn_tv,createTime_tv,status_tv;
    private Button returned_btn,refund_btn;
    @Bind(R.id.order_lv)
    ListView order_lv;
    private Order.DataBean order;
    @Bind(R.id.title_tv)
    TextView title_tv;
    private List<CartModel.ProductListBean> itemList=new ArrayList<>();
    private CancelMonetOrderAdapater adapter;
    private String orderSn;

    @Override
    protected int getLay() {
        return R.layout.activity_returned_order_list;
    }

    @Override
    protected void initView() {
        init();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initOper() {

    }

    @OnClick(R.id.back_iv)
    void back(){
        popActivity();
    }
    /**
     * Order matters: initDatas creates the adapter and header views that the load callback in
     * initViewOper writes to.
     */
    protected void init() {
        initDatas();
        initViewOper();
    }


    public void initDatas(){
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("申请售后");
        // orderSn stays null if the caller sent no "orderSn" extra, and it is passed unchanged to
        // getOrderDetail and refund.
        orderSn=getIntent().getStringExtra("orderSn");
        View view=getLayoutInflater().inflate(R.layout.header_returned_order_list,null);
        sn_tv= (TextView) view.findViewById(R.id.sn_tv);
        returned_btn= (Button) view.findViewById(R.id.returned_btn);
        returned_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returned();
            }
        });
        createTime_tv= (TextView) view.findViewById(R.id.createTime_tv);
        refund_btn= (Button) view.findViewById(R.id.refund_btn);
        status_tv= (TextView) view.findViewById(R.id.status_tv);
        refund_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refund();
            }
        });
        // The header is added before setAdapter, because older Android versions of ListView accept
        // headers only before an adapter is set.
        order_lv.addHeaderView(view);
        // order is still null here, so the adapter starts with no order and the empty itemList
        // until the load callback sets both.
        adapter=new CancelMonetOrderAdapater(this,itemList,order);
        order_lv.setAdapter(adapter);
        // Because the subscription is sticky, a PostReturnedOrderEvent that was already posted is
        // delivered on registration and calls initViewOper.
        EventBus.getDefault().register(this);
    }
    public void initViewOper(){
        // The loading indicator is dismissed in both the error and the success callback.
        javashopLoadShow();
        DataUtils.getOrderDetail(orderSn, new DataUtils.Get<Order>() {
            @Override
            public void Errors(Throwable e) {
                javashopLoadDismiss();
                toastL(e.getMessage());
            }

            @Override
            public void Success(Order result) {
                javashopLoadDismiss();
                // adapter is null only after onDestroy, so a response that arrives after the
                // activity is destroyed is dropped here.
                if (adapter == null) {
                    return;
                }
                order = result.getData();
                // The activity's list field and the adapter's list field are both replaced with
                // the response's list, not filled, so the list first passed to the adapter's
                // constructor is no longer shown.
                itemList=result.getData().getProductList();
                adapter.order=result.getData();
                adapter.itemList=result.getData().getProductList();
                adapter.notifyDataSetChanged();
                order_lv.setAdapter(adapter);
                sn_tv.setText("订单编号："+order.getSn());
                createTime_tv.setText("下单时间："+ AndroidUtils.toString(order.getCreate_time(),"yyyy-MM-dd HH:mm:ss"));
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Nulling adapter makes an order-detail response that is still pending return early in
        // Success.
        adapter=null;
        itemList=null;
        order=null;
        unbindDrawables(order_lv);
        ButterKnife.unbind(this);
        // This matches the register call in initDatas, so the destroyed activity gets no more
        // events.
        EventBus.getDefault().unregister(this);
        System.gc();
        super.onDestroy();
    }

    @Subscribe(sticky = true,threadMode=ThreadMode.MAIN)
    public void onPostReturnedOrder(PostReturnedOrderEvent event){
        initViewOper();
    }
    /**
     * 申请退款
     */
    public void refund(){
        // refund works before any load finishes, because it uses orderSn from the intent rather
        // than order.
        Intent intent=new Intent(this,CancelMoneyActivity.class);
        // The order sn goes to CancelMoneyActivity through Application, under the key it reads.
        Application.put("Refound_Order_Sn", orderSn);
        pushActivity(intent);
    }
    /**
     * 申请退货
     */
    public void returned(){
        if (order == null) {
            return;
        }
        Intent intent=new Intent(this,CancelGoodsActivity.class);
        // The price is stored as a string, and the order sn under the key CancelGoodsActivity
        // reads; order is dereferenced here, so this needs a finished load.
        Application.put("cancelMoney",""+order.getOrder_price());
        Application.put("RefoundOrderSn",order.getSn());
        pushActivity(intent);
    }
}
