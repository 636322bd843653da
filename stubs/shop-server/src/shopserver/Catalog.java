package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static shopserver.ShopServer.*;

/** Catalogue: categories, goods, specs, gallery, comments, stores, promotions, adverts, seckill, group buy, point mall. */
class Catalog {

    static void routes(final ShopServer s) {
        s.on("GET", "api/mobile/goodscat/list.do", q -> {
            int parent = q.i("cat_id", 0);
            List<JsonObject> r = new ArrayList<>();
            for (JsonObject c : s.list("categories")) if (num(c, "parent_id") == parent) r.add(cat(s, c, 2));
            return ok(r);
        });
        s.on("GET", "api/mobile/system/hot-keyword.do", q -> ok(s.arr("hot_keywords")));
        s.on("GET", "api/mobile/goods/list.do", q -> {
            List<JsonObject> r = new ArrayList<>();
            for (JsonObject g : page(match(s, q, s.list("goods")), q.i("page", q.i("page_no", 1)), q.i("pageSize", 10))) r.add(item(s, g));
            return ok(r);
        });
        s.on("GET", "api/mobile/goods/listbytag.do", q -> {
            List<JsonObject> r = new ArrayList<>();
            for (JsonObject g : s.list("goods"))
                for (JsonElement t : g.getAsJsonArray("tag_ids")) if (t.getAsInt() == q.i("tagid", 0)) r.add(item(s, g));
            return ok(page(r, q.i("page", 1), q.i("pageSize", 10)));
        });
        s.on("GET", "api/mobile/goods/filter.do", q -> ok(filters(s, q)));
        s.on("GET", "api/mobile/goods/detail.do", q -> {
            JsonObject g = s.goods(q.i("goodsid", q.i("goods_id", 0)));
            if (g == null) return fail("商品不存在");
            g.addProperty("view_count", num(g, "view_count") + 1);
            JsonObject d = item(s, g);
            JsonObject first = g.getAsJsonArray("products").get(0).getAsJsonObject();
            d.addProperty("sku_id", num(first, "product_id"));
            d.addProperty("product_id", num(first, "product_id"));
            d.addProperty("buyCount", 1);
            d.addProperty("quantity", stock(g));
            d.addProperty("enable_quantity", stock(g));
            d.addProperty("have_spec", g.getAsJsonArray("specs").size() > 0 ? 1 : 0);
            d.addProperty("intro", str(g, "intro"));
            d.addProperty("comment_count", goodsComments(s, num(g, "goods_id")).size());
            d.addProperty("comment_percent", percent(s, num(g, "goods_id")));
            d.add("store_name", s.store(num(g, "store_id")).get("store_name"));
            d.addProperty("favorited", q.s.acct != null && find(q.s.acct.favGoods, "goods_id", num(g, "goods_id")) != null);
            return ok(d);
        });
        s.on("GET", "api/mobile/goods/spec.do", q -> {
            JsonObject g = s.goods(q.i("goodsid", 0));
            if (g == null) return fail("商品不存在");
            List<JsonObject> specs = new ArrayList<>();
            for (JsonElement e : g.getAsJsonArray("specs")) {
                JsonObject sp = e.getAsJsonObject();
                specs.add(o("specName", str(sp, "spec_name"), "specParentId", num(sp, "spec_id"), "values", sp.get("values")));
            }
            List<JsonObject> products = new ArrayList<>();
            for (JsonElement e : g.getAsJsonArray("products")) products.add(product(s, g, e.getAsJsonObject()));
            return ok(o("have_spec", specs.isEmpty() ? 0 : 1, "specList", specs, "productList", products));
        });
        s.on("GET", "api/mobile/goods/gallery.do", q -> {
            JsonObject g = s.goods(q.i("goodsid", 0));
            if (g == null) return fail("商品不存在");
            List<JsonObject> r = new ArrayList<>();
            int n = 0;
            for (JsonElement e : g.getAsJsonArray("gallery")) {
                String u = e.getAsString();
                r.add(o("img_id", num(g, "goods_id") * 100 + n, "goods_id", num(g, "goods_id"), "isdefault", n == 0 ? 1 : 0, "sort", n,
                        "original", u, "big", u, "small", u, "thumbnail", u, "tiny", u));
                n++;
            }
            return ok(r);
        });
        // comments: grade 3 good, 2 general, 1 poor
        s.on("GET", "api/mobile/comment/list.do", q -> {
            List<JsonObject> r = new ArrayList<>();
            for (JsonObject c : goodsComments(s, q.i("goodsid", 0))) {
                if (q.p("grade") != null && num(c, "grade") != q.i("grade", 0)) continue;
                if (q.i("onlyimage", 0) == 1 && c.getAsJsonArray("images").size() == 0) continue;
                r.add(comment(c));
            }
            return ok(page(r, q.i("page", 1), 10));
        });
        s.on("GET", "api/mobile/comment/hot.do", q -> {
            List<JsonObject> r = new ArrayList<>();
            for (JsonObject c : goodsComments(s, q.i("goodsid", 0))) if (r.size() < 3) r.add(comment(c));
            return ok(r);
        });
        s.on("GET", "api/mobile/comment/count.do", q -> {
            int good = 0, general = 0, poor = 0, image = 0;
            List<JsonObject> all = goodsComments(s, q.i("goodsid", 0));
            for (JsonObject c : all) {
                int gr = num(c, "grade");
                if (gr == 3) good++;
                else if (gr == 2) general++;
                else poor++;
                if (c.getAsJsonArray("images").size() > 0) image++;
            }
            return ok(o("all", all.size(), "good", good, "general", general, "poor", poor, "image", image));
        });
        // stores
        s.on("GET", "api/mobile/store/detail/{storeid}.do", q -> {
            JsonObject st = s.store(q.var(0));
            return st == null ? fail("店铺不存在") : ok(store(s, q, st));
        });
        s.on("POST", "api/mobile/store/category/{storeid}.do", q -> {
            JsonObject st = s.store(q.var(0));
            if (st == null) return fail("店铺不存在");
            List<JsonObject> r = new ArrayList<>();
            for (JsonElement e : st.getAsJsonArray("categories")) {
                JsonObject c = e.getAsJsonObject();
                if (num(c, "store_cat_pid") != 0) continue;
                List<JsonObject> kids = new ArrayList<>();
                for (JsonElement k : st.getAsJsonArray("categories"))
                    if (num(k.getAsJsonObject(), "store_cat_pid") == num(c, "store_cat_id")) kids.add(storeCat(k.getAsJsonObject(), new ArrayList<JsonObject>()));
                r.add(storeCat(c, kids));
            }
            return ok(r);
        });
        s.on("GET", "api/mobile/store/index-goods/{storeid}.do", q -> {
            JsonObject d = new JsonObject();
            for (String tag : new String[]{"hot", "new", "recommend"}) d.add(tag, tree(tagGoods(s, q.var(0), tag)));
            d.add("newX", d.get("new"));
            return ok(d);
        });
        s.on("GET", "api/mobile/store/tag-goods.do", q -> ok(page(tagGoods(s, q.i("storeid", 0), q.p("tag", "hot")), q.i("page", 1), 10)));
        s.on("GET", "api/mobile/store/goods-list.do", q -> {
            List<JsonObject> in = new ArrayList<>();
            for (JsonObject g : s.list("goods")) {
                if (num(g, "store_id") != q.i("storeid", 0)) continue;
                if (q.i("cat_id", 0) > 0 && num(g, "store_cat_id") != q.i("cat_id", 0)) continue; // 0: no category (the in-store search)
                if (q.p("start_price") != null && dbl(g, "price") < q.d("start_price")) continue;
                if (q.p("end_price") != null && dbl(g, "price") > q.d("end_price")) continue;
                in.add(g);
            }
            q.p.remove("cat_id");
            if (q.p("order") != null) q.p.put("sort", q.p("order"));
            List<JsonObject> r = new ArrayList<>();
            for (JsonObject g : page(match(s, q, in), q.i("page", 1), 10)) r.add(item(s, g));
            return ok(r);
        });
        s.on("GET", "api/mobile/store/search.do", q -> {
            List<JsonObject> r = new ArrayList<>();
            for (JsonObject st : s.list("stores")) {
                if (q.p("keyword") != null && !str(st, "store_name").contains(q.p("keyword"))) continue;
                JsonObject d = store(s, q, st);
                List<JsonObject> goods = new ArrayList<>();
                for (JsonObject g : s.list("goods")) if (num(g, "store_id") == num(st, "store_id") && goods.size() < 4) goods.add(item(s, g));
                d.add("goodsList", tree(goods));
                r.add(d);
            }
            return ok(page(r, q.i("page", 1), 10));
        });
        s.on("GET", "api/mobile/store/bonus-list/{storeid}.do", q -> {
            List<JsonObject> r = new ArrayList<>();
            for (JsonObject c : s.list("coupons")) if (num(c, "store_id") == q.var(0)) r.add(c);
            return ok(r);
        });
        // promotions
        s.on("GET", "api/mobile/promotion/get.do", q -> {
            JsonObject a = s.find("promotions", "activity_id", q.i("activity_id", 0));
            if (a == null) return fail("活动不存在");
            JsonObject act = activity(s, a);
            return ok(o("activity", act, "bonus", act.get("bonus"), "gift", act.get("gift")));
        });
        s.on("GET", "api/mobile/promotion/get/{goods_id}.do", q -> {
            JsonObject g = s.goods(q.var(0));
            if (g == null) return fail("商品不存在");
            JsonObject d = new JsonObject();
            for (JsonObject a : s.list("promotions"))
                if (num(a, "store_id") == num(g, "store_id")) {
                    JsonObject act = activity(s, a);
                    d.add("fullDiscount", act);
                    d.add("bonus", act.get("bonus"));
                    d.add("gift", act.get("gift"));
                }
            JsonObject gb = find(s.list("groupbuy_goods"), "goods_id", num(g, "goods_id"));
            if (gb != null) d.add("groupBuy", o("price", dbl(gb, "price"), "original_price", dbl(g, "price"), "end_time", num(gb, "end_time")));
            JsonObject sk = find(s.list("seckill_goods"), "goods_id", num(g, "goods_id"));
            long end = sk == null ? 0 : timeLineEnd(s, num(sk, "range_time"));
            if (now() < end) { // a range that is over gives its goods no seckill
                long start = timeLineStart(num(sk, "range_time"));
                d.add("seckillGoodsVo", o("goods_id", num(g, "goods_id"), "seckill_price", dbl(sk, "seckill_price"), "original_price", dbl(g, "price"),
                        "seckill_start_time", num(sk, "range_time"), "is_start", now() >= start ? 1 : 0, "remain_quantity", num(sk, "quantity") - num(sk, "sold_quantity"),
                        "distance_end_time", Math.max(0, end - now()), "end_time", end, "price", dbl(sk, "seckill_price")));
            }
            JsonObject ex = find(s.list("pointmall_goods"), "goods_id", num(g, "goods_id"));
            if (ex != null) d.add("exchange", o("exchange_point", num(ex, "exchange_point"), "exchange_money", dbl(ex, "exchange_money"), "price", dbl(g, "price")));
            return ok(d);
        });
        s.on("GET", "api/mobile/adv/detail.do", q -> {
            JsonObject a = s.find("adverts", "aid", q.i("advid", 0));
            if (a == null) a = s.find("adverts", "acid", q.i("advid", 0));
            if (a == null) return fail("广告不存在");
            a.addProperty("clickcount", num(a, "clickcount") + 1);
            return ok(a);
        });
        // seckill: today's running and coming ranges; each runs from its hour until the next range starts
        s.on("GET", "api/mobile/seckill/read-time-line.do", q -> {
            List<JsonObject> r = new ArrayList<>();
            for (JsonElement t : s.arr("seckill_times")) {
                if (now() >= timeLineEnd(s, t.getAsInt())) continue;
                long start = timeLineStart(t.getAsInt());
                r.add(o("time_text", t.getAsInt(), "distance", Math.max(0, start - now()), "start_time", start));
            }
            return ok(r);
        });
        s.on("GET", "api/mobile/seckill/goods-list.do", q -> {
            List<JsonObject> r = new ArrayList<>();
            for (JsonObject sk : s.list("seckill_goods")) {
                if (num(sk, "range_time") != q.i("range_time", 0)) continue;
                JsonObject g = s.goods(num(sk, "goods_id"));
                r.add(o("goods_id", num(g, "goods_id"), "goods_name", str(g, "name"), "goods_image", str(g, "image"),
                        "original_price", dbl(g, "price"), "seckill_price", dbl(sk, "seckill_price"), "sold_quantity", num(sk, "quantity"),
                        "sold_num", num(sk, "sold_quantity"), "quantity", num(sk, "quantity"), "range_time", num(sk, "range_time")));
            }
            return ok(page(r, q.i("page", 1), q.i("num", 10)));
        });
        s.on("GET", "api/mobile/groupbuy-goods/category.do", q -> ok(s.arr("groupbuy_categories")));
        s.on("GET", "api/mobile/groupbuy-goods/list.do", q -> {
            List<JsonObject> r = new ArrayList<>();
            for (JsonObject gb : s.list("groupbuy_goods")) {
                if (q.i("catid", 0) != 0 && num(gb, "catid") != q.i("catid", 0)) continue;
                JsonObject g = s.goods(num(gb, "goods_id"));
                r.add(o("gb_id", num(gb, "gb_id"), "goods_id", num(g, "goods_id"), "goods_name", str(g, "name"), "img_url", str(g, "image"),
                        "thumbnail", str(g, "image"), "original_price", dbl(g, "price"), "price", dbl(gb, "price"), "goods_num", num(gb, "goods_num"),
                        "buy_num", num(gb, "buy_num"), "catid", num(gb, "catid")));
            }
            return ok(paged(r, q.i("page", 1), 10));
        });
        s.on("GET", "api/mobile/exchange-goods/category.do", q -> ok(s.arr("pointmall_categories")));
        s.on("GET", "api/mobile/exchange-goods/list.do", q -> {
            List<JsonObject> r = new ArrayList<>();
            for (JsonObject ex : s.list("pointmall_goods")) {
                if (q.i("catid", 0) != 0 && num(ex, "category_id") != q.i("catid", 0)) continue;
                JsonObject d = item(s, s.goods(num(ex, "goods_id")));
                d.addProperty("exchange_point", num(ex, "exchange_point"));
                d.addProperty("exchange_money", dbl(ex, "exchange_money"));
                d.addProperty("quantity", stock(s.goods(num(ex, "goods_id"))));
                d.addProperty("enable_quantity", stock(s.goods(num(ex, "goods_id"))));
                r.add(d);
            }
            return ok(paged(r, q.i("page", 1), 10));
        });
        s.on("POST", "api/version/find-version.do", q -> ok(s.seed.get("version")));
        // placeholder art and uploaded files
        s.on("GET", "img/{name}.png", q -> placeholder(q.vars.get(0)));
        s.on("GET", "files/{name}", q -> q.vars.get(0).equals("app.apk") ? apk(s) : s.uploads.get(q.vars.get(0)));
        // the wap index page the home tab shows: brands, top categories and goods, each a call of the app's bridge
        s.on("GET", "mobile/index.html", q -> {
            StringBuilder b = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>首页</title></head><body>");
            for (JsonObject x : s.list("brands")) b.append(link("showBrand", num(x, "brand_id"), str(x, "name")));
            for (JsonObject x : s.list("categories")) if (num(x, "parent_id") == 0) b.append(link("showList", num(x, "cat_id"), str(x, "name")));
            for (JsonObject x : s.list("goods")) b.append(link("showGoods", num(x, "goods_id"), str(x, "name")));
            b.append("<a href=\"{base}mobile/new.html\">新品上架</a>");
            return b.append("</body></html>").toString();
        });
        // one of the index page's other pages: the newest goods, each a call of the web screens' bridge
        s.on("GET", "mobile/new.html", q -> {
            StringBuilder b = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>新品上架</title></head><body>");
            List<JsonObject> goods = s.list("goods");
            for (int i = goods.size() - 1; i >= 0; i--)
                b.append("<a href=\"javascript:to.intentGoods('").append(num(goods.get(i), "goods_id")).append("')\">").append(str(goods.get(i), "name")).append("</a>");
            return b.append("</body></html>").toString();
        });
    }

    /** A category with its children down to depth levels more. */
    static JsonObject cat(ShopServer s, JsonObject c, int depth) {
        JsonObject r = pick(c, "cat_id", "name", "parent_id", "image", "level");
        if (depth > 0) {
            List<JsonObject> kids = new ArrayList<>();
            for (JsonObject k : s.list("categories")) if (num(k, "parent_id") == num(c, "cat_id")) kids.add(cat(s, k, depth - 1));
            r.add("children", tree(kids));
        }
        return r;
    }

    static boolean inCat(ShopServer s, int catId, int wanted) {
        for (int c = catId; c != 0; ) {
            if (c == wanted) return true;
            JsonObject cat = s.find("categories", "cat_id", c);
            c = cat == null ? 0 : num(cat, "parent_id");
        }
        return false;
    }

    static int stock(JsonObject g) {
        int n = 0;
        for (JsonElement p : g.getAsJsonArray("products")) n += num(p.getAsJsonObject(), "quantity");
        return n;
    }

    /** The goods fields the list models read. */
    static JsonObject item(ShopServer s, JsonObject g) {
        String img = str(g, "image");
        JsonObject r = pick(g, "goods_id", "name", "sn", "price", "mktprice", "cat_id", "brand_id", "store_id", "weight", "point", "buy_count", "view_count");
        r.addProperty("goods_name", str(g, "name"));
        for (String k : new String[]{"thumbnail", "small", "big", "original"}) r.addProperty(k, img);
        r.addProperty("store", stock(g));
        r.addProperty("market_enable", 1);
        r.addProperty("commentCount", goodsComments(s, num(g, "goods_id")).size());
        r.addProperty("commentPercent", percent(s, num(g, "goods_id")));
        return r;
    }

    static JsonObject product(ShopServer s, JsonObject g, JsonObject p) {
        return o("sku_id", num(p, "product_id"), "product_id", num(p, "product_id"), "goods_id", num(g, "goods_id"), "sn", str(p, "sn"),
                "price", dbl(p, "price"), "quantity", num(p, "quantity"), "enable_quantity", num(p, "quantity"), "weight", dbl(g, "weight"),
                "buyCount", 1, "specList", s.specValues(g, p), "specString", s.specString(g, p));
    }

    /** Goods matching keyword, cat, brand, price ("min_max"), prop ("name_value") and sort ("price_asc", "buynum_desc", ...). */
    static List<JsonObject> match(ShopServer s, Req q, List<JsonObject> in) {
        List<JsonObject> r = new ArrayList<>();
        String kw = q.p("keyword");
        String cats = q.p("cat", q.p("cat_id", "")), brands = q.p("brand", q.p("brand_id", ""));
        for (JsonObject g : in) {
            if (kw != null && !kw.isEmpty() && !str(g, "name").toLowerCase().contains(kw.toLowerCase())) continue;
            if (!cats.isEmpty()) {
                boolean any = false;
                for (String c : cats.split("@")) any |= inCat(s, num(g, "cat_id"), Integer.parseInt(c));
                if (!any) continue;
            }
            if (!brands.isEmpty() && !("@" + brands + "@").contains("@" + num(g, "brand_id") + "@")) continue;
            if (q.p("price") != null && !q.p("price").isEmpty()) {
                String[] mm = q.p("price").split("@")[0].split("_");
                if (dbl(g, "price") < Double.parseDouble(mm[0]) || (mm.length > 1 && !mm[1].isEmpty() && dbl(g, "price") > Double.parseDouble(mm[1]))) continue;
            }
            if (q.p("prop") != null && !q.p("prop").isEmpty()) {
                boolean all = true;
                for (String pv : q.p("prop").split("@")) {
                    String[] kv = pv.split("_", 2);
                    JsonObject props = g.getAsJsonObject("props");
                    if (kv.length < 2 || !props.has(kv[0]) || !props.get(kv[0]).getAsString().equals(kv[1])) all = false;
                }
                if (!all) continue;
            }
            r.add(g);
        }
        String sort = q.p("sort", "");
        final String key = sort.startsWith("price") ? "price" : sort.startsWith("buynum") ? "buy_count" : sort.startsWith("view") || sort.startsWith("grade") ? "view_count" : null;
        if (key != null) {
            Comparator<JsonObject> c = Comparator.comparingDouble(g -> dbl(g, key));
            r.sort(sort.endsWith("asc") ? c : c.reversed());
        }
        return r;
    }

    /** The filters (category, brand, price, props) over the goods the request matches. */
    static List<JsonObject> filters(ShopServer s, Req q) {
        List<JsonObject> goods = match(s, q, s.list("goods"));
        Map<String, String> cats = new LinkedHashMap<>(), brands = new LinkedHashMap<>();
        Map<String, Map<String, String>> props = new LinkedHashMap<>();
        for (JsonObject g : goods) {
            JsonObject c = s.find("categories", "cat_id", num(g, "cat_id"));
            cats.put(String.valueOf(num(c, "cat_id")), str(c, "name"));
            JsonObject b = s.find("brands", "brand_id", num(g, "brand_id"));
            if (b != null) brands.put(String.valueOf(num(b, "brand_id")), str(b, "name"));
            for (Map.Entry<String, JsonElement> e : g.getAsJsonObject("props").entrySet()) {
                if (!props.containsKey(e.getKey())) props.put(e.getKey(), new LinkedHashMap<String, String>());
                props.get(e.getKey()).put(e.getKey() + "_" + e.getValue().getAsString(), e.getValue().getAsString());
            }
        }
        Map<String, String> prices = new LinkedHashMap<>();
        prices.put("0_100", "0-100");
        prices.put("100_1000", "100-1000");
        prices.put("1000_", "1000以上");
        List<JsonObject> r = new ArrayList<>();
        r.add(filter(q, "分类", "cat", cats));
        r.add(filter(q, "品牌", "brand", brands));
        r.add(filter(q, "价格", "price", prices));
        for (Map.Entry<String, Map<String, String>> e : props.entrySet()) r.add(filter(q, e.getKey(), "prop", e.getValue()));
        return r;
    }

    static JsonObject filter(Req q, String name, String type, Map<String, String> values) {
        List<JsonObject> vs = new ArrayList<>();
        JsonObject selected = null;
        for (Map.Entry<String, String> e : values.entrySet()) {
            boolean sel = ("@" + q.p(type, "") + "@").contains("@" + e.getKey() + "@");
            JsonObject v = o("name", e.getValue(), "value", e.getKey(), "selected", sel);
            if (sel) selected = v;
            vs.add(v);
        }
        return o("name", name, "type", type, "valueList", vs, "selectedValue", selected);
    }

    static List<JsonObject> goodsComments(ShopServer s, int goodsId) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject c : s.comments) if (num(c, "goods_id") == goodsId) r.add(c);
        r.sort(Comparator.comparingLong(c -> -c.get("dateline").getAsLong()));
        return r;
    }

    static String percent(ShopServer s, int goodsId) {
        List<JsonObject> all = goodsComments(s, goodsId);
        int good = 0;
        for (JsonObject c : all) if (num(c, "grade") == 3) good++;
        return all.isEmpty() ? "100%" : (good * 100 / all.size()) + "%";
    }

    static JsonObject comment(JsonObject c) {
        JsonObject r = pick(c, "comment_id", "goods_id", "member_id", "member_name", "member_face", "content", "grade", "dateline", "store_id", "reply");
        List<JsonObject> gallery = new ArrayList<>();
        int n = 0;
        for (JsonElement e : c.getAsJsonArray("images"))
            gallery.add(o("comment_id", num(c, "comment_id"), "img_id", num(c, "comment_id") * 10 + n, "original", e.getAsString(), "sort", n++));
        r.add("gallery", tree(gallery));
        r.addProperty("replystatus", c.has("reply") ? 1 : 0);
        r.addProperty("status", 1);
        r.addProperty("type", 1);
        return r;
    }

    static JsonObject store(ShopServer s, Req q, JsonObject st) {
        JsonObject d = pick(st, "store_id", "store_name", "store_logo", "store_banner", "description", "store_credit", "store_desccredit",
                "store_servicecredit", "store_deliverycredit", "praise_rate", "store_level", "store_recommend");
        int id = num(st, "store_id"), collects = 0;
        for (Acct a : s.accts) if (find(a.favStores, "store_id", id) != null) collects++;
        d.addProperty("store_collect", collects);
        d.addProperty("favorited", q.s.acct != null && find(q.s.acct.favStores, "store_id", id) != null ? 1 : 0);
        d.addProperty("goods_num", tagGoods(s, id, null).size());
        d.addProperty("hot_num", tagGoods(s, id, "hot").size());
        d.addProperty("new_num", tagGoods(s, id, "new").size());
        d.addProperty("recommend_num", tagGoods(s, id, "recommend").size());
        return d;
    }

    static JsonObject storeCat(JsonObject c, List<JsonObject> kids) {
        JsonObject r = pick(c, "store_cat_id", "store_cat_name", "store_cat_pid");
        r.add("children", tree(kids));
        return r;
    }

    /** A store's goods with this tag (all when tag is null). */
    static List<JsonObject> tagGoods(ShopServer s, int storeId, String tag) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject g : s.list("goods")) {
            if (num(g, "store_id") != storeId) continue;
            boolean has = tag == null;
            for (JsonElement t : g.getAsJsonArray("tags")) if (t.getAsString().equals(tag)) has = true;
            if (has) r.add(item(s, g));
        }
        return r;
    }

    /** A promotion with its coupon and gift objects. */
    static JsonObject activity(ShopServer s, JsonObject a) {
        JsonObject r = a.deepCopy();
        r.addProperty("fd_id", num(a, "activity_id"));
        r.addProperty("start_time_str", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(num(a, "start_time") * 1000L)));
        r.addProperty("end_time_str", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(num(a, "end_time") * 1000L)));
        JsonObject bonus = s.find("coupons", "type_id", num(a, "bonus_id"));
        if (bonus != null) r.add("bonus", bonus);
        JsonObject gift = s.find("gifts", "gift_id", num(a, "gift_id"));
        if (gift != null) r.add("gift", gift);
        return r;
    }

    /** A paged answer object: {result, totalCount, pageNo, pageSize}. */
    static JsonObject paged(List<JsonObject> all, int page, int size) {
        return o("result", page(all, page, size), "totalCount", all.size(), "pageNo", Math.max(page, 1), "pageSize", size);
    }

    /** Today's start of the seckill range at this hour, in seconds. */
    static long timeLineStart(int hour) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        return c.getTimeInMillis() / 1000;
    }

    /** The end of the seckill range at this hour: the next range's start, the last range's midnight. */
    static long timeLineEnd(ShopServer s, int hour) {
        int next = 24;
        for (JsonElement t : s.arr("seckill_times")) if (t.getAsInt() > hour) next = Math.min(next, t.getAsInt());
        return timeLineStart(next);
    }

    static String link(String call, int id, String text) {
        return "<a href=\"javascript:app." + call + "(" + id + ")\">" + text + "</a>";
    }

    /** The app package the version answer points at: a zip that names its version. */
    static byte[] apk(ShopServer s) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out);
        java.util.zip.ZipEntry entry = new java.util.zip.ZipEntry("version.json");
        entry.setTime(0); // the same bytes on every fetch
        zip.putNextEntry(entry);
        zip.write(GSON.toJson(s.seed.get("version")).getBytes("UTF-8"));
        zip.close();
        return out.toByteArray();
    }

    /** A solid square in a colour picked from the name (placeholder art). */
    static byte[] placeholder(String name) throws Exception {
        BufferedImage img = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.5f, 0.9f));
        g.fillRect(0, 0, 120, 120);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
