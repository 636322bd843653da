/*
 * Tests the fenxiao features: withdraw password, withdraw way, withdraw application and history,
 * referees with their share details and achievement, performance, and the share-profit web page.
 * memberWithRebate builds a three-member referral chain in which the middle member places a phone
 * order, and the first member is logged in to see the result. Screens are driven with Shop.tap,
 * Shop.type and Shop.answer, each started screen is followed with Shop.next, and screen text is
 * read through text. Server state is read back with FavoriteTest.call on DataUtils.API_SERVICE to
 * confirm what the screens submitted.
 */
package com.bririnex.app.collage;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;

import com.bririnex.app.collage.activity.DistributionMangerActivity;
import com.bririnex.app.collage.activity.FenXiaoSettingActivity;
import com.bririnex.app.collage.activity.GoodsActivity;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.net_utils.DataUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Distribution: manager, withdraw password, withdraw way, application, history and detail; referees, their share details and achievement, performance. */
@RunWith(RobolectricTestRunner.class)
public class DistributionTest {

    /** A member with a referee who bought a phone (paid) and who has a referee too: answers their names, the member logged in. */
    static String[] memberWithRebate() {
        // The first member, to whom the returned names refer as element 0.
        String name = Shop.newMember("fx");
        // The invite code is read from Application.userMember, which is the first member's here,
        // so the second member is its referee.
        String second = Shop.newMember("fx", Application.userMember.getData().getInvite_code());
        // userMember is now read after the second member was created, and the chain expects it to
        // name that member, making the third member a referee of the second.
        String third = Shop.newMember("fx", Application.userMember.getData().getInvite_code());
        // All members from Shop.newMember are logged in here with the password 123456.
        Shop.login(second, "123456");
        // The second member's order of product 301 is what gives the first member a share.
        Shop.order(301, false);
        // Back to the first member, whose balance and referees the tests check.
        Shop.login(name, "123456");
        return new String[]{name, second, third};
    }

    @Test
    public void passwordThenWithdrawWayApplicationAndHistory() {
        memberWithRebate();
        // The server's balance is passed to the manager screen as the assets string extra and is
        // checked later on the apply screen and after the withdrawal.
        double balance = FavoriteTest.call(DataUtils.API_SERVICE.getFenXiaoMoney()).getData();
        Activity manager = Robolectric.buildActivity(DistributionMangerActivity.class,
                new Intent(RuntimeEnvironment.application, DistributionMangerActivity.class).putExtra("assets", "" + balance)).setup().get();

        // withdraw way: no password yet, so a person is asked to set one first
        Shop.tap(manager, R.id.money_setting_person_lay);
        // Confirms the dialog that asks for a password to be set first; the password screen is the
        // one started next.
        Shop.answer(DialogInterface.BUTTON_POSITIVE);
        Activity create = Shop.next(manager);
        Shop.type(create, R.id.password_et, "8888");
        Shop.type(create, R.id.password2_et, "9999");
        Shop.tap(create, R.id.ok_btn);
        // The mismatch is refused on the screen with no request, so the toast can be read at once.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        Shop.type(create, R.id.password2_et, "8888");
        Shop.tap(create, R.id.ok_btn);
        // Once the password is saved, the create screen finishes and starts the withdraw-way form.
        Shop.until(() -> create.isFinishing());
        Activity way = Shop.next(create);
        Shop.type(way, R.id.fenxiao_setting_bankName, "工商银行");
        Shop.type(way, R.id.fenxiao_setting_CardNum, "6222000011112222");
        Shop.type(way, R.id.fenxiao_setting_name, "张三");
        Shop.type(way, R.id.fenxiao_setting_bankNum, "102100000001");
        Shop.tap(way, R.id.fenxiao_setting_confrim);
        Shop.until(() -> way.isFinishing());
        // The saved settings are read from the server to check that the card number reached it.
        assertEquals("6222000011112222", FavoriteTest.call(DataUtils.API_SERVICE.getFenXiaoSetting()).getData().getBankCard());

        // application: the password is asked, a wrong one is refused
        Shop.tap(manager, R.id.moeny_post_person_lay);
        Shop.until(() -> shadowOf(manager).peekNextStartedActivity() != null);
        Activity check = Shop.next(manager);
        Shop.type(check, R.id.password_et, "1234");
        Shop.tap(check, R.id.ok_btn);
        // The wrong password is judged by the server, hence the wait for the toast instead of an
        // immediate assertion.
        Shop.until(() -> "提现密码错误".equals(ShadowToast.getTextOfLatestToast()));
        Shop.type(check, R.id.password_et, "8888");
        Shop.tap(check, R.id.ok_btn);
        Shop.until(() -> check.isFinishing());
        Activity apply = Shop.next(check);
        Shop.until(() -> text(apply).contains("可提现金额：" + balance));
        Shop.type(apply, R.id.get_money_price_et, "5");
        Shop.tap(apply, R.id.get_money_confrim);
        // Amounts under 10 are refused on the screen with no wait, so 5 fails at once.
        assertEquals("提现金额不得小于10元", ShadowToast.getTextOfLatestToast());
        Shop.type(apply, R.id.get_money_price_et, "20");
        Shop.type(apply, R.id.get_money_remark, "月结");
        Shop.tap(apply, R.id.get_money_confrim);
        Shop.until(() -> apply.isFinishing());
        // The 20 applied for leaves balance - 20; 0.001 allows for double rounding.
        assertEquals(balance - 20, FavoriteTest.call(DataUtils.API_SERVICE.getFenXiaoMoney()).getData(), 0.001);

        // history and its detail: the application is submitted
        Shop.tap(manager, R.id.money_history_person_lay);
        Activity history = Shop.next(manager);
        ListView rows = history.findViewById(R.id.history_list);
        // Exactly one application, for 20, in the submitted state.
        Shop.until(() -> rows.getCount() == 1 && text(history).contains("20") && text(history).contains("提交申请"));
        // Clicks list position 0 through its first child view, as a tap on the row would.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        Activity detail = Shop.next(history);
        Shop.until(() -> text(detail).contains("月结") && text(detail).contains("提交申请"));
    }

    @Test
    public void refusedWithdrawWayKeepsItsForm() {
        Shop.newMember("fx");
        // The form is opened while logged in, then the session is ended on the server, so the save
        // is refused with 未登录 and the screen must not finish.
        Activity way = Robolectric.buildActivity(FenXiaoSettingActivity.class).setup().get();
        FavoriteTest.call(DataUtils.API_SERVICE.loginOut()); // the session ends
        Shop.type(way, R.id.fenxiao_setting_bankName, "工商银行");
        Shop.type(way, R.id.fenxiao_setting_CardNum, "6222000011112222");
        Shop.type(way, R.id.fenxiao_setting_name, "张三");
        Shop.type(way, R.id.fenxiao_setting_bankNum, "102100000001");
        Shop.tap(way, R.id.fenxiao_setting_confrim);
        Shop.toast("未登录");
        assertFalse(way.isFinishing());
    }

    @Test
    public void refereesTheirShareDetailsAchievementAndPerformance() {
        String[] names = memberWithRebate();
        // from the member tab: the manager, its referees and their share details
        Activity home = Shop.home();
        Shop.tap(home, R.id.person_lay);
        Shop.tap(home, R.id.fenxiao_rl);
        Activity manager = Shop.next(home);
        Shop.tap(manager, R.id.recommend_person_lay);
        Activity referees = Shop.next(manager);
        ListView rows = referees.findViewById(R.id.recommend_person_list);
        // Row 0 is opened only once the second member's name is listed; that row is expected to be
        // this member.
        Shop.until(() -> text(referees).contains(names[1]));
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        Activity share = Shop.next(referees);
        // The referee's share details list that referee's own referee, the third member.
        Shop.until(() -> text(share).contains(names[2]));
        // the achievement row: the referees, then one's achievement
        Shop.tap(manager, R.id.achievement_person_lay);
        Activity recommend = Shop.next(manager);
        ListView people = recommend.findViewById(R.id.recommend_person_list);
        // Both the second member's name and 没有推荐人 must be on screen before row 0 is opened.
        Shop.until(() -> text(recommend).contains(names[1]) && text(recommend).contains("没有推荐人"));
        people.performItemClick(people.getChildAt(0), 0, 0);
        Activity achievement = Shop.next(recommend);
        Shop.until(() -> text(achievement).contains("￥"));
        // A missing value rendered into the text would show null; the achievement must show a ¥
        // amount instead.
        assertFalse(text(achievement), text(achievement).contains("null"));
        // the member tab's settled row: the performance list
        Shop.tap(home, R.id.alreadyLay);
        Activity performance = Shop.next(home);
        // The performance list names the second member as the consumer of the rebated order.
        Shop.until(() -> text(performance).contains("消费者：" + names[1]));
    }

    @Test
    public void shareProfitPageOpensGoodsFromItsPage() throws Exception {
        Activity home = Shop.home();
        Shop.tap(home, R.id.to_maihai);
        Activity page = Shop.next(home);
        // The page's WebView has an object registered under the JavaScript name go; only its
        // Object type is known here, so intentGoods is called by reflection.
        Object bridge = org.robolectric.Shadows.shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getJavascriptInterface("go");
        java.lang.reflect.Method intentGoods = bridge.getClass().getMethod("intentGoods", String.class);
        intentGoods.setAccessible(true);
        intentGoods.invoke(bridge, "3");
        assertEquals(GoodsActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // The id 3 passed from the page is stored as the integer 3 under goodsid for the goods
        // screen.
        assertEquals(3, Application.get("goodsid", false));
    }

    /**
     * All visible text of the activity's window, as collected by Shop.texts.
     */
    static String text(Activity a) {
        return Shop.texts(a.getWindow().getDecorView());
    }

    /**
     * Returns ShadowActivity for a plain Activity, so calls such as peekNextStartedActivity need
     * no cast.
     */
    static org.robolectric.shadows.ShadowActivity shadowOf(Activity a) {
        return org.robolectric.Shadows.shadowOf(a);
    }
}
