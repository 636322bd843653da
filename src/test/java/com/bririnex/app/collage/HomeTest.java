/*
 * Checks that taps on the home tab's index WebView lead to the right native screens. A goods entry
 * opens GoodsActivity, a category or brand opens GoodsListActivity narrowed to it, and other index
 * pages open in IndexWebViewActivity, whose own goods taps open goods too. The three promotion
 * entries are plain views, checked by the activity each one starts.
 */
package com.bririnex.app.collage;

import android.app.Activity;
import android.webkit.WebView;

import com.bririnex.app.collage.activity.GoodsActivity;
import com.bririnex.app.collage.activity.GoodsListActivity;
import com.bririnex.app.collage.activity.GroupBuyActivity;
import com.bririnex.app.collage.activity.IndexWebViewActivity;
import com.bririnex.app.collage.activity.PointMallActivity;
import com.bririnex.app.collage.activity.SecKillActicity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The home tab: the shop's index page and its taps to goods, goods lists, brands and the promotions. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void indexPageLeadsToGoodsListsBrandsAndPromotions() {
        Activity home = Shop.home();
        WebView page = home.findViewById(R.id.index_webView);
        Shop.tapWeb(page, "牛仔外套");
        // Taps on the web page start activities from home, so each result is taken from home and
        // not from the page.
        Activity goods = Shop.next(home);
        assertTrue(goods instanceof GoodsActivity);
        Shop.until(() -> Shop.texts(goods.getWindow().getDecorView()).contains("牛仔外套"));
        // a category: its goods only
        Shop.tapWeb(page, "数码");
        Activity list = Shop.next(home);
        assertTrue(list instanceof GoodsListActivity);
        Shop.until(() -> Shop.texts(list.getWindow().getDecorView()).contains("无线耳机"));
        // Finding "无线耳机" but not "纯棉T恤" shows the list is narrowed to the tapped category rather
        // than listing all goods.
        assertFalse(Shop.texts(list.getWindow().getDecorView()).contains("纯棉T恤"));
        // a brand: its goods only
        Shop.tapWeb(page, "棉语");
        Activity brand = Shop.next(home);
        assertTrue(brand instanceof GoodsListActivity);
        Shop.until(() -> Shop.texts(brand.getWindow().getDecorView()).contains("牛仔外套"));
        assertFalse(Shop.texts(brand.getWindow().getDecorView()).contains("无线耳机"));
        // the page's other pages open in their own screen, whose goods open
        Shop.tapWeb(page, "新品上架");
        Activity news = Shop.next(home);
        assertTrue(news instanceof IndexWebViewActivity);
        // This tap is on the new screen's own WebView, so the goods screen is taken from news.
        Shop.tapWeb((WebView) news.findViewById(R.id.webView), "牛仔外套");
        assertTrue(Shop.next(news) instanceof GoodsActivity);
        home.findViewById(R.id.seckill_tv).performClick();
        assertTrue(Shop.next(home) instanceof SecKillActicity);
        home.findViewById(R.id.groupbuy_tv).performClick();
        assertTrue(Shop.next(home) instanceof GroupBuyActivity);
        home.findViewById(R.id.pointmall_tv).performClick();
        assertTrue(Shop.next(home) instanceof PointMallActivity);
    }
}
