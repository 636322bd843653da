/*
 * Covers the login paths: password login from the home screen's member tab, refused logins,
 * SMS-code login, and third-party login through UMShareAPI that either binds an existing account
 * or registers a new one. Before each test the member is cleared and sticky EventBus events are
 * removed, so the test starts logged out with no leftover login event. After each test the preset
 * third-party account is cleared. Success is judged by Application.userMember and by the login
 * screen finishing.
 */
package com.bririnex.app.collage;

import android.app.Activity;
import android.content.DialogInterface;
import android.webkit.WebView;
import android.widget.TextView;

import com.bririnex.app.collage.activity.ConnectLoginBindActivity;
import com.bririnex.app.collage.activity.ConnectRegisterBindActivity;
import com.bririnex.app.collage.activity.HomeActivity;
import com.bririnex.app.collage.activity.LoginActivity;
import com.bririnex.app.collage.application.Application;
import com.umeng.socialize.UMShareAPI;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.Map;

import static com.bririnex.app.collage.Shop.answer;
import static com.bririnex.app.collage.Shop.tap;
import static com.bririnex.app.collage.Shop.toast;
import static com.bririnex.app.collage.Shop.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login: password, SMS code, third-party login with its bind or register. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void loggedOut() {
        // Called before any screen or request is made; its result is not used.
        Shop.SERVER.port();
        Application.userMember = null;
        // Without this, a sticky event from an earlier test's login could reach screens built
        // here.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @After
    public void noAccount() {
        UMShareAPI.setTestAccount(null);
    }

    @Test
    public void passwordLoginFromTheMemberTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(home, R.id.person_lay);
        Shop.until(() -> true);
        // Tapping the avatar while logged out opens the login screen.
        tap(home, R.id.face_iv);
        LoginActivity login = Shop.next(home);
        type(login, R.id.phone, "demo");
        type(login, R.id.password, "123456");
        tap(login, R.id.login_click);
        Shop.until(() -> login.isFinishing());
        assertEquals("demo", Application.userMember.getData().getUsername());
        // the password goes in the request's body, not in its address, which logs keep
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("--> POST") && log.msg.contains("staticPwd-login.do") && !log.msg.contains("password")));
        // The member tab's user name is updated after login without rebuilding the home screen.
        Shop.until(() -> "demo".equals(((TextView) home.findViewById(R.id.username_tv)).getText().toString()));
    }

    @Test
    public void wrongOrMissingPasswordIsRefused() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.login_click);
        // An empty form is refused before any request is sent.
        toast("请输入用户名/手机号");
        type(login, R.id.phone, "demo");
        type(login, R.id.password, "654321");
        tap(login, R.id.login_click);
        toast("用户名或密码错误");
        // After a refused login no member is stored, and the login screen stays open.
        assertNull(Application.userMember);
        assertFalse(login.isFinishing());
    }

    @Test
    public void smsCodeLoginAlsoReloadsTheHomePage() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        WebView page = home.findViewById(R.id.index_webView);
        // The index URL loaded at start is kept, and the page is then blanked so a later reload of
        // that same URL can be seen.
        String index = shadowOf(page).getLastLoadedUrl();
        page.loadUrl("about:blank");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.loginType);
        type(login, R.id.sms_phone, "13800000000");
        tap(login, R.id.get_code_sms);
        Shop.until(() -> Shop.SERVER.smsCodeFor("13800000000") != null);
        // Chooses a code sure to be wrong: 111111 if the server's code is 000000, otherwise
        // 000000.
        type(login, R.id.sms_et, "000000".equals(Shop.SERVER.smsCodeFor("13800000000")) ? "111111" : "000000");
        tap(login, R.id.login_click);
        toast("短信验证码错误");
        type(login, R.id.sms_et, Shop.SERVER.smsCodeFor("13800000000"));
        tap(login, R.id.login_click);
        Shop.until(() -> login.isFinishing());
        assertEquals("demo", Application.userMember.getData().getUsername());
        // Home reloads its page after an SMS login, so the last URL goes from about:blank back to
        // the index.
        Shop.until(() -> index.equals(shadowOf(page).getLastLoadedUrl()));
    }

    @Test
    public void weChatLoginBindsAnAccountThenLogsInWithIt() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Before an account is preset, the tap ends in the cancelled-authorisation toast.
        tap(login, R.id.weChatLogin);
        toast("取消了授权登录");
        UMShareAPI.setTestAccount(account());
        tap(login, R.id.weChatLogin);
        // The positive answer of the bind-or-register dialog leads to binding an existing account;
        // the negative one, in the Sina test, leads to registering.
        answer(DialogInterface.BUTTON_POSITIVE);
        ConnectLoginBindActivity bind = Shop.next(login);
        // The WeChat name shown comes from screen_name in account().
        assertTrue(Shop.texts(bind.getWindow().getDecorView()).contains("微信账户:wx friend"));
        type(bind, R.id.connect_bind_username_et, "demo");
        type(bind, R.id.connect_bind_password_et, "123456");
        tap(bind, R.id.connect_bind_login_btn);
        Shop.until(() -> bind.isFinishing());
        assertEquals("demo", Application.userMember.getData().getUsername());
        // the bound account now logs in at once
        Application.userMember = null;
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(again, R.id.weChatLogin);
        Shop.until(() -> again.isFinishing());
        assertEquals("demo", Application.userMember.getData().getUsername());
    }

    @Test
    public void sinaLoginRegistersANewAccount() {
        UMShareAPI.setTestAccount(account());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.sinaLogin);
        answer(DialogInterface.BUTTON_NEGATIVE);
        ConnectRegisterBindActivity register = Shop.next(login);
        // A name such as wb123456 for a nanoTime ending in 123456 keeps reruns against the same
        // server from colliding.
        String name = "wb" + System.nanoTime() % 1000000;
        type(register, R.id.connect_username_et, name);
        type(register, R.id.connect_password_et, "abc123");
        type(register, R.id.connect_rePassword_et, "abc123");
        tap(register, R.id.connect_register_btn);
        // Registration is refused until an invite code is given.
        toast("请输入邀请码");
        type(register, R.id.invode_code, "DEMO01");
        tap(register, R.id.connect_register_btn);
        Shop.until(() -> Application.userMember != null);
        assertEquals(name, Application.userMember.getData().getUsername());
        // A finished registration goes on to the home screen.
        assertTrue(Shop.next(register) instanceof HomeActivity);
    }

    private static Map<String, String> account() {
        Map<String, String> account = new HashMap<>();
        // A new uid on each call, so an account starts out unbound in every test.
        account.put("uid", "uid" + System.nanoTime());
        account.put("screen_name", "wx friend");
        account.put("profile_image_url", "");
        return account;
    }
}
