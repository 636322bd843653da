/*
 * Drives the app end to end under Robolectric against the shop server replacement from Shop,
 * checking that seckill and group-buy goods reach the cart and the order at their promotion price.
 * Each test logs in a fresh member through Shop.newMember, opens each following screen with
 * Shop.next as Android would, and polls the main looper with Shop.until, because the server's
 * answers arrive on io threads. The seckill test fixes the hour of the day by moving the JVM's
 * default time zone and restores the old zone at the end. orderedAt carries a filled cart through
 * confirmation and submission to the cashier and checks the amount on each of those screens.
 */
package com.bririnex.app.collage;

import android.app.Activity;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bririnex.app.collage.activity.CartActivity;
import com.bririnex.app.collage.activity.GoodsActivity;
import com.bririnex.app.collage.model.GoodsPromotionDetail;
import com.bririnex.app.collage.model.SecKillParentModel;
import com.bririnex.app.collage.net_utils.DataUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Seckill and group buy, entered from the home tab; their goods are bought at their price. */
@RunWith(RobolectricTestRunner.class)
public class PromotionTest {

    @Test
    public void runningSeckillRangeSellsItsGoodsFromTheListAtTheSeckillPrice() {
        // The default time zone is process wide, so it is saved here and put back in the finally
        // block; otherwise the shifted hour would carry over into every later test in the same
        // JVM.
        TimeZone zone = TimeZone.getDefault();
        try {
            hourIs(10); // the 8:00 range runs until the 12:00 one starts
            Shop.newMember("sk");
            Shop.address("张三");
            Activity home = Shop.home();
            home.findViewById(R.id.seckill_tv).performClick();
            Activity seckill = Shop.next(home);
            View list = seckill.getWindow().getDecorView();
            Shop.until(() -> Shop.texts(list).contains("铁观音"));
            String shown = Shop.texts(list);
            // The whole screen text is the failure message, so a missed label shows what was on
            // screen instead.
            assertTrue(shown, shown.contains("8:00 | 抢购中") && shown.contains("12:00 | 即将开始") && shown.contains("128") && shown.contains("168.00")
                    && shown.contains("已售出24%") && shown.contains("去抢购"));
            seckill.findViewById(R.id.sec_kill_item_buy_btn).performClick();
            Activity goods = Shop.next(seckill);
            View page = goods.getWindow().getDecorView();
            Shop.until(() -> Shop.texts(page).contains("限时抢购") && Shop.texts(page).contains("￥128.00"));
            // the list and the goods screen count down to the same end, the next range's start
            Shop.until(() -> text(list, R.id.sec_kill_header_time_hour).equals("01") && text(page, R.id.count_down_hour).equals("01")
                    && text(list, R.id.sec_kill_header_time_minte).equals(text(page, R.id.count_down_minte)));
            // Waits for the goods screen to create its spec fragment before the add-to-cart tap,
            // which comes right after this wait.
            Shop.until(() -> ((GoodsActivity) goods).goodsSpecFragment != null);
            goods.findViewById(R.id.addToCart_tv).performClick();
            goods.findViewById(R.id.cart_rl).performClick();
            Activity cart = Shop.next(goods);
            View v = cart.getWindow().getDecorView();
            Shop.until(() -> Shop.texts(v).contains("铁观音") && Shop.texts(v).contains("合计:￥128.00"));
            // Checks out and expects the seckill amount both on the confirm screen and at the
            // cashier.
            orderedAt(cart, "128.00");

            // once the 12:00 range starts, the 8:00 one leaves the time line and its goods lose the seckill
            hourIs(13);
            // Asks the server through the app's own service, blocking for the first answer, so the
            // assertions see the time line as the server builds it at hour 13 without opening a
            // screen.
            List<SecKillParentModel.DataBean> line = DataUtils.API_SERVICE.getSecKill().toBlocking().first().getData();
            assertEquals("12", line.get(0).getTime_text());
            assertEquals(0, line.get(0).getDistance());
            assertEquals(2, line.size());
            // The goods with id 9 now come back with no seckill part in their promotion detail.
            GoodsPromotionDetail.DataBean over = DataUtils.API_SERVICE.getPromotionWithGoodsid(9).toBlocking().first().getData();
            assertNull(over.getSeckillGoodsVo());
        } finally {
            // Runs even when an assertion above fails.
            TimeZone.setDefault(zone);
        }
    }

    /** Sets the default time zone (the app's and the server replacement's clock) so that the hour of the day is this one. */
    private static void hourIs(int hour) {
        // Offset from UTC that makes the local hour equal to hour, folded into 0..23: with UTC at
        // 3 and hour 10 it is (10 - 3 + 24) % 24 = 7; with UTC at 20 it is (10 - 20 + 24) % 24 =
        // 14.
        int offset = (hour - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY) + 24) % 24;
        // Offsets above 12 are taken the other way round, so 14 becomes -10 and the zone stays
        // within -11..+12 hours; 3600000 is one hour in milliseconds.
        TimeZone.setDefault(new SimpleTimeZone((offset > 12 ? offset - 24 : offset) * 3600000, "hour" + hour));
    }

    /** Checks the cart out to 张三 and sees the amount in the order and its cashier. */
    private static void orderedAt(Activity cart, String amount) {
        // Shop.tap runs the looper after the click; the wait below then holds until the cart has
        // actually started the confirm screen.
        Shop.tap(cart.findViewById(R.id.tv_checkout));
        Shop.until(() -> shadowOf(cart).peekNextStartedActivity() != null);
        Activity confirm = Shop.next(cart);
        // Confirmation must show both the address name and the amount before the order is
        // submitted.
        Shop.until(() -> Shop.texts(confirm.getWindow().getDecorView()).contains("张三") && Shop.texts(confirm.getWindow().getDecorView()).contains(amount));
        Shop.tap(confirm.findViewById(R.id.submitOrder_btn));
        Shop.until(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        Activity cashier = Shop.next(confirm);
        // The cashier shows the amount followed by 元, for example 128.00元.
        Shop.until(() -> Shop.texts(cashier.getWindow().getDecorView()).contains(amount + "元"));
    }

    /**
     * Reads a view's text by id; the id must name a TextView on that screen, since a missing one
     * gives null and so a NullPointerException.
     */
    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Needs no address or clock setup: it checks the list, the sale bar and the cart price, and
     * does not check out.
     */
    @Test
    public void groupBuyListsItsGoodsWhichAreBoughtAtItsPrice() {
        Shop.newMember("gb");
        Activity home = Shop.home();
        home.findViewById(R.id.groupbuy_tv).performClick();
        Activity groupBuy = Shop.next(home);
        Shop.until(() -> Shop.texts(groupBuy.getWindow().getDecorView()).contains("商务衬衫"));
        String shown = Shop.texts(groupBuy.getWindow().getDecorView());
        assertTrue(shown, shown.contains("服饰") && shown.contains("159.00") && shown.contains("199.00"));
        // its sale bar: 12 of the 100 in stock are bought
        Canvas canvas = new Canvas();
        // Draws the progress bar onto a plain canvas so Robolectric's canvas shadow records its
        // text; the first drawn text is the sold label.
        groupBuy.findViewById(R.id.point_mall_goods_progressbar).draw(canvas);
        assertEquals("已售12件", shadowOf(canvas).getDrawnTextEvent(0).text);
        groupBuy.findViewById(R.id.point_mall_goods_tobuy).performClick();
        Activity gbGoods = Shop.next(groupBuy);
        Shop.until(() -> Shop.texts(gbGoods.getWindow().getDecorView()).contains("商务衬衫")
                && Shop.texts(gbGoods.getWindow().getDecorView()).contains("159"));
        // bought at the group-buy price
        Shop.until(() -> ((GoodsActivity) gbGoods).goodsSpecFragment != null);
        gbGoods.findViewById(R.id.addToCart_tv).performClick();
        gbGoods.findViewById(R.id.cart_rl).performClick();
        Activity cart = Shop.next(gbGoods);
        Shop.until(() -> Shop.texts(cart.getWindow().getDecorView()).contains("商务衬衫"));
        shown = Shop.texts(cart.getWindow().getDecorView());
        // The cart line carries the group-buy price and not the list's other price.
        assertTrue(shown, shown.contains("159.00") && !shown.contains("199.00"));
    }

    @Test
    public void cartLineSwitchedFromPointsToGroupBuyIsOrderedAtTheGroupBuyPrice() {
        // The address lets checkout fill the confirm screen later in this test.
        Shop.newMember("gb");
        Shop.address("张三");
        Shop.addToCart(701, 1); // 无线耳机: in the point mall (199 + 400 points) and the group buy (329)
        // The cart is built directly rather than reached through a goods screen, because the line
        // is already on the server.
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        View v = cart.getWindow().getDecorView();
        Shop.until(() -> Shop.texts(v).contains("积分兑换：199.00元+400嗨劵") && Shop.texts(v).contains("合计:￥199.00"));
        Shop.tap(v.findViewById(R.id.cart_item_pro_single_edit));
        // The edit tap opens a popup whose content holds the list of promotions the line can
        // switch to.
        ListView choices = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.prolist);
        // Row 1 is bound through the adapter, so its text can be read even if the list has not
        // laid it out.
        String shown = Shop.texts(Shop.row(choices, 1));
        assertTrue(shown, shown.contains("团购") && shown.contains("团购价：329.00元"));
        // Choosing that row; the cart must then show the line at 329.00 and a total that matches.
        choices.performItemClick(Shop.row(choices, 1), 1, 1);
        Shop.until(() -> Shop.texts(v).contains("团购价：329.00元") && Shop.texts(v).contains("合计:￥329.00"));
        // the order and its cashier take that price
        orderedAt(cart, "329.00");
    }
}
