/*
 * Collects a refund request for one order. On start it reads the order number and an optional
 * sub-order id, then fetches refund info to prefill the amount and decide whether money can go
 * back by the original payment route. It also fills a reason spinner. When the original route is
 * refused or the fetch fails, the user picks wechat, alipay or bank, and showEdit switches between
 * a single account field and four bank fields. submit validates the fields the chosen route needs,
 * then the description and reason, sends a ReturnedOrder, and on success posts a sticky event and
 * closes. The steps share state through backWay, reason, orderSn and skuId.
 */
package com.bririnex.app.collage.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseActivity;
import com.bririnex.app.collage.event.PostReturnedOrderEvent;
import com.bririnex.app.collage.model.RefundInfo;
import com.bririnex.app.collage.model.RestfulShell;
import com.bririnex.app.collage.model.ReturnedOrder;
import com.bririnex.app.collage.model.ToCart;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.net_utils.RxSchedulers;
import com.bririnex.app.collage.other_utils.AndroidUtils;
import com.bririnex.app.collage.view.MyDialog;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;
import rx.Subscription;

public class CancelMoneyActivity extends BaseActivity {

    /**
     * Entry 0 is a prompt rather than a reason. For that reason the spinner listener maps position
     * 0 to an empty reason, and submit then refuses to send.
     */
    private static final String[] reasons_1 = new String[]{
            "请选择退款原因", "买错/不想要", "未按照时间发货", "快递一直没有收到", "快递无记录","其它"};

    private static final String[] reasons_0 = new String[]{
            "请选择退款原因", "商品质量有问题", "收到商品与描述不符", "不喜欢/不想要", "发票问题", "空包裹", "其它"};

    @Bind(R.id.back_iv) ImageView back_iv;

    @Bind(R.id.money_et) EditText money_et;              //退款金额

    @Bind(R.id.remark_et) EditText remark_et;            //问题描述

    @Bind(R.id.reason_sp) Spinner reason_sp;              //退款原因

    @Bind(R.id.title_tv) TextView title_tv;

    @Bind(R.id.moneyWayCb1) CheckBox wechat;             //退款方式-微信

    @Bind(R.id.moneyWayCb2) CheckBox alipay;             //退款方式-支付宝

    @Bind(R.id.moneyWayCb3) CheckBox bank;               //退款方式-银行转账

    @Bind(R.id.moneyWay_lay) LinearLayout moneyWay_lay;               //退款其它退款方式

    @Bind(R.id.original_tv) TextView original_tv;               //退到原路

    @Bind(R.id.return_account) EditText return_account;          //退款账号

    @Bind(R.id.return_bankName) EditText return_bankName;       //退款银行

    @Bind(R.id.return_bankNumber) EditText return_bankNumber;      //退款银行卡号

    @Bind(R.id.return_bankopenName) EditText return_bankopenName;    //退款银行开户名

    @Bind(R.id.return_bankdepositName) EditText return_bankdepositName;

    @Bind(R.id.runfoundNumTitle) TextView runfoundNumTitle;

    @Bind(R.id.shipTitle_tv) TextView shipTitle_tv;   //订单号

    private ArrayAdapter<String> reasonAdapter_0; //退款原因适配器


    private RefundInfo refundInfo;

    private Subscription refundInfoSubscription;

    /**
     * These final fields hold literal values, so they are compile-time constants, which lets
     * checkpayWay use them as switch labels. They must equal the tags carried by the payment
     * checkboxes and labels.
     */
    private final String  WECHAT = "WECHAT";

    private final String  ALIPAY = "ALIPAY";

    private final String  BANK = "BANK";

    /**
     * This stays "offline" unless the refund info allows the original route. submit asks for
     * account details only while it is not "original".
     */
    private String backWay = "offline";       // 退款方式针对 original  和 offline 线下默认是 offline    针对原路返回时传 original

    private String orderSn = "";                  //订单编号

    /**
     * This stays null when no sub-order id was stored, and it is passed as-is to the refund info
     * request.
     */
    private String skuId = null;                  //子订单编号

    /**
     * An empty string means no reason has been chosen, and submit rejects the request in that
     * case.
     */
    private String reason = "";              //退款原因



    @Override
    protected int getLay() {
        return R.layout.activity_refund_order;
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
    void back(){ popActivity(); }

    /**
     * 选择退款方式
     */
    @OnClick({R.id.moneyWayCb1,R.id.moneyWayCb2,R.id.moneyWayCb3,R.id.moneyWayTv1,R.id.moneyWayTv2,R.id.moneyWayTv3})
    void checkpayWay(View view){

        // The cast and switch need a String tag. A null tag throws NullPointerException, and a tag
        // matching none of the cases leaves the boxes unchanged. Each case checks exactly one box
        // and clears the other two, so the boxes behave like a radio group.
        switch ((String)view.getTag()){
            case WECHAT:
                showEdit(false);
                alipay.setChecked(false);
                bank.setChecked(false);
                wechat.setChecked(true);
                break;
            case ALIPAY:
                showEdit(false);
                alipay.setChecked(true);
                bank.setChecked(false);
                wechat.setChecked(false);
                break;
            case BANK:
                showEdit(true);
                alipay.setChecked(false);
                bank.setChecked(true);
                wechat.setChecked(false);
                break;
        }
    }

    /**
     * 退到原路
     */
    private void isCanOriginal( boolean isCan ){

        // Example: original_way "yes" shows the original-route note and sets backWay to
        // "original", and the payment option layout is not touched.
        if ( isCan ) {

            original_tv.setVisibility(View.VISIBLE);
            backWay = "original";
        }
        else {

            // This path serves both a refusal and a failed fetch. The options appear with wechat
            // pre-checked and the single account field shown, so a user who taps nothing still has
            // an account type.
            moneyWay_lay.setVisibility(View.VISIBLE);
            wechat.setChecked(true);
            showEdit(false);
        }
    }

    private void showEdit( boolean bank ){

        // The bank route hides the single account field and shows the four bank fields, and the
        // other routes do the opposite. runfoundNumTitle is visible in both cases.
        if (bank){
            runfoundNumTitle.setVisibility(View.VISIBLE);
            return_account.setVisibility(View.GONE);
            return_bankdepositName.setVisibility(View.VISIBLE);
            return_bankName.setVisibility(View.VISIBLE);
            return_bankNumber.setVisibility(View.VISIBLE);
            return_bankopenName.setVisibility(View.VISIBLE);
        }
        else {

            runfoundNumTitle.setVisibility(View.VISIBLE);
            return_account.setVisibility(View.VISIBLE);
            return_bankdepositName.setVisibility(View.GONE);
            return_bankName.setVisibility(View.GONE);
            return_bankNumber.setVisibility(View.GONE);
            return_bankopenName.setVisibility(View.GONE);
        }
    }

    protected void init() {

        initDatas();
    }

    /**
     * Maps the checked box to the account_type value that is sent, testing alipay first. submit
     * compares the result with the bank literal returned here, so the two strings must stay
     * identical. Any other result goes through the single-account-field check.
     */
    private String getAccountType(){

        if (alipay.isChecked()) {
            return "alipayDirectPlugin";
        }
        else if (wechat.isChecked()){

            return "weixinPayPlugin";
        }
        else if (bank.isChecked()){

            return "银行转账";
        }
        else return "AccountTypeError";

    }


    public void initDatas() {

        // The order number drives the title line, the refund info request and the submitted order,
        // so it must be stored under this key before the screen opens.
        orderSn = (String) Application.get("Refound_Order_Sn", true);

        // The key is tested before the value is read, so skuId keeps its null default when nothing
        // was stored.
        if ( null != Application.get("Refound_Order_SkuId", false) ) {
            skuId = (String) Application.get("Refound_Order_SkuId", true);
        }

        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("申请退款");

        shipTitle_tv.setText("订单号：" + orderSn);

        /**
         * 订单退款信息
         */
        refundInfoSubscription = DataUtils.API_SERVICE.getRefundInfo(orderSn,skuId).compose(RxSchedulers.<RestfulShell<RefundInfo>>defaultSchedulers())

                .subscribe(new Observer<RestfulShell<RefundInfo>>() {

            @Override
            public void onCompleted() {

            }

            // When the fetch fails, the message is shown and the screen falls back to the manual
            // payment options, so the user can still submit.
            @Override
            public void onError(Throwable e) {
                toastL(e.getMessage());
                isCanOriginal(false);
            }

            @Override
            public void onNext(RestfulShell<RefundInfo> refundInfoRestfulShell) {

                // A single-item refund prefills the purchase price, and any other refund prefills
                // the return money, both with two decimals: 12.5 becomes "12.50".
                money_et.setText(
                        String.format(
                                "%.2f",
                                refundInfoRestfulShell.getData().isSingle() ? refundInfoRestfulShell.getData().getPurchase_price() : refundInfoRestfulShell.getData().getReturn_money()
                        )
                );

                // Only the exact string "yes" enables the original route. Any other value, "Yes"
                // included, falls back to the manual options.
                isCanOriginal( refundInfoRestfulShell.getData().getOriginal_way().equals("yes"));

            }
        });


        // The spinner shows reasons_1 using the platform's stock item layout and dropdown layout.
        reasonAdapter_0 = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, reasons_1);


        reasonAdapter_0.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        reason_sp.setAdapter(reasonAdapter_0);
        reason_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 clears reason instead of storing the prompt text. Any other position
                // stores the displayed text itself, so the reason is sent as the user saw it.
                if (position==0){
                    reason="";
                }
                else reason=parent.getAdapter().getItem(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        reasonAdapter_0 = null;
        // Unsubscribing before the unbind below stops a late refund info callback from reaching
        // views whose fields are about to become null.
        if (refundInfoSubscription != null) {
            refundInfoSubscription.unsubscribe();
        }
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        System.gc();
        super.onDestroy();
    }

    /**
     * 点击退款原因
     * */
    @OnClick(R.id.reason_rl)
    void selectReason(){
        // Opens the dropdown as if the spinner itself were tapped, so the whole row works as the
        // reason picker.
        reason_sp.performClick();
    }

    /**
     * 提交申请
     * */
    @OnClick(R.id.submit_btn) void submit(){
        ReturnedOrder returnedOrder=new ReturnedOrder();
        returnedOrder.setRefund_way(backWay);

        // backWay decides which checks run. With "original", every account field is skipped and no
        // account type is sent.
        if (!backWay.equals("original")) {

            returnedOrder.setAccount_type(getAccountType());

            if(getAccountType().equals("银行转账")){
                // All four bank fields must be filled in. If any one is empty, submission stops
                // with a prompt and no request is sent.
                if(AndroidUtils.isEditTextEmity(return_bankdepositName)||AndroidUtils.isEditTextEmity(return_bankName)||AndroidUtils.isEditTextEmity(return_bankNumber)||AndroidUtils.isEditTextEmity(return_bankopenName)){
                    AndroidUtils.show("请完善银行卡信息！");
                    return;
                }
                returnedOrder.setBank_account_name(AndroidUtils.getEtTrim(return_bankopenName));
                returnedOrder.setBank_account_number(AndroidUtils.getEtTrim(return_bankNumber));
                returnedOrder.setBank_deposit_name(AndroidUtils.getEtTrim(return_bankdepositName));
                returnedOrder.setBank_name(AndroidUtils.getEtTrim(return_bankName));
            }else {
                if(AndroidUtils.isEditTextEmity(return_account)){
                    AndroidUtils.show("请完善退款账号信息");
                    return;
                }
                returnedOrder.setReturn_account(AndroidUtils.getEtTrim(return_account));
            }
        }

        returnedOrder.setOrder_sn(orderSn);
        returnedOrder.setCustomer_remark(remark_et.getText().toString());

        // Validation runs in order: account fields, then description, then reason. Each failure
        // shows one message and sends nothing.
        if (AndroidUtils.isEmpty(returnedOrder.getCustomer_remark())){
            AndroidUtils.show("请输入详细的问题描述!");
        }

        else if (AndroidUtils.isEmpty(reason)){
            AndroidUtils.show("请选择退款原因!");
        }

        else {
            returnedOrder.setRefund_reason(reason);
            // The dialog is final so the anonymous error callback can dismiss it.
            final MyDialog loadingDialog = AndroidUtils.createLoadingDialog(this);
            loadingDialog.show();

            DataUtils.confrimCancelMoneyOrder(returnedOrder, new DataUtils.Get<ToCart>() {
                @Override
                public void Errors(Throwable throwable) {
                    loadingDialog.dismiss();
                    toastL(throwable.getMessage());
                }

                @Override
                public void Success(ToCart data) {
                    AndroidUtils.show("退款申请提交成功,请您等待客服人员的审核!");
                    // The event is posted sticky, so a subscriber that registers after this screen
                    // closes still receives the latest PostReturnedOrderEvent.
                    EventBus.getDefault().postSticky(new PostReturnedOrderEvent());
                    popActivity();
                }
            });

        }
    }
}
