/*
 * Exercises after-sale requests from the member's side: a refund on a received order, a goods
 * return followed by a refused second request, and a return of the second goods of a two-item
 * order chosen from its detail screen. Each test creates a member and an order through Shop and
 * opens MyOrderActivity with the member centre's extras. It moves between screens with Shop.next
 * and waits on server answers with Shop.until. Two helpers hold the shared steps: applyFor reaches
 * the application screen for an order, and fill completes the reason, remark and account fields.
 */
package com.bririnex.app.collage;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.bririnex.app.collage.activity.BackOrderListActivity;
import com.bririnex.app.collage.activity.CancelGoodsActivity;
import com.bririnex.app.collage.activity.CancelMoneyActivity;
import com.bririnex.app.collage.activity.CancelMoneyParentAcrivity;
import com.bririnex.app.collage.activity.MyOrderActivity;
import com.bririnex.app.collage.activity.OrderDatailActivity;
import com.bririnex.app.collage.activity.ShowCancelOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** After-sale application from my orders, the after-sale centre and its detail. */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleTest {

    @Test
    public void refundAReceivedOrderThenSeeItInTheAfterSaleCentre() {
        Shop.newMember("as");
        // The returned order number is checked against the first row in applyFor, so the
        // application is made on this order.
        String sn = Shop.order(101, true);
        CancelMoneyParentAcrivity apply = applyFor(sn);
        Shop.tap(Shop.row((ListView) apply.findViewById(R.id.order_lv), 0).findViewById(R.id.refund_btn));
        CancelMoneyActivity refund = Shop.next(apply);
        EditText money = refund.findViewById(R.id.money_et);
        // The amount is filled in by the server; it is read only after it appears, so the detail
        // check below can look for the same text.
        Shop.until(() -> money.getText().length() > 0);
        String amount = money.getText().toString();
        fill(refund, 1);
        Shop.tap(refund.findViewById(R.id.submit_btn));
        Shop.until(refund::isFinishing);

        Activity centre = Robolectric.buildActivity(BackOrderListActivity.class).setup().get();
        ListView list = centre.findViewById(R.id.backorder_list);
        Shop.until(() -> list.getAdapter().getCount() == 1);
        View row = Shop.row(list, 0);
        // Exactly one application, still in its applying state.
        assertTrue(Shop.texts(row), Shop.texts(row).contains("申请中"));
        Shop.tap(row.findViewById(R.id.detail_btn));
        ShowCancelOrderActivity detail = Shop.next(centre);
        TextView reason = detail.findViewById(R.id.reason_tv);
        Shop.until(() -> reason.getText().length() > 0);
        String shown = Shop.texts(detail.getWindow().getDecorView());
        // The reason chosen at spinner index 1 in fill must come back as 买错/不想要 on the detail
        // screen.
        assertTrue(shown, shown.contains("退款详情") && shown.contains(amount) && shown.contains("买错/不想要"));
    }

    @Test
    public void returnGoodsThenASecondApplicationIsRefused() {
        Shop.newMember("rg");
        // One order holding two pieces of goods 201.
        String sn = Shop.order(201, 2, true);
        CancelMoneyParentAcrivity apply = applyFor(sn);
        Shop.tap(Shop.row((ListView) apply.findViewById(R.id.order_lv), 0).findViewById(R.id.returned_btn));
        CancelGoodsActivity goods = Shop.next(apply);
        TextView money = goods.findViewById(R.id.money_et);
        Shop.until(() -> money.getText().length() > 0);
        // a piece's points: 商务衬衫 gives 199 each
        assertTrue(Shop.texts(goods.getWindow().getDecorView()).contains("+199嗨劵"));
        // Switches the form's service type to the goods option before the form is filled and sent.
        Shop.tap(goods.findViewById(R.id.ServiceType_goods_cb));
        fill(goods, 2);
        Shop.tap(goods.findViewById(R.id.submit_btn));
        Shop.until(goods::isFinishing);

        // the order now has an application: a refund on it is refused by the server
        Shop.tap(Shop.row((ListView) apply.findViewById(R.id.order_lv), 0).findViewById(R.id.refund_btn));
        CancelMoneyActivity refund = Shop.next(apply);
        Shop.until(() -> ((TextView) refund.findViewById(R.id.money_et)).getText().length() > 0);
        fill(refund, 1);
        Shop.tap(refund.findViewById(R.id.submit_btn));
        Shop.until(() -> "退款失败，请重试！".equals(ShadowToast.getTextOfLatestToast()));
        // A refused request shows a toast and leaves the screen open, unlike the successful
        // submits that finish it.
        assertTrue(!refund.isFinishing());
    }

    @Test
    public void returnTheSecondGoodsOfAnOrderFromItsDetail() {
        Shop.newMember("r2");
        Shop.addToCart(101, 1);
        // A cart item plus an order of goods 201; the detail below is expected to list two items.
        Shop.order(201, true);
        MyOrderActivity orders = myOrders();
        ListView list = orders.findViewById(R.id.myorder_prlv);
        Shop.until(() -> list.getAdapter().getCount() > 0);
        Shop.row(list, 0).performClick();
        OrderDatailActivity detail = Shop.next(orders);
        LinearLayout items = detail.findViewById(R.id.items_ll);
        Shop.until(() -> items.getChildCount() == 2);
        View second = items.getChildAt(1);
        // The name comes from the second detail row, so the return screen can be checked to show
        // that goods and not the first one.
        String name = ((TextView) second.findViewById(R.id.name_tv)).getText().toString();
        Shop.tap(second.findViewById(R.id.returned_btn));
        CancelGoodsActivity goods = Shop.next(detail);
        TextView money = goods.findViewById(R.id.money_et);
        Shop.until(() -> money.getText().length() > 0);
        String shown = Shop.texts(goods.findViewById(R.id.goods_ll));
        assertTrue(shown, shown.contains(name));
        Shop.tap(goods.findViewById(R.id.ServiceType_goods_cb));
        fill(goods, 2);
        Shop.tap(goods.findViewById(R.id.submit_btn));
        Shop.until(goods::isFinishing);
    }

    /** Opens my orders as the member centre does. */
    private static MyOrderActivity myOrders() {
        Intent intent = new Intent().putExtra("status", "all").putExtra("order_title", "全部订单");
        return Robolectric.buildActivity(MyOrderActivity.class, intent).setup().get();
    }

    /** Opens my orders as the member centre does and taps the order's after-sale button. */
    private static CancelMoneyParentAcrivity applyFor(String sn) {
        MyOrderActivity orders = myOrders();
        ListView list = orders.findViewById(R.id.myorder_prlv);
        Shop.until(() -> list.getAdapter().getCount() > 0);
        View row = Shop.row(list, 0);
        assertTrue(Shop.texts(row), Shop.texts(row).contains(sn));
        Shop.tap(row.findViewById(R.id.returned_btn));
        CancelMoneyParentAcrivity apply = Shop.next(orders);
        ListView goods = apply.findViewById(R.id.order_lv);
        // Returns only once the list holds more than one row, so callers can tap row 0 without
        // racing the load.
        Shop.until(() -> goods.getAdapter().getCount() > 1);
        return apply;
    }

    /** Picks a reason, writes a remark and the refund account, as a person fills the form. */
    private static void fill(Activity form, int reason) {
        ((Spinner) form.findViewById(R.id.reason_sp)).setSelection(reason);
        ((EditText) form.findViewById(R.id.remark_et)).setText("不想要了");
        ((EditText) form.findViewById(R.id.return_account)).setText("wx-account");
        // Lets the spinner's selection, which Android delivers in a posted message, take effect
        // before the caller submits.
        Shop.until(() -> true);
    }
}
