/*
 * Opens the scan screen from the home tab and hands it scanned codes directly through
 * handleResult, as the camera would. A code without the shop's scheme only raises a toast and
 * shows no dialog. A javashop code asks for confirmation in a dialog naming the goods, and
 * confirming it starts the goods screen and stores the goods id in Application.
 */
package com.bririnex.app.collage;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.FragmentPagerAdapter;

import com.bririnex.app.collage.activity.GoodsActivity;
import com.bririnex.app.collage.activity.HomeActivity;
import com.bririnex.app.collage.activity.ScanActivity;
import com.bririnex.app.collage.application.Application;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Scan a goods code from the home tab's scan entry; the camera hands the code to the result handler. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    @Test
    public void scannedGoodsCodeOpensTheGoods() {
        HomeActivity home = (HomeActivity) Shop.home();
        // Runs the looper so the pager has created its tab fragments before tab 0's view is read.
        Shop.until(() -> true);
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) home.vp.getAdapter();
        tabs.getItem(0).getView().findViewById(R.id.scan_tv).performClick();
        ScanActivity scan = Shop.next(home);

        // a code that is not the shop's is refused
        scan.handleResult(new Result("http://example.invalid/3", null, null, BarcodeFormat.QR_CODE));
        Shop.until(() -> true);
        assertEquals("没有检测到优品拼团标识码！", ShadowToast.getTextOfLatestToast());
        // No dialog has been shown yet, so the later wait sees only the dialog raised by the
        // second code.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // the shop's code names the goods: a person confirms and its page opens
        scan.handleResult(new Result("javashop://3", null, null, BarcodeFormat.QR_CODE));
        Shop.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog found = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(found).getMessage().toString().contains("智能手机X"));
        found.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shop.until(() -> true);
        assertEquals(GoodsActivity.class.getName(), shadowOf(scan).getNextStartedActivity().getComponent().getClassName());
        assertEquals(3, Application.get("goodsid", false));
    }
}
