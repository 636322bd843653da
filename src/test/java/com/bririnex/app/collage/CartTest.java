/*
 * Checks the cart both as the home screen's third tab and as the standalone CartActivity. The
 * first test takes goods from two stores through quantity, selection, edit-mode delete and
 * checkout, reading the total text after each step. The second test checks the refusals when
 * nothing is selected, then empties the cart. Rows are found by goods name through row and find,
 * so the tests do not rely on list positions that shift as stores and promotions redraw.
 */
package com.bririnex.app.collage;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bririnex.app.collage.activity.CartActivity;
import com.bririnex.app.collage.activity.ConfirmOrderActivity;
import com.bririnex.app.collage.activity.HomeActivity;
import com.bririnex.app.collage.fragment.CartFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cart tab: goods by store, select, quantity, delete, promotions, totals, to checkout. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    @Test
    public void cartTabChangesReachTheServerThenChecksOut() {
        Shop.newMember("cart");
        Shop.addToCart(101, 1); // 纯棉T恤 59, store 1 (promotion 满199减20)
        Shop.addToCart(401, 2); // 手机壳 29, store 2
        HomeActivity home = (HomeActivity) Shop.home();
        home.findViewById(R.id.cart_lay).performClick();
        // Page 2 of the home pager is the cart; instantiateItem on a page already made returns its
        // existing fragment.
        CartFragment cart = (CartFragment) home.vp.getAdapter().instantiateItem(home.vp, 2);
        View v = cart.getView();
        // 59 + 10 freight, 58 + 10 freight
        Shop.until(() -> Shop.texts(v).contains("手机壳") && Shop.texts(v).contains("合计:￥137.00"));
        String shown = Shop.texts(v);
        assertTrue(shown, shown.contains("棉语旗舰店") && shown.contains("星辰数码") && shown.contains("还差"));
        // quantity: two T恤 pass the free freight line
        row(v, "纯棉T恤").findViewById(R.id.cart_item_goods_numadd).performClick();
        // 186 = 118 for two T恤, now free of freight, plus 58 + 10 for the phone cases.
        Shop.until(() -> Shop.texts(v).contains("合计:￥186.00"));
        // select: untick the phone case
        row(v, "手机壳").findViewById(R.id.cart_item_checkbtn).performClick();
        // With the phone cases unticked only the 118 of the T恤 remains.
        Shop.until(() -> Shop.texts(v).contains("合计:￥118.00"));
        // delete in edit mode, once the list has redrawn for it
        v.findViewById(R.id.right_tv).performClick();
        Shop.until(() -> true);
        // In edit mode the check button marks the unticked phone cases for deletion.
        row(v, "手机壳").findViewById(R.id.cart_item_checkbtn).performClick();
        v.findViewById(R.id.delete_rl).performClick();
        Shop.until(() -> !Shop.texts(v).contains("手机壳") && Shop.texts(v).contains("纯棉T恤"));
        // to checkout
        v.findViewById(R.id.tv_checkout).performClick();
        Shop.until(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertTrue(Shop.next(home) instanceof ConfirmOrderActivity);
    }

    @Test
    public void cartScreenRefusesCheckoutWithNothingSelectedAndEmpties() {
        Shop.newMember("cart");
        Shop.addToCart(501, 1);
        // as the goods screen opens it
        CartActivity screen = Robolectric.buildActivity(CartActivity.class).setup().get();
        View v = screen.findViewById(R.id.main_frame);
        // The 99.00 total shows that the single row loaded and is ticked from the start.
        Shop.until(() -> Shop.texts(v).contains("每日坚果") && Shop.texts(v).contains("合计:￥99.00"));
        v.findViewById(R.id.select_cb).performClick(); // untick all
        Shop.until(() -> Shop.texts(v).contains("合计:￥0.00"));
        v.findViewById(R.id.tv_checkout).performClick();
        assertEquals("未选择结算商品！", ShadowToast.getTextOfLatestToast());
        // Nothing was started, so the refused checkout stayed on this screen.
        assertNull(shadowOf(screen).getNextStartedActivity());
        Shop.until(() -> true); // taps come a frame apart
        v.findViewById(R.id.right_tv).performClick();
        Shop.until(() -> true);
        // nothing ticked in edit mode: a notice, and no loading dialog left over the cart
        v.findViewById(R.id.delete_rl).performClick();
        assertEquals("您尚未选择商品！", ShadowToast.getTextOfLatestToast());
        // The refused delete must leave the latest dialog closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Shop.until(() -> true);
        v.findViewById(R.id.select_cb).performClick(); // tick all, locally
        v.findViewById(R.id.delete_rl).performClick();
        // An empty cart shows the empty message and no total line.
        Shop.until(() -> Shop.texts(v).contains("购物车还是空的") && !Shop.texts(v).contains("合计"));
    }

    /** The goods row that shows this name. */
    static View row(View root, String name) {
        // The exact text must be on screen; from its TextView the loop climbs parents until one
        // holds a check button, and that view is the goods row.
        View found = find(root, name);
        while (found.findViewById(R.id.cart_item_checkbtn) == null) {
            found = (View) found.getParent();
        }
        return found;
    }

    /**
     * Pre-order search for a TextView whose whole text equals the given text; partial matches
     * don't count, and null is returned when none matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View r = find(((ViewGroup) view).getChildAt(i), text);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }
}
