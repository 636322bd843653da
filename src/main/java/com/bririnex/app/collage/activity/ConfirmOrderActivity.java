/*
 * Shows the order confirmation screen built from cart data and lets the user pick an address,
 * payment method, coupon and invoice before submitting. initView registers with EventBus and runs
 * init, which reads the cart through Application. init also requests prices, the default address
 * and coupons through DataUtils, and sets a default payment method. Screens opened from here send
 * their choices back as sticky events, and the @Subscribe methods write them into the shared
 * fields selectPay, shippingTime, receipt, seleteAddress and addressId. submitOrder sends those
 * fields, then fetches the cart count, and finally opens a payment or result screen or shows an
 * error dialog.
 */
package com.bririnex.app.collage.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bririnex.app.collage.R;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseActivity;
import com.bririnex.app.collage.event.CartSumEvent;
import com.bririnex.app.collage.event.CartUpdataEvent;
import com.bririnex.app.collage.event.ConfirmOrderEvent;
import com.bririnex.app.collage.event.PaySecectEvent;
import com.bririnex.app.collage.event.PushAddressData;
import com.bririnex.app.collage.event.PushBonusEvent;
import com.bririnex.app.collage.event.ReceiptEvent;
import com.bririnex.app.collage.event.UpdataOrder;
import com.bririnex.app.collage.model.AdressDefault;
import com.bririnex.app.collage.model.Bonus;
import com.bririnex.app.collage.model.CartModel;
import com.bririnex.app.collage.model.CheckoutModel;
import com.bririnex.app.collage.model.Order;
import com.bririnex.app.collage.model.OrderCreateErrorGoods;
import com.bririnex.app.collage.model.PayShipBean;
import com.bririnex.app.collage.model.Payment.PaymentMethodVo;
import com.bririnex.app.collage.model.Receipt;
import com.bririnex.app.collage.model.RestfulShell;
import com.bririnex.app.collage.model.ToCart;
import com.bririnex.app.collage.model.Total;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.other_utils.AndroidUtils;
import com.bririnex.app.collage.other_utils.OrderErrorDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;

public class ConfirmOrderActivity extends BaseActivity {

    @Bind(R.id.address_rl)
    RelativeLayout address_rl;
    @Bind(R.id.address_tv)
    TextView address_tv;
    @Bind(R.id.amount_tv)
    TextView amount_tv;
    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.couponCount_tv)
    TextView couponCount_tv;
    @Bind(R.id.coupon_tv)
    TextView coupon_tv;
    @Bind(R.id.emptyAddress_rl)
    RelativeLayout emptyAddress_rl;
    @Bind(R.id.goodsCount_tv)
    TextView goodsCount_tv;
    @Bind(R.id.goodsList_ll)
    LinearLayout goodsList_ll;
    @Bind(R.id.mobile_tv)
    TextView mobile_tv;
    @Bind(R.id.name_tv)
    TextView name_tv;
    @Bind(R.id.paymentName_tv)
    TextView paymentName_tv;
    @Bind(R.id.DisAmount_tv)
    TextView DisAmount_tv;
    @Bind(R.id.receiptContent_tv)
    TextView receiptContent_tv;
    @Bind(R.id.receiptTitle_tv)
    TextView receiptTitle_tv;
    @Bind(R.id.receiptType_tv)
    TextView receiptType_tv;
    @Bind(R.id.remark_et)
    EditText remark_et;
    @Bind(R.id.shippingAmount_tv)
    TextView shippingAmount_tv;
    @Bind(R.id.shippingTime_tv)
    TextView shippingTime_tv;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.totalAmount_tv)
    TextView totalAmount_tv;
    @Bind(R.id.dispoint_lay)
    RelativeLayout dispoint_lay;
    @Bind(R.id.Dispoint_tv)
    TextView dispoint_tv;
    //已选支付方式
    private PaymentMethodVo selectPay;

    //支持的支付方式
    private java.util.List<PaymentMethodVo> paymentList = new ArrayList<>();
    //选中的送货地址
    private AdressDefault.DataBean seleteAddress;
    //发票信息
    private Receipt receipt = new Receipt(0, "", "");
    //订单商品信息
    private ArrayList<CartModel> orderData;
    //支持的优惠券信息
    private Bonus bonusList;
//    送货时间
    private int shippingTime = 0;
    /**
     * Labels indexed by shippingTime. There are three, so every writer of shippingTime must keep
     * it within 0 to 2, as loadPayShip does. submitOrder sends the label itself, not the index.
     */
    private String[] shippingTimeArray = {"任意时间", "仅工作日", "仅休息日"};
    /**
     * Id of the chosen address, where 0 stands for none. submitOrder checks this value, while
     * selectPayment checks seleteAddress instead.
     */
    private int addressId;

    @Override
    protected int getLay() {
        // The layout must contain every id that ConfirmOrderActivity$$ViewBinder looks up.
        return R.layout.checkout_act;
    }

    @Override
    protected void initView() {
        // Registration comes before init, so sticky events of the subscribed types that were
        // already posted are delivered here first. init then sets the default payment and requests
        // the default address, and these can overwrite what those events set.
        EventBus.getDefault().register(this);
        init();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initOper() {
    }

    /**
     * Asks DataUtils.getOrderPrice for the current price breakdown and writes it into the four
     * amount views and the points row. It runs at start and again from updataBonus, so the totals
     * follow the applied coupon. A failed request changes nothing on screen.
     */
    private void initMoney() {
        DataUtils.getOrderPrice(new DataUtils.Get<Total>() {
            @Override
            public void Errors(Throwable e) {

            }


            @Override
            public void Success(Total total) {
//                积分
                if (total.getData().getExchange_point() == 0) {
                    // Zero points hides the whole points row. Any other value is shown with a
                    // leading plus, so 15 becomes +15.
                    dispoint_lay.setVisibility(View.GONE);

                } else {
                    dispoint_lay.setVisibility(View.VISIBLE);
                    dispoint_tv.setText("+" + total.getData().getExchange_point());
                }
                // Every amount uses two decimals, and each sign is part of its pattern. A goods
                // price of 12.5 shows +12.50 and a discount of 3 shows -3.00, while the payable
                // total carries no sign.
                amount_tv.setText(String.format("%.2f", total.getData().getTotal_price()));
                totalAmount_tv.setText(String.format("+%.2f", total.getData().getGoods_price()));
                shippingAmount_tv.setText(String.format("+%.2f", total.getData().getFreight_price()));
                DisAmount_tv.setText(String.format("-%.2f", total.getData().getDiscount_price()));
            }
        });
    }

    //初始化可选的支付方式
    private void initPayShip() {
        // Fills paymentList and takes its first entry as the default, so selectPay starts as the
        // online method with id 1. The list is later handed to PayShipActivity, and submitOrder
        // sends the selected method's client type and branches on its id.
        paymentList = new ArrayList<PaymentMethodVo>();
        PaymentMethodVo payitem1 = new PaymentMethodVo();
        payitem1.setMethod_name("在线支付");
        payitem1.setClient_type("online");
        payitem1.setMethod_id(1);
        PaymentMethodVo payitem2 = new PaymentMethodVo();
        payitem2.setMethod_name("货到付款");
        payitem2.setClient_type("cod");
        payitem2.setMethod_id(3);
        PaymentMethodVo payitem3 = new PaymentMethodVo();
        payitem3.setMethod_name("线下支付");
        payitem3.setClient_type("offline");
        payitem3.setMethod_id(2);
        paymentList.add(payitem1);
        if (paymentList.size() > 0) {
            selectPay = paymentList.get(0);
        }
        showPaymentShipping();
    }


    //展示选择的地址信息
    private void setAddress(AdressDefault.DataBean adressDefault) {
        // Keeps three copies of the chosen address id in step: the Application entry addId,
        // seleteAddress and addressId. It then swaps the empty-address row for the filled one. The
        // error path of showAddress clears the same three.
        Application.put("addId", adressDefault.getAddr_id());
        seleteAddress = adressDefault;
        addressId = adressDefault.getAddr_id();
        emptyAddress_rl.setVisibility(View.GONE);
        address_rl.setVisibility(View.VISIBLE);
        name_tv.setText(adressDefault.getName());
        // The mobile number is preferred, and tel is shown only when mobile is empty.
        if (!AndroidUtils.isEmpty(adressDefault.getMobile()))
            mobile_tv.setText(adressDefault.getMobile());
        else
            mobile_tv.setText(adressDefault.getTel());
        // The parts are joined with single spaces, so province A, city B, region C, town D and
        // street E read as "A B C D E".
        address_tv.setText(adressDefault.getProvince() + " " + adressDefault.getCity() + " " + adressDefault.getRegion() + " " + adressDefault.getTown() + " " + adressDefault.getAddr());
    }


    //展示收货地址信息
    private void showAddress() {
        // Loads the default address asynchronously. selectAddress can also set an address, so
        // whichever result arrives last is the one shown.
        DataUtils.getDefaultAddress(new DataUtils.Get<AdressDefault>() {
            @Override
            public void Errors(Throwable e) {
                toastL(e.getMessage());
                Application.put("addId", null);
                seleteAddress = null;
                addressId = 0;
                emptyAddress_rl.setVisibility(View.VISIBLE);
                address_rl.setVisibility(View.GONE);
            }

            @Override
            public void Success(AdressDefault adressDefault) {
                // A null reply clears the address state like the error path does, but leaves the
                // visibility and text of both rows unchanged.
                if (adressDefault == null) {
                    Application.put("addId", null);
                    seleteAddress = null;
                    addressId = 0;
                    return;
                }
                setAddress(adressDefault.getData());
            }
        });
    }

    //展示优惠情况
    private void showBonus(Bonus.DataBean bonus) {
        // Reads bonusList, so this must only run after getBonusInfo has stored a result; with 4
        // coupons the count text shows 4. A non-null bonus shows its amount with two decimals.
        couponCount_tv.setText(String.format("%d张可用", bonusList.getData().size()));
        if (bonus != null) {
            coupon_tv.setText(String.format("已抵用%.2f元", bonus.getType_money()));

        } else {
            coupon_tv.setText("未使用");
        }
    }

    //展示商品列表
    private void showGoods() {
        // Flattens the products of every cart group into one list and shows as many thumbnails as
        // fit the screen width. It adds a trailing indicator when some products are left out. With
        // null or empty cart data nothing is shown, not even the count.
        if (orderData != null && orderData.size() > 0) {
            ArrayList<CartModel.ProductListBean> goodslist = new ArrayList<>();
            for (CartModel itemData : orderData) {
                goodslist.addAll(itemData.getProductList());
            }
            // Each thumbnail takes 70dp plus a 10dp left margin, which makes 80dp per slot; that
            // is the divisor used for maxImg.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    AndroidUtils.dp2px(this, 70), AndroidUtils.dp2px(this, 70));
            layoutParams.setMargins(AndroidUtils.dp2px(this, 10), 0, 0, 0);

            // 按屏幕宽度计算可显示的缩略图数量
            int maxImg = (AndroidUtils.px2dp(this, Application.getInstance().SCREEN_WIDTH) - 130) / 80;
            // maxImg takes 130dp off the screen width and divides the rest by 80 using integer
            // division. A 360dp screen gives (360 - 130) / 80 = 2 thumbnails, and a 411dp screen
            // gives 3.
            int j = 0;
            for (CartModel.ProductListBean product : goodslist) {
                if (j >= maxImg) {
                    break;
                }
                final ImageView imageView = new ImageView(this);
                imageView.setPadding(4, 4, 4, 4);
                imageView.setBackgroundResource(R.drawable.bg_thumbnail);
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.image_error));
                // The error drawable is set first so the slot is not empty. Glide then shows the
                // loading drawable until the image arrives and falls back to the error drawable on
                // failure.
                goodsList_ll.addView(imageView, layoutParams);
                Glide.with(this).load(product.getGoods_image()).crossFade().placeholder(R.drawable.image_loading).error(R.drawable.image_error).into(imageView);

                j++;
            }
            // j equals the number of thumbnails drawn, so the indicator appears only when products
            // were skipped, for example 5 products with maxImg 2.
            if (j < goodslist.size()) {
                ImageView moreGoods_iv = new ImageView(this);
                LinearLayout.LayoutParams moreGoodsLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                moreGoodsLayoutParams.gravity = Gravity.CENTER;
                moreGoods_iv.setPadding(20, 0, 0, 0);
                moreGoods_iv.setImageDrawable(getResources().getDrawable(R.drawable.andsoon));
                goodsList_ll.addView(moreGoods_iv, moreGoodsLayoutParams);
            }
            // The count covers all products, including those that got no thumbnail.
            goodsCount_tv.setText(String.format("共%d件", goodslist.size()));
        }
    }

    //展示支付配送信息
    private void showPaymentShipping() {
        if (selectPay != null) {
            paymentName_tv.setText(selectPay.getMethod_name());
        }
    }

    @OnClick(R.id.back_iv)
    void back() {
        // Only yes closes the screen, through popActivity; no leaves everything as it was.
        AndroidUtils.createDialog("确认退出么，优惠不等人哟！", this, new AndroidUtils.DialogInterface() {
            @Override
            public void yes() {
                popActivity();
            }

            @Override
            public void no() {

            }
        });
    }

    //侦听返回按钮
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the system back key goes through the same
        // confirmation and closes the screen only via popActivity.
        AndroidUtils.createDialog("确认退出么，优惠不等人哟！", this, new AndroidUtils.DialogInterface() {
            @Override
            public void yes() {
                popActivity();
            }

            @Override
            public void no() {

            }
        });
    }

    protected void init() {
        // initDatas runs first because it fills the views and starts the requests. initPayShip
        // then sets the default payment and shows its name.
        initDatas();
        initPayShip();

    }

    public void initDatas() {
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("订单");
        shippingTime_tv.setText(shippingTimeArray[shippingTime]);
        // The cart groups come from the Application store under cartData. They feed the
        // thumbnails, and selectGoods passes them on to the goods list screen.
        orderData = (java.util.ArrayList<CartModel>) Application.get("cartData", true);
        showGoods();
        initMoney();
        showAddress();
        // Coupons are requested separately. On success the list is stored and the coupon row
        // starts as unused; on failure only a message is shown.
        DataUtils.getBonusInfo(new DataUtils.Get<Bonus>() {
            @Override
            public void Errors(Throwable e) {
                AndroidUtils.show("优惠券获取失败！");
            }

            @Override
            public void Success(Bonus data) {
                bonusList = data;
                showBonus(null);
            }
        });
    }

    /**
     * 接收支付方式设置信息
     *
     * @param postMessageEventSticy
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void loadPayShip(PaySecectEvent postMessageEventSticy) {
        // Applies a payment method and shipping time received as a sticky PaySecectEvent. Because
        // the subscription is sticky, an event posted before this screen registered is also
        // applied when it registers.
        selectPay = postMessageEventSticy.getPay();
        shippingTime = postMessageEventSticy.getShippingTime();
        // Any index outside the three labels falls back to 0, so 5 or -1 both become 0 before the
        // array lookup below and in submitOrder.
        if (shippingTime < 0 || shippingTime > 2) {
            shippingTime = 0;
        }
        paymentName_tv.setText(postMessageEventSticy.getPay().getMethod_name());
        shippingTime_tv.setText(shippingTimeArray[shippingTime]);
    }


    @Override
    protected void onDestroy() {
        // The fields are cleared first, then ButterKnife.unbind and EventBus unregister run, and
        // super.onDestroy runs last.
        receipt = null;
        bonusList = null;
        paymentList = null;
        selectPay = null;
        shippingTimeArray = null;
        seleteAddress = null;
        ButterKnife.unbind(this);
        // Unregistering stops the @Subscribe methods from writing to the views that unbind has
        // just cleared.
        EventBus.getDefault().unregister(this);
        System.gc();
        super.onDestroy();
    }

    /**
     * 接收送货地址信息
     *
     * @param postMessageEventSticy
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void selectAddress(PushAddressData postMessageEventSticy) {
        // An address chosen on another screen goes through the same setAddress path as the default
        // address.
        setAddress(postMessageEventSticy.getDataBean());
    }

    @OnClick(R.id.goodsListContainer_rl)
    void selectGoods() {
        // The cart groups are placed under orderData before OrdergGoodsList is opened.
        Application.put("orderData", orderData);

        startActivity(OrdergGoodsList.class);
    }

    @OnClick(R.id.payment_rl)
    void selectPayment() {
        // Choosing a payment method requires an address first. The current choice, the method list
        // and the time labels travel to PayShipActivity together in one PayShipBean.
        if (seleteAddress == null) {
            toastL("请先添加收货地址！");
        } else {
            Application.put("PayShipData", new PayShipBean(selectPay, shippingTime, paymentList, shippingTimeArray));
            pushActivity(new Intent(this, PayShipActivity.class));
        }
    }


    @OnClick(R.id.submitOrder_btn)
    void submitOrder() {
        // Both checks run before any network call; addressId 0 means no address has been set.
        if (addressId == 0) {
            toastL("请选择收货地址！");
            return;
        }

        if (selectPay == null) {
            toastL("请选择支付方式！");
            return;
        }
        // The loading indicator stays up across both requests. It is dismissed on the commit error
        // path or once the cart count request returns.
        javashopLoadShow();
        // Sends the payment client type, the address id as text, the selected time label, the
        // remark text and the current receipt.
        DataUtils.commitOrder("" + selectPay.getClient_type(), "" + addressId, shippingTimeArray[shippingTime], remark_et.getText().toString(), receipt, new DataUtils.Get<RestfulShell<Object>>() {
            @Override
            public void Errors(Throwable e) {
                javashopLoadDismiss();
                toastL(e.getMessage());
            }

            @Override
            public void Success(RestfulShell<Object> data) {


                // After any reply from commitOrder, whatever its result, the cart count is fetched
                // so that a CartSumEvent can carry the new count.
                DataUtils.getCartCount(new DataUtils.Get<ToCart>() {
                    @Override
                    public void Errors(Throwable e) {
                        // A failed count request is handled as a null count. The order result is
                        // still processed and only the CartSumEvent is skipped.
                        Success(null);
                    }

                    @Override
                    public void Success(ToCart toCart) {
                        javashopLoadDismiss();
                        // Result 1 means the order was created. Any other result goes to the error
                        // dialog, and its data, if present, is read as an array of goods with a
                        // name and an image.
                        if (data.getResult() == 1) {
                            // data.getData is an untyped object, so it is serialized back to JSON
                            // and parsed as CheckoutModel to read the price detail and trade
                            // fields.
                            CheckoutModel checkoutModel = new Gson().fromJson(new Gson().toJson(data.getData()), CheckoutModel.class);
                            if (toCart != null) {
                                EventBus.getDefault().postSticky(new CartSumEvent(toCart.getCount()));
                            }
                            EventBus.getDefault().postSticky(new ConfirmOrderEvent(true));
                            EventBus.getDefault().postSticky(new CartUpdataEvent(true));
                            // Method ids 3 and 2 are the cod and offline entries built in
                            // initPayShip; these, or a zero total, skip online payment. In that
                            // case an Order carrying only the total goes to PaySucessActivity.
                            // Otherwise the total, getMember_id under Orderid and the trade sn go
                            // to PaymentSwitchActivity, and either way this screen finishes.
                            if (selectPay.getMethod_id() == 3 || selectPay.getMethod_id() == 2 || checkoutModel.getPrice_detail().getTotal_price() == 0) {
                                Order order = new Order();
                                Order.DataBean orderBean = new Order.DataBean();
                                orderBean.setOrder_price(checkoutModel.getPrice_detail().getTotal_price());
                                order.setData(orderBean);
                                Application.put("order", order);
                                Application.put("payment", selectPay);
                                Application.put("typeid", 0);
                                startActivity(PaySucessActivity.class);
                                finish();
                            } else {
                                Application.put("orderPrice", checkoutModel.getPrice_detail().getTotal_price());
                                Application.put("Orderid", checkoutModel.getMember_id());
                                Application.put("TradeSn", checkoutModel.getTrade_sn());
                                startActivity(PaymentSwitchActivity.class);
                                finish();
                            }
                        } else {
                            // A malformed entry stops the loop at the JSONException, so the dialog
                            // gets the goods parsed up to that point. Null data gives an empty
                            // list.
                            ArrayList<OrderCreateErrorGoods> productList = new ArrayList<> ();
                            try {
                                if (data.getData() != null) {
                                    JSONArray orders = new JSONArray(new Gson().toJson(data.getData()));
                                    for (int i = 0; i < orders.length(); i++) {
                                        OrderCreateErrorGoods goods = new OrderCreateErrorGoods(orders.getJSONObject(i).getString("name"), orders.getJSONObject(i).getString("image"));
                                        productList.add(goods);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            orderCreateError(data.getMessage(), productList);
                        }
                    }
                });

            }
        });
    }

    private void orderCreateError(String message, ArrayList<OrderCreateErrorGoods> goods) {
        // The callback dismisses the dialog and closes this screen, so a failed order ends the
        // confirmation once the dialog is answered.
        OrderErrorDialog.build(this).setMessage(message).setGoodsData(goods).setCallBack(new OrderErrorDialog.OrderErrorDialogIInter() {
            @Override
            public void callBack(Dialog dialog) {
                dialog.dismiss();
                finish();
            }
        }).show();
    }


    @OnClick(R.id.address_rl)
    public void toAddressList() {
        Application.put("Order", "asdad");
        startActivity(AddressListActivity.class);
    }

    @OnClick(R.id.emptyAddress_rl)
    public void toAddAddress() {
        Application.put("Order", "asdad");
        startActivity(EditAddressActivity.class);
    }

    @OnClick(R.id.bouns_llll)
    void toBouns() {
        // Coupons are handed to OrderBonusActivity through the Application store. bonusList is
        // still null if getBonusInfo failed or has not yet returned.
        Application.put("bonusList", bonusList);
        startActivity(OrderBonusActivity.class);
    }

    @OnClick(R.id.receipt_rl)
    void toReceipt() {
        // The current receipt is handed over the same way, and updateReceipt applies whatever
        // comes back.
        Application.put("receipt", receipt);
        startActivity(InvoiceActivity.class);
    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void updata(UpdataOrder event) {
        // An UpdataOrder event reloads the default address, replacing any address chosen before.
        showAddress();
    }

    /**
     * 更新优惠券信息
     *
     * @param e
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void updataBonus(PushBonusEvent e) {
        // A nonzero amount is shown with two decimals. The totals are then refetched through
        // initMoney rather than computed here.
        if (e.getBounsMoney() != 0) {
            coupon_tv.setText(String.format("已抵用%.2f元", e.getBounsMoney()));
        } else {
            coupon_tv.setText("未使用");
        }
        initMoney();


    }


    /**
     * 接收发票信息
     *
     * @param e 发票实体
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void updateReceipt(ReceiptEvent e) {
        receipt = e.getReceipt();
        // The received receipt replaces the field even when it is null, and submitOrder sends
        // whatever is stored. A null receipt or type 0 means no invoice, while types 1 and 2 mark
        // the invoice as personal or company. Any other type leaves the three texts unchanged.
        if (receipt == null || receipt.getType() == 0) {
            receiptType_tv.setText("");
            receiptTitle_tv.setText("不开发票");
            receiptContent_tv.setText("");
        } else {
            switch (receipt.getType()) {
                case 1: {
                    receiptTitle_tv.setText(receipt.getTitle());
                    receiptContent_tv.setText(receipt.getContent());
                    receiptType_tv.setText("个人");
                    break;
                }
                case 2: {
                    receiptTitle_tv.setText(receipt.getTitle());
                    receiptContent_tv.setText(receipt.getContent());
                    receiptType_tv.setText("单位");
                    break;
                }
            }
        }

    }

}
