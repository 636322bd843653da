/*
 * Walks one store screen through every feature it reaches: following, the all-goods tab, the
 * category dialog, the detail page with its hot tile, and the in-store search. Application.put
 * hands over the store id before ShopActivity is built. Each sub-screen is opened from the store
 * itself, and Shop.next fetches the screen that a click started. The follow made early on has to
 * hold later, because the detail page is checked for its followed state.
 */
package com.bririnex.app.collage;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bririnex.app.collage.activity.ShopActivity;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.net_utils.DataUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Stores: home, follow, all goods, categories, detail and its tags, in-store search. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    @Test
    public void storeHomeFollowGoodsCategoriesDetailTagsAndSearch() {
        // A new member is needed: the followed-store check expects exactly one entry, which only
        // holds if nothing was followed before the click here.
        Shop.newMember("store");
        // the goods detail's store link hands the store id on this way
        Application.put("storeid", 2);
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class).setup().get();
        // Waits for both the store's name and one of its goods, since they may arrive separately.
        Shop.until(() -> text(shop).contains("星辰数码") && text(shop).contains("智能手机X"));

        // follow: the count goes up, the header turns to followed, and the member's followed stores list it
        TextView count = shop.findViewById(R.id.lovesum);
        // The count is read as a number before the click; if it held no integer, parseInt would
        // throw.
        int before = Integer.parseInt(count.getText().toString());
        shop.findViewById(R.id.store_unlove).performClick();
        // Compares text with text, e.g. 12 before gives "13" after.
        Shop.until(() -> count.getText().toString().equals("" + (before + 1)));
        // Asks the server through the app's API service rather than the screen, so the follow is
        // shown to be stored.
        assertEquals(1, FavoriteTest.call(DataUtils.API_SERVICE.getFvasteData(1, "")).getData().size());

        // the all goods tab lists the store's goods only
        ViewPager pager = shop.findViewById(R.id.store_vp);
        pager.setCurrentItem(1);
        Fragment all = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1);
        // The fragment has no view until the pager has created it, so getView is checked for null
        // first.
        Shop.until(() -> all.getView() != null && Shop.texts(all.getView()).contains("手机壳"));
        android.support.v7.widget.RecyclerView rows = all.getView().findViewById(R.id.store_goodlist_recycle);
        // The store has exactly three goods in this tab; "纯棉T恤" must not appear, since it belongs
        // elsewhere.
        assertEquals(3, rows.getAdapter().getItemCount());
        assertFalse(Shop.texts(all.getView()).contains("纯棉T恤"));

        // categories: 配件 lists its goods
        shop.findViewById(R.id.store_fen).performClick();
        Shop.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog sorts = ShadowDialog.getLatestDialog();
        ListView cats = sorts.findViewById(R.id.store_sort_list);
        Shop.until(() -> Shop.texts(cats).contains("配件"));
        // Clicks the second row (position 1), which the test expects to be 配件.
        cats.performItemClick(cats.getChildAt(1), 1, 1);
        // The dialog belongs to the store screen, so the started category screen is taken from it.
        Activity catGoods = Shop.next(shop);
        Shop.until(() -> text(catGoods).contains("无线耳机") && text(catGoods).contains("手机壳"));
        assertFalse(text(catGoods).contains("智能手机X"));

        // detail shows the follow and the counts; its hot tile lists the hot goods
        shop.findViewById(R.id.store_detal).performClick();
        Activity detail = Shop.next(shop);
        Shop.until(() -> text(detail).contains("手机与配件"));
        // The follow made earlier must show here as followed, with no follow button left.
        assertTrue(text(detail).contains("已关注"));
        assertFalse(text(detail).contains("+ 关注"));
        detail.findViewById(R.id.hot).performClick();
        Activity hot = Shop.next(detail);
        Shop.until(() -> text(hot).contains("智能手机X") && text(hot).contains("无线耳机"));
        assertFalse(text(hot).contains("手机壳"));

        // in-store search
        shop.findViewById(R.id.store_find).performClick();
        Activity search = Shop.next(shop);
        EditText keyword = search.findViewById(R.id.store_keyword_tv);
        keyword.setText("耳机");
        keyword.requestFocus();
        // Makes the field Robolectric's current focus as well, matching the focus a real tap would
        // give before the search key.
        org.robolectric.Shadows.shadowOf(search).setCurrentFocus(keyword);
        // onEditorAction runs the field's editor action listener as the keyboard's search key
        // would.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Shop.until(() -> text(search).contains("无线耳机"));
        assertFalse(text(search).contains("手机壳"));
    }

    /**
     * Collects the texts of the activity's whole window as one string for contains checks.
     */
    private static String text(Activity a) {
        return Shop.texts(a.getWindow().getDecorView());
    }
}
