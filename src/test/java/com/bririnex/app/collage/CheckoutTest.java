/*
 * Drives checkout end to end through Robolectric activities. Each test sets up a new member, its
 * addresses, coupon and cart line through Shop and DataUtils.API_SERVICE, then reaches the
 * confirm-order screen with checkout, which builds CartActivity and follows the intent it starts.
 * Sub-screens for address, coupon, invoice, payment and shipping, and the cashier are opened by
 * clicking a row on the confirm screen and taken with Shop.next. Their effect is then read back
 * from the confirm screen's decor view text. Payment outcomes are steered by static result hooks
 * on WXAPIFactory and PayTask, which each block resets in finally so later tests start with no
 * preset result.
 */
package com.bririnex.app.collage;

import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.alipay.sdk.app.PayTask;
import com.bririnex.app.collage.activity.AddressListActivity;
import com.bririnex.app.collage.activity.CartActivity;
import com.bririnex.app.collage.activity.ConfirmOrderActivity;
import com.bririnex.app.collage.activity.InvoiceActivity;
import com.bririnex.app.collage.activity.OrderBonusActivity;
import com.bririnex.app.collage.activity.PayShipActivity;
import com.bririnex.app.collage.activity.PaySucessActivity;
import com.bririnex.app.collage.activity.PaymentSwitchActivity;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Checkout and pay: address, invoice, coupon, order creation, payment choice, pay result. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {

    @Test
    public void checkoutWithCouponAndInvoiceThenPay() {
        // The member created here owns the addresses, coupon and cart line set up below, so the
        // totals checked later come only from this test's data.
        Shop.newMember("pay");
        Shop.address("张三");
        Shop.address("李四");
        // Runs synchronously with toBlocking().first(), so the coupon exists before the confirm
        // screen asks for usable coupons; this is what makes 1张可用 appear.
        DataUtils.API_SERVICE.buyStoreBonus(1, 1).toBlocking().first(); // 满100减10
        Shop.addToCart(501, 2); // 每日坚果 2 x 89, free freight
        ConfirmOrderActivity confirm = checkout();
        View cv = confirm.getWindow().getDecorView();
        // Waits for the first address, the goods total 2 x 89 = 178.00 and one usable coupon;
        // clicks made before these load would act on a half-filled screen.
        Shop.until(() -> Shop.texts(cv).contains("张三") && Shop.texts(cv).contains("178.00") && Shop.texts(cv).contains("1张可用"));
        // address: another one from the list
        confirm.findViewById(R.id.address_rl).performClick();
        // Shop.next takes the activity that confirm started, so the address list runs as a child
        // of the confirm screen and its choice returns there.
        AddressListActivity addresses = Shop.next(confirm);
        ListView rows = (ListView) addresses.findViewById(R.id.address_lv);
        // Both addresses must be listed before row 1 is taken; the check below expects row 1 to be
        // the second address added.
        Shop.until(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2);
        // The pick goes through the row's edit_address view, and the next assertion reads the
        // confirm screen straight away with no wait.
        Shop.row(rows, 1).findViewById(R.id.edit_address).performClick();
        assertTrue(Shop.texts(cv), Shop.texts(cv).contains("李四"));
        // coupon
        confirm.findViewById(R.id.bouns_llll).performClick();
        OrderBonusActivity bonus = Shop.next(confirm);
        ListView coupons = (ListView) bonus.findViewById(R.id.bonus_lv);
        // The only coupon is 满100减10, and it applies to the 178.00 total, so the payable amount
        // becomes 178.00 - 10.00 = 168.00.
        Shop.row(coupons, 0).performClick();
        Shop.until(() -> Shop.texts(cv).contains("已抵用10.00元") && Shop.texts(cv).contains("168.00"));
        // invoice: personal, the first content
        Shop.until(() -> true);
        confirm.findViewById(R.id.receipt_rl).performClick();
        InvoiceActivity invoice = Shop.next(confirm);
        Shop.until(() -> true);
        invoice.findViewById(R.id.receipt_type_person_rb).performClick();
        invoice.findViewById(R.id.ok_btn).performClick();
        assertTrue(Shop.texts(cv), Shop.texts(cv).contains("个人"));
        // payment and delivery time
        Shop.until(() -> true);
        confirm.findViewById(R.id.payment_rl).performClick();
        PayShipActivity payShip = Shop.next(confirm);
        ((RadioGroup) payShip.findViewById(R.id.shipping_rg)).check(2);
        payShip.findViewById(R.id.ok_btn).performClick();
        assertTrue(Shop.texts(cv), Shop.texts(cv).contains("在线支付") && Shop.texts(cv).contains("仅工作日"));
        // order creation, then the cashier: the payment stand-in answers unpaid first
        Shop.until(() -> true);
        // Submitting creates the order on the server, and the cashier is started only after that
        // answer, hence the wait for a started activity.
        confirm.findViewById(R.id.submitOrder_btn).performClick();
        Shop.until(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        PaymentSwitchActivity cashier = Shop.next(confirm);
        View pv = cashier.getWindow().getDecorView();
        // The cashier must show the 168.00 amount, and alipay_rl must carry a tag, before a click
        // on it is made; the test takes a non-null tag as the sign that the method is ready.
        Shop.until(() -> Shop.texts(pv).contains("168.00元") && cashier.findViewById(R.id.alipay_rl).getTag() != null);
        cashier.findViewById(R.id.alipay_rl).performClick();
        // With no preset Alipay result the payment comes back as cancelled: a toast and no result
        // screen.
        Shop.until(() -> "用户取消了支付！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(cashier).getNextStartedActivity());
        // WeChat: the signed request reaches WeChat, whose answer comes back to the pay entry screen
        try {
            // ERR_USER_CANCEL is the answer WeChat gives back; it arrives at WXPayEntryActivity,
            // which toasts 取消支付！ instead of going on to a success screen.
            WXAPIFactory.setTestPayResult(BaseResp.ErrCode.ERR_USER_CANCEL);
            Shop.until(() -> true);
            cashier.findViewById(R.id.wechat_rl).performClick();
            Shop.until(() -> shadowOf(cashier).peekNextStartedActivity() != null);
            assertTrue(Shop.next(cashier) instanceof WXPayEntryActivity);
            assertEquals("取消支付！", ShadowToast.getTextOfLatestToast());
        } finally {
            // Cleared in finally so a failing assertion does not leave the preset answer for later
            // tests.
            WXAPIFactory.setTestPayResult(null);
        }
        try {
            // With status 9000 the cashier goes on to PaySucessActivity, as the checks after this
            // block show.
            PayTask.setTestResultStatus("9000");
            Shop.until(() -> true);
            cashier.findViewById(R.id.alipay_rl).performClick();
            Shop.until(() -> shadowOf(cashier).peekNextStartedActivity() != null);
        } finally {
            PayTask.setTestResultStatus(null);
        }
        // The success screen must show the paid total after the coupon, 168.00, and the method
        // used.
        PaySucessActivity result = Shop.next(cashier);
        String shown = Shop.texts(result.getWindow().getDecorView());
        assertTrue(shown, shown.contains("支付成功") && shown.contains("￥168.00") && shown.contains("支付宝"));
    }

    @Test
    public void noAddressIsRefusedAndNoInvoiceStaysNone() {
        Shop.newMember("pay");
        Shop.addToCart(401, 1);
        ConfirmOrderActivity confirm = checkout();
        View cv = confirm.getWindow().getDecorView();
        // With no address the confirm screen shows its empty-address row, and both the payment
        // choice and the submit are refused with toasts.
        Shop.until(() -> confirm.findViewById(R.id.emptyAddress_rl).getVisibility() == View.VISIBLE);
        confirm.findViewById(R.id.payment_rl).performClick();
        assertEquals("请先添加收货地址！", ShadowToast.getTextOfLatestToast());
        Shop.until(() -> true);
        confirm.findViewById(R.id.submitOrder_btn).performClick();
        assertEquals("请选择收货地址！", ShadowToast.getTextOfLatestToast());
        // The refused submit starts no screen.
        assertEquals(null, shadowOf(confirm).getNextStartedActivity());
        // an invoice chosen, then none again
        Shop.until(() -> true);
        confirm.findViewById(R.id.receipt_rl).performClick();
        InvoiceActivity invoice = Shop.next(confirm);
        invoice.findViewById(R.id.receipt_type_person_rb).performClick();
        invoice.findViewById(R.id.ok_btn).performClick();
        assertTrue(Shop.texts(cv), Shop.texts(cv).contains("个人"));
        Shop.until(() -> true);
        confirm.findViewById(R.id.receipt_rl).performClick();
        invoice = Shop.next(confirm);
        // Re-opening the invoice screen and choosing none must replace the earlier personal
        // choice, not add to it.
        invoice.findViewById(R.id.receipt_type_none_rb).performClick();
        invoice.findViewById(R.id.ok_btn).performClick();
        assertTrue(Shop.texts(cv), Shop.texts(cv).contains("不开发票") && !Shop.texts(cv).contains("个人"));
        Shop.until(() -> true); // lets the tap debouncer re-enable taps for the next test
    }

    @Test
    public void couponsLeftBeforeTheAnswerShowNoFailure() {
        Shop.newMember("pay");
        Shop.address("张三");
        DataUtils.API_SERVICE.buyStoreBonus(1, 1).toBlocking().first(); // 满100减10
        Shop.addToCart(501, 2);
        ConfirmOrderActivity confirm = checkout();
        Shop.until(() -> Shop.texts(confirm.getWindow().getDecorView()).contains("1张可用"));
        // The toast count before the coupon pick, so any error toast shown after leaving the
        // screen is caught.
        int toasts = ShadowToast.shownToastCount();
        // a coupon picked, then Back before the server answers
        confirm.findViewById(R.id.bouns_llll).performClick();
        // The bonus screen is built by hand from confirm's started intent, so the test holds its
        // controller and can pass it to Shop.leaveBeforeTheAnswer.
        ActivityController<OrderBonusActivity> bonus = Robolectric.buildActivity(OrderBonusActivity.class, shadowOf(confirm).getNextStartedActivity()).setup();
        // The row click sends a request; leaving before it answers must not produce a failure
        // toast.
        Shop.leaveBeforeTheAnswer(bonus, () -> Shop.row((ListView) bonus.get().findViewById(R.id.bonus_lv), 0).performClick());
        // The latest toast text is the message, so a failure names the toast that appeared.
        assertEquals(ShadowToast.getTextOfLatestToast(), toasts, ShadowToast.shownToastCount());
    }

    /** From the cart screen, as a person taps 结算. */
    static ConfirmOrderActivity checkout() {
        // setup() takes the cart through create, start and resume so its views are laid out and
        // clickable.
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        // 合计 appears once the cart has loaded; tapping 结算 earlier would leave no lines to check
        // out.
        Shop.until(() -> Shop.texts(cart.getWindow().getDecorView()).contains("合计"));
        cart.findViewById(R.id.tv_checkout).performClick();
        Shop.until(() -> shadowOf(cart).peekNextStartedActivity() != null);
        return Shop.next(cart);
    }
}
