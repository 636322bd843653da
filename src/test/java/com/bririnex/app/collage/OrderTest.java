/*
 * Tests the order list and detail screens. Orders are placed by the same commitOrder call the
 * checkout screen makes, then cancelled, paid, tracked and received through the screens. Paying
 * and shipping on the seller's side go through Shop.SERVER.markPaid and markShipped, which must
 * return true. unpaidList gives a member with one unpaid order and its loaded wait_pay list,
 * unpaid counts such orders on the server, and myTab reaches the home screen's member tab and its
 * order rows.
 */
package com.bririnex.app.collage;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.bririnex.app.collage.activity.DelyveryActivity;
import com.bririnex.app.collage.activity.HomeActivity;
import com.bririnex.app.collage.activity.MyOrderActivity;
import com.bririnex.app.collage.activity.OrderDatailActivity;
import com.bririnex.app.collage.activity.PaySucessActivity;
import com.bririnex.app.collage.activity.PaymentSwitchActivity;
import com.bririnex.app.collage.model.MyOrder;
import com.bririnex.app.collage.net_utils.DataUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My orders: by status, detail, cancel, pay an unpaid order, logistics, confirm receipt. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    @Test
    public void ordersAreCancelledPaidTrackedAndReceived() {
        Shop.newMember("order");
        Shop.address("张三");
        order(401); // 手机壳 29 + 10 freight
        order(501); // 每日坚果 89 + 10 freight, listed first
        HomeActivity home = (HomeActivity) Shop.home();
        View me = myTab(home);
        me.findViewById(R.id.myOrder_rl).performClick();
        MyOrderActivity list = Shop.next(home);
        ListView orders = (ListView) list.findViewById(R.id.myorder_prlv);
        // Both orders must be loaded before rows are read.
        Shop.until(() -> orders.getAdapter().getCount() == 2);
        String first = Shop.texts(Shop.row(orders, 0));
        // The newest order, placed second, is on top: 89 + 10 freight = 99.00, unpaid.
        assertTrue(first, first.contains("每日坚果") && first.contains("待付款") && first.contains("99.00"));
        // detail from the list, cancel with a reason
        Shop.row(orders, 1).performClick();
        OrderDatailActivity detail = Shop.next(list);
        View dv = detail.getWindow().getDecorView();
        Shop.until(() -> Shop.texts(dv).contains("手机壳") && Shop.texts(dv).contains("待付款"));
        detail.findViewById(R.id.cancel_btn).performClick();
        // The latest dialog is the cancel-reason dialog the button just opened.
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.cancer_reason)).setText("不想要了");
        reason.findViewById(R.id.ofcuess).performClick();
        // A cancelled order shows 已取消 and hides its cancel button.
        Shop.until(() -> Shop.texts(dv).contains("已取消") && detail.findViewById(R.id.cancel_btn).getVisibility() == View.GONE);
        // pay the unpaid one from the list; the gateway then tells the server, and the seller ships
        MyOrder nuts = (MyOrder) orders.getAdapter().getItem(0);
        Shop.row(orders, 0).findViewById(R.id.pay_btn).performClick();
        PaymentSwitchActivity cashier = Shop.next(list);
        Shop.until(() -> cashier.findViewById(R.id.alipay_rl).getTag() != null);
        try {
            PayTask.setTestResultStatus("9000");
            cashier.findViewById(R.id.alipay_rl).performClick();
            Shop.until(() -> shadowOf(cashier).peekNextStartedActivity() != null);
        } finally {
            PayTask.setTestResultStatus(null);
        }
        assertTrue(Shop.next(cashier) instanceof PaySucessActivity);
        // With no seller screen here, the order is marked paid and then shipped on the server, and
        // both calls must succeed.
        assertTrue(Shop.SERVER.markPaid(nuts.getSn()) && Shop.SERVER.markShipped(nuts.getSn()));
        // its detail: logistics, then confirm receipt
        Shop.until(() -> true);
        // Row 0 is opened again; the list is expected to show the paid order on top.
        Shop.row(orders, 0).performClick();
        OrderDatailActivity shipped = Shop.next(list);
        View sv = shipped.getWindow().getDecorView();
        Shop.until(() -> Shop.texts(sv).contains("已发货") && shipped.findViewById(R.id.express_btn).getVisibility() == View.VISIBLE);
        shipped.findViewById(R.id.express_btn).performClick();
        DelyveryActivity track = Shop.next(shipped);
        Shop.until(() -> Shop.texts(track.getWindow().getDecorView()).contains("示例快递"));
        // The tracking number shown is SF followed by the order id.
        assertEquals("SF" + nuts.getOrder_id(), ((TextView) track.findViewById(R.id.logicNumber_tv)).getText().toString());
        Shop.until(() -> true);
        shipped.findViewById(R.id.rog_btn).performClick();
        // Confirms the receipt dialog; the detail screen then finishes.
        Shop.answer(DialogInterface.BUTTON_POSITIVE);
        Shop.until(() -> shipped.isFinishing());
        // The list refreshes after the detail closes and shows the order as received.
        Shop.until(() -> orders.getAdapter().getCount() == 2 && Shop.texts(Shop.row(orders, 0)).contains("已收货"));
        // by status: nothing is left to pay
        Shop.until(() -> true);
        me.findViewById(R.id.orderPayment_ll).performClick();
        MyOrderActivity unpaid = Shop.next(home);
        // With one order cancelled and the other received, the wait_pay list shows its empty
        // message.
        Shop.until(() -> Shop.texts(unpaid.getWindow().getDecorView()).contains("待付款订单暂无数据！"));
    }

    @Test
    public void listCancelNeedsAReason() {
        MyOrderActivity list = unpaidList();
        ListView orders = (ListView) list.findViewById(R.id.myorder_prlv);
        Shop.row(orders, 0).findViewById(R.id.cancel_btn).performClick();
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.cancer_reason)).setText("  ");
        reason.findViewById(R.id.ofcuess).performClick();
        assertEquals("原因不可为空", ShadowToast.getTextOfLatestToast());
        assertEquals(1, unpaid());
        Shop.row(orders, 0).findViewById(R.id.cancel_btn).performClick();
        reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.cancer_reason)).setText("买错了");
        reason.findViewById(R.id.ofcuess).performClick();
        // After the cancel the wait_pay list is empty and shows noData_tv.
        Shop.until(() -> orders.getAdapter().getCount() == 0 && list.findViewById(R.id.noData_tv).getVisibility() == View.VISIBLE);
        assertEquals(0, unpaid());
    }

    @Test
    public void screensLeftBeforeTheirAnswersShowNoFailure() {
        MyOrderActivity list = unpaidList();
        ListView orders = (ListView) list.findViewById(R.id.myorder_prlv);
        int toasts = ShadowToast.shownToastCount();
        // Back while the payment methods load
        Shop.tap(Shop.row(orders, 0).findViewById(R.id.pay_btn));
        // The controller is not set up yet, and setup is the action passed in, so the screen's
        // first load is the request that is left unanswered.
        ActivityController<PaymentSwitchActivity> loading = Robolectric.buildActivity(PaymentSwitchActivity.class, shadowOf(list).getNextStartedActivity());
        Shop.leaveBeforeTheAnswer(loading, loading::setup);
        assertEquals(ShadowToast.getTextOfLatestToast(), toasts, ShadowToast.shownToastCount());
        // Back while the payment is signed
        Shop.tap(Shop.row(orders, 0).findViewById(R.id.pay_btn));
        // This time the screen is set up at once, and the request left unanswered is the signing
        // started by the alipay_rl click.
        ActivityController<PaymentSwitchActivity> signing = Robolectric.buildActivity(PaymentSwitchActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        Shop.until(() -> signing.get().findViewById(R.id.alipay_rl).getTag() != null);
        Shop.leaveBeforeTheAnswer(signing, () -> signing.get().findViewById(R.id.alipay_rl).performClick());
        assertEquals(ShadowToast.getTextOfLatestToast(), toasts, ShadowToast.shownToastCount());
        // Back while the logistics load
        String sn = ((MyOrder) orders.getAdapter().getItem(0)).getSn();
        assertTrue(Shop.SERVER.markPaid(sn) && Shop.SERVER.markShipped(sn));
        // The tracking screen is built straight from an orderSn extra, and its setup starts the
        // logistics load.
        ActivityController<DelyveryActivity> tracking = Robolectric.buildActivity(DelyveryActivity.class, new Intent().putExtra("orderSn", sn));
        Shop.leaveBeforeTheAnswer(tracking, tracking::setup);
    }

    /** A new member with one unpaid order (手机壳), and the list of the orders waiting for payment, loaded. */
    static MyOrderActivity unpaidList() {
        Shop.newMember("order");
        Shop.address("张三");
        order(401);
        // status selects which orders are listed; order_title is passed along with it.
        Intent intent = new Intent().putExtra("status", "wait_pay").putExtra("order_title", "待付款订单");
        MyOrderActivity list = Robolectric.buildActivity(MyOrderActivity.class, intent).setup().get();
        // Returns only once the single unpaid order is in the list.
        Shop.until(() -> ((ListView) list.findViewById(R.id.myorder_prlv)).getAdapter().getCount() == 1);
        return list;
    }

    /** How many orders the server lists as waiting for payment. */
    static int unpaid() {
        HashMap<String, String> p = new HashMap<>();
        p.put("page_no", "1");
        // Only the first page is counted.
        p.put("tag", "wait_pay");
        return DataUtils.API_SERVICE.getOrderListData(p).toBlocking().first().getData().size();
    }

    /** The member tab of the home screen. */
    static View myTab(HomeActivity home) {
        home.findViewById(R.id.person_lay).performClick();
        // The click selects the member tab first; the page at pager index 3 is that tab's
        // fragment, whose view holds the order rows.
        return ((android.support.v4.app.Fragment) home.vp.getAdapter().instantiateItem(home.vp, 3)).getView();
    }

    /** Orders one product online to the member's default address, by the checkout screen's call. */
    static void order(int productId) {
        // The cart line added here is what commitOrder then orders.
        Shop.addToCart(productId, 1);
        HashMap<String, String> p = new HashMap<>();
        p.put("paymentType", "online");
        // The member's default address is read synchronously, so callers add an address before
        // ordering.
        p.put("addressId", "" + DataUtils.API_SERVICE.getDeaultAddress().toBlocking().first().getData().getAddr_id());
        p.put("receive_time", "任意时间");
        p.put("remark", "");
        // No invoice is asked for.
        p.put("receipt.need_receipt", "no");
        // Blocks until the server has created the order.
        DataUtils.API_SERVICE.commitOrder(p).toBlocking().first();
    }
}
