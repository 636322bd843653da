/*
 * Drives the app's start under Robolectric, from the splash screen to the home screen, the launch
 * advert and the update offer. splash builds the splash, runs its clock one second, and answers
 * its permission request through answer. Shop.next then follows each screen a click or timer
 * starts. firstStart chains splash, guide and home, and updateAccepted builds on it with an older
 * installed version. Shop.SERVER and its seed are shared by every test, so
 * failedDownloadCanBeClosedOrTriedAgain puts back the file path it changes.
 */
package com.bririnex.app.collage;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.bririnex.app.collage.activity.AdActivity;
import com.bririnex.app.collage.activity.AdShowActivity;
import com.bririnex.app.collage.activity.GoodsActivity;
import com.bririnex.app.collage.activity.GuideWelcomeActivity;
import com.bririnex.app.collage.activity.HomeActivity;
import com.bririnex.app.collage.activity.LoadActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: splash, permissions, first-run guide, launch advert, home, version check. Also the README's start command. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashGrantsPermissionsThenGuideThenHomeThenAdvertOnLaterStarts() {
        // Passing true prints the splash and guide screens, which gives the output of the README's
        // start command.
        Activity home = firstStart(true);
        Shop.until(() -> Shop.texts(home.getWindow().getDecorView()).contains("首页"));
        // the four tabs
        int[] tabs = {R.id.home_lay, R.id.sorts_lay, R.id.cart_lay, R.id.person_lay};
        // The tabs are clicked from the last down to the first, so tab 0 is checked only after the
        // pager has been moved to page 1. Its check therefore cannot pass just because the pager
        // stayed where it started.
        for (int i = tabs.length - 1; i >= 0; i--) {
            home.findViewById(tabs[i]).performClick();
            Shop.until(() -> true);
            // The home screen's pager page must match the tab's index: home 0, sorts 1, cart 2,
            // person 3.
            assertEquals(i, ((HomeActivity) home).vp.getCurrentItem());
        }
        print(home);
        // the installed version is the server's: no update offered
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        // This is a second start in the same test: the guide was already passed in firstStart, so
        // this splash must lead to the advert.
        Activity ad = print(Shop.next(splash(PackageManager.PERMISSION_GRANTED)));
        assertTrue(ad instanceof AdActivity);
        // the advert counts down, then the home screen comes
        Shop.until(() -> shadowOf(ad).peekNextStartedActivity() != null);
        // Once the countdown ends, the advert starts the home screen and finishes itself.
        assertTrue(Shop.next(ad) instanceof HomeActivity);
        assertTrue(ad.isFinishing());
    }

    @Test
    public void deniedPermissionsCloseTheSplash() {
        // Refusing the permissions must make the splash finish.
        Activity load = splash(PackageManager.PERMISSION_DENIED);
        assertTrue(load.isFinishing());
        // answer has already taken the intent left by the permission request, so null here means
        // the splash started no screen of its own after the refusal.
        assertNull(shadowOf(load).getNextStartedActivity());
    }

    @Test
    public void tappedAdvertOpensItsPageWhoseGoodsOpen() {
        // Passes the guide first, so the next splash shows the advert.
        firstStart(false);
        Activity ad = Shop.next(splash(PackageManager.PERMISSION_GRANTED));
        // The click listener is only set once the advert is ready, so clicking earlier would do
        // nothing.
        Shop.until(() -> ad.findViewById(R.id.ad_imageview).hasOnClickListeners());
        ad.findViewById(R.id.ad_imageview).performClick();
        // The tapped advert goes through the home screen, which then opens the advert's page. That
        // takes two Shop.next steps.
        Activity home = Shop.next(ad);
        Activity page = Shop.next(home);
        assertTrue(page instanceof AdShowActivity);
        assertTrue(Shop.texts(page.getWindow().getDecorView()).contains("新品上市"));
        // Taps the web page's "牛仔外套" item, which must open that item's goods screen.
        Shop.tapWeb((WebView) page.findViewById(R.id.index_webView), "牛仔外套");
        Activity goods = Shop.next(page);
        assertTrue(goods instanceof GoodsActivity);
        Shop.until(() -> Shop.texts(goods.getWindow().getDecorView()).contains("牛仔外套"));
    }

    @Test
    public void newerServerVersionIsOfferedAndDownloaded() throws Exception {
        Activity home = updateAccepted();
        PopupWindow offer = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(Shop.texts(offer.getContentView()).contains("修复已知问题"));
        // downloaded, the app asks to be allowed to install it
        Shop.until(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", next.getAction());
        // The app saves the download under this fixed name in its external Downloads folder.
        File apk = new File(home.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "maihaiShop.apk");
        // Fetches the same file straight from the test server, so the saved copy can be compared
        // byte for byte.
        InputStream in = new URL("http://127.0.0.1:" + Shop.SERVER.port() + "/files/app.apk").openStream();
        ByteArrayOutputStream served = new ByteArrayOutputStream();
        // Reads one byte at a time until read returns -1 at the end of the stream.
        for (int b; (b = in.read()) >= 0; ) {
            served.write(b);
        }
        in.close();
        assertArrayEquals(served.toByteArray(), Files.readAllBytes(apk.toPath()));
        // back without allowing installs: the offer can be closed, and the settings don't open again
        shadowOf(home).receiveResult(next, Activity.RESULT_CANCELED, null);
        Shop.until(() -> true);
        // Nothing is started after the cancel, so the app does not reopen the settings.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(View.VISIBLE, offer.getContentView().findViewById(R.id.close).getVisibility());
    }

    @Test
    public void failedDownloadCanBeClosedOrTriedAgain() {
        // The seed object is shared by the server and later tests, so it is changed in place and
        // restored in the finally block.
        JsonObject version = Shop.SERVER.seed.getAsJsonObject("version");
        String file = version.get("filepath").getAsString();
        version.addProperty("filepath", "{base}files/gone.apk"); // not on the server
        try {
            updateAccepted();
            View offer = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            Shop.toast("下载失败，请重试");
            // After a failed download, both closing the offer and retrying must be on offer.
            assertEquals(View.VISIBLE, offer.findViewById(R.id.close).getVisibility());
            assertEquals(View.VISIBLE, offer.findViewById(R.id.btn_versionupdate_sure).getVisibility());
        } finally {
            version.addProperty("filepath", file);
        }
    }

    /** First start with an older version installed: the home screen offers the server's, and a person takes it and grants what it asks. */
    private static Activity updateAccepted() {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // Sets the installed versionCode to 0 in Robolectric's package info, so the server's
        // version counts as newer and the home screen offers it.
        shadowOf(pm).getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionCode = 0;
        // Marks external storage as mounted, so the download has somewhere to go.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Activity home = firstStart(false);
        Shop.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        // Accepts the offer. This is what asks for the permissions that answer then grants.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_versionupdate_sure).performClick();
        answer(home, PackageManager.PERMISSION_GRANTED);
        return home;
    }

    /** First start: splash, guide, home; the README's start command prints the splash and the guide. */
    private static Activity firstStart(boolean print) {
        Activity load = splash(PackageManager.PERMISSION_GRANTED);
        Activity guide = Shop.next(load);
        assertTrue(guide instanceof GuideWelcomeActivity);
        // The splash and guide are printed before the start button is clicked, so the output shows
        // the texts of the first screens.
        if (print) {
            print(load);
            print(guide);
        }
        guide.findViewById(R.id.guide_start_btn).performClick();
        Activity home = Shop.next(guide);
        assertTrue(home instanceof HomeActivity);
        return home;
    }

    /** Prints a screen the start reaches and the texts it shows (the README's start command). */
    private static <T extends Activity> T print(T screen) {
        // Prints one line per screen, e.g. "== HomeActivity: " followed by every text Shop.texts
        // finds in its window.
        System.out.println("== " + screen.getClass().getSimpleName() + ": " + Shop.texts(screen.getWindow().getDecorView()));
        return screen;
    }

    /** The splash after its second, with the person's answer to what it asks for. */
    private static Activity splash(int answer) {
        Shop.SERVER.port();
        // setup() takes the splash through create, start and resume, so it is showing before its
        // clock is run.
        Activity load = Robolectric.buildActivity(LoadActivity.class).setup().get();
        // Moves the main looper's clock on one second, so the splash's delayed work runs and its
        // permission request is in place for answer.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        answer(load, answer);
        return load;
    }

    /** A person's answer to the permissions a screen asks for (the system's dialog is no screen of the app). */
    private static void answer(Activity screen, int answer) {
        // This is null when the screen asked for nothing. Then only the idle at the end runs.
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        if (asked != null) {
            // Takes the intent that asking for permissions started, so later checks and Shop.next
            // see only the app's own screens.
            shadowOf(screen).getNextStartedActivity();
            int[] results = new int[asked.requestedPermissions.length];
            // Gives every requested permission the same answer.
            Arrays.fill(results, answer);
            if (answer == PackageManager.PERMISSION_GRANTED) {
                // Grants the permissions in the shadow application too, so later permission checks
                // agree with the granted result the screen receives.
                shadowOf(screen.getApplication()).grantPermissions(asked.requestedPermissions);
            }
            // Hands the result straight to the screen, as the system would after its dialog.
            screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        }
        // Runs whatever the result posted to the main thread. This happens even when nothing was
        // asked.
        shadowOf(getMainLooper()).idle();
    }
}
