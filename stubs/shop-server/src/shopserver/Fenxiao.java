package shopserver;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;

import static shopserver.ShopServer.*;

/**
 * Distribution: a member's referees (members registered with its invite code) bring it a rebate of
 * 10% (first level) or 5% (second level) of their paid orders, billed by month; it can withdraw it.
 */
class Fenxiao {

    static final double[] RATE = {0, 0.10, 0.05};

    static void routes(final ShopServer s) {
        s.on("GET", "api/fenxiao/su/user-short-url.do", q -> ok(q.base + "r/" + str(s.acct(q).m, "invite_code")));
        s.on("GET", "api/fenxiao/distributor/obtain-superior.do", q -> {
            Acct p = s.acctById(num(s.acct(q).m, "parent_id"));
            return p == null ? fail("没有上级") : ok(o("uname", str(p.m, "username"), "member_id", p.id()));
        });
        s.on("GET", "api/fenxiao/distributor/list.do", q -> {
            List<JsonObject> r = new ArrayList<>();
            for (Acct c : children(s, s.acct(q).id())) r.add(o("member_id", c.id(), "name", str(c.m, "username"), "uname", str(c.m, "username")));
            return ok(Catalog.paged(r, q.i("page", 1), 10));
        });
        s.on("POST", "api/shop/member/inviteInfo.do", q -> {
            Acct a = q.p("id") == null ? s.acct(q) : s.acctById(q.i("id", 0));
            if (a == null) return fail("会员不存在");
            Acct p = s.acctById(num(a.m, "parent_id"));
            return ok(o("membersUpper", o("memberName", p == null ? "" : str(p.m, "username")),
                    "membersOne", page(people(s, a.id()), q.i("page", 1), q.i("limit", 10))));
        });
        s.on("GET", "lowerTwo", q -> ok(page(people(s, q.i("queryId", q.i("userId", 0))), q.i("page", 1), q.i("limit", 10))));
        s.on("GET", "mergeCentQuery", q -> {
            List<JsonObject> r = new ArrayList<>();
            for (JsonObject x : rebates(s, q.i("userId", 0), 0))
                r.add(o("orderId", str(x, "order_sn"), "userName", str(x, "uname"), "money", String.valueOf(dbl(x, "pushmoney")),
                        "time", Orders.time(x.get("create_time").getAsLong())));
            return ok(page(r, q.i("page", 1), q.i("limit", 10)));
        });
        s.on("GET", "preEmbellish", q -> {
            Acct a = s.acctById(q.i("id", 0));
            if (a == null) return fail("会员不存在");
            double earned = earned(s, a.id()), out = withdrawn(a);
            return ok(o("assets", String.valueOf(money(earned)), "alreadyDivided", String.valueOf(money(out)),
                    "undivided", String.valueOf(money(earned - out)), "voucher", String.valueOf(num(a.m, "point"))));
        });
        s.on("GET", "api/fenxiao/performance/my-performance.do", q -> {
            Acct a = s.acct(q);
            return ok(bill(s, q.i("member_id", a.id()), month(now())));
        });
        s.on("GET", "api/fenxiao/performance/settlement-sheet.do", q -> {
            Acct a = s.acct(q);
            int id = q.i("member_id", a.id());
            TreeSet<Integer> months = new TreeSet<>();
            for (JsonObject x : rebates(s, id, 0)) months.add(month(x.get("create_time").getAsLong()));
            List<JsonObject> r = new ArrayList<>();
            for (int m : months.descendingSet()) r.add(bill(s, id, m));
            return ok(r);
        });
        s.on("GET", "api/fenxiao/performance/related-orders-with-me.do", q -> {
            List<JsonObject> r = new ArrayList<>();
            for (JsonObject x : rebates(s, s.acct(q).id(), q.i("bill_id", 0)))
                if (q.p("sn") == null || q.p("sn").isEmpty() || str(x, "order_sn").contains(q.p("sn"))) r.add(x);
            return ok(r);
        });
        s.on("GET", "api/fenxiao/performance/refund-order.do", q -> {
            List<JsonObject> r = new ArrayList<>();
            for (JsonObject x : rebates(s, s.acct(q).id(), q.i("bill_id", 0)))
                if (find(s.refunds, "order_sn", str(x, "order_sn")) != null && (q.p("sn") == null || str(x, "order_sn").contains(q.p("sn")))) r.add(x);
            return ok(r);
        });
        // ---- withdrawals
        s.on("POST", "api/fenxiao/withdraw/save-withdraw-way.do", q -> {
            Acct a = s.acct(q);
            if (q.p("bankCard") == null || q.p("name") == null) return fail("请填写完整的银行卡信息");
            a.withdrawWay = o("bankName", q.p("bankName"), "name", q.p("name"), "bankCard", q.p("bankCard"), "openingBank", q.p("openingBank"));
            return ok(null);
        });
        s.on("GET", "api/fenxiao/withdraw/get-withdraw-details.do", q -> {
            Acct a = s.acct(q);
            return a.withdrawWay == null ? fail("未设置提现方式") : ok(a.withdrawWay);
        });
        s.on("GET", "api/fenxiao/withdraw/extraction-member.do", q -> {
            Acct a = s.acct(q);
            return ok(money(earned(s, a.id()) - withdrawn(a)));
        });
        s.on("GET", "api/fenxiao/withdraw/extraction-recording.do", q -> {
            List<JsonObject> r = new ArrayList<>();
            for (JsonObject w : s.acct(q).withdraws)
                r.add(pick(w, "apply_id", "member_id", "apply_money", "apply_remark", "apply_time", "wr_status"));
            java.util.Collections.reverse(r);
            return ok(page(r, q.i("page", 1), 10));
        });
        s.on("GET", "api/fenxiao/withdraw/extraction-details.do", q -> {
            JsonObject w = find(s.acct(q).withdraws, "apply_id", q.i("apply_id", 0));
            if (w == null) return fail("提现记录不存在");
            List<JsonObject> logs = new ArrayList<>();
            logs.add(o("log_id", num(w, "apply_id"), "apply_id", num(w, "apply_id"), "admin_id", 0, "admin_name", "",
                    "apply_time", w.get("apply_time").getAsLong(), "log", "提交提现申请", "remark", str(w, "apply_remark")));
            return ok(o("withdrawApply", w, "logs", logs));
        });
        s.on("POST", "fenxiao/withdraw/setPassword.do", q -> {
            Acct a = s.acct(q);
            if (q.p("password") == null || q.p("password").isEmpty()) return fail("密码不能为空");
            a.payPassword = pw(q.p("password"));
            return ok(null);
        });
        s.on("POST", "fenxiao/withdraw/checkPassword.do", q -> s.acct(q).payPassword == null ? fail("未设置提现密码") : ok(null));
        s.on("POST", "fenxiao/withdraw/verifyPassword.do", q -> {
            Acct a = s.acct(q);
            if (a.payPassword == null || !a.payPassword.equals(pw(q.p("password")))) return fail("提现密码错误");
            return ok(null);
        });
        s.on("POST", "api/fenxiao/withdraw/apply-withdraw.do", q -> {
            Acct a = s.acct(q);
            double money = q.d("apply_money");
            if (a.withdrawWay == null) return fail("未设置提现方式");
            if (money <= 0 || money > money(earned(s, a.id()) - withdrawn(a)) + 1e-9) return fail("可提现金额不足");
            a.withdraws.add(o("apply_id", s.nextId(), "member_id", a.id(), "apply_money", money, "apply_remark", q.p("remark", ""),
                    "apply_time", now(), "wr_status", 1, "remark", ""));
            return ok(null);
        });
    }

    static List<Acct> children(ShopServer s, int id) {
        List<Acct> r = new ArrayList<>();
        for (Acct a : s.accts) if (num(a.m, "parent_id") == id && id != 0) r.add(a);
        return r;
    }

    static List<JsonObject> people(ShopServer s, int id) {
        List<JsonObject> r = new ArrayList<>();
        for (Acct c : children(s, id))
            r.add(o("memberId", String.valueOf(c.id()), "memberName", str(c.m, "username"), "memberPhone", str(c.m, "mobile"),
                    "memberIMG", str(c.m, "face"), "inviteTime", String.valueOf(c.m.has("regtime") ? c.m.get("regtime").getAsLong() : 0)));
        return r;
    }

    /** The rebates a member gets from its referees' paid orders (of one month when bill is not 0). */
    static List<JsonObject> rebates(ShopServer s, int id, int bill) {
        List<JsonObject> r = new ArrayList<>();
        for (int i = s.orders.size() - 1; i >= 0; i--) {
            JsonObject ord = s.orders.get(i);
            if (!"PAY_YES".equals(str(ord, "pay_status")) || "CANCELLED".equals(str(ord, "order_status"))) continue;
            Acct buyer = s.acctById(num(ord, "member_id"));
            int lv = 0, lv1 = num(buyer.m, "parent_id");
            Acct p1 = s.acctById(lv1);
            int lv2 = p1 == null ? 0 : num(p1.m, "parent_id");
            if (lv1 == id && id != 0) lv = 1;
            else if (lv2 == id && id != 0) lv = 2;
            long time = ord.has("payment_time") ? ord.get("payment_time").getAsLong() : num(ord, "create_time");
            if (lv == 0 || (bill != 0 && month(time) != bill)) continue;
            double push = money(dbl(ord, "order_price") * RATE[lv]);
            r.add(o("order_sn", str(ord, "sn"), "order_price", (int) Math.round(dbl(ord, "order_price")), "buy_member_id", buyer.id(),
                    "uname", str(buyer.m, "username"), "create_time", time, "lv", lv, "member_id_lv1", lv1, "member_id_lv2", lv2,
                    "member_id_lv3", 0, "pushmoney", push, "grade1_rebate", lv == 1 ? push : 0, "grade0_rebate", 0, "grade2_rebate", 0,
                    "grade3_rebate", 0, "rebate_point", 0));
        }
        return r;
    }

    static double earned(ShopServer s, int id) {
        double t = 0;
        for (JsonObject x : rebates(s, id, 0)) t += dbl(x, "pushmoney");
        return t;
    }

    /** What the applications take from the balance: all but the failed ones (status 3). */
    static double withdrawn(Acct a) {
        double t = 0;
        for (JsonObject w : a.withdraws) if (num(w, "wr_status") != 3) t += dbl(w, "apply_money");
        return t;
    }

    /** yyyyMM of a time in seconds. */
    static int month(long sec) {
        return Integer.parseInt(new SimpleDateFormat("yyyyMM").format(new Date(sec * 1000)));
    }

    /** A member's bill for a month (yyyyMM); the rebates of refunded orders are deducted. */
    static JsonObject bill(ShopServer s, int id, int month) {
        double push = 0, money = 0, returned = 0;
        List<JsonObject> xs = rebates(s, id, month);
        for (JsonObject x : xs) {
            push += dbl(x, "pushmoney");
            money += num(x, "order_price");
            if (find(s.refunds, "order_sn", str(x, "order_sn")) != null) returned += dbl(x, "pushmoney");
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(month / 100, month % 100 - 1, 1);
        long start = c.getTimeInMillis() / 1000;
        c.add(Calendar.MONTH, 1);
        Acct a = s.acctById(id);
        return o("bill_id", month, "total_id", month, "member_id", id, "start_time", start, "end_time", c.getTimeInMillis() / 1000 - 1,
                "push_money", money(push), "return_push_money", money(returned), "order_money", money, "order_count", xs.size(), "final_money", money(push - returned),
                "name", a == null ? "" : str(a.m, "username"), "sn", "B" + month + "-" + id);
    }
}
