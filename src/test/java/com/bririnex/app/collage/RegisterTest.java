/*
 * Exercises each registration path of the login screens against the shop server replacement:
 * mobile with SMS and invite code followed by choosing a name, name with invite code, email with
 * an image code, the three-step mobile flow, and the agreement link. Wrong input is tried first
 * and the expected toast awaited, then correct input is entered; success is detected by
 * Application.userMember being set. SMS and image codes are read back from the server, and mobiles
 * and names vary per call so that each run registers new ones. The register form is the login
 * screen's second fragment, reached through register().
 */
package com.bririnex.app.collage;

import android.graphics.drawable.BitmapDrawable;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bririnex.app.collage.activity.BIndUserActivity;
import com.bririnex.app.collage.activity.HomeActivity;
import com.bririnex.app.collage.activity.LoginActivity;
import com.bririnex.app.collage.activity.MobileRegisterActivity1;
import com.bririnex.app.collage.activity.MobileRegisterActivity2;
import com.bririnex.app.collage.activity.MobileRegisterActivity3;
import com.bririnex.app.collage.activity.RegisterActivity;
import com.bririnex.app.collage.activity.RuleWebViewActivity;
import com.bririnex.app.collage.application.Application;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.bririnex.app.collage.Shop.tap;
import static com.bririnex.app.collage.Shop.toast;
import static com.bririnex.app.collage.Shop.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Register: mobile with SMS and invite code, by name, by email, the three-step mobile register, the agreement. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Before
    public void loggedOut() {
        // Touching SERVER forces Shop to start the server and set its address before any screen
        // sends a request.
        Shop.SERVER.port();
        // Clearing userMember means the later waits on it see only this test's login.
        Application.userMember = null;
        // Dropping sticky EventBus events keeps an earlier test's posts from reaching these
        // screens.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void mobileWithSmsAndInviteCodeThenName() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Switches the login screen to its register fragment, which register() then finds.
        tap(login, R.id.right);
        String mobile = mobile();
        TextView phone = register(login).findViewById(R.id.phone);
        phone.setText(mobile);
        ((TextView) register(login).findViewById(R.id.otherCode)).setText("NOSUCH");
        // An invite code the server does not know stops the SMS request with a toast.
        register(login).findViewById(R.id.get_code_sms).performClick();
        toast("推荐码不存在");
        ((TextView) register(login).findViewById(R.id.otherCode)).setText("DEMO01");
        register(login).findViewById(R.id.get_code_sms).performClick();
        // The code is sent on an io thread, so the test waits until the server holds one for this
        // mobile.
        Shop.until(() -> Shop.SERVER.smsCodeFor(mobile) != null);
        ((TextView) register(login).findViewById(R.id.smsCode)).setText(Shop.SERVER.smsCodeFor(mobile));
        register(login).findViewById(R.id.login_click).performClick();
        // Success starts the bind screen, where the name and password are set.
        Shop.until(() -> shadowOf(login).peekNextStartedActivity() != null);
        BIndUserActivity bind = Shop.next(login);
        String name = "m" + mobile;
        type(bind, R.id.userName, name);
        type(bind, R.id.password, "abc123");
        // The passwords differ by one character, which the bind screen refuses.
        type(bind, R.id.password_agin, "abc124");
        tap(bind, R.id.login_click);
        toast("两次密码不一致");
        type(bind, R.id.password_agin, "abc123");
        tap(bind, R.id.login_click);
        Shop.until(() -> Application.userMember != null);
        assertEquals(name, Application.userMember.getData().getUsername());
        assertEquals(mobile, Application.userMember.getData().getMobile());
    }

    @Test
    public void byNameWithInviteCode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.right);
        register(login).findViewById(R.id.registerType).performClick();
        // Runs the looper once so the form switch takes effect before its fields are filled.
        Shop.until(() -> true);
        // Keeps the last eight digits of nanoTime: 1234567890123 % 100000000 gives 67890123, so
        // the name is n67890123.
        String name = "n" + System.nanoTime() % 100000000;
        ((TextView) register(login).findViewById(R.id.userName)).setText(name);
        ((TextView) register(login).findViewById(R.id.otherCode_userName)).setText("DEMO01");
        ((TextView) register(login).findViewById(R.id.password)).setText("abc123");
        register(login).findViewById(R.id.login_click).performClick();
        // The login screen closing itself marks this registration as done.
        Shop.until(() -> login.isFinishing());
        assertEquals(name, Application.userMember.getData().getUsername());
    }

    @Test
    public void byEmailWithImageCode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.emailRegister);
        RegisterActivity register = Shop.next(login);
        // Waits for the image code to arrive as a bitmap; only then does the server have a code to
        // read back.
        Shop.until(() -> ((ImageView) register.findViewById(R.id.vocdeImage)).getDrawable() instanceof BitmapDrawable);
        String name = "e" + System.nanoTime() % 100000000;
        type(register, R.id.username_et, name);
        type(register, R.id.email_et, name + "@mail.example");
        type(register, R.id.password_et, "abc123");
        type(register, R.id.rePassword_et, "abc123");
        // Prefixing x makes a code that cannot match, so the wrong-code toast is shown first.
        type(register, R.id.vcode_et, "x" + Shop.SERVER.lastCaptchaCode());
        tap(register, R.id.register_btn);
        toast("验证码错误");
        type(register, R.id.vcode_et, Shop.SERVER.lastCaptchaCode());
        tap(register, R.id.register_btn);
        Shop.until(() -> Application.userMember != null);
        assertEquals(name, Application.userMember.getData().getUsername());
        // After registering, the screen opens the home screen.
        assertTrue(Shop.next(register) instanceof HomeActivity);
    }

    @Test
    public void threeStepMobileRegister() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.mobileRegister);
        MobileRegisterActivity1 step1 = Shop.next(login);
        String mobile = mobile();
        type(step1, R.id.mobile_et, mobile);
        tap(step1, R.id.next_btn);
        Shop.until(() -> shadowOf(step1).peekNextStartedActivity() != null);
        MobileRegisterActivity2 step2 = Shop.next(step1);
        // Step two names the mobile that the code went to.
        assertTrue(Shop.texts(step2.getWindow().getDecorView()).contains("验证码已发送至" + mobile));
        String code = Shop.SERVER.smsCodeFor(mobile);
        // Builds a wrong code that differs from the real one whatever it is: 111111 when the real
        // code is 000000, otherwise 000000.
        type(step2, R.id.mobileCode_et, "000000".equals(code) ? "111111" : "000000");
        tap(step2, R.id.next_btn);
        toast("短信验证码错误");
        type(step2, R.id.mobileCode_et, code);
        tap(step2, R.id.next_btn);
        Shop.until(() -> shadowOf(step2).peekNextStartedActivity() != null);
        MobileRegisterActivity3 step3 = Shop.next(step2);
        // Five characters are rejected; six pass.
        type(step3, R.id.password_et, "abc12");
        tap(step3, R.id.ok_btn);
        toast("密码长度为6到12位！");
        type(step3, R.id.password_et, "abc123");
        tap(step3, R.id.ok_btn);
        Shop.until(() -> Application.userMember != null);
        assertEquals(mobile, Application.userMember.getData().getMobile());
        assertTrue(Shop.next(step3) instanceof HomeActivity);
        // the mobile is taken now
        MobileRegisterActivity1 again = Robolectric.buildActivity(MobileRegisterActivity1.class).setup().get();
        // The same mobile on a fresh step one is now refused.
        type(again, R.id.mobile_et, mobile);
        tap(again, R.id.next_btn);
        toast("该手机号已注册");
    }

    @Test
    public void agreementPage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.right);
        register(login).findViewById(R.id.rule).performClick();
        RuleWebViewActivity rule = Shop.next(login);
        WebView web = rule.findViewById(R.id.webView);
        // Only the file name at the end of the loaded address is checked.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("registerAgreement.html"));
    }

    private static android.view.View register(LoginActivity login) {
        // The register form is fragment 1 of the login screen's manager; get(1) throws if fewer
        // than two fragments exist.
        return login.getSupportFragmentManager().getFragments().get(1).getView();
    }

    private static String mobile() {
        // Appends eight zero-padded digits taken from microseconds to 137: nanoTime 5000012345678
        // gives 5000012345, which mod 100000000 is 12345, so the mobile is 13700012345.
        return "137" + String.format("%08d", System.nanoTime() / 1000 % 100000000);
    }
}
