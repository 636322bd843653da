package com.bririnex.app.collage;

import android.app.Activity;

import com.bririnex.app.collage.activity.GoodsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** Seckill and group buy, entered from the home tab. */
@RunWith(RobolectricTestRunner.class)
public class PromotionTest {

    @Test
    public void seckillAndGroupBuyListTheirGoodsWhichOpen() {
        Activity home = Shop.home();
        home.findViewById(R.id.seckill_tv).performClick();
        Activity seckill = Shop.next(home);
        // the first time range's goods at its seckill price beside the goods' own
        Shop.until(() -> Shop.texts(seckill.getWindow().getDecorView()).contains("纯棉T恤"));
        String shown = Shop.texts(seckill.getWindow().getDecorView());
        assertTrue(shown, shown.contains("8:00") && shown.contains("39") && shown.contains("59.00"));
        seckill.findViewById(R.id.sec_kill_item_buy_btn).performClick();
        Activity goods = Shop.next(seckill);
        assertTrue(goods instanceof GoodsActivity);
        Shop.until(() -> Shop.texts(goods.getWindow().getDecorView()).contains("纯棉T恤"));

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
    }
}
