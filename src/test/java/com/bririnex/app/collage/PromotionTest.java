package com.bririnex.app.collage;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bririnex.app.collage.activity.CartActivity;
import com.bririnex.app.collage.activity.GoodsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Seckill and group buy, entered from the home tab; their goods are bought at their price. */
@RunWith(RobolectricTestRunner.class)
public class PromotionTest {

    @Test
    public void seckillAndGroupBuyListTheirGoodsWhichOpen() {
        Shop.newMember("gb");
        Activity home = Shop.home();
        home.findViewById(R.id.seckill_tv).performClick();
        Activity seckill = Shop.next(home);
        // the first time range's goods at its seckill price beside the goods' own
        Shop.until(() -> Shop.texts(seckill.getWindow().getDecorView()).contains("西湖龙井"));
        String shown = Shop.texts(seckill.getWindow().getDecorView());
        assertTrue(shown, shown.contains("8:00") && shown.contains("128") && shown.contains("168.00"));
        seckill.findViewById(R.id.sec_kill_item_buy_btn).performClick();
        Activity goods = Shop.next(seckill);
        assertTrue(goods instanceof GoodsActivity);
        Shop.until(() -> Shop.texts(goods.getWindow().getDecorView()).contains("西湖龙井"));
        // before its range (8:00) the goods screen tells the range's hour, from then on it counts down
        View waiting = goods.findViewById(R.id.goods_pro_secKill), counting = goods.findViewById(R.id.count_down_lay);
        Shop.until(() -> waiting.getVisibility() == View.VISIBLE || counting.getVisibility() == View.VISIBLE);
        assertEquals(Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 8, waiting.getVisibility() == View.VISIBLE);
        if (waiting.getVisibility() == View.VISIBLE) {
            assertEquals("预计8:00 点开始", ((TextView) goods.findViewById(R.id.goods_pro_secKill_tv)).getText().toString());
        }

        home.findViewById(R.id.groupbuy_tv).performClick();
        Activity groupBuy = Shop.next(home);
        Shop.until(() -> Shop.texts(groupBuy.getWindow().getDecorView()).contains("商务衬衫"));
        shown = Shop.texts(groupBuy.getWindow().getDecorView());
        assertTrue(shown, shown.contains("服饰") && shown.contains("159.00") && shown.contains("199.00"));
        groupBuy.findViewById(R.id.point_mall_goods_tobuy).performClick();
        Activity gbGoods = Shop.next(groupBuy);
        Shop.until(() -> Shop.texts(gbGoods.getWindow().getDecorView()).contains("商务衬衫"));
        shown = Shop.texts(gbGoods.getWindow().getDecorView());
        assertTrue(shown, shown.contains("159"));
        // bought at the group-buy price
        Shop.until(() -> ((GoodsActivity) gbGoods).goodsSpecFragment != null);
        gbGoods.findViewById(R.id.addToCart_tv).performClick();
        gbGoods.findViewById(R.id.cart_rl).performClick();
        Activity cart = Shop.next(gbGoods);
        Shop.until(() -> Shop.texts(cart.getWindow().getDecorView()).contains("商务衬衫"));
        shown = Shop.texts(cart.getWindow().getDecorView());
        assertTrue(shown, shown.contains("159.00") && !shown.contains("199.00"));
    }

    @Test
    public void cartLineSwitchedFromPointsToGroupBuyIsOrderedAtTheGroupBuyPrice() {
        Shop.newMember("gb");
        Shop.address("张三");
        Shop.addToCart(701, 1); // 无线耳机: in the point mall (199 + 400 points) and the group buy (329)
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        View v = cart.getWindow().getDecorView();
        Shop.until(() -> Shop.texts(v).contains("积分兑换：199.00元+400嗨劵") && Shop.texts(v).contains("合计:￥199.00"));
        Shop.tap(v.findViewById(R.id.cart_item_pro_single_edit));
        ListView choices = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.prolist);
        String shown = Shop.texts(Shop.row(choices, 1));
        assertTrue(shown, shown.contains("团购") && shown.contains("团购价：329.00元"));
        choices.performItemClick(Shop.row(choices, 1), 1, 1);
        Shop.until(() -> Shop.texts(v).contains("团购价：329.00元") && Shop.texts(v).contains("合计:￥329.00"));
        // the order and its cashier take that price
        Shop.tap(v.findViewById(R.id.tv_checkout));
        Shop.until(() -> shadowOf(cart).peekNextStartedActivity() != null);
        Activity confirm = Shop.next(cart);
        Shop.until(() -> Shop.texts(confirm.getWindow().getDecorView()).contains("张三") && Shop.texts(confirm.getWindow().getDecorView()).contains("329.00"));
        Shop.tap(confirm.findViewById(R.id.submitOrder_btn));
        Shop.until(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        Activity cashier = Shop.next(confirm);
        Shop.until(() -> Shop.texts(cashier.getWindow().getDecorView()).contains("329.00元"));
    }
}
