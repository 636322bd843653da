/*
 * Exercises the member tab of HomeActivity as a freshly made mobile member: order badges, invite
 * QR code, profile editing, the password change path and logout. Setup keeps the
 * ActivityController so a test can pause and resume the home screen, and keeps the mobile number
 * to compare with what screens show. Each change made through a screen is checked again through
 * DataUtils.API_SERVICE. The helpers read the badge beside an icon and build the string maps that
 * several API calls take.
 */
package com.bririnex.app.collage;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bririnex.app.collage.activity.AboutActivity;
import com.bririnex.app.collage.activity.AccountSecurityActivity;
import com.bririnex.app.collage.activity.EditPasswordActivity;
import com.bririnex.app.collage.activity.EditPersonInfoActivity;
import com.bririnex.app.collage.activity.HomeActivity;
import com.bririnex.app.collage.activity.LoginActivity;
import com.bririnex.app.collage.activity.MyZxingActivity;
import com.bririnex.app.collage.activity.SettingActivity;
import com.bririnex.app.collage.activity.UpdatePersonInfoActivity;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.model.Member;
import com.bririnex.app.collage.net_utils.ApiService;
import com.bririnex.app.collage.net_utils.DataUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

import static com.bririnex.app.collage.Shop.answer;
import static com.bririnex.app.collage.Shop.tap;
import static com.bririnex.app.collage.Shop.toast;
import static com.bririnex.app.collage.Shop.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Member centre: profile, edit profile, account security and password, settings, about, logout, invite QR code. */
@RunWith(RobolectricTestRunner.class)
public class MemberCentreTest {

    /**
     * Mobile number of the member made in setup, which screens must show as the user name or
     * phone.
     */
    private String mobile;
    private HomeActivity home;
    /**
     * Kept beside home so a test can drive the lifecycle, as pause().resume() does.
     */
    private ActivityController<HomeActivity> screen;

    @Before
    public void ownMemberOnTheMemberTab() {
        // Dropped before the member is made, so no sticky event from an earlier test reaches the
        // new screen.
        EventBus.getDefault().removeAllStickyEvents();
        mobile = Shop.newMobileMember("abc123");
        screen = Robolectric.buildActivity(HomeActivity.class).setup();
        home = screen.get();
        tap(home, R.id.person_lay);
    }

    @Test
    public void profileCountsAndInviteQrCode() {
        assertEquals(mobile, ((TextView) home.findViewById(R.id.username_tv)).getText().toString());
        // A new member has no orders, so the payment badge starts hidden.
        assertEquals(View.GONE, badge(R.id.orderPayment_iv).getVisibility());
        // an order waiting for payment shows on the tab when the member comes back to it
        ApiService api = DataUtils.API_SERVICE;
        // Cart, address and order all go through the API: product 101 once, then an online-paid
        // order to the default address. This leaves one order unpaid.
        api.addToCart(params("productid", "101", "num", "1")).toBlocking().first();
        api.addAddress(params("name", "张三", "mobile", mobile, "addr", "一号路", "province_id", "1")).toBlocking().first();
        String address = String.valueOf(api.getDeaultAddress().toBlocking().first().getData().getAddr_id());
        api.commitOrder(params("addressId", address, "paymentType", "online")).toBlocking().first();
        // The order was made outside the screen, and pausing then resuming is the prompt the
        // screen gets before the wait below.
        screen.pause().resume();
        Shop.until(() -> badge(R.id.orderPayment_iv).getVisibility() == View.VISIBLE);
        assertEquals("1", badge(R.id.orderPayment_iv).getText().toString());
        // Only the payment badge counts the order, and the shipping badge stays hidden.
        assertEquals(View.GONE, badge(R.id.orderShipping_iv).getVisibility());
        tap(home, R.id.zxing_click);
        MyZxingActivity qr = Shop.next(home);
        String code = Application.userMember.getData().getInvite_code();
        assertTrue(Shop.texts(qr.getWindow().getDecorView()).contains("推荐码：" + code));
        // the code brings a new member under this one
        assertEquals(1, DataUtils.API_SERVICE.getOkInvitationCode(code).toBlocking().first().getResult());
    }

    @Test
    public void editProfileFromTheHeader() {
        tap(home, R.id.top_container);
        EditPersonInfoActivity edit = Shop.next(home);
        Shop.until(() -> mobile.equals(((TextView) edit.findViewById(R.id.mobile_et)).getText().toString()));
        type(edit, R.id.name_et, "张三");
        // A four-digit zip code is refused with a toast, while the six-digit one typed below is
        // saved.
        type(edit, R.id.zipcode_et, "1000");
        type(edit, R.id.tel_et, "01088886666");
        tap(edit, R.id.save_btn);
        toast("请输入正确的邮政编码！");
        type(edit, R.id.zipcode_et, "100001");
        tap(edit, R.id.save_btn);
        // Saving finishes the screen, after which the server's copy must hold all three fields.
        Shop.until(() -> edit.isFinishing());
        Member.DataBean saved = DataUtils.API_SERVICE.getUserMember().toBlocking().first().getData();
        assertEquals("张三", saved.getName());
        assertEquals("100001", saved.getZip());
        assertEquals("01088886666", saved.getTel());
    }

    @Test
    public void accountSecurityChangesThePassword() {
        tap(home, R.id.face_iv);
        UpdatePersonInfoActivity profile = Shop.next(home);
        Shop.until(() -> mobile.equals(((TextView) profile.findViewById(R.id.phone)).getText().toString()));
        tap(profile, R.id.updatePassword);
        AccountSecurityActivity security = Shop.next(profile);
        Shop.until(() -> mobile.equals(((TextView) security.findViewById(R.id.phone)).getText().toString()));
        tap(security, R.id.updatePassword);
        EditPasswordActivity password = Shop.next(security);
        // A wrong old password with matching new ones gives the "原密码错误" toast and leaves the
        // screen open for another try.
        type(password, R.id.oldPass_et, "abc999");
        type(password, R.id.newPass_et, "new456");
        type(password, R.id.rePass_et, "new456");
        tap(password, R.id.change_btn);
        toast("原密码错误");
        type(password, R.id.oldPass_et, "abc123");
        tap(password, R.id.change_btn);
        // A good change finishes both the password and security screens and clears the local
        // member, yet the new password logs in at once.
        Shop.until(() -> password.isFinishing());
        assertTrue(security.isFinishing());
        assertNull(Application.userMember);
        assertEquals(1, DataUtils.API_SERVICE.login(mobile, "new456", "", "1").toBlocking().first().result);
    }

    @Test
    public void settingsAboutAndLogout() {
        tap(home, R.id.setting);
        SettingActivity setting = Shop.next(home);
        tap(setting, R.id.about_ll);
        assertTrue(Shop.next(setting) instanceof AboutActivity);
        tap(setting, R.id.logout_btn);
        // Confirms the logout dialog; the server must then report login state 0 and the header
        // must show "未登录".
        answer(DialogInterface.BUTTON_POSITIVE);
        Shop.until(() -> setting.isFinishing());
        assertNull(Application.userMember);
        assertEquals(0, DataUtils.API_SERVICE.isLogin().toBlocking().first().getData().getState());
        Shop.until(() -> "未登录".equals(((TextView) home.findViewById(R.id.username_tv)).getText().toString()));
        // logged out, the member tab's entries ask for a login first
        tap(home, R.id.setting);
        toast("请登录后操作");
        assertTrue(Shop.next(home) instanceof LoginActivity);
    }

    /**
     * Index 1 is the frame's second child, and the cast fails if the id belongs to something other
     * than a ViewGroup.
     */
    private TextView badge(int icon) {
        // the badge's frame took the icon's id
        return (TextView) ((ViewGroup) home.findViewById(icon)).getChildAt(1);
    }

    /**
     * Takes alternating keys and values, so params("a","1","b","2") gives {a=1, b=2}. A repeated
     * key keeps its last value, and an odd count throws ArrayIndexOutOfBoundsException on the lone
     * key.
     */
    private static Map<String, String> params(String... pairs) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }
}
