/*
 * Walks the three-step password reset: phone plus image code, then SMS code, then new password.
 * The main test logs a fresh mobile member out, checks each step's error toast before giving the
 * right input, and reads the real codes from the test server. It then proves the change by logging
 * in through the API with the old and new passwords. The second test shows an unregistered number
 * is refused at step one.
 */
package com.bririnex.app.collage;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.bririnex.app.collage.activity.FindPasswordActivity1;
import com.bririnex.app.collage.activity.FindPasswordActivity2;
import com.bririnex.app.collage.activity.FindPasswordActivity3;
import com.bririnex.app.collage.activity.HomeActivity;
import com.bririnex.app.collage.activity.LoginActivity;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.net_utils.DataUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.bririnex.app.collage.Shop.tap;
import static com.bririnex.app.collage.Shop.toast;
import static com.bririnex.app.collage.Shop.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Find password: phone and image code, SMS code, new password. */
@RunWith(RobolectricTestRunner.class)
public class FindPasswordTest {

    @Test
    public void phoneCodeThenNewPassword() {
        String mobile = Shop.newMobileMember("abc123");
        // Logging out on the server, clearing the cached member and dropping sticky events lets
        // LoginActivity start as for a guest.
        DataUtils.API_SERVICE.loginOut().toBlocking().first();
        Application.userMember = null;
        EventBus.getDefault().removeAllStickyEvents();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.findPassword);
        FindPasswordActivity1 step1 = Shop.next(login);
        type(step1, R.id.mobile_et, mobile);
        // lastCaptchaCode is read only after the picture has loaded into a bitmap, so the code
        // matches the image on screen.
        Shop.until(() -> ((ImageView) step1.findViewById(R.id.vcodeImage)).getDrawable() instanceof BitmapDrawable);
        String image = Shop.SERVER.lastCaptchaCode();
        // A wrong code that cannot match: if the real one is "0000" the test types "1111",
        // otherwise it types "0000".
        type(step1, R.id.vcode_et, "0000".equals(image) ? "1111" : "0000");
        tap(step1, R.id.next_btn);
        toast("验证码错误");
        type(step1, R.id.vcode_et, image);
        tap(step1, R.id.next_btn);
        // The next step starts only after the check answers, so the test waits for a started
        // activity before taking it.
        Shop.until(() -> shadowOf(step1).peekNextStartedActivity() != null);
        FindPasswordActivity2 step2 = Shop.next(step1);
        tap(step2, R.id.next_btn);
        toast("请输入短信验证码");
        type(step2, R.id.mobileCode_et, Shop.SERVER.smsCodeFor(mobile));
        tap(step2, R.id.next_btn);
        Shop.until(() -> shadowOf(step2).peekNextStartedActivity() != null);
        FindPasswordActivity3 step3 = Shop.next(step2);
        type(step3, R.id.password_et, "new456");
        tap(step3, R.id.ok_btn);
        Shop.until(() -> shadowOf(step3).peekNextStartedActivity() != null);
        assertTrue(Shop.next(step3) instanceof HomeActivity);
        // Finishing the reset leads home without leaving anyone logged in.
        assertNull(Application.userMember);
        // the new password logs in, the old one no more
        assertFalse(DataUtils.API_SERVICE.login(mobile, "abc123", "", "1").toBlocking().first().result == 1);
        assertEquals(1, DataUtils.API_SERVICE.login(mobile, "new456", "", "1").toBlocking().first().result);
    }

    @Test
    public void anUnknownPhoneGetsNoCode() {
        Application.userMember = null;
        FindPasswordActivity1 step1 = Robolectric.buildActivity(FindPasswordActivity1.class).setup().get();
        // A number no member was made with.
        type(step1, R.id.mobile_et, "13600000001");
        Shop.until(() -> ((ImageView) step1.findViewById(R.id.vcodeImage)).getDrawable() instanceof BitmapDrawable);
        type(step1, R.id.vcode_et, Shop.SERVER.lastCaptchaCode());
        tap(step1, R.id.next_btn);
        toast("该手机号未注册");
    }
}
