/*
 * Registers the checkout, order, payment, after-sale and comment routes; orders are JSON objects
 * in the server's list s.orders, each with order, pay, ship and service status strings. create
 * splits the cart's checked lines into one order per store, all sharing one trade sn. It takes
 * stock from each sku and marks the chosen store coupon used, while cancel gives the stock back
 * and frees the coupon. tagged maps list tags to these statuses, and view adds status text and
 * allowed actions for the screens. Signing a payment records the chosen method but leaves
 * pay_status as it is; in the shown routes, pay runs when a cash-on-delivery order is received.
 * addComment sets an order to COMPLETE once every item has a comment.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static shopserver.ShopServer.*;

/** Checkout, orders, payment, after-sale and comments. */
class Orders {

    static void routes(final ShopServer s) {
        s.on("GET", "api/mobile/order-create/checkout-param.do", q -> ok(checkout(s, s.acct(q))));
        s.on("GET", "api/mobile/order/change-ship-bonus.do", q -> {
            Acct a = s.acct(q);
            int store = q.i("store_ids", 0), bonus = q.i("bonus_ids", 0);
            if (bonus > 0) a.cartCoupons.put(store, bonus);
            else a.cartCoupons.remove(store);
            JsonObject t = Trade.totals(s, a, store, true);
            return ok(o("goodsPrice", dbl(t, "goods_price"), "discountPrice", dbl(t, "discount_price"), "shippingPrice", dbl(t, "freight_price"),
                    "orderPrice", dbl(t, "total_price"), "needPayMoney", dbl(t, "total_price"), "weight", dbl(t, "weight"), "point", num(t, "point"),
                    "actDiscount", dbl(t, "discount_price") - dbl(t, "coupon_price"), "is_free_ship", num(t, "is_free_freight"), "bonus_id", bonus,
                    "act_free_ship", 0, "gift_id", 0, "exchange_point", num(t, "exchange_point"), "activity_point", 0));
        });
        s.on("GET", "api/mobile/order/bonus.do", q -> {
            Acct a = s.acct(q);
            Set<Integer> stores = new LinkedHashSet<>();
            for (JsonObject l : Trade.lines(a, 0, true)) stores.add(num(l, "store_id"));
            List<JsonObject> r = new ArrayList<>();
            int n = 0;
            for (int st : stores) {
                double goods = dbl(Trade.totals(s, a, st, false), "goods_price");
                List<JsonObject> usable = new ArrayList<>();
                for (JsonObject c : a.coupons)
                    if (num(c, "store_id") == st && Trade.couponState(c) == 1 && goods >= dbl(c, "min_goods_amount")) {
                        JsonObject b = c.deepCopy();
                        Integer chosen = a.cartCoupons.get(st);
                        b.addProperty("check", chosen != null && chosen == num(c, "bonus_id"));
                        usable.add(b);
                    }
                n += usable.size();
                r.add(o("store_id", st, "store_name", str(s.store(st), "store_name"), "bonusList", usable));
            }
            return ok(o("totalNum", n, "totalStoreBonus", r));
        });
        s.on("GET", "api/mobile/order-create/trade/price.do", q -> ok(Trade.totals(s, s.acct(q), 0, true)));
        s.on("POST", "api/mobile/order-create/trade-with-param.do", q -> create(s, q, s.acct(q)));
        s.on("GET", "api/mobile/order/list.do", q -> {
            Acct a = s.acct(q);
            String tag = q.p("tag", "all").toLowerCase();
            List<JsonObject> r = new ArrayList<>();
            for (int i = s.orders.size() - 1; i >= 0; i--) {
                JsonObject ord = s.orders.get(i);
                if (num(ord, "member_id") != a.id() || !tagged(s, ord, tag)) continue;
                r.add(view(s, ord));
            }
            return ok(page(r, q.i("page_no", q.i("page", 1)), q.i("page_size", 10)));
        });
        s.on("GET", "api/mobile/order/detail.do", q -> {
            JsonObject ord = mine(s, q, q.p("ordersn"));
            return ord == null ? fail("订单不存在") : ok(view(s, ord));
        });
        s.on("POST", "api/mobile/order/cancel.do", q -> {
            JsonObject ord = mine(s, q, q.p("ordersn"));
            if (ord == null) return fail("订单不存在");
            if (!allowCancel(ord)) return fail("订单当前状态不能取消");
            ord.addProperty("order_status", "CANCELLED");
            ord.addProperty("cancel_reason", q.p("reson", ""));
            for (JsonElement e : ord.getAsJsonArray("items")) {
                JsonObject it = e.getAsJsonObject();
                JsonObject p = s.sku(num(it, "product_id"))[1];
                p.addProperty("quantity", num(p, "quantity") + num(it, "num"));
            }
            Acct a = s.acct(q);
            JsonObject c = find(a.coupons, "bonus_id", num(ord, "bonus_id"));
            if (c != null) c.addProperty("used", 0);
            return okMsg("取消成功");
        });
        s.on("POST", "api/mobile/order/rog.do", q -> {
            JsonObject ord = mine(s, q, q.p("ordersn"));
            if (ord == null) return fail("订单不存在");
            if (!"SHIPPED".equals(str(ord, "order_status"))) return fail("订单未发货");
            ord.addProperty("order_status", "ROG");
            ord.addProperty("ship_status", "SHIP_ROG");
            if ("cod".equals(str(ord, "payment_type"))) pay(ord);
            return okMsg("确认收货成功");
        });
        s.on("GET", "api/mobile/order/delivery.do", q -> {
            JsonObject ord = mine(s, q, q.p("ordersn"));
            if (ord == null) return fail("订单不存在");
            if ("SHIP_NO".equals(str(ord, "ship_status"))) return fail("订单未发货");
            JsonObject d = pick(ord, "order_id", "member_id", "ship_name", "ship_mobile", "ship_addr", "province_id", "city_id", "region_id",
                    "logi_name", "logi_no", "logi_id");
            d.add("province", ord.get("ship_province"));
            d.add("city", ord.get("ship_city"));
            d.add("region", ord.get("ship_region"));
            d.addProperty("delivery_id", num(ord, "order_id"));
            d.addProperty("name", str(ord, "logi_name"));
            d.addProperty("logi_code", "stub");
            d.addProperty("ship_type", "快递");
            d.addProperty("create_time", num(ord, "ship_time"));
            d.addProperty("money", dbl(ord, "shipping_price"));
            d.addProperty("type", 1);
            List<JsonObject> express = new ArrayList<>();
            if ("SHIP_ROG".equals(str(ord, "ship_status"))) express.add(o("time", time(now()), "context", "已签收"));
            express.add(o("time", time(num(ord, "ship_time")), "context", "卖家已发货，" + str(ord, "logi_name") + " " + str(ord, "logi_no")));
            return ok(o("delivery", d, "express", express));
        });
        // ---- payment: signing never pays; an order is paid only by the test hook markPaid
        s.on("GET", "api/mobile/payment/list.do", q -> ok(o("payment", s.arr("payments"))));
        s.on("GET", "api/mobile/payment/pay-sign.do", q -> {
            s.acct(q);
            List<JsonObject> mine = bySn(s, q, q.p("sn"));
            JsonObject m = s.find("payments", "method_id", q.i("payment_method_id", 0));
            if (mine.isEmpty()) return fail("订单不存在");
            if (m == null) return fail("支付方式不存在");
            double amount = 0;
            for (JsonObject ord : mine) {
                if (!allowPay(ord)) return fail("订单不需要支付");
                amount += dbl(ord, "order_price");
                ord.addProperty("payment_plugin_id", str(m, "plugin_id"));
                ord.addProperty("payment_method_id", num(m, "method_id"));
            }
            if ("weixinAppPayPlugin".equals(str(m, "plugin_id"))) return ok(wechatPay(q.p("sn"), amount));
            return ok("plugin=" + str(m, "plugin_id") + "&trade_type=" + q.p("trade_type", "order") + "&sn=" + q.p("sn") + "&amount=" + money(amount));
        });
        s.on("GET", "api/mobile/payment/pay.do", q -> {
            Acct a = s.acct(q);
            JsonObject ord = find(s.orders, "order_id", q.i("orderid", 0));
            JsonObject m = s.find("payments", "method_id", q.i("paymentid", 0));
            if (ord == null || num(ord, "member_id") != a.id()) return fail("订单不存在");
            if (m == null) return fail("支付方式不存在");
            if (!allowPay(ord)) return fail("订单不需要支付");
            return ok("plugin=" + str(m, "plugin_id") + "&sn=" + str(ord, "sn") + "&amount=" + dbl(ord, "order_price"));
        });
        s.on("GET", "api/mobile/payment/{payment_plugin_id}.do", q -> {
            JsonObject m = s.find("payments", "plugin_id", q.vars.get(0));
            return m == null ? fail("支付方式不存在") : ok(o("plugin_id", str(m, "plugin_id"), "is_retrace", num(m, "is_retrace")));
        });
        // ---- after-sale
        s.on("GET", "api/mobile/aftersale/{order_sn}/refund.do", q -> {
            JsonObject ord = mine(s, q, q.vars.get(0));
            if (ord == null) return fail("订单不存在");
            JsonObject it = q.p("skuid") == null ? null : find(items(ord), "product_id", q.i("skuid", 0));
            JsonObject m = s.find("payments", "plugin_id", str(ord, "payment_plugin_id"));
            double money = it == null ? dbl(ord, "order_price") : money(dbl(it, "purchase_price") * num(it, "num"));
            return ok(o("purchase_price", it == null ? null : dbl(it, "purchase_price"), "buy_num", it == null ? null : num(it, "num"),
                    "original_way", m != null && num(m, "is_retrace") == 1 ? "yes" : "no", "return_money", money,
                    "return_point", it == null ? num(ord, "point") : num(it, "point"), "order", view(s, ord)));
        });
        s.on("POST", "api/mobile/aftersale/refund.do", q -> refund(s, q, "RETURN_MONEY"));
        s.on("POST", "api/mobile/aftersale/returned.do", q -> refund(s, q, "RETURN_GOODS"));
        s.on("GET", "api/mobile/aftersale/refund/list.do", q -> {
            Acct a = s.acct(q);
            List<JsonObject> r = new ArrayList<>();
            for (int i = s.refunds.size() - 1; i >= 0; i--) if (num(s.refunds.get(i), "member_id") == a.id()) r.add(s.refunds.get(i));
            return ok(page(r, q.i("page", 1), 10));
        });
        s.on("GET", "api/mobile/aftersale/refund/detail.do", q -> {
            Acct a = s.acct(q);
            JsonObject r = find(s.refunds, "sn", q.p("sn"));
            if (r == null || num(r, "member_id") != a.id()) return fail("售后单不存在");
            return ok(o("refund", r, "goodsList", r.get("goodsList")));
        });
        // ---- comments
        s.on("GET", "api/mobile/comment/wait-list.do", q -> {
            Acct a = s.acct(q);
            List<JsonObject> r = new ArrayList<>();
            for (int i = s.orders.size() - 1; i >= 0; i--) {
                JsonObject ord = s.orders.get(i);
                if (num(ord, "member_id") != a.id() || uncommented(s, ord) == 0) continue;
                if (q.i("order_id", 0) > 0 && num(ord, "order_id") != q.i("order_id", 0)) continue;
                if (!tagged(s, ord, "wait_comment")) continue;
                JsonObject v = view(s, ord);
                JsonArray left = new JsonArray();
                for (JsonElement e : v.getAsJsonArray("productList")) if (!e.getAsJsonObject().get("commented").getAsBoolean()) left.add(e);
                v.add("productList", left);
                r.add(v);
            }
            return ok(page(r, q.i("page", 1), 10));
        });
        s.on("POST", "api/mobile/comment/create.do", q -> {
            Acct a = s.acct(q);
            if (q.p("goods_id") != null) {
                List<String> images = new ArrayList<>();
                for (byte[] f : q.files.values()) if (f.length > 0) images.add(s.upload(f));
                JsonObject ord = null;
                for (JsonObject o : s.orders)
                    if (num(o, "member_id") == a.id() && tagged(s, o, "wait_comment") && find(items(o), "goods_id", q.i("goods_id", 0)) != null
                            && !commented(s, o, find(items(o), "goods_id", q.i("goods_id", 0)))) ord = o;
                if (ord == null) return fail("没有可评论的订单商品");
                return addComment(s, a, ord, find(items(ord), "goods_id", q.i("goods_id", 0)), q.i("grade", 3), q.p("content", ""), images);
            }
            JsonObject body = q.json();
            JsonObject ord = mine(s, q, str(body, "order_sn"));
            if (ord == null || !tagged(s, ord, "wait_comment")) return fail("订单不能评论");
            for (JsonElement e : body.getAsJsonArray("comments")) {
                JsonObject c = e.getAsJsonObject();
                JsonObject it = find(items(ord), "product_id", num(c, "sku_id"));
                List<String> images = new ArrayList<>();
                if (c.has("images") && c.get("images").isJsonArray()) for (JsonElement im : c.getAsJsonArray("images")) images.add(im.getAsString());
                JsonObject res = addComment(s, a, ord, it, num(c, "grade") == 0 ? 3 : num(c, "grade"), str(c, "content") == null ? "" : str(c, "content"), images);
                if (num(res, "result") == 0) return res;
            }
            return okMsg("评论成功");
        });
        s.on("POST", "api/mobile/file/upload.do", q -> {
            if (q.files.isEmpty()) return fail("没有文件");
            return ok(s.upload(q.files.values().iterator().next()));
        });
    }

    static List<JsonObject> items(JsonObject ord) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : ord.getAsJsonArray("items")) r.add(e.getAsJsonObject());
        return r;
    }

    static String time(long sec) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(sec * 1000));
    }

    static JsonObject checkout(ShopServer s, Acct a) {
        if (!a.m.has("checkout")) {
            int addr = 0;
            for (JsonObject ad : a.addresses) if (num(ad, "def_addr") == 1) addr = num(ad, "addr_id");
            a.m.add("checkout", o("address_id", addr, "payment_type", "online", "receive_time", "任意时间", "remark", "",
                    "receipt", o("need_receipt", "no")));
        }
        return a.m.getAsJsonObject("checkout");
    }

    /** Creates one order per store from the checked cart lines, all under one trade. */
    static JsonObject create(ShopServer s, Req q, Acct a) {
        List<JsonObject> lines = Trade.lines(a, 0, true);
        if (lines.isEmpty()) return fail("购物车中没有选中的商品");
        JsonObject addr = find(a.addresses, "addr_id", q.i("addressId", 0));
        if (addr == null) return fail("请选择收货地址");
        List<JsonObject> short_ = new ArrayList<>();
        for (JsonObject l : lines) {
            JsonObject[] gp = s.sku(num(l, "product_id"));
            if (num(gp[1], "quantity") < num(l, "num")) short_.add(o("name", str(gp[0], "name"), "image", str(gp[0], "image")));
        }
        if (!short_.isEmpty()) return o("result", 0, "message", "商品库存不足", "data", short_);
        int exchangePoint = num(Trade.totals(s, a, 0, true), "exchange_point");
        if (exchangePoint > num(a.m, "mp")) return fail("嗨劵不足");
        JsonObject co = checkout(s, a);
        String pay = q.p("paymentType", "online");
        co.addProperty("address_id", num(addr, "addr_id"));
        co.addProperty("payment_type", pay);
        co.addProperty("receive_time", q.p("receive_time", "任意时间"));
        co.addProperty("remark", q.p("remark", ""));
        boolean receipt = "yes".equals(q.p("receipt.need_receipt"));
        co.add("receipt", o("need_receipt", receipt ? "yes" : "no", "type", q.p("receipt.type"), "title", q.p("receipt.title"),
                "content", q.p("receipt.content"), "duty_invoice", q.p("receipt.duty_invoice")));
        String tradeSn = "T" + System.currentTimeMillis() + s.nextId();
        Set<Integer> stores = new LinkedHashSet<>();
        for (JsonObject l : lines) stores.add(num(l, "store_id"));
        double total = 0, goodsTotal = 0, freightTotal = 0, discountTotal = 0;
        for (int st : stores) {
            JsonObject t = Trade.totals(s, a, st, true);
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject l : Trade.lines(a, st, true)) {
                JsonObject it = Trade.line(s, a, l);
                JsonObject item = pick(it, "product_id", "sku_id", "goods_id", "name", "goods_image", "num", "purchase_price", "price", "specString", "specList");
                item.addProperty("point", num(it, "point") * num(it, "num")); // the line's points
                items.add(item);
                JsonObject p = s.sku(num(l, "product_id"))[1];
                p.addProperty("quantity", num(p, "quantity") - num(l, "num"));
                JsonObject g = s.goods(num(l, "goods_id"));
                g.addProperty("buy_count", num(g, "buy_count") + num(l, "num"));
            }
            Integer cid = a.cartCoupons.get(st);
            JsonObject coupon = cid == null ? null : find(a.coupons, "bonus_id", cid);
            int orderId = s.nextId();
            String sn = "" + System.currentTimeMillis() + orderId;
            if (coupon != null && dbl(t, "coupon_price") > 0) {
                coupon.addProperty("used", 1);
                coupon.addProperty("used_time", now());
                coupon.addProperty("order_id", orderId);
                coupon.addProperty("order_sn", sn);
            }
            JsonElement typeText = s.seed.getAsJsonObject("payment_types").get(pay);
            JsonObject ord = o("order_id", orderId, "sn", sn, "trade_sn", tradeSn, "member_id", a.id(), "store_id", st,
                    "store_name", str(s.store(st), "store_name"), "seller_name", str(s.store(st), "store_name"),
                    "order_status", "CONFIRM", "pay_status", "PAY_NO", "ship_status", "SHIP_NO", "service_status", "NOT_APPLY",
                    "create_time", now(), "payment_type", pay, "payment_type_text", typeText == null ? pay : typeText.getAsString(),
                    "payment_plugin_id", null, "ship_name", str(addr, "name"), "ship_mobile", str(addr, "mobile"), "ship_addr", str(addr, "addr"),
                    "ship_province", str(addr, "province"), "ship_city", str(addr, "city"), "ship_region", str(addr, "region"), "ship_town", str(addr, "town"),
                    "province_id", num(addr, "province_id"), "city_id", num(addr, "city_id"), "region_id", num(addr, "region_id"),
                    "shipRegionString", str(addr, "province") + " " + str(addr, "city") + " " + str(addr, "region"),
                    "ship_time_str", q.p("receive_time", "任意时间"), "remark", q.p("remark", ""),
                    "receipt_type", receipt ? q.p("receipt.type") : null, "receipt_title", receipt ? q.p("receipt.title") : null,
                    "receipt_content", receipt ? q.p("receipt.content") : null, "duty_invoice", receipt ? q.p("receipt.duty_invoice") : null,
                    "goods_price", dbl(t, "goods_price"), "shipping_price", dbl(t, "freight_price"), "discount_price", dbl(t, "discount_price"),
                    "order_price", dbl(t, "total_price"), "order_amount", dbl(t, "total_price"), "need_pay_money", dbl(t, "total_price"),
                    "point", num(t, "point"), "bonus_id", coupon == null ? 0 : num(coupon, "bonus_id"), "items", items);
            s.orders.add(ord);
            total += dbl(t, "total_price");
            goodsTotal += dbl(t, "goods_price");
            freightTotal += dbl(t, "freight_price");
            discountTotal += dbl(t, "discount_price");
        }
        if (exchangePoint > 0) {
            a.m.addProperty("mp", num(a.m, "mp") - exchangePoint);
            a.points.add(o("id", s.nextId(), "member_id", a.id(), "point", 0, "mp", exchangePoint, "point_type", 0, "type", 2,
                    "reason", "交易" + tradeSn + "兑换", "related_id", 0, "operator", "system", "time", now()));
        }
        Trade.removeOrdered(a);
        return ok(o("trade_sn", tradeSn, "member_id", a.id(), "price_detail", o("total_price", money(total), "goods_price", money(goodsTotal),
                "freight_price", money(freightTotal), "discount_price", money(discountTotal))));
    }

    /** Marks an order paid and credits its points. */
    static void pay(JsonObject ord) {
        ord.addProperty("pay_status", "PAY_YES");
        if ("CONFIRM".equals(str(ord, "order_status"))) ord.addProperty("order_status", "PAID_OFF");
        ord.addProperty("payment_time", now());
    }

    static boolean allowPay(JsonObject ord) {
        return "CONFIRM".equals(str(ord, "order_status")) && "PAY_NO".equals(str(ord, "pay_status")) && "online".equals(str(ord, "payment_type"));
    }

    static boolean allowCancel(JsonObject ord) {
        return "CONFIRM".equals(str(ord, "order_status")) && "PAY_NO".equals(str(ord, "pay_status"));
    }

    static boolean tagged(ShopServer s, JsonObject ord, String tag) {
        String st = str(ord, "order_status");
        switch (tag) {
            case "wait_pay":
                return allowPay(ord);
            case "wait_ship":
                return st.equals("PAID_OFF") || (st.equals("CONFIRM") && !"online".equals(str(ord, "payment_type")));
            case "wait_rog":
                return st.equals("SHIPPED");
            case "wait_comment":
                return (st.equals("ROG") || st.equals("COMPLETE")) && uncommented(s, ord) > 0;
            case "complete":
                return st.equals("ROG") || st.equals("COMPLETE");
            case "cancelled":
                return st.equals("CANCELLED");
            default:
                return true;
        }
    }

    static boolean commented(ShopServer s, JsonObject ord, JsonObject it) {
        for (JsonObject c : s.comments)
            if (num(c, "order_id") == num(ord, "order_id") && num(c, "product_id") == num(it, "product_id")) return true;
        return false;
    }

    static int uncommented(ShopServer s, JsonObject ord) {
        int n = 0;
        for (JsonObject it : items(ord)) if (!commented(s, ord, it)) n++;
        return n;
    }

    static final String[][] STATUS_TEXT = {{"CONFIRM", "待付款"}, {"PAID_OFF", "待发货"}, {"SHIPPED", "已发货"}, {"ROG", "已收货"},
            {"COMPLETE", "已完成"}, {"CANCELLED", "已取消"}};

    /** An order as the list and detail screens read it (MyOrder / Order.DataBean). */
    static JsonObject view(ShopServer s, JsonObject ord) {
        JsonObject v = ord.deepCopy();
        v.remove("items");
        String st = str(ord, "order_status"), text = st;
        for (String[] t : STATUS_TEXT) if (t[0].equals(st)) text = t[1];
        if (st.equals("CONFIRM") && !allowPay(ord)) text = "待发货";
        v.addProperty("order_status_text", text);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject it : items(ord)) {
            JsonObject x = it.deepCopy();
            x.addProperty("seller_name", str(ord, "store_name"));
            x.addProperty("commented", commented(s, ord, it));
            x.addProperty("allowApplyService", "PAY_YES".equals(str(ord, "pay_status")) && !st.equals("CANCELLED"));
            items.add(x);
        }
        v.add("orderSkuList", tree(items));
        v.add("productList", tree(items));
        boolean paid = "PAY_YES".equals(str(ord, "pay_status"));
        v.add("operateAllowable", o("allowPay", allowPay(ord), "allowCancel", allowCancel(ord), "allowRog", st.equals("SHIPPED"),
                "allowComment", tagged(s, ord, "wait_comment"), "allowServiceCancel", paid && st.equals("PAID_OFF") && "NOT_APPLY".equals(str(ord, "service_status")),
                "allowApplyService", paid && !st.equals("CANCELLED")));
        return v;
    }

    static JsonObject mine(ShopServer s, Req q, String sn) {
        Acct a = s.acct(q);
        JsonObject ord = find(s.orders, "sn", sn);
        return ord == null || num(ord, "member_id") != a.id() ? null : ord;
    }

    /** The member's orders with this order sn or trade sn. */
    static List<JsonObject> bySn(ShopServer s, Req q, String sn) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject ord : s.orders)
            if (num(ord, "member_id") == q.s.acct.id() && (String.valueOf(sn).equals(str(ord, "sn")) || String.valueOf(sn).equals(str(ord, "trade_sn")))) r.add(ord);
        return r;
    }

    /** WeChat's app-pay parameters for the sn and amount, as pay.WechatHelper reads them, signed with MD5 as WeChat does. */
    static String wechatPay(String sn, double amount) {
        JsonObject p = o("appid", "wxshopstub", "noncestr", Long.toHexString(System.nanoTime()), "package", "Sign=WXPay",
                "partnerid", "1900000000", "prepayid", "wx" + sn + "x" + Math.round(amount * 100), "timestamp", String.valueOf(now()));
        StringBuilder signed = new StringBuilder();
        for (String k : p.keySet()) signed.append(k).append('=').append(str(p, k)).append('&');
        p.addProperty("sign", pw(signed + "key=shopstub").toUpperCase());
        return GSON.toJson(p);
    }

    static JsonObject refund(ShopServer s, Req q, String type) {
        Acct a = s.acct(q);
        JsonObject b = q.json();
        JsonObject ord = mine(s, q, str(b, "order_sn"));
        if (ord == null) return fail("订单不存在");
        if (!"PAY_YES".equals(str(ord, "pay_status"))) return fail("订单未付款");
        if (!"NOT_APPLY".equals(str(ord, "service_status"))) return fail("订单已申请售后");
        List<JsonObject> goods = new ArrayList<>();
        double price = 0;
        int point = 0;
        for (JsonObject it : items(ord)) {
            if (b.has("sku_id") && !b.get("sku_id").isJsonNull() && num(b, "sku_id") != 0 && num(b, "sku_id") != num(it, "product_id")) continue;
            int n = b.has("return_num") && !b.get("return_num").isJsonNull() && num(b, "return_num") > 0 ? Math.min(num(b, "return_num"), num(it, "num")) : num(it, "num");
            price += dbl(it, "purchase_price") * n;
            point += num(it, "point") * n / num(it, "num");
            goods.add(o("goods_id", num(it, "goods_id"), "sku_id", num(it, "product_id"), "goods_name", str(it, "name"),
                    "goods_image", str(it, "goods_image"), "return_num", n, "ship_num", num(it, "num"), "price", dbl(it, "purchase_price")));
        }
        if (goods.isEmpty()) return fail("商品不在订单中");
        if (type.equals("RETURN_MONEY") && goods.size() == items(ord).size()) price = dbl(ord, "order_price");
        String account = str(b, "account_type");
        JsonObject r = o("id", s.nextId(), "sn", "R" + System.currentTimeMillis() + s.seq, "order_sn", str(ord, "sn"), "member_id", a.id(),
                "refund_type", type, "refund_status", "APPLY", "refund_status_text", "申请中", "refund_price", money(price), "refund_point", point,
                "refund_reason", str(b, "refund_reason"), "customer_remark", str(b, "customer_remark"), "refund_way", str(b, "refund_way"),
                "account_type", account, "account_type_text", account == null ? "原路退回" : account, "return_account", str(b, "return_account"),
                "bank_name", str(b, "bank_name"), "refuse_type", type.toLowerCase(), "create_time", now(), "goodsList", goods);
        s.refunds.add(r);
        ord.addProperty("service_status", "APPLY");
        return okMsg("申请成功");
    }

    static JsonObject addComment(ShopServer s, Acct a, JsonObject ord, JsonObject it, int grade, String content, List<String> images) {
        if (it == null) return fail("商品不在订单中");
        if (commented(s, ord, it)) return fail("该商品已评论");
        s.comments.add(o("comment_id", s.nextId(), "goods_id", num(it, "goods_id"), "product_id", num(it, "product_id"), "order_id", num(ord, "order_id"),
                "member_id", a.id(), "member_name", str(a.m, "username"), "member_face", str(a.m, "face"), "content", content, "grade", grade,
                "dateline", now(), "store_id", num(ord, "store_id"), "images", images));
        if (uncommented(s, ord) == 0) ord.addProperty("order_status", "COMPLETE");
        return okMsg("评论成功");
    }
}
