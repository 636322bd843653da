/*
 * Covers browsing without a signed-in member: the categories tab leading to a goods list, search
 * by goods and by store with hot keywords and both histories, and the goods list's sorting, price
 * filter, paging and opening of a goods. Each test first reaches the shared Shop server. Each test
 * ends by waiting until no dialog is showing, so a loading dialog held in a static cannot spill
 * into the next test. The order helper binds every adapter position into a new holder, so it reads
 * the whole list and not only the rows laid out on screen. The tap helper clicks a view and lets
 * queued work run.
 */
package com.bririnex.app.collage;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.bririnex.app.collage.activity.GoodsActivity;
import com.bririnex.app.collage.activity.GoodsListActivity;
import com.bririnex.app.collage.activity.HomeActivity;
import com.bririnex.app.collage.activity.SearchActivity;
import com.bririnex.app.collage.activity.SreachStoreActivity;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.fragment.SortsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Categories, search and the goods list. */
@RunWith(RobolectricTestRunner.class)
public class CatalogTest {

    @Before
    public void server() {
        // These tests create no member, so the server is reached here before any screen is built.
        Shop.SERVER.port();
    }

    /** No loading dialog is left showing for the next test (the app keeps one in a static). */
    @After
    public void noDialogLeft() {
        Shop.until(() -> {
            // Any dialog still showing keeps the wait going.
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) return false;
            return true;
        });
    }

    /** Categories tab: a top category's children, a child opens its goods list. */
    @Test
    public void categoriesThenGoodsList() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.sorts_lay).performClick();
        // Page 1 of the home pager is the categories fragment.
        SortsFragment sorts = (SortsFragment) home.vp.getAdapter().instantiateItem(home.vp, 1);
        ListView left = sorts.getView().findViewById(R.id.sorts_frag_left);
        ListView right = sorts.getView().findViewById(R.id.sorts_frag_reght);
        Shop.until(() -> left.getAdapter() != null && left.getAdapter().getCount() == 3);
        // Of the three top categories, item 1 is the one whose children start with 手机通讯.
        left.performItemClick(left.getChildAt(1), 1, 1);
        Shop.until(() -> Shop.texts(right).startsWith("手机通讯"));
        GridView grid = right.getChildAt(0).findViewById(R.id.sorts_right_item1_gridview);
        assertEquals("手机 | 手机壳 | 耳机 |", Shop.texts(grid));
        // Grid position 2 is 耳机, the third of the children asserted above.
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        Shop.until(() -> true);
        GoodsListActivity list = Shop.next(home);
        Shop.until(() -> Shop.texts(list.findViewById(R.id.goods_rv)).contains("无线耳机"));
        assertEquals("耳机", ((TextView) list.findViewById(R.id.keyword_tv)).getText().toString());
        // Only the chosen child's goods appear: the earphones are listed, but not the phone case
        // from a sibling category.
        assertTrue(!Shop.texts(list.findViewById(R.id.goods_rv)).contains("手机壳"));
        // a home screen started later (after a register, say) does not open the list again
        HomeActivity later = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Shop.until(() -> true);
        // Nothing was started, so a new home screen does not replay the earlier category choice.
        assertNull(shadowOf(later).getNextStartedActivity());
    }

    /** Search: hot keywords, a typed goods search, a store search, and both histories. */
    @Test
    public void searchGoodsAndStores() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        Shop.until(() -> Shop.texts(search.findViewById(R.id.hotkey)).equals("T恤 | 手机 | 坚果 | 耳机 |"));
        // an empty box is refused
        tap(search, R.id.search_btn);
        assertEquals("你还没有输入哟！", ShadowToast.getTextOfLatestToast());
        ((TextView) search.findViewById(R.id.keyword_tv)).setText("衬衫");
        tap(search, R.id.search_btn);
        GoodsListActivity list = Shop.next(search);
        Shop.until(() -> Shop.texts(list.findViewById(R.id.goods_rv)).contains("商务衬衫"));
        // store search
        tap(search, R.id.tochooes);
        tap(search, R.id.sreach_choose_shop);
        ((TextView) search.findViewById(R.id.keyword_tv)).setText("星辰");
        tap(search, R.id.search_btn);
        SreachStoreActivity stores = Shop.next(search);
        Shop.until(() -> Shop.texts(stores.findViewById(R.id.store_list)).contains("星辰数码"));
        assertTrue(!Shop.texts(stores.findViewById(R.id.store_list)).contains("棉语旗舰店"));
        // a hot keyword; then both histories show on the next visit
        ((ViewGroup) search.findViewById(R.id.hotkey)).getChildAt(2).findViewById(R.id.keyword).performClick();
        GoodsListActivity nuts = Shop.next(search);
        Shop.until(() -> Shop.texts(nuts.findViewById(R.id.goods_rv)).contains("每日坚果"));
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Newest first: 坚果 from the hot keyword, then the typed 衬衫.
        assertTrue(Shop.texts(again.findViewById(R.id.history_lv)).startsWith("坚果 | 衬衫 |"));
        tap(again, R.id.tochooes);
        tap(again, R.id.sreach_choose_shop);
        // The typed store keyword is kept in its own history.
        assertTrue(Shop.texts(again.findViewById(R.id.shop_history_lv)).startsWith("星辰 |"));
        tap(again, R.id.tochooes);
        tap(again, R.id.sreach_choose_goods);
        ListView history = again.findViewById(R.id.history_lv);
        // History row 1 is 衬衫, so the list must show 商务衬衫 again.
        history.performItemClick(history.getChildAt(1), 1, 1);
        GoodsListActivity fromHistory = Shop.next(again);
        Shop.until(() -> Shop.texts(fromHistory.findViewById(R.id.goods_rv)).contains("商务衬衫"));
    }

    /** Goods list: sort by sales and price both ways, filter by price, the next page, a goods. */
    @Test
    public void goodsListSortFilterPageAndOpen() {
        // Stored before the activity is built; the list that follows holds the three goods named
        // in the first wait.
        Application.put("goodlist_data", new String[]{"2", "数码"});
        GoodsListActivity list = Robolectric.buildActivity(GoodsListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.goods_rv);
        Shop.until(() -> order(rv).equals("智能手机X 手机壳 无线耳机"));
        tap(list, R.id.buy_tv);
        // Sorted by sales.
        Shop.until(() -> order(rv).equals("手机壳 无线耳机 智能手机X"));
        tap(list, R.id.price_tv);
        // The first price tap sorts by ascending price, which matches the sales order here, so the
        // arrow label is checked as well.
        Shop.until(() -> order(rv).equals("手机壳 无线耳机 智能手机X") && ((TextView) list.findViewById(R.id.price_tv)).getText().toString().equals("价格↑"));
        tap(list, R.id.price_tv);
        // A second tap reverses the price order.
        Shop.until(() -> order(rv).equals("智能手机X 无线耳机 手机壳"));
        // filter: price 100-1000
        tap(list, R.id.filter_tv);
        Shop.until(() -> list.findViewById(R.id.filter_lv) != null);
        ListView filters = list.findViewById(R.id.filter_lv);
        Shop.until(() -> true);
        // Filter row 2 opens the price values listed below.
        filters.performItemClick(filters.getChildAt(2), 2, 2);
        Shop.until(() -> list.findViewById(R.id.filterValue_lv) != null);
        ListView values = list.findViewById(R.id.filterValue_lv);
        Shop.until(() -> true);
        assertEquals("全部 | 0-100 | 100-1000 | 1000以上 |", Shop.texts(values));
        // Value 2 is 100-1000; right_tv applies it, which leaves only 无线耳机.
        values.performItemClick(values.getChildAt(2), 2, 2);
        Shop.until(() -> true);
        tap(list, R.id.right_tv);
        Shop.until(() -> order(rv).equals("无线耳机"));
        // a second page holds nothing more
        list.onLoadMore(null);
        Shop.until(() -> true);
        assertEquals("无线耳机", order(rv));
        rv.getChildAt(0).performClick();
        GoodsActivity goods = Shop.next(list);
        Shop.until(() -> Shop.texts(goods.goodsActDetail.getView()).contains("无线耳机"));
        // its specs load and end its loading dialog
        Shop.until(() -> goods.goodsSpecFragment != null && goods.goodsSpecFragment.getView() != null
                && ((ViewGroup) goods.goodsSpecFragment.getView().findViewById(R.id.goodsSpec_ll)).getChildCount() == 1);
    }

    /** The goods names a list holds, in order (each row bound as the list binds it). */
    @SuppressWarnings("unchecked")
    private static String order(RecyclerView list) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A holder is created and bound for every position straight from the adapter, so rows
            // not yet laid out are included.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            // Only the first text of each row, the goods name, is kept, and names are joined by
            // single spaces.
            out.append(i > 0 ? " " : "").append(Shop.texts(row.itemView).split(" \\| ")[0]);
        }
        return out.toString();
    }

    private static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        Shop.until(() -> true);
    }
}
