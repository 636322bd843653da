package com.bririnex.app.collage;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.bririnex.app.collage.activity.GuideWelcomeActivity;
import com.bririnex.app.collage.activity.HomeActivity;
import com.bririnex.app.collage.activity.LoadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: splash, permissions, first-run guide, home. Also the README's start command. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashGrantsPermissionsThenGuideThenHome() {
        Shop.SERVER.port();
        Activity load = Robolectric.buildActivity(LoadActivity.class).setup().get();
        print(load);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // a person grants what the splash asks for
        ShadowActivity.PermissionsRequest asked = shadowOf(load).getLastRequestedPermission();
        int[] granted = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        shadowOf(load.getApplication()).grantPermissions(asked.requestedPermissions);
        load.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        shadowOf(getMainLooper()).idle();
        Activity guide = Shop.next(load);
        assertTrue(guide instanceof GuideWelcomeActivity);
        print(guide);
        guide.findViewById(R.id.guide_start_btn).performClick();
        Activity home = Shop.next(guide);
        assertTrue(home instanceof HomeActivity);
        Shop.until(() -> true);
        print(home);
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName() + ": " + Shop.texts(screen.getWindow().getDecorView()));
    }
}
