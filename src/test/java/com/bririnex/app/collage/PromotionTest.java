package com.bririnex.app.collage;

import android.app.Activity;

import com.bririnex.app.collage.activity.GoodsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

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
}
