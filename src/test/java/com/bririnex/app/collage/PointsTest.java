/*
 * Covers points from both sides: earning them by an order and seeing them in the history screen,
 * browsing the point mall, and spending them through an exchange. Orders are placed with
 * Shop.order for a new member, and the UI is followed from the home tabs through to the order. The
 * final over-spend is tried straight through the API, whose order message must report the refusal.
 */
package com.bririnex.app.collage;

import android.app.Activity;

import com.bririnex.app.collage.activity.GoodsActivity;
import com.bririnex.app.collage.activity.PointHistroyActivity;
import com.bririnex.app.collage.net_utils.ApiService;
import com.bririnex.app.collage.net_utils.DataUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Points: the member's history, and the point mall's exchange goods. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {

    @Test
    public void paidOrderShowsInThePointsHistory() {
        Shop.newMember("pt");
        // The returned order number is what the history screen must list.
        String sn = Shop.order(401, false);
        Activity home = Shop.home();
        home.findViewById(R.id.person_lay).performClick();
        // Waits for the member tab to put its point entry in place before tapping it.
        Shop.until(() -> home.findViewById(R.id.point) != null);
        home.findViewById(R.id.point).performClick();
        Activity history = Shop.next(home);
        assertTrue(history instanceof PointHistroyActivity);
        Shop.until(() -> Shop.texts(history.getWindow().getDecorView()).contains(sn));
        String shown = Shop.texts(history.getWindow().getDecorView());
        // the goods' 29 points, spendable in the point mall
        assertTrue(shown, shown.contains("+29"));
    }

    @Test
    public void pointMallListsExchangeGoodsWhichOpenAtTheirPoints() {
        Activity home = Shop.home();
        home.findViewById(R.id.pointmall_tv).performClick();
        Activity mall = Shop.next(home);
        Shop.until(() -> Shop.texts(mall.getWindow().getDecorView()).contains("西湖龙井"));
        String shown = Shop.texts(mall.getWindow().getDecorView());
        // The label, the cash price, the point price and a second price must all be in the list
        // text, and the shown text becomes the failure message.
        assertTrue(shown, shown.contains("生活") && shown.contains("99.00") && shown.contains("+500嗨劵") && shown.contains("168.00"));
        mall.findViewById(R.id.point_mall_goods_tobuy).performClick();
        Activity goods = Shop.next(mall);
        assertTrue(goods instanceof GoodsActivity);
        // The goods screen must show the exchange's 500 points.
        Shop.until(() -> Shop.texts(goods.getWindow().getDecorView()).contains("500嗨劵"));
    }

    @Test
    public void exchangeSpendsTheMembersPoints() {
        Shop.newMember("ex");
        Shop.order(301, false);
        Activity home = Shop.home();
        home.findViewById(R.id.pointmall_tv).performClick();
        Activity mall = Shop.next(home);
        Shop.until(() -> Shop.texts(mall.getWindow().getDecorView()).contains("西湖龙井"));
        mall.findViewById(R.id.point_mall_goods_tobuy).performClick();
        Activity goods = Shop.next(mall);
        Shop.until(() -> Shop.texts(goods.getWindow().getDecorView()).contains("500嗨劵"));
        goods.findViewById(R.id.addToCart_tv).performClick();
        Shop.until(() -> "加入购物车成功！".equals(ShadowToast.getTextOfLatestToast()));
        home.findViewById(R.id.cart_lay).performClick();
        // The cart row must show the cash and points together before checkout.
        Shop.until(() -> Shop.texts(home.getWindow().getDecorView()).contains("积分兑换：99.00元+500嗨劵"));
        home.findViewById(R.id.tv_checkout).performClick();
        Shop.until(() -> shadowOf(home).peekNextStartedActivity() != null);
        Activity confirm = Shop.next(home);
        Shop.until(() -> Shop.texts(confirm.getWindow().getDecorView()).contains("+500"));
        confirm.findViewById(R.id.submitOrder_btn).performClick();
        // Submitting finishes the confirm screen, after which the history must show the 500 spent.
        Shop.until(confirm::isFinishing);
        home.findViewById(R.id.person_lay).performClick();
        Shop.until(() -> home.findViewById(R.id.point) != null);
        home.findViewById(R.id.point).performClick();
        Activity history = Shop.next(home);
        Shop.until(() -> Shop.texts(history.getWindow().getDecorView()).contains("-500"));
        // ten more cost more points than the member has left: refused
        ApiService api = DataUtils.API_SERVICE;
        // One map serves both calls, and clear() keeps skuid and num out of the order request.
        Map<String, String> p = new HashMap<>();
        p.put("skuid", "601");
        p.put("num", "10");
        api.addToCart(p).toBlocking().first();
        p.clear();
        p.put("paymentType", "online");
        p.put("addressId", "" + api.getDeaultAddress().toBlocking().first().getData().getAddr_id());
        // The refusal comes back as the order message "嗨劵不足" and not as an exception.
        assertEquals("嗨劵不足", api.commitOrder(p).toBlocking().first().getMessage());
    }
}
