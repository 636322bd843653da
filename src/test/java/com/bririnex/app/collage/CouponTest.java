/*
 * Receives one of a store's coupons twice, expecting success the first time and a refusal at the
 * limit the second. It then checks the member's coupon screen: one unused, none used, and an empty
 * list on the used tab. The tap helper binds a coupon row itself, so it does not depend on the
 * strip having laid out its rows.
 */
package com.bririnex.app.collage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bririnex.app.collage.activity.BounsActivity;
import com.bririnex.app.collage.activity.ShopActivity;
import com.bririnex.app.collage.application.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Receive a store's coupon, then the coupons by status with their counts. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    @Test
    public void receiveAStoreCouponOnceThenSeeItUnusedWithTheCounts() {
        Shop.newMember("cp");
        // Set before ShopActivity is built, which then shows a strip of two coupons.
        Application.put("storeid", 1);
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class).setup().get();
        RecyclerView coupons = shop.findViewById(R.id.bonus_list);
        Shop.until(() -> coupons.getAdapter() != null && coupons.getAdapter().getItemCount() == 2);
        tap(coupons, 0);
        Shop.until(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        tap(coupons, 0);
        // A second tap on the same coupon is refused because the limit is reached.
        Shop.until(() -> "已达到领取上限".equals(ShadowToast.getTextOfLatestToast()));

        BounsActivity mine = Robolectric.buildActivity(BounsActivity.class).setup().get();
        TextView unused = mine.findViewById(R.id.bouns_tv1);
        Shop.until(() -> "未使用(1)".equals(unused.getText().toString()));
        assertEquals("已使用(0)", ((TextView) mine.findViewById(R.id.bouns_tv2)).getText().toString());
        ListView list = mine.findViewById(R.id.bouns_lv);
        Shop.until(() -> list.getAdapter().getCount() == 1);
        String row = Shop.texts(Shop.row(list, 0));
        // The row shows the threshold text and the amount 10.
        assertTrue(row, row.contains("满100元可用") && row.contains("10"));
        Shop.tap(mine.findViewById(R.id.bouns_tv2));
        Shop.until(() -> mine.findViewById(R.id.nodata_Y).getVisibility() == View.VISIBLE && list.getAdapter().getCount() == 0);
    }

    /** A tap on a coupon of the store's strip, bound as the strip shows it. */
    @SuppressWarnings("unchecked")
    private static void tap(RecyclerView strip, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = strip.getAdapter();
        // View type 0 is used whatever the position.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(strip, 0);
        adapter.bindViewHolder(holder, position);
        holder.itemView.performClick();
    }
}
