/*
 * Drives the favourite goods and followed stores screens under Robolectric against the test
 * server. Each test makes a fresh member, seeds favourites through the API with call, opens the
 * list screen, and follows taps into child screens while matching against the whole window's text.
 * Results are checked on screen and then by asking the server, so a test passes only if the UI
 * action reached the server and did not just change the list.
 */
package com.bririnex.app.collage;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ListView;

import com.bririnex.app.collage.activity.FavoriteGoodsActivity;
import com.bririnex.app.collage.activity.MyFvaShoreActivity;
import com.bririnex.app.collage.net_utils.DataUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import rx.Observable;
import rx.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Favourites: goods and stores, search, similar, delete. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteTest {

    @Test
    public void favouriteGoodsSimilarSearchAndDelete() {
        // Both goods are liked through the API before the screen is built, so its first load
        // already has two rows.
        Shop.newMember("fav");
        call(DataUtils.API_SERVICE.addLike("1"));
        call(DataUtils.API_SERVICE.addLike("2"));
        Activity list = Robolectric.buildActivity(FavoriteGoodsActivity.class).setup().get();
        Shop.until(() -> text(list).contains("商务衬衫"));
        assertTrue(text(list).contains("纯棉T恤"));

        // similar goods of a row
        ListView rows = list.findViewById(R.id.favorite_lv);
        rows.getChildAt(0).findViewById(R.id.findSampel).performClick();
        Activity similar = Shop.next(list);
        Shop.until(() -> text(similar).contains("纯棉T恤"));
        assertFalse(text(similar).contains("商务衬衫"));

        // search by keyword
        list.findViewById(R.id.searchShop).performClick();
        Activity search = Shop.next(list);
        ((EditText) search.findViewById(R.id.keyword_et)).setText("衬衫");
        search.findViewById(R.id.search_tv).performClick();
        Activity found = Shop.next(search);
        Shop.until(() -> text(found).contains("商务衬衫"));
        assertFalse(text(found).contains("纯棉T恤"));

        // manage, pick the first row, delete it
        Shop.tap(list, R.id.right_tv);
        // Row 0 must be the one holding "纯棉T恤", since the wait below expects that name gone while
        // "商务衬衫" stays.
        rows.getChildAt(0).findViewById(R.id.item).performClick();
        list.findViewById(R.id.delete).performClick();
        Shop.answer(DialogInterface.BUTTON_POSITIVE);
        Shop.until(() -> !text(list).contains("纯棉T恤") && text(list).contains("商务衬衫"));
        // Two likes less one delete leaves one favourite on the server's page 1.
        assertEquals(1, call(DataUtils.API_SERVICE.getFavoriteGoodsList(1, "")).getData().size());
    }

    @Test
    public void followedStoresSearchAndUnfollow() {
        Shop.newMember("fav");
        call(DataUtils.API_SERVICE.collectStore(2));
        Activity list = Robolectric.buildActivity(MyFvaShoreActivity.class).setup().get();
        Shop.until(() -> text(list).contains("星辰数码"));

        list.findViewById(R.id.right_iv).performClick();
        Activity search = Shop.next(list);
        ((EditText) search.findViewById(R.id.keyword_et)).setText("星辰");
        search.findViewById(R.id.search_tv).performClick();
        Activity found = Shop.next(search);
        Shop.until(() -> text(found).contains("星辰数码"));

        ListView rows = list.findViewById(R.id.taglist);
        // The long press, confirmed, unfollows; only store 2 was followed, so the server list must
        // then be empty.
        rows.getChildAt(0).findViewById(R.id.content).performLongClick();
        Shop.answer(DialogInterface.BUTTON_POSITIVE);
        Shop.until(() -> !text(list).contains("星辰数码"));
        assertEquals(0, call(DataUtils.API_SERVICE.getFvasteData(1, "")).getData().size());
    }

    /**
     * Text of the activity's whole window as Shop.texts renders it, so checks match anywhere on
     * the screen.
     */
    private static String text(Activity a) {
        return Shop.texts(a.getWindow().getDecorView());
    }

    /** Runs one of the app's server calls and answers its result. */
    static <T> T call(Observable<T> call) {
        // toBlocking().first() holds the test thread until the first item arrives and rethrows an
        // error; an Observable that completes with no item throws rather than returning null.
        return call.subscribeOn(Schedulers.io()).toBlocking().first();
    }
}
