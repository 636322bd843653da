/*
 * Runs an after-sale request for one order. It reads the order number and an optional sku id from
 * Application, fetches refund info, adds one row per eligible product, and collects the service
 * type, payout account and reason. backWay and serviceType start as "offline" and "refund";
 * isCanOriginal changes the first and click changes the second. submit checks the form in a fixed
 * order and builds a ReturnedOrder. It then sends it through one of two DataUtils calls chosen by
 * serviceType, and on success posts sticky refresh events and closes the screen.
 */
package com.bririnex.app.collage.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bririnex.app.collage.R;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseActivity;
import com.bririnex.app.collage.event.RefreshOrderDetail;
import com.bririnex.app.collage.event.UpOrderEvent;
import com.bririnex.app.collage.image_utils.GildeRoundTransform;
import com.bririnex.app.collage.model.CartModel;
import com.bririnex.app.collage.model.RefundInfo;
import com.bririnex.app.collage.model.RestfulShell;
import com.bririnex.app.collage.model.ReturnedOrder;
import com.bririnex.app.collage.model.ToCart;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.net_utils.RxSchedulers;
import com.bririnex.app.collage.other_utils.AndroidUtils;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;
import rx.Subscription;

public class CancelGoodsActivity extends BaseActivity {

    @Bind(R.id.back_iv) ImageView back_iv;
    @Bind(R.id.money_et) EditText money_et;
    @Bind(R.id.goods_ll) LinearLayout goodsll;
    @Bind(R.id.title_tv) TextView title_tv;

    @Bind(R.id.number_tv) TextView number_tv;
    @Bind(R.id.price_tv) TextView price_tv;
    @Bind(R.id.remark_et) EditText remark_et;
    @Bind(R.id.reason_sp) Spinner reason_sp;
    @Bind(R.id.name_tv) TextView name_tv;
    @Bind(R.id.num_tv) TextView num_tv;
    @Bind(R.id.thumbnail_iv) ImageView thumbnail_iv;
    @Bind(R.id.moneyWay_lay) LinearLayout moneyWay_lay;
    @Bind(R.id.original_tv) TextView original_tv;
    @Bind({R.id.moneyWayCb1}) CheckBox wechat;
    @Bind({R.id.moneyWayCb2}) CheckBox alipay;
    @Bind({R.id.moneyWayCb3}) CheckBox bank;
    @Bind(R.id.return_account) EditText return_account;
    @Bind(R.id.return_bankName) EditText return_bankName;
    @Bind(R.id.return_bankNumber) EditText return_bankNumber;
    @Bind(R.id.return_bankopenName) EditText return_bankopenName;
    @Bind(R.id.return_bankdepositName) EditText return_bankdepositName;
    @Bind(R.id.runfoundNumTitle) TextView runfoundNumTitle;

    @Bind(R.id.ServiceType_money_cb) CheckBox ServiceType_money_cb;
    @Bind(R.id.ServiceType_goods_cb) CheckBox ServiceType_goods_cb;

    /**
     * num_lay, num_tv_no, itemNumberTv, itemReduceBtn and itemAddBtn are reassigned on every pass
     * of initViewOper. After the loop they point at the views of the last row added, and click and
     * submit act on that row.
     */
    LinearLayout num_lay;
    TextView num_tv_no;
    private TextView itemNumberTv;
    ImageButton itemReduceBtn;
    ImageButton itemAddBtn;

    /**
     * These three values must match the tags on the payment checkboxes and labels, since
     * checkpayWay switches on the tag string. A tag equal to none of them leaves the selection
     * unchanged.
     */
    private final String WECHAT = "WECHAT";
    private final String ALIPAY = "ALIPAY";
    private final String BANK = "BANK";

    /**
     * Sent as the refund way. It stays "offline" unless isCanOriginal(true) switches it to
     * "original", and submit asks for payout account details only when it is not "original".
     */
    private String backWay = "offline";
    private String orderSn;
    private String skuId = null;
    /**
     * Either "refund" or "returned", set by click. It picks which DataUtils call submit uses and
     * is also sent as the refuse type.
     */
    private String serviceType = "refund";
    /**
     * Index 0 is a prompt, not a reason. The spinner listener maps it to an empty reason, which
     * submit rejects.
     */
    private static final String[] reasons = new String[]{"请选择退货原因", "买错/不想要", "未按照时间发货", "快递一直没有收到", "快递无记录", "其它",};

    private ArrayAdapter<String> reasonAdapter;
    /**
     * Stays empty until a spinner entry other than the first is chosen.
     */
    private String reason = "";
    private RefundInfo refundInfo;
    private List<CartModel.ProductListBean> goodsList;
    private Subscription refundInfoSubscription;

    @OnClick(R.id.back_iv) void back() {
        popActivity();
    }

    @Override protected int getLay() {
        return R.layout.activity_returned_order;
    }

    @Override protected void initView() {
        init();
    }

    @Override protected void initData() {
    }

    @Override protected void initOper() {
    }

    protected void init() {
        initDatas();
    }

    public void initDatas() {
        ServiceType_money_cb.setChecked(true);
        // With a null sku id, the cancel_goods_lay block is hidden, initViewOper adds every
        // product, and submit sends neither a sku id nor a return count.
        orderSn = (String) Application.get("RefoundOrderSn", true);
        skuId = (String) Application.get("RefoundSkuid", true);
        if (skuId == null) {
            findViewById(R.id.cancel_goods_lay).setVisibility(View.GONE);
        }
        // The subscription is kept so onDestroy can cancel it. Otherwise a late result would call
        // initViewOper and write to views after ButterKnife.unbind has cleared them.
        refundInfoSubscription = DataUtils.API_SERVICE.getRefundInfo(orderSn, skuId).compose(RxSchedulers.<RestfulShell<RefundInfo>>defaultSchedulers())
                .subscribe(new Observer<RestfulShell<RefundInfo>>() {

                    @Override public void onCompleted() {

                    }

                    // A failed fetch shows the error message and closes the screen, so the form is
                    // never usable without refund info.
                    @Override public void onError(Throwable e) {
                        AndroidUtils.show(e.getMessage());
                        popActivity();
                    }

                    // Every later use of refundInfo, goodsList and the item-row fields depends on
                    // this callback having run. On an error onError closes the screen instead.
                    @Override public void onNext(RestfulShell<RefundInfo> result) {
                        refundInfo = result.getData();
                        goodsList = refundInfo.getOrder().getProductList();
                        initViewOper();
                        // For a single-item refund the amount is unit purchase price times bought
                        // quantity; for example, 12.5 × 2 shows "25.00元" followed by the return
                        // points. Otherwise the server's return_money is shown as is.
                        money_et.setText(String.format("%.2f元 %d嗨劵", refundInfo.isSingle() ? refundInfo.getPurchase_price() * refundInfo.getBuy_num() : refundInfo.getReturn_money(), refundInfo.getReturn_point()));
                        // A server flag of "yes" sends the refund back by the original payment
                        // route. Any other value shows the payout choices with the wechat checkbox
                        // preselected.
                        isCanOriginal(refundInfo.getOriginal_way().equals("yes"));
                    }
                });

        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("售后申请");
        this.reasonAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, reasons);
        this.reasonAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.reason_sp.setAdapter(this.reasonAdapter);
        this.reason_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // getItem returns the chosen string from reasons, and that string becomes the reason
            // sent on submit.
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    CancelGoodsActivity.this.reason = "";
                } else {
                    CancelGoodsActivity.this.reason = parent.getAdapter().getItem(position).toString();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    /**
     * This adds one row to goodsll for each product. When a sku id is set, the loop skips every
     * product whose id does not match it.
     */
    public void initViewOper() {
        Iterator<CartModel.ProductListBean> productIterator = this.goodsList.iterator();
        while (productIterator.hasNext()) {
            final CartModel.ProductListBean product = productIterator.next();
            if (skuId != null && product.getProduct_id() != Integer.valueOf(skuId))
                continue;
            // Each row is inflated with a null parent and added to goodsll at the end of its pass;
            // its checkbox starts out checked.
            View view = getLayoutInflater().inflate(R.layout.cancelgoods_item, null);
            CheckBox check = (CheckBox) view.findViewById(R.id.select_cb);
            check.setChecked(true);
            ImageView thumbnail_iv;
            TextView name_tv, price_tv;
            thumbnail_iv = (ImageView) view.findViewById(R.id.thumbnail_iv);
            name_tv = (TextView) view.findViewById(R.id.name_tv);
            price_tv = (TextView) view.findViewById(R.id.price_tv);
            itemNumberTv = (TextView) view.findViewById(R.id.number_tv);
            num_lay = (LinearLayout) view.findViewById(R.id.number_rl);
            itemReduceBtn = (ImageButton) view.findViewById(R.id.numberReduce_ib);
            itemAddBtn = (ImageButton) view.findViewById(R.id.numberAdd_ib);
            // The quantity stepper starts hidden and the fixed "x" count shows instead. click
            // swaps them when the user picks a return.
            num_lay.setVisibility(View.GONE);
            num_tv_no = (TextView) view.findViewById(R.id.num_tv_no);
            num_tv_no.setText("x" + product.getNum());

            if (!AndroidUtils.isEmpty(product.getGoods_image())) {
                Glide.with(this)
                        .load(product.getGoods_image()).transform(new GildeRoundTransform(getBaseContext(), 5))
                        .placeholder(R.drawable.image_loading)
                        .error(R.drawable.image_error)
                        .into(thumbnail_iv);
            }

            product.getNum();
            name_tv.setText(product.getName());
            price_tv.setText(String.format("￥%.2f", product.getPurchase_price()));

            // A product with points gets its per-unit share appended to the price, which is total
            // points divided by quantity. For example, 30 points over 3 items adds " +10".
            if (product.getPoint() != 0) {
                price_tv.setText(price_tv.getText().toString() + " +" + product.getPoint() / product.getNum() + "嗨劵");
            }

            itemNumberTv.setText("" + product.getNum());
            itemAddBtn.setOnClickListener(new View.OnClickListener() {

                @Override public void onClick(View v) {
                    // The cap is the product's bought quantity. With 3 bought and "3" displayed,
                    // the next value 4 exceeds it, so a toast shows and nothing changes. On a
                    // valid step, only single refunds recompute the amount from purchase price
                    // times the new count.
                    int currentNumber = product.getNum();
                    int currentNumber1 = Integer.valueOf(itemNumberTv.getText().toString()) + 1;

                    if(currentNumber1 > currentNumber){
                        toastL("不能超过购买数量！");
                        return;
                    }

                    money_et.setText(String.format("%.2f元 %d嗨劵", refundInfo.isSingle() ? refundInfo.getPurchase_price() * currentNumber1 : refundInfo.getReturn_money(), refundInfo.getReturn_point()));
                    itemNumberTv.setText(currentNumber1 + "");
                }
            });
            itemReduceBtn.setOnClickListener(new View.OnClickListener() {

                @Override public void onClick(View v) {
                    // The stepper stops at 1. From "1" the next value is 0, which is rejected with
                    // a toast.
                    int currentNumber = Integer.valueOf(itemNumberTv.getText().toString()) - 1;
                    if (currentNumber <= 0) {
                        toastL("不能小于1件");
                        return;
                    }

                    money_et.setText(String.format("%.2f元 %d嗨劵", refundInfo.isSingle() ? refundInfo.getPurchase_price() * currentNumber : refundInfo.getReturn_money(), refundInfo.getReturn_point()));
                    itemNumberTv.setText(currentNumber + "");
                }
            });
            // The checkbox only copies its state into the product's flag. Nothing here removes the
            // row or changes the amount.
            check.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (check.isChecked()) {
                        product.setFlag(true);
                        return;
                    }
                    product.setFlag(false);
                }
            });
            this.goodsll.addView(view);
        }
    }

    /**
     * Works on num_tv, not on the row counters. It only decreases while the value is above 1, so
     * it never goes below 1.
     */
    @OnClick(R.id.numberReduce_ib) void numberReduce() {
        int number = AndroidUtils.toInt(num_tv.getText().toString(), 1);
        if (number > 1) {
            number--;
            num_tv.setText(number + "");
        }
    }

    /**
     * Both checkboxes are set as a matching pair on every click, so exactly one stays checked even
     * when the user taps the one already checked. The tag must be a non-null String, or the
     * cast-and-compare throws.
     */
    @OnClick({R.id.ServiceType_money_cb, R.id.ServiceType_goods_cb}) void click(View view) {
        if (((String) view.getTag()).equals("refund")) {
            serviceType = "refund";
            ServiceType_money_cb.setChecked(true);
            ServiceType_goods_cb.setChecked(false);
            // Switching back to refund resets the displayed count to the first list product's
            // quantity and restores the full amount. A count lowered in return mode is therefore
            // not carried into a refund.
            itemNumberTv.setText(goodsList.get(0).getNum() + "");
            num_lay.setVisibility(View.GONE);
            num_tv_no.setVisibility(View.VISIBLE);
            money_et.setText(String.format("%.2f元 %d嗨劵", refundInfo.isSingle() ? refundInfo.getPurchase_price() * refundInfo.getBuy_num() : refundInfo.getReturn_money(), refundInfo.getReturn_point()));
        } else {
            serviceType = "returned";
            ServiceType_money_cb.setChecked(false);
            ServiceType_goods_cb.setChecked(true);
            num_lay.setVisibility(View.VISIBLE);
            num_tv_no.setVisibility(View.GONE);
        }
    }

    /**
     * The subscription is cancelled before ButterKnife.unbind clears the bound fields, so a
     * response arriving afterwards never reaches onNext.
     */
    @Override protected void onDestroy() {
        reasonAdapter = null;
        goodsList = null;
        if (refundInfoSubscription != null) {
            refundInfoSubscription.unsubscribe();
        }
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        System.gc();
        super.onDestroy();
    }

    /**
     * Tapping anywhere on the reason row opens the spinner's dropdown, not just tapping the
     * spinner itself.
     */
    @OnClick(R.id.reason_rl) void selectReason() {
        reason_sp.performClick();
    }


    @OnClick(R.id.submit_btn) void submit() {
        ReturnedOrder returnedOrder = new ReturnedOrder();
        returnedOrder.setRefund_way(backWay);
        // The user's payout choice matters only when the refund does not go back by the original
        // route. The original route takes the account type from the order's payment plugin id.
        if (!backWay.equals("original")) {
            returnedOrder.setAccount_type(getAccountType());
            // Bank transfer needs all four bank fields filled; the other choices need only
            // return_account. Checks run in the order account, description, reason, and the first
            // failure shows its message and returns without sending.
            if (getAccountType().equals("银行转账")) {
                if (AndroidUtils.isEditTextEmity(return_bankdepositName) || AndroidUtils.isEditTextEmity(return_bankName) || AndroidUtils.isEditTextEmity(return_bankNumber) || AndroidUtils.isEditTextEmity(return_bankopenName)) {
                    AndroidUtils.show("请完善银行卡信息！");
                    return;
                }
                returnedOrder.setBank_account_name(AndroidUtils.getEtTrim(return_bankopenName));
                returnedOrder.setBank_account_number(AndroidUtils.getEtTrim(return_bankNumber));
                returnedOrder.setBank_deposit_name(AndroidUtils.getEtTrim(return_bankdepositName));
                returnedOrder.setBank_name(AndroidUtils.getEtTrim(return_bankName));
            } else {
                if (AndroidUtils.isEditTextEmity(return_account)) {
                    AndroidUtils.show("请完善退款账号信息");
                    return;
                }
                returnedOrder.setReturn_account(AndroidUtils.getEtTrim(return_account));
            }
        } else {
            returnedOrder.setAccount_type(refundInfo.getOrder().getPayment_plugin_id());
        }
        returnedOrder.setOrder_sn(orderSn);
        returnedOrder.setCustomer_remark(remark_et.getText().toString());
        if (AndroidUtils.isEmpty(returnedOrder.getCustomer_remark())) {
            AndroidUtils.show("请输入详细的问题描述!");
            return;
        }

        if (AndroidUtils.isEmpty(reason)) {
            AndroidUtils.show("请选择退款原因!");
            return;
        }
        // The count is parsed from the last row's counter but is sent only when a sku id is set.
        // The points sent are always refundInfo's full return_point, whatever the count.
        Integer count = Integer.valueOf(itemNumberTv.getText().toString().trim());
        returnedOrder.setRefund_point(refundInfo.getReturn_point());

        returnedOrder.setRefund_reason(reason);
        returnedOrder.setRefuseType(serviceType);
        if (skuId != null) {
            returnedOrder.setSku_id(Integer.valueOf(skuId));
            returnedOrder.setReturn_num(count);
        }
        // The loading indicator is dismissed in both callbacks of either call, so every path that
        // shows it also hides it.
        javashopLoadShow();
        if (serviceType.equals("returned")) {
            DataUtils.confrimCancelGoodsOrder(returnedOrder, new DataUtils.Get<ToCart>() {
                @Override public void Errors(Throwable e) {
                    javashopLoadDismiss();
                    toastL(e.getMessage());
                }

                @Override public void Success(ToCart result) {
                    javashopLoadDismiss();
                    // The events are posted sticky, so order screens that subscribe after this one
                    // closes still receive them.
                    EventBus.getDefault().postSticky(new UpOrderEvent());
                    EventBus.getDefault().postSticky(new RefreshOrderDetail());
                    popActivity();
                }
            });
        } else {
            DataUtils.confrimCancelMoneyOrder(returnedOrder, new DataUtils.Get<ToCart>() {
                @Override public void Errors(Throwable e) {
                    javashopLoadDismiss();
                    toastL(e.getMessage());
                }

                @Override public void Success(ToCart result) {
                    javashopLoadDismiss();
                    EventBus.getDefault().postSticky(new UpOrderEvent());
                    EventBus.getDefault().postSticky(new RefreshOrderDetail());
                    popActivity();
                }
            });
        }
    }

    /**
     * Checks are read in the order alipay, wechat, bank, so if more than one were checked, alipay
     * would win. With none checked, the literal "AccountTypeError" is returned and sent as the
     * account type.
     */
    private String getAccountType() {
        return alipay.isChecked() ? "alipayDirectPlugin" : wechat.isChecked() ? "weixinPayPlugin" : bank.isChecked() ? "银行转账" : "AccountTypeError";
    }

    /**
     * Each branch leaves exactly one of the three checkboxes checked and shows the matching
     * fields. Bank shows the four bank inputs; the other two show the single account input. A null
     * tag makes the String switch throw NullPointerException.
     */
    @OnClick({R.id.moneyWayTv1, R.id.moneyWayTv2, R.id.moneyWayTv3, R.id.moneyWayCb1, R.id.moneyWayCb2, R.id.moneyWayCb3}) void checkpayWay(View view) {
        switch ((String) view.getTag()) {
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
     * Called once from onNext. true hides the payout choices and sets backWay to "original"; false
     * shows them and selects wechat with the single account input.
     */
    private void isCanOriginal(boolean is) {
        if (is) {
            original_tv.setVisibility(View.VISIBLE);
            moneyWay_lay.setVisibility(View.GONE);
            backWay = "original";
        } else {
            moneyWay_lay.setVisibility(View.VISIBLE);
            original_tv.setVisibility(View.GONE);
            wechat.setChecked(true);
            showEdit(false);
        }
    }

    /**
     * runfoundNumTitle is shown in both cases; only the single account field and the four bank
     * fields swap visibility.
     */
    private void showEdit(boolean is) {

        if (is) {
            runfoundNumTitle.setVisibility(View.VISIBLE);
            return_account.setVisibility(View.GONE);
            return_bankdepositName.setVisibility(View.VISIBLE);
            return_bankName.setVisibility(View.VISIBLE);
            return_bankNumber.setVisibility(View.VISIBLE);
            return_bankopenName.setVisibility(View.VISIBLE);
        } else {
            runfoundNumTitle.setVisibility(View.VISIBLE);
            return_account.setVisibility(View.VISIBLE);
            return_bankdepositName.setVisibility(View.GONE);
            return_bankName.setVisibility(View.GONE);
            return_bankNumber.setVisibility(View.GONE);
            return_bankopenName.setVisibility(View.GONE);
        }
    }
}
