/*
 * Registers the member routes on the server: image and SMS codes, sign-up, logins, profile edits,
 * password changes and third-party account binding. Accounts live in the server's shared list
 * s.accts, while each session keeps its drawn captchas, the mobiles it has verified and the
 * logged-in account. An SMS code has to be issued through smsCheck before codeOk can accept it,
 * and the mobile-verify routes add the number to the session's set that the registration and
 * password routes check later. captchaError lets a request through when no captcha of that kind
 * was drawn for the session. Once a captcha has been answered correctly, it is removed.
 */
package shopserver;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import static shopserver.ShopServer.*;

/** Members: registration, SMS and image codes, logins, profile, passwords, third-party connect. */
class Members {

    static void routes(final ShopServer s) {
        // image captcha: a PNG with four digits; the code is kept per session and kind (vtype)
        s.on("GET", "validcode.do", q -> {
            String code = String.format("%04d", s.random.nextInt(10000));
            q.s.captcha.put(q.p("vtype", "memberlogin"), code);
            s.lastCaptcha = code;
            return captcha(code);
        });
        s.on("GET", "api/mobile/member/send-sms-code.do", q -> {
            // the app draws this image code under the kind key + mobile (REGISTERMOBILE138..., FINDPASSWORD138...)
            String err = captchaError(q, q.p("key") + q.p("mobile"), q.p("validcode"));
            if (err != null) return fail(err);
            err = smsCheck(s, q.p("key"), q.p("mobile"), q.i("isCheckRegister", 0) == 1);
            return err != null ? fail(err) : okMsg("验证码已发送");
        });
        s.on("GET", "api/shop/member/send-sms-without-code.do", q -> {
            String err = smsCheck(s, q.p("key"), q.p("mobile"), true);
            return err != null ? fail(err) : ok("验证码已发送");
        });
        s.on("GET", "api/mobile/member/send-find-code.do", q -> {
            String err = smsCheck(s, "FINDPASSWORD", q.p("mobile"), true);
            return err != null ? fail(err) : okMsg("验证码已发送");
        });
        Handler validMobile = q -> {
            if (!codeOk(s, q.p("mobile"), q.p("code"))) return fail("短信验证码错误");
            q.s.validMobiles.add(q.p("mobile"));
            return okMsg("验证成功");
        };
        s.on("POST", "api/mobile/member/valiRegist-code.do", validMobile);
        s.on("POST", "api/mobile/member/valid_mobile.do", validMobile);
        s.on("POST", "api/shop/member/valiRegist-code.do", q -> {
            if (inviter(s, q.p("invitecode")) == null) return fail("推荐码不存在");
            if (!codeOk(s, q.p("mobile"), q.p("code"))) return fail("短信验证码错误");
            q.s.validMobiles.add(q.p("mobile"));
            return ok("验证成功");
        });
        s.on("POST", "api/shop/member/valiInvite-code.do", q ->
                inviter(s, q.p("invitecode")) == null ? fail("推荐码不存在") : ok(str(inviter(s, q.p("invitecode")).m, "username")));
        s.on("POST", "api/mobile/member/mobile-regist.do", q -> {
            if (!codeOk(s, q.p("mobile"), q.p("validcode")) && !q.s.validMobiles.contains(q.p("mobile"))) return fail("短信验证码错误");
            String err = register(s, q, q.p("username", q.p("mobile")), q.p("password"), q.p("mobile"), null, null);
            return err != null ? fail(err) : member(s, q.s.acct);
        });
        s.on("POST", "api/shop/member/mobile-regist.do", q -> {
            if (!q.s.validMobiles.contains(q.p("mobile"))) return fail("手机号未验证");
            String err = register(s, q, q.p("username"), q.p("password"), q.p("mobile"), null, q.p("invitecode"));
            return err != null ? fail(err) : ok("注册成功");
        });
        s.on("POST", "api/mobile/member/name-regist.do", q -> {
            String err = register(s, q, q.p("username"), q.p("password"), null, null, q.p("invitecode"));
            return err != null ? fail(err) : ok(null);
        });
        s.on("POST", "api/mobile/member/email-regist.do", q -> {
            String err = captchaError(q, "memberreg", q.p("validcode"));
            if (err == null) err = register(s, q, q.p("username"), q.p("password"), null, q.p("email"), null);
            return err != null ? fail(err) : person(q.s.acct);
        });
        s.on("POST", "api/mobile/member/staticPwd-login.do", q -> {
            String err = captchaError(q, "memberlogin", q.p("validcode"));
            if (err != null) return fail(err);
            Acct a = byName(s, q.p("username"));
            if (a == null || !pw(q.p("password")).equals(str(a.m, "password"))) return fail("用户名或密码错误");
            q.s.acct = a;
            return person(a);
        });
        s.on("POST", "api/shop/member/dynamic-login.do", q -> {
            Acct a = byMobile(s, q.p("mobile"));
            if (a == null) return fail("该手机号未注册");
            if (!codeOk(s, q.p("mobile"), q.p("validcode"))) return fail("短信验证码错误");
            q.s.acct = a;
            return ok(o("check_type", q.p("action", "login")));
        });
        s.on("GET", "api/mobile/member/logout.do", q -> {
            q.s.acct = null;
            return okMsg("退出成功");
        });
        s.on("GET", "api/mobile/member/is-login.do", q -> ok(o("state", q.s.acct == null ? 0 : 1)));
        s.on("GET", "api/mobile/member/info.do", q -> member(s, s.acct(q)));
        s.on("POST", "api/mobile/member/save.do", q -> {
            Acct a = s.acct(q);
            for (String k : new String[]{"name", "sex", "birthday", "province", "province_id", "city", "city_id", "region", "region_id", "address", "mobile", "zip", "tel"})
                if (q.p(k) != null) a.m.add(k, tree(isNum(k) ? (Object) q.i(k, 0) : q.p(k)));
            if (q.p("birthday") != null) a.m.addProperty("birthday", Long.parseLong(q.p("birthday")));
            if (q.files.containsKey("photo")) a.m.addProperty("face", s.upload(q.files.get("photo")));
            return okMsg("保存成功");
        });
        s.on("POST", "api/mobile/member/change-password.do", q -> {
            Acct a = s.acct(q);
            if (!pw(q.p("oldpass")).equals(str(a.m, "password"))) return fail("原密码错误");
            if (!q.p("password", "").equals(q.p("repass"))) return fail("两次密码不一致");
            a.m.addProperty("password", pw(q.p("password")));
            return okMsg("修改成功");
        });
        s.on("POST", "api/mobile/member/mobile-change-pass.do", q -> {
            Acct a = byMobile(s, q.p("mobile"));
            if (a == null) return fail("该手机号未注册");
            if (!codeOk(s, q.p("mobile"), q.p("mobilecode")) && !q.s.validMobiles.contains(q.p("mobile"))) return fail("短信验证码错误");
            a.m.addProperty("password", pw(q.p("password")));
            return okMsg("修改成功");
        });
        // third-party connect: the openid the app sends (DesUtils-encoded uid) is kept as it comes
        s.on("POST", "connect/mlogin.do", q -> {
            Acct a = byConnect(s, q.p("connectType"), q.p("openid"));
            if (a == null) return fail("未绑定账号");
            q.s.acct = a;
            return person(a);
        });
        s.on("POST", "connect/mloginbind.do", q -> {
            Acct a = byName(s, q.p("username"));
            if (a == null || !pw(q.p("password")).equals(str(a.m, "password"))) return fail("用户名或密码错误");
            a.m.addProperty("connect_" + q.p("connectType"), q.p("openid"));
            q.s.acct = a;
            return person(a);
        });
        s.on("POST", "connect/mregister.do", q -> {
            String err = register(s, q, q.p("username"), q.p("password"), null, null, q.p("invitecode"));
            if (err != null) return fail(err);
            Acct a = q.s.acct;
            a.m.addProperty("connect_" + q.p("connectType"), q.p("openid"));
            a.m.addProperty("nick_name", q.p("nikename"));
            if (q.p("face") != null) a.m.addProperty("face", q.p("face"));
            return person(a);
        });
    }

    static boolean isNum(String k) {
        return k.endsWith("_id") || k.equals("sex");
    }

    /** Issues an SMS code after the register / login / find checks of its key. */
    static String smsCheck(ShopServer s, String key, String mobile, boolean checkRegister) {
        if (mobile == null || !mobile.matches("1\\d{10}")) return "手机号格式不正确";
        boolean registered = byMobile(s, mobile) != null;
        if (checkRegister && "REGISTERMOBILE".equals(key) && registered) return "该手机号已注册";
        if (("LOGINMOBILE".equals(key) || "FINDPASSWORD".equals(key)) && !registered) return "该手机号未注册";
        String code = String.format("%06d", s.random.nextInt(1000000));
        s.smsCodes.put(mobile, code);
        s.lastSms = code;
        System.out.println("SMS to " + mobile + ": " + code);
        return null;
    }

    static boolean codeOk(ShopServer s, String mobile, String code) {
        return code != null && code.equals(s.smsCodes.get(mobile));
    }

    /** A captcha of this kind shown to the session must be answered with its code. */
    static String captchaError(Req q, String kind, String code) {
        String drawn = q.s.captcha.get(kind);
        if (drawn == null) return null;
        if (!drawn.equals(code)) return "验证码错误";
        q.s.captcha.remove(kind);
        return null;
    }

    static String register(ShopServer s, Req q, String username, String password, String mobile, String email, String invite) {
        if (username == null || username.isEmpty() || password == null || password.isEmpty()) return "用户名和密码不能为空";
        if (byName(s, username) != null) return "用户名已存在";
        if (mobile != null && byMobile(s, mobile) != null) return "该手机号已注册";
        Acct parent = invite == null || invite.isEmpty() ? null : inviter(s, invite);
        if (invite != null && !invite.isEmpty() && parent == null) return "推荐码不存在";
        Acct a = new Acct();
        int id = s.nextId();
        a.m = o("member_id", id, "username", username, "password", pw(password), "mobile", mobile, "email", email,
                "name", username, "nick_name", username, "face", "", "sex", 1, "birthday", 0, "point", 0, "mp", 0,
                "level", "普通会员", "level_id", 1, "invite_code", "M" + id, "parent_id", parent == null ? 0 : parent.id(),
                "regtime", now());
        s.accts.add(a);
        q.s.acct = a;
        return null;
    }

    static Acct byName(ShopServer s, String name) {
        for (Acct a : s.accts)
            if (name != null && (name.equals(str(a.m, "username")) || name.equals(str(a.m, "mobile")) || name.equals(str(a.m, "email")))) return a;
        return null;
    }

    static Acct byMobile(ShopServer s, String mobile) {
        for (Acct a : s.accts) if (mobile != null && mobile.equals(str(a.m, "mobile"))) return a;
        return null;
    }

    static Acct inviter(ShopServer s, String code) {
        for (Acct a : s.accts) if (code != null && code.equalsIgnoreCase(str(a.m, "invite_code"))) return a;
        return null;
    }

    static Acct byConnect(ShopServer s, String type, String openid) {
        for (Acct a : s.accts) if (openid != null && openid.equals(str(a.m, "connect_" + type))) return a;
        return null;
    }

    /** The Person answer of the logins. */
    static JsonObject person(Acct a) {
        return ok(o("face", str(a.m, "face"), "level", str(a.m, "level"), "username", str(a.m, "username"), "impass", "", "imuser", ""));
    }

    /** The Member answer: the profile with the member's counts. */
    static JsonObject member(ShopServer s, Acct a) {
        JsonObject d = pick(a.m, "address", "birthday", "city", "city_id", "face", "level", "level_id", "mobile", "mp", "name",
                "nick_name", "point", "province", "province_id", "region", "region_id", "sex", "tel", "username", "zip", "invite_code", "email");
        d.addProperty("memberId", String.valueOf(a.id()));
        d.addProperty("invite_picture", "{base}img/invite" + a.id() + ".png");
        int pay = 0, ship = 0, rog = 0, comment = 0;
        for (JsonObject ord : s.orders) {
            if (num(ord, "member_id") != a.id()) continue;
            if (Orders.tagged(s, ord, "wait_pay")) pay++;
            if (Orders.tagged(s, ord, "wait_ship")) ship++;
            if (Orders.tagged(s, ord, "wait_rog")) rog++;
            if (Orders.tagged(s, ord, "wait_comment")) comment++;
        }
        int returned = 0;
        for (JsonObject r : s.refunds) if (num(r, "member_id") == a.id()) returned++;
        d.addProperty("paymentOrderCount", pay);
        d.addProperty("shippingOrderCount", ship);
        d.addProperty("rogOrderCount", rog);
        d.addProperty("commentOrderCount", comment);
        d.addProperty("returnedOrderCount", returned);
        d.addProperty("favoriteCount", a.favGoods.size());
        d.addProperty("collectNum", a.favStores.size());
        return ok(d);
    }

    /** Draws the code as seven-segment digits on a light background. */
    static byte[] captcha(String code) throws Exception {
        BufferedImage img = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xEEF2FF));
        g.fillRect(0, 0, 100, 40);
        g.setColor(new Color(0x1A237E));
        int[] seg = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
        for (int i = 0; i < code.length(); i++) {
            int m = seg[code.charAt(i) - '0'], x = 10 + i * 22, y = 6;
            if ((m & 1) != 0) g.fillRect(x, y, 14, 3);
            if ((m & 2) != 0) g.fillRect(x + 12, y, 3, 14);
            if ((m & 4) != 0) g.fillRect(x + 12, y + 13, 3, 14);
            if ((m & 8) != 0) g.fillRect(x, y + 25, 14, 3);
            if ((m & 16) != 0) g.fillRect(x, y + 13, 3, 14);
            if ((m & 32) != 0) g.fillRect(x, y, 3, 14);
            if ((m & 64) != 0) g.fillRect(x, y + 12, 14, 3);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
