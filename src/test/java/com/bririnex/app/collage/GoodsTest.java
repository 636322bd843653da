package com.bririnex.app.collage;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.bririnex.app.collage.activity.CartActivity;
import com.bririnex.app.collage.activity.GoodsActivity;
import com.bririnex.app.collage.activity.ImageViewerActivity;
import com.bririnex.app.collage.activity.LoginActivity;
import com.bririnex.app.collage.activity.ShopActivity;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.net_utils.DataUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The goods screen. */
@RunWith(RobolectricTestRunner.class)
public class GoodsTest {

    @Before
    public void server() {
        // The server is asked for its port before each test, so it is in place before any screen
        // is built.
        Shop.SERVER.port();
    }

    /** No loading dialog is left showing for the next test (the app keeps one in a static). */
    @After
    public void noDialogLeft() {
        // Wait until every dialog shown so far is hidden.
        Shop.until(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) return false;
            return true;
        });
    }

    /**
     * Gallery, detail, comments, spec choice; favourite and add to cart ask a guest to log in
     * first and then work; the store; share (the stand-in reports failure).
     */
    @Test
    public void goodsDetailSpecFavouriteCartStoreShare() {
        Application.userMember = null;
        Application.put("goodsid", 1);
        GoodsActivity goods = Robolectric.buildActivity(GoodsActivity.class).setup().get();
        View page = goods.goodsActDetail.getView();
        // The spec panel is created only after the goods data arrives, so wait for it as well as
        // for the name.
        Shop.until(() -> text(page, R.id.name_tv).equals("纯棉T恤") && goods.goodsSpecFragment != null);
        ViewPager gallery = page.findViewById(R.id.gallery_vp);
        // The index counts from 1 over the gallery's size, for example "1/3".
        assertEquals("1/" + gallery.getAdapter().getCount(), text(page, R.id.galleryIndex_tv));
        Shop.until(() -> text(page, R.id.goods_shop_name).equals("棉语旗舰店"));
        // a tap on the picture opens the viewer
        Shop.until(() -> gallery.getChildCount() > 0 && gallery.getChildAt(0).hasOnClickListeners());
        gallery.getChildAt(0).performClick();
        assertTrue(Shop.next(goods) instanceof ImageViewerActivity);
        // comments, then the detail page
        page.findViewById(R.id.comment_ll).performClick();
        ViewPager pager = goods.findViewById(R.id.pager);
        // The pager holds main at 0, detail at 1 and comments at 2.
        assertEquals(2, pager.getCurrentItem());
        // instantiateItem returns the fragment the pager already holds at that position.
        View comments = ((Fragment) pager.getAdapter().instantiateItem(pager, 2)).getView();
        Shop.until(() -> Shop.texts(comments).contains("面料舒服，尺码合适。") && Shop.texts(comments).contains("颜色和图片有点差别。"));
        assertEquals("2", text(comments, R.id.allCount_tv));
        page.findViewById(R.id.goods_detail).performClick();
        assertEquals(1, pager.getCurrentItem());
        View detail = ((Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView();
        // The detail page loads the page of goods 1, the id set above.
        assertTrue(shadowOf(findWeb(detail)).getLastLoadedUrl().endsWith("mobile-goods-1.html"));
        pager.setCurrentItem(0);
        // spec choice: 4 products over colour x size; the last one has no stock
        page.findViewById(R.id.spec_ll).performClick();
        View spec = goods.goodsSpecFragment.getView();
        // Two rows of values, colour and size; the second colour with the second size is the
        // product without stock.
        Shop.until(() -> ((ViewGroup) spec.findViewById(R.id.goodsSpec_ll)).getChildCount() == 2);
        ViewGroup rows = spec.findViewById(R.id.goodsSpec_ll);
        value(rows, 0, 1).performClick();
        value(rows, 1, 1).performClick();
        // An always-true wait that lets pending work settle before the checks.
        Shop.until(() -> true);
        assertFalse(spec.findViewById(R.id.addToCart_tv).isClickable());
        assertEquals("所选规格暂时无货！", text(page, R.id.store_tv));
        value(rows, 1, 0).performClick();
        Shop.until(() -> true);
        assertTrue(spec.findViewById(R.id.addToCart_tv).isClickable());
        // The count goes from 1 to 2, and two are added to the cart below.
        spec.findViewById(R.id.plus_ib).performClick();
        assertEquals("2", text(spec, R.id.count_et));
        // a guest is sent to log in; a new member logs in there
        goods.findViewById(R.id.addToCart_tv).performClick();
        assertEquals("尚未登录，请登录后操作", ShadowToast.getTextOfLatestToast());
        Activity login = Shop.next(goods);
        assertTrue(login instanceof LoginActivity);
        // Keeps up to 8 digits of nanoTime, for example "jb12345678", so each run registers a new
        // name.
        String name = "jb" + System.nanoTime() % 100000000;
        DataUtils.API_SERVICE.userNameRegister("", name, "123456", "").toBlocking().first();
        ((TextView) login.findViewById(R.id.phone)).setText(name);
        ((TextView) login.findViewById(R.id.password)).setText("123456");
        login.findViewById(R.id.login_click).performClick();
        // Logging in returns to the goods screen with a member set; only then may add-to-cart go
        // through.
        Shop.until(() -> Application.userMember != null);
        // add to cart: the chosen product, two of it
        goods.findViewById(R.id.addToCart_tv).performClick();
        // The cart count equals the quantity chosen: 2.
        Shop.until(() -> text(goods.getWindow().getDecorView(), R.id.cartCount_tv).equals("2"));
        assertEquals(2, (int) DataUtils.API_SERVICE.getCartCount().toBlocking().first().getData());
        // on to the cart to buy it (the goods screen has no buy-now button of its own)
        goods.findViewById(R.id.cart_rl).performClick();
        assertEquals(CartActivity.class.getName(), shadowOf(goods).getNextStartedActivity().getComponent().getClassName());
        // favourite, seen by the server on the next visit
        goods.findViewById(R.id.favorite_ll).performClick();
        Shop.until(() -> goods.findViewById(R.id.favorite_ll).isSelected());
        // A second goods screen must read the favourite state from the server, not from the first
        // screen.
        GoodsActivity again = Robolectric.buildActivity(GoodsActivity.class).setup().get();
        Shop.until(() -> again.goodsSpecFragment != null && again.goodsSpecFragment.getView() != null
                && ((ViewGroup) again.goodsSpecFragment.getView().findViewById(R.id.goodsSpec_ll)).getChildCount() == 2);
        assertTrue(again.findViewById(R.id.favorite_ll).isSelected());
        assertEquals(1, DataUtils.API_SERVICE.getFavoriteGoodsList(1, "").toBlocking().first().getData().size());
        // a second tap takes it back
        Shop.until(() -> true);
        again.findViewById(R.id.favorite_ll).performClick();
        Shop.until(() -> !again.findViewById(R.id.favorite_ll).isSelected());
        assertEquals(0, DataUtils.API_SERVICE.getFavoriteGoodsList(1, "").toBlocking().first().getData().size());
        // its store
        goods.findViewById(R.id.store_ll).performClick();
        assertEquals(ShopActivity.class.getName(), shadowOf(goods).getNextStartedActivity().getComponent().getClassName());
        // The store tap stores the goods' store id, 1, for the store screen.
        assertEquals(1, Application.get("storeid", false));
        // share through the stand-in
        Shop.until(() -> true);
        goods.findViewById(R.id.share).performClick();
        Shop.until(() -> "分享失败".equals(ShadowToast.getTextOfLatestToast()));
        // After the failed share, the loading dialog must be hidden.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    private static WebView findWeb(View view) {
        // Depth-first search; answers the first WebView found, or null if there is none.
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView web = findWeb(((ViewGroup) view).getChildAt(i));
                if (web != null) return web;
            }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The value view at this row and column of the spec panel. */
    private static View value(ViewGroup rows, int row, int col) {
        // Row picks the spec, column picks one of its values.
        return ((ViewGroup) rows.getChildAt(row).findViewById(R.id.spec_value_layout)).getChildAt(col);
    }
}
