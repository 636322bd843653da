package com.bririnex.app.collage;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.bririnex.app.collage.activity.DistributionMangerActivity;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.model.RestfulShell;
import com.bririnex.app.collage.net_utils.DataUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Distribution: manager, withdraw password, withdraw way, application, history and detail; referees and performance (job 22). */
@RunWith(RobolectricTestRunner.class)
public class DistributionTest {

    /** A member with a referee who bought a phone (paid): answers the member's name, logged in. */
    static String memberWithRebate() {
        String name = Shop.register("");
        Shop.register(Application.userMember.getData().getInvite_code());
        Map<String, String> address = new HashMap<>();
        address.put("name", "张三");
        address.put("mobile", "13900000000");
        address.put("addr", "长安街1号");
        address.put("province_id", "1");
        FavoriteTest.call(DataUtils.API_SERVICE.addAddress(address));
        Map<String, String> cart = new HashMap<>();
        cart.put("productid", "301");
        cart.put("num", "1");
        FavoriteTest.call(DataUtils.API_SERVICE.addToCart(cart));
        Map<String, String> order = new HashMap<>();
        order.put("addressId", "" + FavoriteTest.call(DataUtils.API_SERVICE.getAddressList()).getData().get(0).getAddr_id());
        RestfulShell<Object> made = FavoriteTest.call(DataUtils.API_SERVICE.commitOrder(order));
        assertTrue(Shop.SERVER.markPaid((String) ((Map<?, ?>) made.getData()).get("trade_sn")));
        Shop.login(name, "123456");
        return name;
    }

    @Test
    public void passwordThenWithdrawWayApplicationAndHistory() {
        memberWithRebate();
        double balance = FavoriteTest.call(DataUtils.API_SERVICE.getFenXiaoMoney()).getData();
        Activity manager = Robolectric.buildActivity(DistributionMangerActivity.class,
                new Intent(RuntimeEnvironment.application, DistributionMangerActivity.class).putExtra("assets", "" + balance)).setup().get();

        // withdraw way: no password yet, so a person is asked to set one first
        tap(manager, R.id.money_setting_person_lay);
        Shop.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shop.until(() -> true);
        Activity create = Shop.next(manager);
        type(create, R.id.password_et, "8888");
        type(create, R.id.password2_et, "9999");
        tap(create, R.id.ok_btn);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(create, R.id.password2_et, "8888");
        tap(create, R.id.ok_btn);
        Shop.until(() -> create.isFinishing());
        Activity way = Shop.next(create);
        type(way, R.id.fenxiao_setting_bankName, "工商银行");
        type(way, R.id.fenxiao_setting_CardNum, "6222000011112222");
        type(way, R.id.fenxiao_setting_name, "张三");
        type(way, R.id.fenxiao_setting_bankNum, "102100000001");
        tap(way, R.id.fenxiao_setting_confrim);
        Shop.until(() -> way.isFinishing());
        assertEquals("6222000011112222", FavoriteTest.call(DataUtils.API_SERVICE.getFenXiaoSetting()).getData().getBankCard());

        // application: the password is asked, a wrong one is refused
        tap(manager, R.id.moeny_post_person_lay);
        Shop.until(() -> shadowOf(manager).peekNextStartedActivity() != null);
        Activity check = Shop.next(manager);
        type(check, R.id.password_et, "1234");
        tap(check, R.id.ok_btn);
        Shop.until(() -> "提现密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(check, R.id.password_et, "8888");
        tap(check, R.id.ok_btn);
        Shop.until(() -> check.isFinishing());
        Activity apply = Shop.next(check);
        Shop.until(() -> text(apply).contains("可提现金额：" + balance));
        type(apply, R.id.get_money_price_et, "5");
        tap(apply, R.id.get_money_confrim);
        assertEquals("提现金额不得小于10元", ShadowToast.getTextOfLatestToast());
        type(apply, R.id.get_money_price_et, "20");
        type(apply, R.id.get_money_remark, "月结");
        tap(apply, R.id.get_money_confrim);
        Shop.until(() -> apply.isFinishing());
        assertEquals(balance - 20, FavoriteTest.call(DataUtils.API_SERVICE.getFenXiaoMoney()).getData(), 0.001);

        // history and its detail
        tap(manager, R.id.money_history_person_lay);
        Activity history = Shop.next(manager);
        ListView rows = history.findViewById(R.id.history_list);
        Shop.until(() -> rows.getCount() == 1 && text(history).contains("20"));
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        Activity detail = Shop.next(history);
        Shop.until(() -> text(detail).contains("月结"));
    }

    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        Shop.until(() -> true);
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a) {
        return Shop.texts(a.getWindow().getDecorView());
    }

    static org.robolectric.shadows.ShadowActivity shadowOf(Activity a) {
        return org.robolectric.Shadows.shadowOf(a);
    }
}
