package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static shopserver.ShopServer.*;

/** The member's cart, coupons, favourites, addresses, regions, invoices and points. */
class Trade {

    static void routes(final ShopServer s) {
        // ---- cart; a line is {product_id, goods_id, store_id, num, checked}
        s.on("POST", "api/mobile/order-create/cart/product.do", q -> {
            Acct a = s.acct(q);
            JsonObject[] gp = s.sku(q.i("skuid", q.i("productid", 0)));
            if (gp == null) return fail("商品不存在");
            int num = Math.max(1, q.i("num", 1));
            JsonObject line = find(a.cart, "product_id", num(gp[1], "product_id"));
            int have = line == null ? 0 : num(line, "num");
            if (have + num > num(gp[1], "quantity")) return fail("库存不足");
            if ("1".equals(q.p("buynow"))) {
                for (JsonObject l : a.cart) l.addProperty("checked", 0);
            }
            if (line == null) {
                line = o("product_id", num(gp[1], "product_id"), "goods_id", num(gp[0], "goods_id"), "store_id", num(gp[0], "store_id"), "num", 0, "checked", 1);
                a.cart.add(line);
            }
            line.addProperty("num", have + num);
            line.addProperty("checked", 1);
            return o("result", 1, "message", "添加成功", "data", null, "count", count(a));
        });
        s.on("POST", "api/mobile/order-create/cart/product/{productId}.do", q -> {
            Acct a = s.acct(q);
            JsonObject line = find(a.cart, "product_id", q.var(0));
            if (line == null) return fail("购物车中没有该商品");
            if (q.p("num") != null) {
                int num = q.i("num", 1);
                if (num < 1) return fail("数量不能小于1");
                if (num > num(s.sku(q.var(0))[1], "quantity")) return fail("库存不足");
                line.addProperty("num", num);
            }
            if (q.p("checked") != null) line.addProperty("checked", q.i("checked", 0) == 1 ? 1 : 0);
            return okMsg("success");
        });
        s.on("DELETE", "api/mobile/order-create/cart/product/{productid}.do", q -> {
            Acct a = s.acct(q);
            Set<String> ids = new LinkedHashSet<>();
            for (String id : q.vars.get(0).split(",")) ids.add(id.trim());
            a.cart.removeIf(l -> ids.contains(String.valueOf(num(l, "product_id"))));
            return okMsg("删除成功");
        });
        s.on("POST", "api/mobile/order-create/cart/seller/{sellerid}.do", q -> {
            Acct a = s.acct(q);
            for (JsonObject l : a.cart) if (num(l, "store_id") == q.var(0)) l.addProperty("checked", q.i("checked", 0) == 1 ? 1 : 0);
            return okMsg("success");
        });
        s.on("POST", "api/mobile/order-create/cart.do", q -> {
            Acct a = s.acct(q);
            for (JsonObject l : a.cart) l.addProperty("checked", q.i("checked", 0) == 1 ? 1 : 0);
            return okMsg("success");
        });
        s.on("GET", "api/mobile/order-create/cart.do", q -> ok(cart(s, s.acct(q), "checked".equals(q.p("showtype")))));
        s.on("GET", "api/mobile/order-create/count.do", q -> ok(q.s.acct == null ? 0 : count(q.s.acct)));
        s.on("GET", "api/mobile/order-create/cart/total.do", q -> {
            JsonObject t = totals(s, s.acct(q), 0, true);
            t.addProperty("original_price", dbl(t, "goods_price"));
            t.addProperty("cash_back", dbl(t, "discount_price"));
            return ok(t);
        });
        s.on("POST", "api/mobile/order-create/cart/{sellerid}/coupon/{couponid}.do", q -> {
            Acct a = s.acct(q);
            if (q.var(1) == 0) {
                a.cartCoupons.remove(q.var(0));
                return okMsg("success");
            }
            JsonObject c = find(a.coupons, "bonus_id", q.var(1));
            if (c == null || num(c, "used") == 1 || num(c, "store_id") != q.var(0)) return fail("优惠券不可用");
            if (totals(s, a, q.var(0), false).get("goods_price").getAsDouble() < dbl(c, "min_goods_amount")) return fail("未达到优惠券使用门槛");
            a.cartCoupons.put(q.var(0), q.var(1));
            return okMsg("success");
        });
        s.on("POST", "api/mobile/order-create/cart/promotion.do", q -> {
            Acct a = s.acct(q);
            a.cartPromotions.put(String.valueOf(q.i("skuid", 0)), q.i("activity_id", 0));
            return okMsg("success");
        });
        // ---- coupons of the member: type 1 unused, 2 used, 3 expired
        s.on("GET", "api/mobile/member/bonus.do", q -> {
            List<JsonObject> r = new ArrayList<>();
            for (JsonObject c : s.acct(q).coupons) if (couponState(c) == q.i("type", 1)) r.add(c);
            return ok(page(r, q.i("page", 1), 10));
        });
        s.on("GET", "api/mobile/member/bonus-count.do", q -> {
            int[] n = new int[4];
            for (JsonObject c : s.acct(q).coupons) n[couponState(c)]++;
            return ok(o("unused_count", n[1], "used_count", n[2], "expired_count", n[3]));
        });
        s.on("GET", "api/b2b2c/bonus/receive-bonus.do", q -> {
            Acct a = s.acct(q);
            JsonObject t = s.find("coupons", "type_id", q.i("type_id", 0));
            if (t == null || num(t, "store_id") != q.i("store_id", 0)) return fail("优惠券不存在");
            int mine = 0;
            for (JsonObject c : a.coupons) if (num(c, "type_id") == num(t, "type_id")) mine++;
            if (mine >= Math.max(1, num(t, "limit_num"))) return fail("已达到领取上限");
            if (num(t, "received_num") >= num(t, "create_num")) return fail("优惠券已领完");
            t.addProperty("received_num", num(t, "received_num") + 1);
            JsonObject c = t.deepCopy();
            c.addProperty("bonus_id", s.nextId());
            c.addProperty("used", 0);
            c.add("store_name", s.store(num(t, "store_id")).get("store_name"));
            c.add("shop_name", c.get("store_name"));
            a.coupons.add(c);
            return okMsg("领取成功");
        });
        // ---- favourites
        s.on("POST", "api/mobile/favorite/add.do", q -> {
            String err = favorite(s, s.acct(q), q.i("goodsid", 0));
            return err != null ? o("result", 0, "message", err, "data", null) : o("result", 1, "message", "收藏成功", "data", null);
        });
        s.on("POST", "api/mobile/favorite/batch-add.do", q -> {
            for (String id : q.p("goodsids", "").split(",")) if (!id.trim().isEmpty()) favorite(s, s.acct(q), Integer.parseInt(id.trim()));
            return okMsg("收藏成功");
        });
        s.on("POST", "api/mobile/favorite/unfavorite.do", q -> {
            Acct a = s.acct(q);
            return a.favGoods.removeIf(f -> num(f, "goods_id") == q.i("goodsid", 0)) ? okMsg("取消收藏成功") : fail("未收藏该商品");
        });
        s.on("POST", "api/mobile/favorite/batchUnfavorite.do", q -> {
            Set<String> ids = new LinkedHashSet<>();
            for (String id : q.p("goodsids", "").split(",")) ids.add(id.trim());
            s.acct(q).favGoods.removeIf(f -> ids.contains(String.valueOf(num(f, "goods_id"))));
            return ok(null);
        });
        s.on("DELETE", "api/mobile/favorite/delete.do", q ->
                s.acct(q).favGoods.removeIf(f -> num(f, "favorite_id") == q.i("favoriteid", 0)) ? okMsg("删除成功") : fail("收藏不存在"));
        s.on("GET", "api/mobile/favorite/list.do", q -> {
            List<JsonObject> r = new ArrayList<>();
            for (JsonObject f : s.acct(q).favGoods) {
                JsonObject g = s.goods(num(f, "goods_id"));
                if (q.p("goods_name") != null && !str(g, "name").contains(q.p("goods_name"))) continue;
                JsonObject d = Catalog.item(s, g);
                d.addProperty("favorite_id", num(f, "favorite_id"));
                d.addProperty("favorite_time", num(f, "favorite_time"));
                r.add(d);
            }
            return ok(page(r, q.i("page", 1), 10));
        });
        s.on("POST", "api/mobile/store/collect/{storeid}.do", q -> {
            Acct a = s.acct(q);
            if (s.store(q.var(0)) == null) return fail("店铺不存在");
            if (find(a.favStores, "store_id", q.var(0)) != null) return fail("已收藏该店铺");
            a.favStores.add(o("store_id", q.var(0), "favorite_id", s.nextId(), "create_time", now()));
            return okMsg("收藏成功");
        });
        s.on("POST", "api/mobile/store/uncollect/{storeid}.do", q ->
                s.acct(q).favStores.removeIf(f -> num(f, "store_id") == q.var(0)) ? okMsg("取消收藏成功") : fail("未收藏该店铺"));
        s.on("GET", "api/mobile/favorite/store-list.do", q -> {
            List<JsonObject> r = new ArrayList<>();
            for (JsonObject f : s.acct(q).favStores) {
                JsonObject st = s.store(num(f, "store_id"));
                if (q.p("shop_name") != null && !str(st, "store_name").contains(q.p("shop_name"))) continue;
                r.add(o("favorite_id", num(f, "favorite_id"), "shop_id", num(st, "store_id"), "shop_name", str(st, "store_name"),
                        "shop_logo", str(st, "store_logo"), "goods_num", Catalog.tagGoods(s, num(st, "store_id"), null).size()));
            }
            return ok(page(r, q.i("page", 1), 10));
        });
        // ---- addresses and regions
        s.on("GET", "api/mobile/address/list.do", q -> ok(s.acct(q).addresses));
        s.on("GET", "api/mobile/address/default.do", q -> {
            Acct a = s.acct(q);
            for (JsonObject ad : a.addresses) if (num(ad, "def_addr") == 1) return ok(ad);
            return a.addresses.isEmpty() ? fail("没有收货地址") : ok(a.addresses.get(0));
        });
        s.on("POST", "api/mobile/address/add.do", q -> {
            Acct a = s.acct(q);
            JsonObject ad = o("addr_id", s.nextId(), "member_id", a.id(), "isDel", 0, "def_addr", 0);
            String err = address(s, q, ad);
            if (err != null) return fail(err);
            a.addresses.add(ad);
            if (a.addresses.size() == 1 || q.i("def", 0) == 1) setDefault(a, num(ad, "addr_id"));
            return okMsg("添加成功");
        });
        s.on("POST", "api/mobile/address/edit.do", q -> {
            Acct a = s.acct(q);
            JsonObject ad = find(a.addresses, "addr_id", q.i("addr_id", 0));
            if (ad == null) return fail("地址不存在");
            String err = address(s, q, ad);
            if (err != null) return fail(err);
            if (q.i("def", 0) == 1) setDefault(a, num(ad, "addr_id"));
            return okMsg("修改成功");
        });
        s.on("DELETE", "api/mobile/address/delete/{addr_id}.do", q -> {
            Acct a = s.acct(q);
            JsonObject ad = find(a.addresses, "addr_id", q.var(0));
            if (ad == null) return fail("地址不存在");
            a.addresses.remove(ad);
            if (num(ad, "def_addr") == 1 && !a.addresses.isEmpty()) setDefault(a, num(a.addresses.get(0), "addr_id"));
            return okMsg("删除成功");
        });
        s.on("POST", "api/mobile/address/set-default.do", q -> {
            Acct a = s.acct(q);
            if (find(a.addresses, "addr_id", q.i("addr_id", 0)) == null) return fail("地址不存在");
            setDefault(a, q.i("addr_id", 0));
            return ok("设置成功");
        });
        s.on("GET", "api/mobile/address/region-list/{parentid}.do", q -> {
            List<JsonObject> r = new ArrayList<>();
            for (JsonObject rg : s.list("regions")) {
                if (num(rg, "p_region_id") != q.var(0)) continue;
                JsonObject d = rg.deepCopy();
                int kids = 0;
                for (JsonObject k : s.list("regions")) if (num(k, "p_region_id") == num(rg, "region_id")) kids++;
                d.addProperty("childnum", kids);
                r.add(d);
            }
            return ok(r);
        });
        // ---- invoices
        s.on("GET", "api/mobile/receipt/list.do", q -> {
            List<JsonObject> r = new ArrayList<>();
            for (JsonElement e : s.arr("receipt_contents")) r.add(o("receipt_content", e.getAsString()));
            return ok(r);
        });
        s.on("GET", "api/shop/member-receipt/list.do", q -> ok(o("receiptList", s.acct(q).receipts)));
        s.on("GET", "api/shop/member-receipt/add.do", q -> {
            Acct a = s.acct(q);
            if (q.p("title") == null || q.p("title").isEmpty()) return fail("发票抬头不能为空");
            JsonObject r = o("id", s.nextId(), "title", q.p("title"), "content", q.p("content"), "duty", q.p("duty", ""), "type", q.i("type", 1));
            a.receipts.add(r);
            return ok(r);
        });
        s.on("GET", "api/shop/member-receipt/edit.do", q -> {
            JsonObject r = find(s.acct(q).receipts, "id", q.i("id", 0));
            if (r == null) return fail("发票不存在");
            r.addProperty("title", q.p("title"));
            r.addProperty("content", q.p("content"));
            r.addProperty("duty", q.p("duty", ""));
            r.addProperty("type", q.i("type", 1));
            return okMsg("修改成功");
        });
        // ---- points history
        s.on("GET", "api/mobile/member/point-history.do", q -> {
            List<JsonObject> r = new ArrayList<>(s.acct(q).points);
            java.util.Collections.reverse(r);
            return ok(page(r, q.i("page", 1), 10));
        });
    }

    static int count(Acct a) {
        int n = 0;
        for (JsonObject l : a.cart) n += num(l, "num");
        return n;
    }

    static int couponState(JsonObject c) {
        if (num(c, "used") == 1) return 2;
        return c.get("use_end_date").getAsLong() < now() ? 3 : 1;
    }

    static String favorite(ShopServer s, Acct a, int goodsId) {
        if (s.goods(goodsId) == null) return "商品不存在";
        if (find(a.favGoods, "goods_id", goodsId) != null) return "已收藏该商品";
        a.favGoods.add(o("favorite_id", s.nextId(), "goods_id", goodsId, "favorite_time", now()));
        return null;
    }

    static String address(ShopServer s, Req q, JsonObject ad) {
        if (q.p("name") == null || q.p("mobile") == null || q.p("addr") == null) return "收货人、手机号和详细地址不能为空";
        ad.addProperty("name", q.p("name"));
        ad.addProperty("mobile", q.p("mobile"));
        ad.addProperty("tel", q.p("tel", q.p("mobile")));
        ad.addProperty("addr", q.p("addr"));
        ad.addProperty("zip", q.p("zip", ""));
        for (String k : new String[]{"province", "city", "region", "town"}) {
            int id = q.i(k + "_id", 0);
            JsonObject rg = s.find("regions", "region_id", id);
            ad.addProperty(k + "_id", rg == null ? 0 : id);
            ad.addProperty(k, rg == null ? "" : str(rg, "local_name"));
        }
        if (num(ad, "province_id") == 0) return "请选择地区";
        return null;
    }

    static void setDefault(Acct a, int addrId) {
        for (JsonObject ad : a.addresses) ad.addProperty("def_addr", num(ad, "addr_id") == addrId ? 1 : 0);
    }

    /** The cart lines of a store (0 = all stores), only the checked ones if asked. */
    static List<JsonObject> lines(Acct a, int storeId, boolean checked) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject l : a.cart)
            if ((storeId == 0 || num(l, "store_id") == storeId) && (!checked || num(l, "checked") == 1)) r.add(l);
        return r;
    }

    /** The store's full-discount promotion a cart line takes part in, or null. */
    static JsonObject promotion(ShopServer s, Acct a, JsonObject line) {
        Integer chosen = a.cartPromotions.get(String.valueOf(num(line, "product_id")));
        if (exchange(s, a, line) != null) return null;
        for (JsonObject p : s.list("promotions"))
            if (num(p, "store_id") == num(line, "store_id") && (chosen == null || chosen == num(p, "activity_id"))) return p;
        return null;
    }

    /**
     * Prices of the checked lines of a store (0 = every store): goods, full-discount, coupon,
     * freight (free over the seed's free_freight_over, or by the promotion) and total.
     */
    static JsonObject totals(ShopServer s, Acct a, int storeId, boolean withCoupon) {
        double goods = 0, discount = 0, coupon = 0, freight = 0, weight = 0;
        int point = 0, exchangePoint = 0;
        boolean freeShip = true;
        Set<Integer> stores = new LinkedHashSet<>();
        for (JsonObject l : lines(a, storeId, true)) stores.add(num(l, "store_id"));
        for (int st : stores) {
            double g = 0, inPromo = 0;
            JsonObject promo = null;
            for (JsonObject l : lines(a, st, true)) {
                JsonObject[] gp = s.sku(num(l, "product_id"));
                JsonObject ex = exchange(s, a, l);
                if (ex != null) exchangePoint += num(ex, "exchange_point") * num(l, "num");
                double sub = unitPrice(s, ex, gp[0], gp[1]) * num(l, "num");
                g += sub;
                weight += dbl(gp[0], "weight") * num(l, "num");
                point += num(gp[0], "point") * num(l, "num");
                JsonObject p = promotion(s, a, l);
                if (p != null) {
                    promo = p;
                    inPromo += sub;
                }
            }
            double d = 0;
            boolean promoFree = false;
            if (promo != null && inPromo >= dbl(promo, "full_money")) {
                if (num(promo, "is_full_minus") == 1) d += dbl(promo, "minus_value");
                if (num(promo, "is_discount") == 1) d += inPromo * (1 - dbl(promo, "discount_value") / 10);
                if (num(promo, "is_send_point") == 1) point += num(promo, "point_value");
                promoFree = num(promo, "is_free_ship") == 1;
            }
            double c = 0;
            Integer cid = a.cartCoupons.get(st);
            JsonObject cp = cid == null ? null : find(a.coupons, "bonus_id", cid);
            if (withCoupon && cp != null && num(cp, "used") == 0 && g >= dbl(cp, "min_goods_amount")) c = dbl(cp, "type_money");
            double f = promoFree || g >= s.seed.get("free_freight_over").getAsDouble() ? 0 : s.seed.get("freight").getAsDouble();
            if (f > 0) freeShip = false;
            goods += g;
            discount += d;
            coupon += c;
            freight += f;
        }
        double total = Math.max(0, goods - discount - coupon) + freight;
        return o("goods_price", money(goods), "discount_price", money(discount + coupon), "coupon_price", money(coupon), "freight_price", money(freight),
                "shipping_price", money(freight), "total_price", money(total), "is_free_freight", freeShip ? 1 : 0, "exchange_point", exchangePoint,
                "point", point, "weight", weight);
    }

    /** The CartModel list: one entry per store, lines grouped by promotion. */
    static List<JsonObject> cart(ShopServer s, Acct a, boolean onlyChecked) {
        Set<Integer> stores = new LinkedHashSet<>();
        for (JsonObject l : a.cart) stores.add(num(l, "store_id"));
        List<JsonObject> r = new ArrayList<>();
        for (int st : stores) {
            List<JsonObject> mine = lines(a, st, onlyChecked);
            if (mine.isEmpty()) continue;
            JsonObject store = s.store(st);
            List<JsonObject> all = new ArrayList<>(), plain = new ArrayList<>(), inPromo = new ArrayList<>();
            JsonObject promo = null;
            double promoSub = 0;
            boolean allChecked = true;
            for (JsonObject l : mine) {
                JsonObject item = line(s, a, l);
                all.add(item);
                if (num(l, "checked") == 0) allChecked = false;
                JsonObject p = promotion(s, a, l);
                if (p != null) {
                    promo = p;
                    inPromo.add(item);
                    if (num(l, "checked") == 1) promoSub += dbl(item, "subtotal");
                } else {
                    plain.add(item);
                }
            }
            List<JsonObject> groups = new ArrayList<>();
            if (promo != null) {
                groups.add(o("promotion_type", "FULL_DISCOUNT", "activity_id", num(promo, "activity_id"), "title", str(promo, "title"),
                        "activity_detail", Catalog.activity(s, promo), "productList", inPromo, "subtotal", money(promoSub),
                        "spreadPrice", money(Math.max(0, dbl(promo, "full_money") - promoSub))));
            }
            if (!plain.isEmpty()) groups.add(o("promotion_type", null, "activity_detail", null, "productList", plain, "subtotal", 0, "spreadPrice", 0));
            List<JsonObject> gifts = new ArrayList<>(), giftCoupons = new ArrayList<>();
            if (promo != null && promoSub >= dbl(promo, "full_money")) {
                JsonObject act = Catalog.activity(s, promo);
                if (act.has("gift")) gifts.add(act.getAsJsonObject("gift"));
                if (act.has("bonus")) {
                    JsonObject b = act.getAsJsonObject("bonus").deepCopy();
                    b.addProperty("coupon_id", num(b, "type_id"));
                    giftCoupons.add(b);
                }
            }
            List<JsonObject> coupons = new ArrayList<>();
            for (JsonObject c : a.coupons) if (num(c, "store_id") == st && couponState(c) == 1) coupons.add(c);
            r.add(o("seller_id", st, "seller_name", str(store, "store_name"), "checked", allChecked ? 1 : 0, "invalid", 0,
                    "price", totals(s, a, st, true), "promotionList", groups, "productList", all,
                    "giftList", gifts, "giftCouponList", giftCoupons, "couponList", coupons));
        }
        return r;
    }

    /** A cart line as the cart and checkout screens read it. */
    static JsonObject line(ShopServer s, Acct a, JsonObject l) {
        JsonObject[] gp = s.sku(num(l, "product_id"));
        JsonObject g = gp[0], p = gp[1];
        JsonObject ex = exchange(s, a, l);
        double price = unitPrice(s, ex, g, p);
        List<JsonObject> single = new ArrayList<>();
        JsonObject pm = find(s.list("pointmall_goods"), "goods_id", num(g, "goods_id"));
        if (pm != null) {
            single.add(o("activity_id", EXCHANGE, "promotion_type", "exchange", "is_check", ex != null ? 1 : 0,
                    "start_time", num(pm, "start_time"), "end_time", num(pm, "end_time"),
                    "title", String.format("积分兑换：%.2f元+%d嗨劵", dbl(pm, "exchange_money"), num(pm, "exchange_point"))));
        }
        JsonObject gb = groupBuy(s, g);
        if (gb != null) {
            single.add(o("activity_id", GROUPBUY, "promotion_type", "groupbuy", "is_check", ex != null ? 0 : 1,
                    "start_time", num(gb, "start_time"), "end_time", num(gb, "end_time"), "title", String.format("团购价：%.2f元", dbl(gb, "price"))));
        }
        return o("product_id", num(p, "product_id"), "sku_id", num(p, "product_id"), "goods_id", num(g, "goods_id"), "name", str(g, "name"),
                "goods_name", str(g, "name"), "goods_image", str(g, "image"), "thumbnail", str(g, "image"), "price", price,
                "purchase_price", price, "original_price", dbl(g, "mktprice"), "num", num(l, "num"), "is_check", num(l, "checked"),
                "checked", num(l, "checked"), "subtotal", money(price * num(l, "num")), "specList", s.specValues(g, p),
                "specString", s.specString(g, p), "point", num(g, "point"), "weight", dbl(g, "weight"), "seller_id", num(g, "store_id"),
                "seller_name", str(s.store(num(g, "store_id")), "store_name"), "single_list", single);
    }

    /** The activity ids of the point mall's exchange and of the group buy in the cart. */
    static final int EXCHANGE = 9001, GROUPBUY = 9002;

    /** One piece's price: the exchange money when bought with points, else a running seckill's or group buy's price, else the sku's. */
    static double unitPrice(ShopServer s, JsonObject ex, JsonObject g, JsonObject p) {
        if (ex != null) return dbl(ex, "exchange_money");
        JsonObject sk = find(s.list("seckill_goods"), "goods_id", num(g, "goods_id"));
        long start = sk == null ? 0 : Catalog.timeLineStart(num(sk, "range_time"));
        if (sk != null && now() >= start && now() < Catalog.timeLineEnd(s, num(sk, "range_time"))) return dbl(sk, "seckill_price");
        JsonObject gb = groupBuy(s, g);
        return gb != null ? dbl(gb, "price") : dbl(p, "price");
    }

    /** The group buy the goods is in while it runs, or null. */
    static JsonObject groupBuy(ShopServer s, JsonObject g) {
        JsonObject gb = find(s.list("groupbuy_goods"), "goods_id", num(g, "goods_id"));
        return gb != null && now() < num(gb, "end_time") ? gb : null;
    }

    /** The point mall entry a cart line is exchanged by: point mall goods join it unless the member chose another activity. */
    static JsonObject exchange(ShopServer s, Acct a, JsonObject l) {
        Integer chosen = a.cartPromotions.get(String.valueOf(num(l, "product_id")));
        return chosen == null || chosen == EXCHANGE ? find(s.list("pointmall_goods"), "goods_id", num(l, "goods_id")) : null;
    }

    static void removeOrdered(Acct a) {
        for (Iterator<JsonObject> it = a.cart.iterator(); it.hasNext(); ) if (num(it.next(), "checked") == 1) it.remove();
        a.cartCoupons.clear();
    }
}
