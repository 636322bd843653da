/*
 * Drives the address screens for a fresh member: an empty list, an added default address, an edit
 * of its name and region, a second address made default from its row, and a delete confirmed in a
 * dialog. Each step acts on the ListView of AddressListActivity and then waits with Shop.until for
 * the list to show the change. The steps must run in this order, because later row positions and
 * default flags depend on earlier ones. Both adding and editing go through pickRegion, which walks
 * the region picker dialog one level at a time.
 */
package com.bririnex.app.collage;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.bririnex.app.collage.activity.AddressListActivity;
import com.bririnex.app.collage.activity.EditAddressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The address list, add and edit with the region picker, default, delete. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    @Test
    public void addEditMakeDefaultAndDeleteAddresses() {
        Shop.newMember("ad");
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        ListView rows = list.findViewById(R.id.address_lv);
        // A new member has no addresses, so the empty view must show before the first add.
        Shop.until(() -> list.findViewById(R.id.noData_ll).getVisibility() == View.VISIBLE);

        // Four levels are given here, the last a street, and the row is expected to show all four
        // joined by single spaces.
        add(list, "张三", true, "北京市", "北京市", "朝阳区", "望京街道");
        Shop.until(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1);
        String first = Shop.texts(Shop.row(rows, 0));
        assertTrue(first, first.contains("张三") && first.contains("北京市 北京市 朝阳区 望京街道") && first.contains("默认地址"));

        // edit: a new name and region
        Shop.tap(Shop.row(rows, 0).findViewById(R.id.edit_address));
        EditAddressActivity edit = Shop.next(list);
        assertEquals("张三", ((TextView) edit.findViewById(R.id.name_et)).getText().toString());
        ((TextView) edit.findViewById(R.id.name_et)).setText("李四");
        pickRegion(edit, "广东省", "深圳市", "南山区");
        Shop.tap(edit.findViewById(R.id.right_tv));
        Shop.until(edit::isFinishing);
        // Row 0 is fetched again on each check, so the wait passes only once the list shows both
        // the saved name and the three-level region.
        Shop.until(() -> Shop.texts(Shop.row(rows, 0)).contains("李四") && Shop.texts(Shop.row(rows, 0)).contains("广东省 深圳市 南山区"));

        // a second address, then made the default by a tap on its row
        add(list, "王五", false, "上海市", "上海市", "浦东新区");
        Shop.until(() -> rows.getAdapter().getCount() == 2);
        assertTrue(Shop.texts(Shop.row(rows, 1)).contains("设成默认"));
        Shop.tap(Shop.row(rows, 1).findViewById(R.id.address_click));
        // Only one address keeps the default tag: after the tap it moves to row 1, and row 0 shows
        // the set-default label again.
        Shop.until(() -> Shop.texts(Shop.row(rows, 1)).contains("默认地址") && Shop.texts(Shop.row(rows, 0)).contains("设成默认"));

        // delete the first after saying yes
        Shop.tap(Shop.row(rows, 0).findViewById(R.id.delete_address));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // One row remains and it is the second address, so the former first row was the one
        // removed.
        Shop.until(() -> rows.getAdapter().getCount() == 1);
        assertTrue(Shop.texts(Shop.row(rows, 0)).contains("王五"));
    }

    /** Adds an address on EditAddressActivity opened from the list's add button. */
    private static void add(AddressListActivity list, String name, boolean def, String... region) {
        Shop.tap(list.findViewById(R.id.right_iv));
        EditAddressActivity edit = Shop.next(list);
        ((TextView) edit.findViewById(R.id.name_et)).setText(name);
        ((TextView) edit.findViewById(R.id.mobile_et)).setText("13900001111");
        ((TextView) edit.findViewById(R.id.address_et)).setText("一号");
        ((Switch) edit.findViewById(R.id.default_sw)).setChecked(def);
        pickRegion(edit, region);
        Shop.tap(edit.findViewById(R.id.right_tv));
        Shop.until(edit::isFinishing);
    }

    /** Taps the region field, picks each level by name in the region picker, and waits until the field shows them. */
    private static void pickRegion(Activity edit, String... names) {
        // the picker opens once the top level has come from the server
        Shop.until(() -> {
            // The tap is repeated on every poll, because a tap made before the top level arrives
            // opens nothing; the wait ends only when the latest dialog is showing and holds a
            // ListView.
            Shop.tap(edit.findViewById(R.id.region_tv));
            Dialog shown = ShadowDialog.getLatestDialog();
            return shown != null && shown.isShowing() && find(shown.getWindow().getDecorView()) != null;
        });
        Dialog picker = ShadowDialog.getLatestDialog();
        // The same ListView is refilled for every level, so it is looked up once.
        ListView levels = find(picker.getWindow().getDecorView());
        for (String name : names) {
            // Each level's names arrive after the previous pick, so the name is awaited before its
            // position is read.
            Shop.until(() -> position(levels, name) >= 0);
            int i = position(levels, name);
            levels.performItemClick(Shop.row(levels, i), i, i);
            Shop.until(() -> true);
        }
        // the pick ends when the server answers that the last level has none below it
        TextView region = edit.findViewById(R.id.region_tv);
        // For names 广东省, 深圳市, 南山区 the trimmed field must read exactly those three joined by single
        // spaces.
        Shop.until(() -> region.getText().toString().trim().equals(String.join(" ", names)));
    }

    /**
     * Returns the first row whose joined text is exactly the name plus " |", which is a row whose
     * only text is the name; -1 keeps the caller's wait polling.
     */
    private static int position(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (Shop.texts(Shop.row(list, i)).equals(name + " |")) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Depth-first, pre-order search that returns the first ListView found, or null when the tree
     * holds none, which keeps pickRegion's first wait going.
     */
    private static ListView find(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
