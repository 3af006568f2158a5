// Stand-in for the shop API: one handler per route, each answering from ApiStore and the request.
package server;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static server.ApiStore.M;
import static server.ApiStore.d;
import static server.ApiStore.i;
import static server.ApiStore.list;
import static server.ApiStore.m;
import static server.ApiStore.money;
import static server.ApiStore.now;
import static server.ApiStore.obj;
import static server.ApiStore.s;

/**
 * The routes. Keys are the s value without its leading slash, in lower case; plugin routes add
 * "/pluginsname/pluginscontrol/pluginsaction". Answers are {"code":0,"msg":..,"data":..};
 * a failure is code -1 with its msg, and a route that needs a user without a valid token gets
 * {"msg":"请先登录","code":-400}.
 */
public class ApiRoutes {
    interface H {
        Object h(Req r);
    }

    static class NeedLogin extends RuntimeException {
    }

    static class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    /** One request's parameters and its user. */
    class Req {
        final Map<String, String> p;

        Req(Map<String, String> p) {
            this.p = p;
        }

        String p(String k) {
            String v = p.get(k);
            return v == null || "null".equals(v) ? "" : v.trim();
        }

        int page() {
            return Math.max(1, i(p("page").isEmpty() ? "1" : p("page")));
        }

        boolean logged() {
            // Any token held in the store's token set counts; the token itself names no account.
            return st.tokens.containsKey(p("token"));
        }

        Map<String, Object> user() {
            if (!logged()) throw new NeedLogin();
            // Every valid token gets the same st.user map, and the routes never filter orders,
            // cart, coupons or addresses by owner, so all signed-in clients share one account's
            // data.
            return st.user;
        }
    }

    private final ApiStore st;
    private final Map<String, H> routes = new HashMap<>();
    static final int PAGE = 10;

    public ApiRoutes(ApiStore store) {
        this.st = store;
        startRoutes();
        signInRoutes();
        shopRoutes();
        cartRoutes();
        checkoutRoutes();
        orderRoutes();
        refundAndReviewRoutes();
        couponVipPromoRoutes();
        errandRoutes();
        mineRoutes();
        messageRoutes();
    }

    void on(String key, H h) {
        routes.put(key.toLowerCase(Locale.ROOT), h);
    }

    public Object answer(Map<String, String> p) {
        String s = p.getOrDefault("s", "").trim();
        while (s.startsWith("/")) s = s.substring(1);
        s = s.toLowerCase(Locale.ROOT);
        if (s.equals("plugins/index"))
            s += "/" + p.getOrDefault("pluginsname", "") + "/" + p.getOrDefault("pluginscontrol", "") + "/" + p.getOrDefault("pluginsaction", "");
        s = s.toLowerCase(Locale.ROOT);
        H h = routes.get(s);
        if (h == null) return m("code", -1, "msg", "未知接口: " + s);
        try {
            return h.h(new Req(p));
        } catch (NeedLogin e) {
            return m("msg", "请先登录", "code", -400);
        } catch (Fail e) {
            return m("code", -1, "msg", e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            return m("code", -1, "msg", "服务器错误: " + e);
        }
    }

    static M ok(Object data) {
        return m("code", 0, "msg", "操作成功", "data", data);
    }

    static M ok(String msg, Object data) {
        return m("code", 0, "msg", msg, "data", data);
    }

    static <T> List<T> page(List<T> all, int page) {
        int from = (page - 1) * PAGE;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE)));
    }

    static boolean has(String text, String word) {
        return word.isEmpty() || text.toLowerCase(Locale.ROOT).contains(word.toLowerCase(Locale.ROOT));
    }

    // ———————————————————————— views ————————————————————————

    String price(Map<String, Object> g) {
        return s(g.get("price"));
    }

    M specView(Map<String, Object> g) {
        List<M> choose = new ArrayList<>(), groups = new ArrayList<>();
        for (Map<String, Object> sp : list(g.get("specs"))) {
            List<M> values = new ArrayList<>();
            for (Object v : (List<?>) sp.get("value")) values.add(m("name", s(v), "images", s(g.get("images"))));
            choose.add(m("name", s(sp.get("name")), "value", values));
        }
        for (Map.Entry<String, Object> e : obj(g.get("sku")).entrySet()) {
            List<?> row = (List<?>) e.getValue();
            groups.add(m("goods_spec", java.util.Arrays.asList(e.getKey().split(",")), "price", s(row.get(0)),
                    "original_price", s(g.get("original_price")), "inventory", s(row.get(1))));
        }
        return m("choose", choose, "specsGroup", groups);
    }

    int inventory(Map<String, Object> g) {
        if (!ApiStore.hasSpecs(g)) return i(g.get("inventory"));
        int n = 0;
        for (Object row : obj(g.get("sku")).values()) n += i(((List<?>) row).get(1));
        return n;
    }

    /** A goods row with every field the goods lists read. */
    M goodsItem(Map<String, Object> g) {
        Map<String, Object> shop = st.shop(s(g.get("shop_id")));
        String cat = "";
        for (Map<String, Object> c : list(shop.get("goods_category")))
            if (s(c.get("id")).equals(s(g.get("shop_category_id")))) cat = s(c.get("name"));
        double zhijiang = d(g.get("original_price")) - d(g.get("price"));
        return m("id", s(g.get("id")), "goods_id", s(g.get("id")), "shop_id", s(g.get("shop_id")), "shop_name", s(shop.get("name")),
                "title", s(g.get("title")), "images", s(g.get("images")), "price", price(g), "min_price", price(g),
                "original_price", s(g.get("original_price")), "min_original_price", s(g.get("original_price")),
                "yuexiao", s(g.get("sales")), "sales_count", s(g.get("sales")), "inventory", String.valueOf(inventory(g)),
                "inventory_unit", "件", "simple_desc", s(g.get("simple_desc")), "buy_min_number", "1",
                "cart_num", st.cartCountOf(s(g.get("id"))), "specifications", specView(g), "tag_name", "", "tag_style", "0",
                "goods_rate", goodsRate(s(g.get("id"))), "shop_category_id", s(g.get("shop_category_id")), "shop_category_name", cat,
                "is_lowprice", zhijiang > 0 ? "1" : "0", "zhijiang", money(zhijiang), "sign_name", "",
                "min_buy_price", s(shop.get("min_buy_price")), "free_str", freeStr(shop), "times", "30分钟", "juli", "",
                "score", s(shop.get("score")), "level_price", money(d(g.get("price")) * vipRate()), "level_id", "1",
                "level_name", "会员价", "discount_desc", "", "discount_name", "", "brand_name", s(shop.get("name")),
                "comments_count", String.valueOf(commentsOf(s(g.get("id"))).size()), "comments_score", goodsRate(s(g.get("id"))).replace("%", ""),
                "event_type", "", "event_value", "", "zhekou", "", "pack_price", s(shop.get("pack_price")), "stock", String.valueOf(inventory(g)));
    }

    double vipRate() {
        Map<String, Object> lv = ApiStore.find(st.levels, "id", "1");
        return lv == null ? 1 : d(lv.get("discount"));
    }

    String goodsRate(String goodsId) {
        List<M> c = commentsOf(goodsId);
        if (c.isEmpty()) return "100%";
        int good = 0;
        for (M x : c) if (i(x.get("rating")) >= 4) good++;
        return (good * 100 / c.size()) + "%";
    }

    List<M> commentsOf(String goodsId) {
        List<M> r = new ArrayList<>();
        for (M c : st.comments) if (s(c.get("goods_id")).equals(goodsId)) r.add(c);
        return r;
    }

    String freeStr(Map<String, Object> shop) {
        return d(shop.get("move_price")) == 0 ? "免配送费" : "配送费￥" + s(shop.get("move_price"));
    }

    List<Map<String, Object>> goodsOfShop(String shopId) {
        List<Map<String, Object>> r = new ArrayList<>();
        for (Map<String, Object> g : st.goods) if (s(g.get("shop_id")).equals(shopId)) r.add(g);
        return r;
    }

    int shopSales(String shopId) {
        int n = 0;
        for (Map<String, Object> g : goodsOfShop(shopId)) n += i(g.get("sales"));
        return n;
    }

    List<M> fullReductionView(Map<String, Object> shop) {
        List<M> r = new ArrayList<>();
        for (Map<String, Object> f : list(shop.get("full_reduction")))
            r.add(m("full_name", "满" + i(f.get("full")) + "减" + i(f.get("reduce")), "full", s(f.get("full")), "reduce", s(f.get("reduce"))));
        return r;
    }

    String shopCoupon(String shopId) {
        for (Map<String, Object> c : st.coupons)
            if (s(c.get("shop_id")).equals(shopId)) return i(c.get("where_order_price")) + "减" + i(c.get("discount_value"));
        return "";
    }

    /** A shop row for the shop lists, with its distance from (lat, lng). */
    M shopItem(Map<String, Object> shop, String lat, String lng) {
        String id = s(shop.get("id"));
        List<M> goods = new ArrayList<>();
        for (Map<String, Object> g : goodsOfShop(id))
            if (goods.size() < 3) goods.add(m("id", s(g.get("id")), "title", s(g.get("title")), "images", s(g.get("images")), "price", price(g)));
        List<M> fr = fullReductionView(shop);
        StringBuilder red = new StringBuilder();
        for (M f : fr) red.append(f.get("full_name")).append(' ');
        Map<String, Object> cat = ApiStore.find(list(st.seed.get("shop_categories")), "id", s(shop.get("category_id")));
        return m("id", id, "shop_id", id, "name", s(shop.get("name")), "logo", s(shop.get("logo")), "images", s(shop.get("logo")),
                "score", s(shop.get("score")), "yuexiao", String.valueOf(shopSales(id)), "trade", "营业中", "trade_name", "营业中",
                "describe", s(shop.get("describe")), "brief", s(shop.get("describe")), "red_brief", red.toString().trim(),
                "full_reduction", fr, "kuaiyaquan", "", "fanquan", shopCoupon(id), "is_shop_new", "0",
                "min_buy_price", s(shop.get("min_buy_price")), "free", d(shop.get("move_price")) == 0 ? "免配送费" : "",
                "free_str", freeStr(shop), "times", "30分钟", "juli", ApiStore.juli(ApiStore.km(lat, lng, s(shop.get("lat")), s(shop.get("lng")))),
                "first", "", "shu_logo", s(shop.get("logo")), "goods", goods, "comments_count", String.valueOf(shopComments(id).size()),
                "goods_count", String.valueOf(goodsOfShop(id).size()), "goods_sales_count", String.valueOf(shopSales(id)),
                "address", s(shop.get("address")), "category_name", cat == null ? "" : s(cat.get("name")),
                "open_time", s(shop.get("open_time")), "close_time", s(shop.get("close_time")), "type", 0, "title", s(shop.get("name")),
                "price", s(shop.get("min_buy_price")));
    }

    List<M> shopComments(String shopId) {
        List<M> r = new ArrayList<>();
        for (M c : st.comments) if (s(c.get("shop_id")).equals(shopId)) r.add(c);
        return r;
    }

    /** The shops that deliver to (lat, lng), filtered and ordered as the shop lists ask. */
    List<M> shopList(Req r, String categoryId) {
        String lat = r.p("lat"), lng = r.p("lng"), kw = r.p("keywords").isEmpty() ? r.p("wd") : r.p("keywords");
        double maxKm = d(r.p("km"));
        List<Object[]> rows = new ArrayList<>();
        for (Map<String, Object> shop : st.shops) {
            double km = ApiStore.km(lat, lng, s(shop.get("lat")), s(shop.get("lng")));
            if (km >= 0 && km > d(shop.get("radius"))) continue;
            if (km >= 0 && maxKm > 0 && km > maxKm) continue;
            if (!categoryId.isEmpty() && !"0".equals(categoryId) && !s(shop.get("category_id")).equals(categoryId)) continue;
            if (s(shop.get("id")).equals(r.p("not_shop_id"))) continue;
            boolean match = has(s(shop.get("name")), kw) || has(s(shop.get("describe")), kw);
            for (Map<String, Object> g : goodsOfShop(s(shop.get("id")))) match |= has(s(g.get("title")), kw);
            if (!match) continue;
            String order = r.p("order_by");
            if ("free".equals(order) && d(shop.get("move_price")) > 0) continue;
            if ("coupon".equals(order) && list(shop.get("full_reduction")).isEmpty() && shopCoupon(s(shop.get("id"))).isEmpty()) continue;
            String sort = r.p("paixu");
            double key = "juli".equals(order) ? km : "yuexiao".equals(order) || "1".equals(sort) ? -shopSales(s(shop.get("id")))
                    : "2".equals(sort) ? d(shop.get("move_price")) : "3".equals(sort) ? -d(shop.get("move_price")) : -d(shop.get("score"));
            rows.add(new Object[]{key, shopItem(shop, lat, lng)});
        }
        rows.sort(Comparator.comparingDouble(o -> (Double) o[0]));
        List<M> out = new ArrayList<>();
        for (Object[] o : rows) out.add((M) o[1]);
        return out;
    }

    List<M> banners() {
        List<M> r = new ArrayList<>();
        for (Map<String, Object> b : list(st.seed.get("banners")))
            r.add(m("id", s(b.get("id")), "name", s(b.get("name")), "images_url", s(b.get("images_url")),
                    "event_type", s(b.get("event_type")), "event_value", s(b.get("event_value")), "bg_color", "#FF6C3C"));
        return r;
    }

    List<M> channels() {
        List<M> r = new ArrayList<>();
        for (Map<String, Object> c : list(st.seed.get("shop_categories")))
            r.add(m("id", s(c.get("id")), "name", s(c.get("name")), "images_url", s(c.get("images_url"))));
        return r;
    }

    M couponView(Map<String, Object> c) {
        return m("id", s(c.get("id")), "shop_id", s(c.get("shop_id")), "name", s(c.get("name")), "desc", s(c.get("desc")),
                "type", s(c.get("type")), "type_name", s(c.get("type_name")), "discount_value", s(c.get("discount_value")),
                "where_order_price", s(c.get("where_order_price")), "date_type", "", "countdown", "0", "countdown_type", "0",
                "type_unit", "元", "bg_color", "red", "expire_type", "1");
    }

    /**
     * The held coupon's time left, from its end date (usable through that day): within a day,
     * countdown_type "0" and the seconds left; later, type "1" and the end date as the text shown.
     */
    M countdown(M coupon, String timeEnd) {
        long left = 0;
        try {
            left = (new SimpleDateFormat("yyyy-MM-dd").parse(timeEnd).getTime() + 86400000L - System.currentTimeMillis()) / 1000;
        } catch (ParseException ignored) {
        }
        return left > 0 && left <= 86400 ? coupon.with("countdown", String.valueOf(left)).with("countdown_type", "0")
                : coupon.with("countdown", timeEnd + "到期").with("countdown_type", "1");
    }

    /** A coupon the user holds: its own id, dates and flags, with the coupon itself inside. */
    M userCouponView(M uc) {
        Map<String, Object> c = st.couponOf(uc);
        Map<String, Object> shop = st.shop(s(c.get("shop_id")));
        return m("id", s(uc.get("id")), "coupon_id", s(uc.get("coupon_id")), "coupon", countdown(couponView(c), s(uc.get("time_end"))),
                "time_start", s(uc.get("time_start")), "time_end", s(uc.get("time_end")), "time_end_date", s(uc.get("time_end")),
                "is_use", s(uc.get("is_use")), "is_expire", s(uc.get("is_expire")), "is_valid", s(uc.get("is_valid")),
                "is_button", c.get("level") != null && uc.get("swelled") == null ? 2 : 3, "is_new", "1".equals(s(uc.get("shown"))) ? 0 : 1,
                "is_pengzhang", uc.get("swelled") != null ? 1 : 0, "level_name", c.get("level") != null ? "会员专享" : "",
                "index_type", "0", "url_type", "1", "not_activity_shop_use", "", "checked", false, "bukeyong", false,
                "shop_info", m("id", shop == null ? "0" : s(shop.get("id")), "logo", shop == null ? "" : s(shop.get("logo")),
                        "name", shop == null ? "平台" : s(shop.get("name"))));
    }

    M addressView(Map<String, Object> a) {
        if (a == null) return m();
        M r = ApiStore.copy(a);
        r.put("title", s(a.get("address")));
        r.put("biaoqian", s(a.get("biaoqian")));
        r.put("inside", "1");
        return r;
    }

    // ———————————————————————— start and home ————————————————————————

    void startRoutes() {
        on("index/appindex", r -> {
            List<M> rob = new ArrayList<>(), fresh = new ArrayList<>();
            for (Map<String, Object> g : st.goods) {
                if ("1".equals(s(g.get("rob")))) rob.add(goodsItem(g));
                if (!s(g.get("newpeople")).isEmpty()) {
                    M x = goodsItem(g);
                    x.put("min_price", s(g.get("newpeople")));
                    x.put("min_original_price", price(g));
                    fresh.add(x);
                }
            }
            return ok(m("banner_list_android", banners(), "navigation", channels(), "rob_list", rob, "new_people_list", fresh,
                    "lowprice_list", m("list", new ArrayList<>())));
        });
        on("plugins/index/shop/index/shoptab", r -> ok(list(st.seed.get("shop_tabs"))));
        H shops = r -> ok(m("data", page(shopList(r, r.p("category_id")), r.page()), "banner_list_android", banners(),
                "banner", banners(), "shop_List", new ArrayList<>(), "name", "", "desc", "",
                "navigation", channels(), "rob_list", new ArrayList<>(), "new_people_list", new ArrayList<>()));
        on("plugins/index/shop/index/indexshoplistnew", shops);
        on("plugins/index/shop/index/shopslist", shops);
        on("plugins/index/shop/index/shopslistnew", shops);
        on("plugins/index/shop/index/shopslistrecommend", shops);
        on("search/shoplist", r -> {
            List<M> list = shopList(r, "");
            String kw = r.p("keywords");
            for (M shop : list) {
                List<M> hits = new ArrayList<>();
                for (Map<String, Object> g : goodsOfShop(s(shop.get("id")))) if (has(s(g.get("title")), kw)) hits.add(goodsItem(g));
                shop.put("goods", hits);
            }
            return ok(m("data", page(list, r.page())));
        });
        on("index/orderindexwindow", r -> {
            r.user();
            for (M o : st.orders) {
                int status = i(o.get("status"));
                if (status == 2 || status == 3) {
                    Map<String, Object> shop = st.shop(s(o.get("shop_id")));
                    return ok(m("order_id", s(o.get("id")), "shop_logo", s(shop.get("logo")),
                            "desc_title", status == 2 ? "商家正在备货" : "骑手正在配送", "desc_times", "预计", "use_times", "30分钟送达"));
                }
            }
            return ok(m());
        });
        on("level/indexweekwindows", r -> {
            boolean vip = r.logged() && !"0".equals(s(st.user.get("level_id")));
            return ok(m("name", vip ? "会员日" : "", "desc", vip ? "会员今日下单享会员价" : ""));
        });
        on("level/indexwindows", r -> {
            List<M> list = new ArrayList<>();
            if (r.logged() && "0".equals(s(st.user.get("level_id")))) for (Map<String, Object> lv : st.levels) list.add(levelView(lv));
            return ok(list);
        });
        on("plugins/index/coupon/coupon/index", r -> {
            r.user();
            List<M> fresh = new ArrayList<>();
            for (M uc : st.userCoupons)
                if ("0".equals(s(uc.get("shown")))) {
                    fresh.add(userCouponView(uc));
                    uc.put("shown", "1");
                }
            return ok(m("not_use", fresh, "top_image", "https://app.example/static/hongbao_top.png"));
        });
        on("banner/bannercustom", r -> ok(banners()));
        on("region/index", r -> {
            List<M> out = new ArrayList<>();
            String pid = r.p("pid").isEmpty() ? "0" : r.p("pid");
            for (Map<String, Object> x : list(st.seed.get("regions")))
                if (s(x.get("pid")).equals(pid)) out.add(m("id", s(x.get("id")), "name", s(x.get("name")), "pid", pid));
            return ok(out);
        });
        on("version/android", r -> {
            M v = ApiStore.copy(obj(st.seed.get("version")));
            v.put("Code", 0);
            v.put("Msg", "");
            v.put("UpdateStatus", 1);
            v.put("code", 0);
            v.put("msg", "");
            return v;
        });
        on("goods/category", r -> {
            List<M> cats = new ArrayList<>();
            for (Map<String, Object> c : list(st.seed.get("goods_categories"))) {
                List<M> items = new ArrayList<>();
                for (Map<String, Object> it : list(c.get("items"))) {
                    List<M> goods = new ArrayList<>();
                    for (Map<String, Object> g : st.goods)
                        if (s(g.get("category_id")).equals(s(it.get("id"))))
                            goods.add(m("id", s(g.get("id")), "name", s(g.get("title")), "icon", s(g.get("images")), "items", new ArrayList<>()));
                    items.add(m("id", s(it.get("id")), "name", s(it.get("name")), "icon", s(it.get("icon")), "items", goods));
                }
                cats.add(m("id", s(c.get("id")), "name", s(c.get("name")), "icon", s(c.get("icon")), "items", items));
            }
            return ok(m("category", cats));
        });
        on("goods/categorybelow", r -> {
            List<M> out = new ArrayList<>();
            for (Map<String, Object> c : list(st.seed.get("goods_categories"))) {
                List<M> sub = new ArrayList<>();
                for (Map<String, Object> it : list(c.get("items")))
                    sub.add(m("id", s(it.get("id")), "name", s(it.get("name")), "images_url", s(it.get("icon"))));
                out.add(m("id", s(c.get("id")), "name", s(c.get("name")), "event_value", s(c.get("id")), "category", sub));
            }
            return ok(out);
        });
        on("search/datalist", r -> {
            String cat = r.p("category_id"), wd = r.p("wd"), shopId = r.p("shop_id");
            List<M> out = new ArrayList<>();
            for (Map<String, Object> g : st.goods) {
                boolean inCat = cat.isEmpty() || "0".equals(cat) || s(g.get("category_id")).equals(cat);
                for (Map<String, Object> c : list(st.seed.get("goods_categories")))
                    if (s(c.get("id")).equals(cat)) for (Map<String, Object> it : list(c.get("items")))
                        inCat |= s(it.get("id")).equals(s(g.get("category_id")));
                if (inCat && has(s(g.get("title")), wd) && (shopId.isEmpty() || shopId.equals(s(g.get("shop_id"))))) out.add(goodsItem(g));
            }
            if ("price".equals(r.p("order_by"))) out.sort(Comparator.comparingDouble(x -> d(x.get("price"))));
            if ("sales".equals(r.p("order_by"))) out.sort(Comparator.comparingDouble(x -> -d(x.get("sales_count"))));
            return ok(m("data", page(out, r.page()), "banner_list", banners()));
        });
        on("search/goodsbannerlist", r -> ok(m("banner_list", banners())));
        on("plugins/index/shop/index/shopcategory", r -> ok(m("shop_category", channels())));
        on("plugins/index/shop/index/shop", r -> {
            List<M> goods = new ArrayList<>();
            for (Map<String, Object> shop : st.shops)
                if (r.p("shop_category_id").isEmpty() || s(shop.get("category_id")).equals(r.p("shop_category_id")))
                    for (Map<String, Object> g : goodsOfShop(s(shop.get("id")))) goods.add(goodsItem(g));
            return ok(m("banner_list", banners(), "shop_category", channels(), "shop_List", goods));
        });
        on("plugins/index/shop/index/shopcategoryiandson", r -> {
            List<M> out = new ArrayList<>();
            for (Map<String, Object> c : list(st.seed.get("shop_categories")))
                if (s(c.get("id")).equals(r.p("id"))) out.add(m("id", s(c.get("id")), "name", s(c.get("name")), "images_url", s(c.get("images_url"))));
            return ok(m("data", out, "category", out));
        });
    }

    M levelView(Map<String, Object> lv) {
        return m("id", s(lv.get("id")), "name", s(lv.get("name")), "price", s(lv.get("price")), "original_price", s(lv.get("original_price")),
                "title", s(lv.get("title")), "title_desc0", s(lv.get("title_desc0")), "title_desc1", s(lv.get("title_desc1")),
                "images", s(lv.get("images")), "days", s(lv.get("days")));
    }

    // ———————————————————————— sign-in ————————————————————————

    M loginView(String token) {
        Map<String, Object> u = st.user;
        return m("id", s(u.get("id")), "user_id", s(u.get("id")), "token", token, "username", s(u.get("username")),
                "nickname", s(u.get("nickname")), "avatar", s(u.get("avatar")), "mobile", s(u.get("mobile")),
                "ry_id", s(u.get("ry_id")), "ry_token", s(u.get("ry_token")), "login", true);
    }

    void signInRoutes() {
        on("user/appmobilebindverifysend", r -> {
            String phone = r.p("mobile").isEmpty() ? r.p("phone") : r.p("mobile");
            if (!phone.matches("1\\d{10}")) throw new Fail("手机号码格式错误");
            String code = st.sendCode(phone);
            // The code reaches only the server's standard output; no SMS goes out, so it has to be
            // read from the console to sign in with user/smslogin.
            System.out.println("SMS code for " + phone + ": " + code);
            return ok("验证码已发送", m());
        });
        on("user/smslogin", r -> {
            String phone = r.p("mobile").isEmpty() ? r.p("phone") : r.p("mobile");
            String code = r.p("verify").isEmpty() ? r.p("code") : r.p("verify");
            if (phone.isEmpty()) throw new Fail("请输入手机号码");
            String token = st.login(phone, code);
            if (token == null) throw new Fail("验证码错误");
            return ok("登录成功", loginView(token));
        });
        on("umverify/login", r -> {
            // One-key sign-in is always refused, which leaves SMS codes as the only way in.
            throw new Fail("一键登录不可用，请使用验证码登录");
        });
        on("safety/logout", r -> {
            st.tokens.remove(r.p("token"));
            return ok("已退出登录", m());
        });
        on("user/userinfo", r -> {
            String id = r.p("user_id");
            if (id.isEmpty() || id.equals(s(st.user.get("id"))) || id.equals(s(st.user.get("ry_id"))))
                return ok(m("id", s(st.user.get("id")), "username", s(st.user.get("username")), "avatar", s(st.user.get("avatar")), "not_use", new ArrayList<>()));
            // Shop chat ids are built as s_ plus the shop's user id (shopView, goodsDetailGoods,
            // orderView), so every shop's chat partner resolves here to the same generic service
            // profile.
            if (s(st.seed.get("service")).contains(id) || id.startsWith("kefu") || id.startsWith("s_"))
                return ok(m("id", id, "username", "客服", "avatar", "https://app.example/static/kefu.png", "not_use", new ArrayList<>()));
            for (Map<String, Object> f : list(st.seed.get("friends")))
                if (s(f.get("id")).equals(id)) return ok(m("id", id, "username", s(f.get("username")), "avatar", s(f.get("avatar")), "not_use", new ArrayList<>()));
            throw new Fail("用户不存在");
        });
    }

    // ———————————————————————— shop page and goods details ————————————————————————

    M shopView(Map<String, Object> shop, String lat, String lng) {
        M r = shopItem(shop, lat, lng);
        r.putAll(m("logo_long", s(shop.get("banner")), "banner", s(shop.get("banner")), "province_name", s(shop.get("province_name")),
                "city_name", s(shop.get("city_name")), "county_name", s(shop.get("county_name")), "contacts", s(shop.get("contacts")),
                "contacts_tel", s(shop.get("contacts")), "grade", s(shop.get("score")), "rid_grade", s(shop.get("score")),
                "rid_time", "30分钟", "user_id", s(shop.get("user_id")), "shop_im_user", "s_" + s(shop.get("user_id")),
                "shop_name", s(shop.get("name")), "more_prove", list(new ArrayList<>()), "move_price", s(shop.get("move_price")),
                "pack_price", s(shop.get("pack_price")), "lng", s(shop.get("lng")), "lat", s(shop.get("lat"))));
        r.put("more_prove", java.util.Collections.singletonList(m("url", s(shop.get("logo")))));
        return r;
    }

    List<M> shopCategories(Map<String, Object> shop) {
        List<M> r = new ArrayList<>();
        for (Map<String, Object> c : list(shop.get("goods_category"))) r.add(m("id", s(c.get("id")), "name", s(c.get("name")), "buy_min_number", "1"));
        return r;
    }

    Map<String, Object> shopOf(Req r) {
        Map<String, Object> shop = st.shop(r.p("shop_id").isEmpty() ? r.p("id") : r.p("shop_id"));
        if (shop == null) throw new Fail("店铺不存在");
        return shop;
    }

    List<M> shopGoods(String shopId, String categoryId, String kw) {
        List<M> r = new ArrayList<>();
        for (Map<String, Object> g : goodsOfShop(shopId))
            if ((categoryId.isEmpty() || categoryId.equals(s(g.get("shop_category_id")))) && has(s(g.get("title")), kw)) r.add(goodsItem(g));
        return r;
    }

    M commentView(M c) {
        M r = ApiStore.copy(c);
        // Each comment is shown under the current user's avatar and name, whoever it was stored
        // for.
        r.put("user", m("avatar", s(st.user.get("avatar")), "user_name_view", s(st.user.get("username"))));
        r.put("name", "评价");
        r.put("value", s(c.get("content")));
        return r;
    }

    M shopDetail(Req r) {
        Map<String, Object> shop = shopOf(r);
        String id = s(shop.get("id"));
        List<M> goods = shopGoods(id, r.p("shop_category_id"), r.p("keywords"));
        List<M> hot = shopGoods(id, "", "");
        hot.sort(Comparator.comparingDouble(x -> -d(x.get("yuexiao"))));
        List<String> favor = r.logged() ? st.shopFavor : new ArrayList<>();
        M data = m("shop", shopView(shop, r.p("lat"), r.p("lng")), "category", shopCategories(shop), "goods_category", shopCategories(shop),
                "shop_favor_user", new ArrayList<>(favor), "status", favor.contains(id) ? 1 : 0, "shop_id", id,
                "data", page(goods, r.page()), "shop_data", page(hot, r.page()), "banner_images", s(shop.get("banner")),
                "data_list", new ArrayList<>(), "cart_total", m("buy_number", st.cartCountShop(id)),
                "count_data", countData(shopComments(id)));
        if (!r.p("goods_id").isEmpty() && st.goods(r.p("goods_id")) != null) data.put("goods", goodsDetailGoods(st.goods(r.p("goods_id")), r));
        return ok(data);
    }

    M countData(List<M> list) {
        int good = 0, bad = 0, img = 0;
        for (M c : list) {
            if (i(c.get("rating")) >= 4) good++;
            if (i(c.get("rating")) <= 2) bad++;
            if (!list(c.get("images")).isEmpty()) img++;
        }
        return m("data_total", String.valueOf(list.size()), "hao_total", String.valueOf(good), "cha_total", String.valueOf(bad),
                "images_total", String.valueOf(img), "total_count", String.valueOf(list.size()), "haoping_count", String.valueOf(good),
                "chaping_count", String.valueOf(bad), "image_count", String.valueOf(img));
    }

    List<M> filterComments(List<M> all, String category) {
        List<M> r = new ArrayList<>();
        for (M c : all) {
            int rating = i(c.get("rating"));
            if (("hao".equals(category) || "good".equals(category)) && rating < 4) continue;
            if (("cha".equals(category) || "bad".equals(category)) && rating > 2) continue;
            if ("images".equals(category) && list(c.get("images")).isEmpty()) continue;
            r.add(commentView(c));
        }
        return r;
    }

    M goodsDetailGoods(Map<String, Object> g, Req r) {
        M x = goodsItem(g);
        List<M> photos = new ArrayList<>();
        photos.add(m("images", s(g.get("images"))));
        List<M> comments = filterComments(commentsOf(s(g.get("id"))), "");
        x.putAll(m("is_favor", r.logged() && st.goodsFavor.contains(s(g.get("id"))) ? 1 : 0, "photo", photos, "video", "",
                "content_web", "<p>" + s(g.get("simple_desc")) + "</p>", "comments_data", comments.size() > 3 ? comments.subList(0, 3) : comments,
                "comments_count", comments.size(), "comments_score", goodsRate(s(g.get("id"))).replace("%", ""),
                "parameters", m("detail", java.util.Collections.singletonList(m("name", "店铺", "value", x.get("shop_name")))),
                "shop_im_user", "s_" + s(st.shop(s(g.get("shop_id"))).get("user_id"))));
        return x;
    }

    void shopRoutes() {
        on("plugins/index/shop/index/shopdetailnew", this::shopDetail);
        on("plugins/index/shop/index/shopdetail", this::shopDetail);
        on("plugins/index/shop/index/shopgoodslistnotpage", r -> {
            Map<String, Object> shop = shopOf(r);
            return ok(m("category", shopCategories(shop), "data", shopGoods(s(shop.get("id")), "", r.p("keywords")),
                    "shop", shopView(shop, r.p("lat"), r.p("lng"))));
        });
        H byCategory = r -> {
            Map<String, Object> shop = shopOf(r);
            String kw = r.p("keywords").isEmpty() ? r.p("wd") : r.p("keywords");
            return ok(m("category", shopCategories(shop), "data", page(shopGoods(s(shop.get("id")), r.p("shop_category_id"), kw), r.page()),
                    "shop", shopView(shop, r.p("lat"), r.p("lng"))));
        };
        on("plugins/index/shop/index/shopgoodslist", byCategory);
        on("plugins/index/shop/index/shopgoodslistspec", byCategory);
        on("plugins/index/shop/index/comments", r -> {
            Map<String, Object> shop = shopOf(r);
            List<M> all = shopComments(s(shop.get("id")));
            return ok(m("data", page(filterComments(all, r.p("comments_category")), r.page()), "count_data", countData(all)));
        });
        on("plugins/index/shop/shopfavor/favor", r -> {
            r.user();
            String id = r.p("id");
            if (st.shop(id) == null) throw new Fail("店铺不存在");
            boolean now = !st.shopFavor.remove(id);
            if (now) st.shopFavor.add(id);
            return ok(now ? "收藏成功" : "已取消收藏", m("status", now ? 1 : 0, "shop_favor_user", new ArrayList<>(st.shopFavor)));
        });
        on("goods/goodsdetail", r -> goodsDetail(r, true));
        on("goods/goodsdetailnobrowse", r -> goodsDetail(r, false));
        on("goods/goodssell", r -> {
            List<M> out = new ArrayList<>();
            for (Map<String, Object> g : goodsOfShop(r.p("shop_id"))) if (!s(g.get("id")).equals(r.p("goods_id"))) out.add(goodsItem(g));
            return ok(out);
        });
        on("goods/specdetail", r -> {
            Map<String, Object> g = st.goods(r.p("id"));
            if (g == null) throw new Fail("商品不存在");
            List<String> spec = ApiStore.specValues(r.p("spec"));
            String[] sku = ApiStore.sku(g, spec);
            M line = st.cartLine(s(g.get("id")), spec);
            if (i(sku[1]) <= 0) throw new Fail("该规格已售罄");
            return ok(m("spec_base", m("price", sku[0], "inventory", sku[1], "cart_num", line == null ? "0" : s(line.get("stock")),
                    "original_price", s(g.get("original_price"))), "buy_min_number", 1));
        });
        on("goods/comments", r -> {
            List<M> all = commentsOf(r.p("goods_id"));
            return ok(m("data", page(filterComments(all, r.p("comments_category")), r.page()), "comments_top", countData(all)));
        });
        on("goods/favor", r -> {
            r.user();
            String id = r.p("id");
            if (st.goods(id) == null) throw new Fail("商品不存在");
            boolean now = !st.goodsFavor.remove(id);
            if (now) st.goodsFavor.add(id);
            return ok(now ? "收藏成功" : "已取消收藏", m("status", now ? 1 : 0, "data", now ? "1" : "0"));
        });
        // The share code is the id reversed between FC and HS, e.g. id 123 gives FC321HS;
        // goods/decrypt strips the markers and reverses the rest without any lookup, so any text
        // between them comes back as an id.
        on("goods/encrypt", r -> ok(m("data", "FC" + new StringBuilder(r.p("id")).reverse() + "HS")));
        on("goods/decrypt", r -> {
            String c = r.p("data").isEmpty() ? r.p("code") : r.p("data");
            if (!c.startsWith("FC") || !c.endsWith("HS")) throw new Fail("口令无效");
            return ok(m("id", new StringBuilder(c.substring(2, c.length() - 2)).reverse().toString()));
        });
    }

    M goodsDetail(Req r, boolean browse) {
        Map<String, Object> g = st.goods(r.p("id").isEmpty() ? r.p("goods_id") : r.p("id"));
        if (g == null) throw new Fail("商品不存在");
        if (browse && r.logged()) st.footprint(s(g.get("id")));
        Map<String, Object> shop = st.shop(s(g.get("shop_id")));
        M addr = r.logged() ? st.address(r.p("address_id")) : null;
        double km = addr == null ? -1 : ApiStore.km(s(addr.get("lat")), s(addr.get("lng")), s(shop.get("lat")), s(shop.get("lng")));
        M shopV = shopView(shop, "", "");
        shopV.put("shop_id", s(shop.get("id")));
        return ok(m("goods", goodsDetailGoods(g, r), "shop", shopV, "address", addr == null ? m("id", "") : addressView(addr),
                "address_prompt", km > d(shop.get("radius")) ? "超出配送范围" : "", "move_price", s(shop.get("move_price")),
                "is_group", "1".equals(s(g.get("group"))) ? 1 : 0, "status", r.logged() && st.goodsFavor.contains(s(g.get("id"))) ? 1 : 0,
                "cart_total", m("buy_number", st.cartCountOf(s(g.get("id")))),
                "group_buy", m("buy_min_name", "2人团", "people_type", "2人成团", "msg", "邀请好友一起拼", "member", new ArrayList<>())));
    }

    // ———————————————————————— cart ————————————————————————

    M lineView(M l) {
        Map<String, Object> g = st.goods(s(l.get("goods_id")));
        List<M> spec = new ArrayList<>();
        List<String> values = ApiStore.specList(l);
        List<Map<String, Object>> dims = list(g.get("specs"));
        for (int k = 0; k < values.size(); k++) spec.add(m("type", k < dims.size() ? s(dims.get(k).get("name")) : "", "value", values.get(k)));
        return m("id", s(l.get("id")), "goods_id", s(l.get("goods_id")), "shop_id", s(l.get("shop_id")), "title", s(g.get("title")),
                "name", s(g.get("title")), "images", s(g.get("images")), "price", money(st.linePrice(l)),
                "original_price", s(g.get("original_price")), "stock", i(l.get("stock")), "spec", spec, "spec_text", String.join(" ", values),
                "buy_min_number", "1", "type", 0, "checked", Boolean.TRUE.equals(l.get("checked")), "is_checked", Boolean.TRUE.equals(l.get("checked")) ? "1" : "0",
                "inventory", ApiStore.sku(g, values)[1], "total_price", money(st.linePrice(l) * i(l.get("stock"))));
    }

    List<M> cartGroups(String shopId, String onlyIds) {
        List<M> groups = new ArrayList<>();
        for (Map<String, Object> shop : st.shops) {
            String id = s(shop.get("id"));
            if (!shopId.isEmpty() && !shopId.equals(id)) continue;
            List<M> lines = new ArrayList<>();
            boolean all = true;
            for (M l : st.cart)
                if (s(l.get("shop_id")).equals(id) && (onlyIds.isEmpty() || ("," + onlyIds + ",").contains("," + l.get("id") + ","))) {
                    lines.add(lineView(l));
                    all &= Boolean.TRUE.equals(l.get("checked"));
                }
            if (lines.isEmpty()) continue;
            double[] t = st.shopCartTotals(id, true);
            double min = d(shop.get("min_buy_price"));
            groups.add(m("id", id, "shop_id", id, "name", s(shop.get("name")), "shop_name", s(shop.get("name")), "logo", s(shop.get("logo")),
                    "checked", all, "goods_id", lines, "is_balance", t[0] >= min ? "0" : "1",
                    "balance_name", t[0] >= min ? "去结算" : "差￥" + money(min - t[0]) + "起送",
                    "base", m("actual_price", money(t[2] > 0 ? t[0] + t[1] + d(shop.get("move_price")) : 0), "move_price", s(shop.get("move_price")),
                            "pack_price", money(t[1]), "total_price", money(t[0]))));
        }
        return groups;
    }

    M shopTotals(String shopId) {
        Map<String, Object> shop = st.shop(shopId);
        if (shop == null) throw new Fail("店铺不存在");
        double[] t = st.shopCartTotals(shopId, false);
        double min = d(shop.get("min_buy_price")), cut = st.fullReduction(shopId, t[0]);
        double nextFull = 0, nextCut = 0;
        for (Map<String, Object> f : list(shop.get("full_reduction")))
            if (t[0] < d(f.get("full")) && (nextFull == 0 || d(f.get("full")) < nextFull)) {
                nextFull = d(f.get("full"));
                nextCut = d(f.get("reduce"));
            }
        int type = t[2] == 0 ? 3 : t[0] >= min ? 1 : 2;
        return m("goods_total_price", money(t[0] - cut), "min_buy_price", s(shop.get("min_buy_price")),
                "difference_price", money(t[2] == 0 ? min : Math.max(0, min - t[0])), "type", type,
                "makeup_price", money(nextFull > 0 ? nextFull - t[0] : 0), "makeup_coupon_price", money(nextCut),
                "preferential_price", money(cut), "pack_price", money(t[1]), "move_price", s(shop.get("move_price")),
                "cart_num", (int) t[2], "discount_num_name", cut > 0 ? "已享满减" : "", "coupon_price", "0.00",
                "full_price", money(t[0]), "category_id", s(shop.get("category_id")));
    }

    /** The answer of every cart change: the shop's goods, its cart count and favour state. */
    M cartSaved(String goodsId) {
        Map<String, Object> g = st.goods(goodsId);
        String shopId = s(g.get("shop_id"));
        double[] t = st.shopCartTotals(shopId, false);
        return ok("操作成功", m("total_cart_goods_num", st.cartCountOf(goodsId), "shop_cart_num", (int) t[2], "status", st.shopFavor.contains(shopId) ? 1 : 0,
                "pack_price", money(t[1]), "discount_num_name", "", "shop_favor_user", new ArrayList<>(st.shopFavor)));
    }

    void cartRoutes() {
        on("cart/cart", r -> {
            r.user();
            List<M> groups = cartGroups(r.p("shop_id"), "");
            // 购物车页在本地勾选，店铺一开始不勾选
            for (M g : groups) g.put("checked", false);
            return ok(m("data", groups));
        });
        on("cart/usershopcart", r -> {
            r.user();
            String err = st.setCart(r.p("goods_id"), ApiStore.specValues(r.p("spec")), i(r.p("stock")));
            if (err != null) throw new Fail(err);
            return cartSaved(r.p("goods_id"));
        });
        on("cart/save", r -> {
            r.user();
            List<String> spec = ApiStore.specValues(r.p("spec"));
            M line = st.cartLine(r.p("goods_id"), spec);
            int add = Math.max(1, i(r.p("stock")));
            String err = st.setCart(r.p("goods_id"), spec, (line == null ? 0 : i(line.get("stock"))) + add);
            if (err != null) throw new Fail(err);
            return cartSaved(r.p("goods_id"));
        });
        on("cart/stock", r -> {
            r.user();
            M line = (M) ApiStore.find(st.cart, "id", r.p("id"));
            if (line == null) throw new Fail("购物车商品不存在");
            String err = st.setCart(s(line.get("goods_id")), ApiStore.specList(line), i(r.p("stock")));
            if (err != null) throw new Fail(err);
            return ok("修改成功", m("stock", i(r.p("stock"))));
        });
        on("cart/delete", r -> {
            r.user();
            List<String> ids = java.util.Arrays.asList(r.p("id").split(","));
            int before = st.cart.size();
            st.cart.removeIf(l -> ids.contains(s(l.get("id"))));
            if (st.cart.size() == before) st.cart.removeIf(l -> ids.contains(s(l.get("goods_id"))));
            if (st.cart.size() == before) throw new Fail("购物车商品不存在");
            return ok("删除成功", m());
        });
        on("cart/checked", r -> {
            r.user();
            List<String> ids = java.util.Arrays.asList(r.p("id").split(","));
            for (M l : st.cart) l.put("checked", ids.contains(s(l.get("id"))));
            return ok(m());
        });
        H totals = r -> {
            r.user();
            return ok(shopTotals(r.p("shop_id")));
        };
        on("cart/usershoptotalpricenew", totals);
        on("cart/usershoptotalprice", totals);
        on("cart/newcarts", r -> {
            r.user();
            // cart_ids are the lines now chosen ("checked" chooses all, "" none)
            String ids = r.p("cart_ids");
            for (M l : st.cart) l.put("checked", "checked".equals(ids) || ("," + ids + ",").contains("," + l.get("id") + ","));
            return ok(m("data", cartGroups("", "")));
        });
        on("cart/morebuy", r -> {
            r.user();
            M o = st.order(r.p("order_id"));
            if (o == null) throw new Fail("订单不存在");
            for (Map<String, Object> it : list(o.get("items"))) {
                List<String> spec = ApiStore.specList(it);
                M line = st.cartLine(s(it.get("goods_id")), spec);
                String err = st.setCart(s(it.get("goods_id")), spec, (line == null ? 0 : i(line.get("stock"))) + i(it.get("buy_number")));
                if (err != null) throw new Fail(err);
            }
            return ok("已加入购物车", m("shop_id", s(o.get("shop_id"))));
        });
    }

    // ———————————————————————— checkout and pay ————————————————————————

    /** The lines being bought: from cart ids, or one buy-now line (goods_id, spec, stock). */
    List<M> buyLines(Req r) {
        List<M> lines = new ArrayList<>();
        if (!r.p("goods_id").isEmpty() && !"cart".equals(r.p("buy_type"))) {
            Map<String, Object> g = st.goods(r.p("goods_id"));
            if (g == null) throw new Fail("商品不存在");
            lines.add(m("goods_id", r.p("goods_id"), "shop_id", s(g.get("shop_id")), "spec", ApiStore.specValues(r.p("spec")),
                    "stock", Math.max(1, i(r.p("stock")))));
        } else {
            List<String> ids = java.util.Arrays.asList(r.p("ids").split(","));
            for (M l : st.cart) if (ids.contains(s(l.get("id"))) || (r.p("ids").isEmpty() && Boolean.TRUE.equals(l.get("checked")))) lines.add(l);
        }
        if (lines.isEmpty()) throw new Fail("请选择要结算的商品");
        return lines;
    }

    /** The user coupons named by coupon_id, coupon_id_<shop> and shop_coupon_id_<shop>. */
    List<String> chosenCoupons(Req r) {
        List<String> ids = new ArrayList<>();
        for (Map.Entry<String, String> e : r.p.entrySet())
            if (e.getKey() != null && e.getKey().matches("(shop_)?coupon_id(_\\w+)?") && e.getValue() != null)
                for (String v : e.getValue().split(",")) if (!v.trim().isEmpty() && !ids.contains(v.trim())) ids.add(v.trim());
        return ids;
    }

    /** Prices one shop's lines: goods + delivery + packing − full reduction − coupons. */
    M settle(String shopId, List<M> lines, M address, List<String> couponIds) {
        Map<String, Object> shop = st.shop(shopId);
        double goods = 0;
        int count = 0;
        List<M> items = new ArrayList<>();
        for (M l : lines) {
            if (!s(l.get("shop_id")).equals(shopId)) continue;
            Map<String, Object> g = st.goods(s(l.get("goods_id")));
            List<String> spec = ApiStore.specList(l);
            double price = d(ApiStore.sku(g, spec)[0]);
            int n = i(l.get("stock"));
            goods += price * n;
            count += n;
            items.add(m("goods_id", s(g.get("id")), "title", s(g.get("title")), "images", s(g.get("images")), "spec", spec,
                    "spec_text", String.join(" ", spec), "price", money(price), "stock", n, "buy_number", n,
                    "total_price", money(price * n), "newpeople_price", money(price), "original_price", s(g.get("original_price"))));
        }
        double move = d(shop.get("move_price")), pack = count > 0 ? d(shop.get("pack_price")) : 0;
        double full = st.fullReduction(shopId, goods), coupon = 0, shopCoupon = 0;
        List<String> used = new ArrayList<>();
        for (String ucId : couponIds) {
            M uc = (M) ApiStore.find(st.userCoupons, "id", ucId);
            if (uc == null || !"0".equals(uc.get("is_use"))) continue;
            Map<String, Object> c = st.couponOf(uc);
            String cs = s(c.get("shop_id"));
            if (goods < d(c.get("where_order_price"))) continue;
            if ("0".equals(cs) && coupon == 0) coupon = d(c.get("discount_value"));
            else if (cs.equals(shopId) && shopCoupon == 0) shopCoupon = d(c.get("discount_value"));
            else continue;
            used.add(ucId);
        }
        double actual = Math.max(0, goods + move + pack - full - coupon - shopCoupon);
        double km = address == null ? -1 : ApiStore.km(s(address.get("lat")), s(address.get("lng")), s(shop.get("lat")), s(shop.get("lng")));
        String balance = km > d(shop.get("radius")) ? "2" : goods < d(shop.get("min_buy_price")) ? "1" : "0";
        String balanceName = "2".equals(balance) ? "超出配送范围" : "1".equals(balance) ? "差￥" + money(d(shop.get("min_buy_price")) - goods) + "起送" : "提交订单";
        return m("shop_id", shopId, "items", items, "goods_price", money(goods), "move_price", money(move), "pack_price", money(pack),
                "full_reduction_price", money(full), "coupon_price", money(coupon), "coupon_shop_price", money(shopCoupon),
                "preferential_price", money(full + coupon + shopCoupon), "actual_price", money(actual), "is_balance", balance,
                "balance_name", balanceName, "used", used, "count", count);
    }

    List<String> shopsOf(List<M> lines) {
        List<String> r = new ArrayList<>();
        for (M l : lines) if (!r.contains(s(l.get("shop_id")))) r.add(s(l.get("shop_id")));
        return r;
    }

    List<M> receivable(String shopId) {
        List<M> r = new ArrayList<>();
        for (Map<String, Object> c : st.coupons) {
            String cs = s(c.get("shop_id"));
            if ((shopId.isEmpty() || "0".equals(cs) || cs.equals(shopId)) && c.get("level") == null && c.get("rob") == null && !st.hasCoupon(s(c.get("id")))) {
                M x = couponView(c);
                x.putAll(m("is_button", "1", "is_pengzhang", "0", "level_name", "", "time_end_date", ApiStore.date(System.currentTimeMillis() + i(c.get("days")) * 86400000L)));
                r.add(x);
            }
        }
        return r;
    }

    List<M> couponList(String shopId, double goods, boolean usable, boolean shopOwn) {
        List<M> r = new ArrayList<>();
        for (M uc : st.usableCoupons(shopId, goods, usable)) {
            boolean own = !"0".equals(s(st.couponOf(uc).get("shop_id")));
            if (own == shopOwn) r.add(userCouponView(uc));
        }
        return r;
    }

    void checkoutRoutes() {
        on("buy/index", r -> {
            r.user();
            List<M> lines = buyLines(r);
            M addr = st.address(r.p("address_id"));
            List<M> groups = new ArrayList<>();
            double actual = 0, move = 0, pack = 0, pref = 0;
            for (String shopId : shopsOf(lines)) {
                M t = settle(shopId, lines, addr, chosenCoupons(r));
                Map<String, Object> shop = st.shop(shopId);
                actual += d(t.get("actual_price"));
                move += d(t.get("move_price"));
                pack += d(t.get("pack_price"));
                pref += d(t.get("preferential_price"));
                List<M> ext = new ArrayList<>();
                if (d(t.get("full_reduction_price")) > 0)
                    ext.add(m("business", "plugins-service-full", "name", "满减", "tips", "-￥" + t.get("full_reduction_price"),
                            "ext", m("full_name", fullReductionView(shop).isEmpty() ? "" : fullReductionView(shop).get(0).get("full_name"))));
                double goods = d(t.get("goods_price"));
                groups.add(m("shop_id", shopId, "name", s(shop.get("name")), "is_balance", t.get("is_balance"), "balance_name", t.get("balance_name"),
                        "goods_items", t.get("items"),
                        "order_base", m("address", addr == null ? m() : addressView(addr), "extension_data", ext,
                                "preferential_price", t.get("preferential_price"), "timely_shop_price", "0", "timely_user_price", "0",
                                "total_price", t.get("goods_price"), "actual_price", t.get("actual_price"), "move_price", t.get("move_price"),
                                "pack_price", t.get("pack_price")),
                        "coupon", couponList(shopId, goods, true, false), "not_coupon", couponList(shopId, goods, false, false),
                        "shop_coupon", couponList(shopId, goods, true, true), "receive_coupon", receivable(shopId),
                        "timely_treas", m("desc", "")));
            }
            String first = shopsOf(lines).get(0);
            return ok(m("base", m("actual_price", money(actual), "move_price", money(move), "pack_price", money(pack), "preferential_price", money(pref)),
                    "goods_list", groups, "plugins_coupon_data", java.util.Collections.singletonList(m("warehouse_id", first)),
                    "plugins_shop_coupon_data", java.util.Collections.singletonList(m("warehouse_id", first)), "data", new ArrayList<>()));
        });
        on("buy/buy", r -> {
            r.user();
            List<M> lines = buyLines(r);
            M addr = st.address(r.p("address_id"));
            List<M> shopsView = new ArrayList<>();
            double total = 0, move = 0, pack = 0, youhui = 0, shopYouhui = 0, goodsAll = 0;
            String firstShop = shopsOf(lines).get(0);
            for (String shopId : shopsOf(lines)) {
                M t = settle(shopId, lines, addr, chosenCoupons(r));
                List<M> items = new ArrayList<>();
                for (M it : castList(t.get("items"))) {
                    M x = ApiStore.copy(it);
                    List<M> spec = new ArrayList<>();
                    for (String v : ApiStore.specList(it)) spec.add(m("value", v));
                    x.put("spec", spec);
                    items.add(x);
                }
                shopsView.add(m("id", shopId, "shop_name", s(st.shop(shopId).get("name")), "item", items));
                total += d(t.get("actual_price"));
                move += d(t.get("move_price"));
                pack += d(t.get("pack_price"));
                youhui += d(t.get("coupon_price")) + d(t.get("full_reduction_price"));
                shopYouhui += d(t.get("coupon_shop_price"));
                goodsAll += d(t.get("goods_price"));
            }
            List<M> coupon = couponList(firstShop, goodsAll, true, false), shopCoupon = couponList(firstShop, goodsAll, true, true);
            return ok(m("address", addr == null ? null : addressView(addr), "goods_shop_list", shopsView, "coupon", coupon, "shop_coupon", shopCoupon,
                    "move_price", money(move), "pack_price", money(pack), "youhui", money(youhui), "shop_youhui", money(shopYouhui),
                    "total_price", money(total), "goods_price", money(goodsAll)));
        });
        on("buy/add", r -> {
            r.user();
            List<M> lines = buyLines(r);
            M addr = st.address(r.p("address_id"));
            if (addr == null || r.p("address_id").isEmpty() && addr.isEmpty()) throw new Fail("请选择收货地址");
            for (M l : lines) {
                Map<String, Object> g = st.goods(s(l.get("goods_id")));
                if (i(ApiStore.sku(g, ApiStore.specList(l))[1]) < i(l.get("stock"))) throw new Fail(s(g.get("title")) + " 库存不足");
            }
            List<String> ids = new ArrayList<>();
            for (String shopId : shopsOf(lines)) {
                M t = settle(shopId, lines, addr, chosenCoupons(r));
                if ("2".equals(t.get("is_balance"))) throw new Fail("收货地址超出配送范围");
                Map<String, Object> shop = st.shop(shopId);
                String id = st.nextId();
                String note = r.p("user_note");
                M o = m("id", id, "order_no", st.orderNo(), "shop_id", shopId, "status", 1, "pay_status", "0", "items", t.get("items"),
                        "goods_price", t.get("goods_price"), "move_price", t.get("move_price"), "pack_price", t.get("pack_price"),
                        "full_reduction_price", t.get("full_reduction_price"), "coupon_price", t.get("coupon_price"),
                        "coupon_shop_price", t.get("coupon_shop_price"), "preferential_price", t.get("preferential_price"),
                        "total_price", t.get("actual_price"), "address", ApiStore.copy(addr), "user_note", "无备注".equals(note) ? "" : note,
                        "payment_id", r.p("payment_id").isEmpty() ? "1" : r.p("payment_id"), "payment_name", "", "add_time", now(),
                        "add_ms", System.currentTimeMillis(), "is_comments", "0", "express_number", "", "shop_name", s(shop.get("name")));
                for (String uc : castStrings(t.get("used"))) {
                    M x = (M) ApiStore.find(st.userCoupons, "id", uc);
                    x.put("is_use", "1");
                    x.put("use_order_id", id);
                }
                for (M l : lines) if (s(l.get("shop_id")).equals(shopId)) st.takeStock(st.goods(s(l.get("goods_id"))), ApiStore.specList(l), i(l.get("stock")));
                st.orders.add(0, o);
                st.message("订单已提交", "订单 " + o.get("order_no") + " 已提交，请尽快支付", id);
                ids.add(id);
            }
            st.cart.removeAll(lines);
            return ok("下单成功", m("order_id", String.join(",", ids), "zfb", 1));
        });
        on("goods/payment", r -> ok(m("zfb", 1, "wx", 1, "yue", 1, "balance", s(st.user.get("balance")))));
        on("order/pay", r -> {
            r.user();
            List<M> list = new ArrayList<>();
            double sum = 0;
            for (String id : r.p("ids").split(",")) {
                M o = st.order(id.trim());
                if (o == null) throw new Fail("订单不存在");
                if (i(o.get("status")) != 1) throw new Fail("订单状态不可支付");
                list.add(o);
                sum += d(o.get("total_price"));
            }
            return pay(r, sum, "订单支付", () -> {
                for (M o : list) st.markPaid(o, "余额支付");
            });
        });
        on("useraddress/index", r -> {
            r.user();
            List<M> out = new ArrayList<>();
            for (M a : st.addresses) out.add(addressView(a));
            return ok(m("data", out));
        });
        on("useraddress/orderlist", r -> {
            r.user();
            List<M> out = new ArrayList<>();
            Map<String, Object> shop = st.shop(r.p("shop_ids").split(",")[0]);
            for (M a : st.addresses) {
                M x = addressView(a);
                boolean inside = shop == null || ApiStore.km(s(a.get("lat")), s(a.get("lng")), s(shop.get("lat")), s(shop.get("lng"))) <= d(shop.get("radius"));
                x.put("inside", inside ? "1" : "0");
                x.put("is_default", "1".equals(s(a.get("is_default"))));
                out.add(x);
            }
            return ok(out);
        });
        on("useraddress/save", r -> {
            r.user();
            if (r.p("name").isEmpty()) throw new Fail("请填写收货人");
            if (!r.p("tel").matches("1\\d{10}")) throw new Fail("请填写正确的手机号码");
            if (r.p("address").isEmpty()) throw new Fail("请填写详细地址");
            M a = st.address(r.p("id"));
            if (a == null || r.p("id").isEmpty()) {
                a = m("id", st.nextId());
                st.addresses.add(a);
            }
            for (String k : new String[]{"name", "tel", "province", "city", "county", "province_name", "city_name", "county_name", "address", "lng", "lat", "biaoqian"})
                a.put(k, r.p(k));
            if ("1".equals(r.p("is_default")) || st.addresses.size() == 1) for (M x : st.addresses) x.put("is_default", x == a ? "1" : "0");
            else a.putIfAbsent("is_default", "0");
            if (!a.containsKey("is_default") || s(a.get("is_default")).isEmpty()) a.put("is_default", "0");
            return ok("保存成功", addressView(a));
        });
        on("useraddress/detail", r -> {
            r.user();
            M a = (M) ApiStore.find(st.addresses, "id", r.p("id"));
            if (a == null) throw new Fail("地址不存在");
            return ok(addressView(a));
        });
        on("index/indexaddress", r -> {
            r.user();
            M a = st.address("");
            return ok(a == null ? m() : addressView(a));
        });
        on("useraddress/delete", r -> {
            r.user();
            if (!st.addresses.removeIf(a -> s(a.get("id")).equals(r.p("id")))) throw new Fail("地址不存在");
            if (ApiStore.find(st.addresses, "is_default", "1") == null && !st.addresses.isEmpty()) st.addresses.get(0).put("is_default", "1");
            return ok("删除成功", m());
        });
        on("user/supay", r -> {
            r.user();
            M o = st.order(r.p("order_id").split(",")[0]);
            List<M> rec = new ArrayList<>();
            for (Map<String, Object> g : st.goods) if (rec.size() < 6) rec.add(goodsItem(g));
            Map<String, Object> shop = o == null ? null : st.shop(s(o.get("shop_id")));
            return ok(m("desc", o == null ? "" : "订单 " + o.get("order_no") + " 实付￥" + o.get("total_price"),
                    "shop_logo", shop == null ? "" : s(shop.get("logo")), "level_image", "", "level_supay_image", "", "level_supay_name", "",
                    "data", rec, "order_id", r.p("order_id"), "total_price", o == null ? "" : s(o.get("total_price"))));
        });
        on("user/istop", r -> {
            List<M> rec = new ArrayList<>();
            for (Map<String, Object> g : st.goods) rec.add(goodsItem(g));
            rec.sort(Comparator.comparingDouble(x -> -d(x.get("sales_count"))));
            return ok(m("data", page(rec, r.page())));
        });
    }

    interface Action {
        void run();
    }

    /**
     * Pays an amount. payment_id 1 (WeChat) and 2 (Alipay) answer the parameters their SDKs take
     * and leave it unpaid: those payments never complete here. payment_id 3 (balance) takes it
     * from the user's balance, or refuses when the balance is short.
     */
    M pay(Req r, double amount, String what, Action onPaid) {
        String way = r.p("payment_id");
        if ("3".equals(way) || "balance".equalsIgnoreCase(way) || "yue".equalsIgnoreCase(way)) {
            if (!st.payBalance(amount)) throw new Fail("余额不足");
            onPaid.run();
            return ok("支付成功", m("status", "1", "pay_status", "1", "balance", s(st.user.get("balance")), "price", money(amount)));
        }
        if ("1".equals(way)) {
            long ts = System.currentTimeMillis() / 1000;
            return ok(m("price", money(amount), "data", m("appid", "wx-stand-in", "partnerid", "1000000001", "prepayid", "wx" + ts,
                    "noncestr", Long.toHexString(ts * 31), "timestamp", String.valueOf(ts), "sign", "unsigned", "package", "Sign=WXPay")));
        }
        return ok(m("price", money(amount), "data", "app_id=stand-in&biz_content=" + what + "&total_amount=" + money(amount)));
    }

    @SuppressWarnings("unchecked")
    static List<M> castList(Object o) {
        return o instanceof List ? (List<M>) o : new ArrayList<>();
    }

    @SuppressWarnings("unchecked")
    static List<String> castStrings(Object o) {
        return o instanceof List ? (List<String>) o : new ArrayList<>();
    }

    // ———————————————————————— orders ————————————————————————

    static final long PAY_WINDOW = 15 * 60 * 1000L;

    /** Closes unpaid orders whose pay window has passed. */
    void expire() {
        // No timer runs: orders expire only when order/index, order/indexnew or order/detail call
        // this. An order still at status 1 more than 15 minutes after add_ms becomes status 5 and
        // is passed to st.release.
        for (M o : st.orders)
            if (i(o.get("status")) == 1 && System.currentTimeMillis() - ((Number) o.get("add_ms")).longValue() > PAY_WINDOW) {
                o.put("status", 5);
                st.release(o);
            }
    }

    M operate(M o) {
        int status = i(o.get("status"));
        M refund = st.refundOfOrder(s(o.get("id")));
        boolean refundOpen = refund != null && (i(refund.get("status")) == 1 || i(refund.get("status")) == 2);
        return m("is_pay", status == 1 ? "1" : "0", "is_cancel", status <= 2 && !refundOpen ? "1" : "0",
                "is_delete", status >= 4 && !refundOpen ? "1" : "0", "is_collect", status == 3 ? "1" : "0",
                "is_comments", status == 4 && "0".equals(o.get("is_comments")) ? "1" : "0", "is_express", status >= 3 && status <= 4 ? "1" : "0",
                "is_orderaftersale", (status == 2 || status == 3 || status == 4) && refund == null ? "1" : "0",
                "is_aftersale_detail", refund != null ? "1" : "0", "is_timely", "0", "once_more", status >= 4 ? "1" : "0",
                "is_reminder", status == 2 || status == 3 ? "1" : "0");
    }

    String statusName(M o) {
        M refund = st.refundOfOrder(s(o.get("id")));
        if (refund != null && i(refund.get("status")) <= 2) return "退款中";
        if (refund != null && i(refund.get("status")) == 3) return "已退款";
        int status = i(o.get("status"));
        if (status == 4 && "0".equals(o.get("is_comments"))) return "待评价";
        return ApiStore.STATUS[status];
    }

    List<M> itemViews(M o) {
        List<M> r = new ArrayList<>();
        for (M it : castList(o.get("items"))) {
            M x = ApiStore.copy(it);
            x.put("id", s(o.get("id")) + "_" + it.get("goods_id"));
            x.put("order_id", s(o.get("id")));
            x.put("spec", String.join(" ", ApiStore.specList(it)));
            x.put("orderaftersale_btn_text", "1".equals(operate(o).get("is_orderaftersale")) ? "退款/退货" : "");
            r.add(x);
        }
        return r;
    }

    M orderView(M o) {
        Map<String, Object> shop = st.shop(s(o.get("shop_id")));
        M addr = (M) o.get("address");
        int count = 0;
        for (M it : castList(o.get("items"))) count += i(it.get("buy_number"));
        long left = Math.max(0, PAY_WINDOW - (System.currentTimeMillis() - ((Number) o.get("add_ms")).longValue())) / 1000;
        return m("id", s(o.get("id")), "order_id", s(o.get("id")), "order_no", s(o.get("order_no")), "shop_id", s(o.get("shop_id")),
                "shop_name", s(shop.get("name")), "warehouse_name", s(shop.get("name")), "shop_logo", s(shop.get("logo")),
                "shop_url_sign", "0", "shop_im_user", "s_" + s(shop.get("user_id")), "score", s(shop.get("score")), "yuexiao", String.valueOf(shopSales(s(shop.get("id")))),
                "items", itemViews(o), "items_count", String.valueOf(count), "buy_number_count", String.valueOf(count),
                "status", i(o.get("status")), "status_name", statusName(o), "pay_status_name", statusName(o),
                "price", s(o.get("goods_price")), "total_price", s(o.get("total_price")), "move_price", s(o.get("move_price")),
                "pack_price", s(o.get("pack_price")), "coupon_price", s(o.get("coupon_price")), "coupon_shop_price", s(o.get("coupon_shop_price")),
                "full_reduction_price", s(o.get("full_reduction_price")), "preferential_price", s(o.get("preferential_price")),
                "discount_price", s(o.get("preferential_price")), "total_pre_price", s(o.get("preferential_price")),
                "full_reduction_name", d(o.get("full_reduction_price")) > 0 ? "满减优惠" : "",
                "payment_id", s(o.get("payment_id")), "payment_name", s(o.get("payment_name")).isEmpty() ? "未支付" : s(o.get("payment_name")),
                "add_time", s(o.get("add_time")), "add_time_date", s(o.get("add_time")), "add_time_time", s(o.get("add_time")),
                "pay_time", s(o.get("pay_time")), "collect_time_date", s(o.get("collect_time")),
                "recipient", s(addr.get("name")), "tel", s(addr.get("tel")), "province_name", s(addr.get("province_name")),
                "city_name", s(addr.get("city_name")), "county_name", s(addr.get("county_name")), "address", s(addr.get("address")),
                "user_note", s(o.get("user_note")), "express_id", "20", "express_name", s(obj(st.seed.get("express")).get("name")),
                "express_number", s(o.get("express_number")), "express_tel", s(obj(st.seed.get("express")).get("tel")),
                "countdown", i(o.get("status")) == 1 ? String.valueOf(left) : "0", "orderaftersale_btn_text", "退款/退货",
                "operate_data", operate(o), "order_goods", orderGoods(o), "service_timely", "0.00", "timely_button", "0",
                "timely_button_complete", "", "timely_desc", "", "expect_finish_name", "", "use_times", "30分钟",
                "status_desc", m("desc", java.util.Collections.singletonList(m("title", statusName(o), "color", "#FF6C3C")), "url", ""),
                "prompt_desc", m("desc", java.util.Collections.singletonList(m("title", i(o.get("status")) == 1 ? "请在15分钟内完成支付" : "感谢您的购买", "color", "#333333"))),
                "rider_shop_tel", m("rider_tel", i(o.get("status")) == 3 ? "13700000000" : "", "shop_tel", s(shop.get("contacts"))),
                "package_info", "");
    }

    List<M> orderGoods(M o) {
        List<M> r = new ArrayList<>();
        for (M it : castList(o.get("items")))
            r.add(m("id", s(o.get("id")) + "_" + it.get("goods_id"), "goods_id", s(it.get("goods_id")), "title", s(it.get("title")), "images", s(it.get("images")), "price", s(it.get("price")),
                    "buy_number", s(it.get("buy_number")), "spec_text", s(it.get("spec_text")), "total_price", s(it.get("total_price"))));
        return r;
    }

    M myOrder(Req r) {
        r.user();
        M o = st.order(r.p("id").isEmpty() ? r.p("order_id") : r.p("id"));
        if (o == null) throw new Fail("订单不存在");
        return o;
    }

    /** Where the rider is: at the shop until shipped, half way while shipping, at the door when done. */
    M riderView(M o) {
        Map<String, Object> shop = st.shop(s(o.get("shop_id")));
        M a = (M) o.get("address");
        int status = i(o.get("status"));
        // The rider's position is not tracked; it is placed along the straight line from shop to
        // address by status, e.g. shop lat 30.0, address lat 30.2 and status 3 give 30.1.
        double f = status <= 2 ? 0 : status == 3 ? 0.5 : 1;
        double lat = d(shop.get("lat")) + (d(a.get("lat")) - d(shop.get("lat"))) * f, lng = d(shop.get("lng")) + (d(a.get("lng")) - d(shop.get("lng"))) * f;
        double km = ApiStore.km(String.valueOf(lat), String.valueOf(lng), s(a.get("lat")), s(a.get("lng")));
        M r = orderView(o);
        // lng_lat_times assumes 4 minutes per km of the remaining distance, e.g. 2.5 km gives
        // 10分钟; the rider's name and phone are fixed text shown from status 3 on.
        r.putAll(m("avatar", "", "username", status >= 3 ? "骑手小张" : "", "mobile", status >= 3 ? "13700000000" : "",
                "qishou_lat", status >= 3 ? String.valueOf(lat) : "", "qishou_lng", status >= 3 ? String.valueOf(lng) : "",
                "shop_lat", s(shop.get("lat")), "shop_lng", s(shop.get("lng")), "user_lat", s(a.get("lat")), "user_lng", s(a.get("lng")),
                "lng_lat_julis", ApiStore.juli(km), "lng_lat_times", Math.round(km * 4) + "分钟", "name_julis", "距您" + ApiStore.juli(km),
                "prompt", status <= 2 ? "商家备货中" : status == 3 ? "骑手配送中" : "已送达", "reservation", "", "reservation_date", "",
                "rid_im", "", "shop_mobile", s(shop.get("contacts"))));
        return r;
    }

    void orderRoutes() {
        H list = r -> {
            r.user();
            expire();
            String status = r.p("status");
            boolean newTabs = "order/indexnew".equals(r.p("s").replaceFirst("^/+", "").toLowerCase(Locale.ROOT));
            List<M> out = new ArrayList<>();
            for (M o : st.orders) {
                int s = i(o.get("status"));
                M refund = st.refundOfOrder(s(o.get("id")));
                boolean keep;
                if (newTabs) keep = "1".equals(status) ? s >= 1 && s <= 3 : "2".equals(status) ? s == 4 && "0".equals(o.get("is_comments"))
                        : "3".equals(status) ? refund != null : true;
                else keep = status.isEmpty() || "-1".equals(status) || "0".equals(status) ? true
                        : "5".equals(status) ? s >= 5 : String.valueOf(s).equals(status);
                if (keep) out.add(orderView(o));
            }
            return ok(m("data", page(out, r.page()), "package_info", ""));
        };
        on("order/indexnew", list);
        on("order/index", list);
        on("order/detail", r -> {
            expire();
            return ok(orderView(myOrder(r)));
        });
        on("order/cancel", r -> {
            M o = myOrder(r);
            int status = i(o.get("status"));
            if (status > 2) throw new Fail("订单当前状态不可取消");
            if (status == 2) {
                // A paid order's total goes back to the balance whatever payment_id it used, e.g.
                // 25.50 on a balance of 100.00 gives 125.50, and points drop by the whole-yuan
                // part, 25, never below 0.
                st.user.put("balance", money(d(st.user.get("balance")) + d(o.get("total_price"))));
                st.user.put("points", String.valueOf(Math.max(0, i(st.user.get("points")) - (int) d(o.get("total_price")))));
            }
            o.put("status", 5);
            st.release(o);
            st.message("订单已取消", "订单 " + o.get("order_no") + " 已取消", s(o.get("id")));
            return ok("取消成功", m());
        });
        on("order/collect", r -> {
            M o = myOrder(r);
            if (i(o.get("status")) != 3 && i(o.get("status")) != 2) throw new Fail("订单当前状态不可收货");
            o.put("status", 4);
            o.put("collect_time", now());
            st.message("订单已完成", "订单 " + o.get("order_no") + " 已确认收货", s(o.get("id")));
            return ok("收货成功", m());
        });
        on("order/delete", r -> {
            M o = myOrder(r);
            if (i(o.get("status")) < 4) throw new Fail("订单当前状态不可删除");
            st.orders.remove(o);
            return ok("删除成功", m());
        });
        on("order/reminder", r -> {
            M o = myOrder(r);
            if (i(o.get("status")) != 2 && i(o.get("status")) != 3) throw new Fail("订单当前状态不可催单");
            o.put("reminders", i(o.get("reminders")) + 1);
            st.message("已催单", "已提醒商家尽快处理订单 " + o.get("order_no"), s(o.get("id")));
            return ok("催单成功，商家会尽快为您处理", m("count", i(o.get("reminders"))));
        });
        on("order/gaode", r -> ok(riderView(myOrder(r))));
        on("order/express", r -> {
            M o = myOrder(r);
            M v = orderView(o);
            List<M> routes = new ArrayList<>();
            // The route history is rebuilt from the order's own timestamps, newest first, with
            // submission always last; no courier service is queried.
            if (o.get("pay_time") != null) routes.add(0, m("acceptTime", s(o.get("pay_time")), "remark", "商家已接单"));
            if (o.get("ship_time") != null) routes.add(0, m("acceptTime", s(o.get("ship_time")), "remark", "骑手已取货，正在配送"));
            if (o.get("collect_time") != null) routes.add(0, m("acceptTime", s(o.get("collect_time")), "remark", "已签收"));
            routes.add(m("acceptTime", s(o.get("add_time")), "remark", "订单已提交"));
            v.put("routes", routes);
            v.put("image", castList(o.get("items")).isEmpty() ? "" : s(castList(o.get("items")).get(0).get("images")));
            return m("succ", "ok", "msg", "查询成功", "code", 0, "result", java.util.Collections.singletonList(v));
        });
        on("timelytreasure/appweixin", r -> {
            r.user();
            throw new Fail("准时宝服务未开通");
        });
        on("timelytreasure/settlementclaim", r -> {
            myOrder(r);
            throw new Fail("该订单不符合理赔条件");
        });
        // 商家端
        on("shoporder/index", r -> {
            r.user();
            String status = r.p("status");
            List<M> out = new ArrayList<>();
            // The merchant side reads shop_id from the same single user, so one account acts as
            // both buyer and merchant.
            for (M o : st.ordersOfShop(s(st.user.get("shop_id"))))
                if (status.isEmpty() || "0".equals(status) || "-1".equals(status) || String.valueOf(o.get("status")).equals(status)) out.add(shopOrderView(o));
            return ok(m("data", page(out, r.page())));
        });
        on("shoporder/detail", r -> ok(orderView(shopOrder(r))));
        on("shoporder/delivery", r -> {
            M o = shopOrder(r);
            if (i(o.get("status")) != 2) throw new Fail("订单当前状态不可发货");
            o.put("status", 3);
            o.put("ship_time", now());
            o.put("express_number", "PS" + o.get("order_no"));
            st.message("订单已发货", "订单 " + o.get("order_no") + " 骑手正在配送", s(o.get("id")));
            return ok("发货成功", m());
        });
    }

    /** An order as the shop sees it: the buyer, the delivery address and whether it can be delivered now. */
    M shopOrderView(M o) {
        M v = orderView(o);
        M addr = (M) o.get("address");
        v.put("address_data", m("name", s(addr.get("name")), "tel", s(addr.get("tel"))));
        // The buyer shown is always the store's one user.
        v.put("user", m("avatar", s(st.user.get("avatar")), "username", s(st.user.get("username"))));
        obj(v.get("operate_data")).put("is_delivery", i(o.get("status")) == 2 ? 1 : 0);
        return v;
    }

    M shopOrder(Req r) {
        r.user();
        M o = st.order(r.p("id"));
        if (o == null || !s(o.get("shop_id")).equals(s(st.user.get("shop_id")))) throw new Fail("订单不存在");
        return o;
    }

    // ———————————————————————— refunds and reviews ————————————————————————

    static final String[] REFUND_STATUS = {"", "待退货", "待审核", "退款成功", "已拒绝", "已取消"};

    /** A refund; order_data.items is a list for the speed-refund screens and one row for the after-sale ones. */
    M refundView(M f, boolean itemList) {
        M o = st.order(s(f.get("order_id")));
        M ov = o == null ? m() : orderView(o);
        if (!itemList) ov.put("items", castList(ov.get("items")).isEmpty() ? m() : castList(ov.get("items")).get(0));
        List<M> flow = new ArrayList<>();
        for (M step : castList(f.get("flow"))) {
            M x = ApiStore.copy(step);
            if (o != null && !castList(o.get("items")).isEmpty()) {
                M it = castList(o.get("items")).get(0);
                x.putAll(m("images", s(it.get("images")), "price", s(it.get("price")), "buy_number", s(it.get("buy_number")), "spec_text", s(it.get("spec_text"))));
            }
            flow.add(x);
        }
        int status = i(f.get("status"));
        M data = m("id", s(f.get("id")), "order_id", s(f.get("order_id")), "order_detail_id", s(f.get("order_detail_id")),
                "status", String.valueOf(status), "status_text", REFUND_STATUS[status], "status_name", REFUND_STATUS[status],
                "reason", s(f.get("reason")), "msg", s(f.get("msg")), "price", s(f.get("price")), "type", s(f.get("type")),
                "add_time_date", s(f.get("add_time")), "prompt_msg", status == 1 ? "请寄回商品并填写快递单号" : status == 2 ? "等待商家处理" : REFUND_STATUS[status],
                "express_name", s(f.get("express_name")), "express_number", s(f.get("express_number")), "flowpach", flow,
                "order_data", ov, "new_aftersale_data", null, "shop_logo", ov.get("shop_logo"), "warehouse_name", ov.get("shop_name"),
                "title", o == null || castList(o.get("items")).isEmpty() ? "" : s(castList(o.get("items")).get(0).get("title")),
                "images", o == null || castList(o.get("items")).isEmpty() ? "" : s(castList(o.get("items")).get(0).get("images")),
                "total_price", s(f.get("price")), "buy_number_count", ov.get("buy_number_count"), "items", ov.get("items"));
        data.put("new_aftersale_data", ApiStore.copy(data));
        ((M) data.get("new_aftersale_data")).put("order_data", ov);
        return data;
    }

    void refundStep(M f, String title, String desc) {
        castList(f.get("flow")).add(0, m("title", title, "desc", desc, "time", now()));
    }

    M createRefund(Req r, boolean speed) {
        M o = myOrder(r);
        if (r.p("reason").isEmpty()) throw new Fail("请选择退款原因");
        int status = i(o.get("status"));
        if (status < 2 || status > 4) throw new Fail("订单当前状态不可申请退款");
        M open = st.refundOfOrder(s(o.get("id")));
        if (open != null && i(open.get("status")) <= 3) throw new Fail("该订单已有退款申请");
        double max = refundable(o, r.p("ids"));
        double price = r.p("price").isEmpty() ? max : Math.min(max, d(r.p("price")));
        boolean returnGoods = "1".equals(r.p("type"));
        M f = m("id", st.nextId(), "order_id", s(o.get("id")), "order_detail_id", r.p("order_detail_id"), "reason", r.p("reason"),
                "msg", r.p("msg"), "price", money(price), "type", returnGoods ? "1" : "0", "add_time", now(), "flow", new ArrayList<M>(),
                "status", returnGoods ? 1 : 2, "images", r.p("images"));
        refundStep(f, "提交申请", "退款原因：" + r.p("reason"));
        if (speed && status == 2) {
            // 极速退款：未发货的订单立即退款到余额并关闭订单
            f.put("status", 3);
            st.user.put("balance", money(d(st.user.get("balance")) + price));
            if (price >= d(o.get("total_price"))) {
                o.put("status", 6);
                st.release(o);
            }
            refundStep(f, "退款成功", "￥" + money(price) + " 已退回余额");
        }
        st.refunds.add(f);
        st.message("退款申请已提交", "订单 " + o.get("order_no") + " 退款 ￥" + money(price), s(o.get("id")));
        return ok("申请成功", refundView(f, speed));
    }

    /** The order total, or the selected items' goods total when ids (orderId_goodsId) are given. */
    double refundable(M o, String ids) {
        if (ids.isEmpty()) return d(o.get("total_price"));
        double sum = 0;
        for (M it : itemViews(o)) if (("," + ids + ",").contains("," + it.get("id") + ",")) sum += d(it.get("total_price"));
        return Math.min(sum, d(o.get("total_price")));
    }

    M myRefund(Req r) {
        r.user();
        M f = (M) ApiStore.find(st.refunds, "id", r.p("id"));
        if (f == null) f = st.refundOfOrder(r.p("order_id").isEmpty() ? r.p("oid") : r.p("order_id"));
        if (f == null) throw new Fail("退款记录不存在");
        return f;
    }

    List<M> refundList(Req r, boolean speed) {
        r.user();
        String status = r.p("status");
        List<M> out = new ArrayList<>();
        for (int k = st.refunds.size() - 1; k >= 0; k--) {
            M f = st.refunds.get(k);
            if (status.isEmpty() || "-1".equals(status) || "0".equals(status) || String.valueOf(f.get("status")).equals(status)) out.add(refundView(f, speed));
        }
        return page(out, r.page());
    }

    M saveComment(String orderId, String goodsId, int rating, String content, List<String> images, String labels) {
        M o = st.order(orderId);
        Map<String, Object> g = st.goods(goodsId);
        if (g == null) throw new Fail("商品不存在");
        if (content.trim().isEmpty()) throw new Fail("请填写评价内容");
        rating = Math.max(1, Math.min(5, rating == 0 ? 5 : rating));
        M c = m("id", st.nextId(), "order_id", orderId, "goods_id", goodsId, "shop_id", s(g.get("shop_id")), "rating", String.valueOf(rating),
                "rating_text", rating >= 4 ? "好评" : rating >= 3 ? "中评" : "差评", "content", content.trim(), "images", images,
                "labels", labels, "append_content", "", "reply", "", "add_time_time", now(), "goods_title", s(g.get("title")),
                "goods_images", s(g.get("images")), "order_no", o == null ? "" : s(o.get("order_no")));
        st.comments.add(0, c);
        return c;
    }

    void refundAndReviewRoutes() {
        on("orderaftersale/create", r -> createRefund(r, false));
        on("orderspeedaftersale/speedcreate", r -> createRefund(r, true));
        on("orderspeedaftersale/goodsprice", r -> {
            M o = myOrder(r);
            return ok(m("price", money(refundable(o, r.p("ids"))), "total_price", s(o.get("total_price")), "items", itemViews(o)));
        });
        on("orderaftersale/index", r -> ok(m("data", refundList(r, false))));
        on("orderspeedaftersale/index", r -> ok(m("data", refundList(r, true))));
        on("orderaftersale/aftersaledetail", r -> ok(refundView(myRefund(r), false).with("residue_time", "0")));
        on("orderspeedaftersale/aftersaledetail", r -> ok(refundView(myRefund(r), true).with("residue_time", "0")));
        H cancel = r -> {
            M f = myRefund(r);
            if (i(f.get("status")) > 2) throw new Fail("当前状态不可取消");
            f.put("status", 5);
            refundStep(f, "已取消", "用户取消了退款申请");
            return ok("取消成功", m());
        };
        on("orderaftersale/cancel", cancel);
        on("orderspeedaftersale/cancel", cancel);
        on("orderaftersale/delivery", r -> {
            M f = myRefund(r);
            if (i(f.get("status")) != 1) throw new Fail("当前状态不需要寄回");
            if (r.p("express_name").isEmpty() || r.p("express_number").isEmpty()) throw new Fail("请填写快递公司和单号");
            f.put("express_name", r.p("express_name"));
            f.put("express_number", r.p("express_number"));
            f.put("status", 2);
            refundStep(f, "已寄回", r.p("express_name") + " " + r.p("express_number"));
            return ok("提交成功", m());
        });
        on("order/comments", r -> {
            M o = myOrder(r);
            List<M> goods = new ArrayList<>();
            for (M it : castList(o.get("items")))
                goods.add(m("goods_id", s(it.get("goods_id")), "goods_title", s(it.get("title")), "goods_image", s(it.get("images")),
                        "content", "", "rating", "5", "images", new ArrayList<>()));
            return ok(m("order", orderView(o), "goods", goods, "data", goods,
                    "labels", java.util.Arrays.asList("味道好", "分量足", "包装好", "送货快", "性价比高")));
        });
        on("order/commentssave", r -> {
            M o = myOrder(r);
            if (i(o.get("status")) != 4) throw new Fail("订单完成后才能评价");
            List<M> saved = new ArrayList<>();
            String json = r.p("data").isEmpty() ? r.p("goods") : r.p("data");
            if (json.startsWith("[")) {
                for (Object x : new com.google.gson.Gson().fromJson(json, List.class)) {
                    Map<String, Object> e = obj(x);
                    List<String> imgs = new ArrayList<>();
                    if (e.get("images") instanceof List) for (Object im : (List<?>) e.get("images")) imgs.add(s(im));
                    saved.add(saveComment(s(o.get("id")), s(e.get("goods_id")), i(e.get("rating")), s(e.get("content")), imgs, r.p("labels")));
                }
            } else if (r.p.containsKey("goods_id[0]")) {
                for (int k = 0; r.p.containsKey("goods_id[" + k + "]"); k++)
                    saved.add(saveComment(s(o.get("id")), r.p("goods_id[" + k + "]"), i(r.p("rating[" + k + "]")), r.p("content[" + k + "]"),
                            new ArrayList<>(), r.p("labels")));
            } else {
                String[] ids = r.p("goods_id").split(","), ratings = r.p("rating").split(",");
                List<String> imgs = r.p("images").isEmpty() ? new ArrayList<>() : java.util.Arrays.asList(r.p("images").split(","));
                for (int k = 0; k < ids.length; k++)
                    saved.add(saveComment(s(o.get("id")), ids[k].trim(), i(ratings[Math.min(k, ratings.length - 1)]), r.p("content"), imgs, r.p("labels")));
            }
            if (saved.isEmpty()) throw new Fail("请填写评价内容");
            o.put("is_comments", "1");
            return ok("评价成功", m("count", saved.size()));
        });
        on("goodscomments/commentssave", r -> {
            r.user();
            M c = (M) ApiStore.find(st.comments, "id", r.p("id"));
            if (c == null) for (M x : st.comments)
                if (s(x.get("order_id")).equals(r.p("order_id")) && (r.p("goods_id").isEmpty() || s(x.get("goods_id")).equals(r.p("goods_id")))) c = x;
            if (c == null) throw new Fail("评价不存在");
            if (r.p("content").isEmpty()) throw new Fail("请填写追评内容");
            c.put("append_content", r.p("content"));
            return ok("追评成功", commentView(c));
        });
        on("goodscomments/comments", r -> {
            r.user();
            List<M> out = new ArrayList<>();
            for (M c : st.comments)
                if (r.p("order_id").isEmpty() || s(c.get("order_id")).equals(r.p("order_id"))) out.add(commentView(c));
            return ok(m("data", page(out, r.page())));
        });
    }

    // ———————————————————————— coupons, VIP, promotions ————————————————————————

    boolean isVip() {
        return !"0".equals(s(st.user.get("level_id")));
    }

    M takeCoupon(String couponId) {
        Map<String, Object> c = ApiStore.find(st.coupons, "id", couponId);
        if (c == null) {
            M uc = (M) ApiStore.find(st.userCoupons, "id", couponId);
            if (uc != null) throw new Fail("您已领取过该券");
            throw new Fail("优惠券不存在");
        }
        if (c.get("level") != null && !isVip()) throw new Fail("开通会员后可领取");
        if (st.hasCoupon(couponId)) throw new Fail("您已领取过该券");
        return st.giveCoupon(c, false);
    }

    M levelCouponItem(Map<String, Object> c) {
        M uc = null;
        for (M x : st.userCoupons) if (s(x.get("coupon_id")).equals(s(c.get("id")))) uc = x;
        M r = couponView(c);
        r.putAll(m("is_button", uc == null ? "1" : "2", "coupon_num", "1", "level_name", c.get("level") != null ? "会员专享" : "",
                "is_pengzhang", uc != null && "0".equals(uc.get("is_use")) && uc.get("swelled") == null ? "1" : "0",
                "coupon_user_id", uc == null ? "" : s(uc.get("id")), "time_end_date", uc == null ? "" : s(uc.get("time_end")),
                "time_end", uc == null ? "" : s(uc.get("time_end")), "index_type", "0", "images", "", "jianjie_image", "", "title", s(c.get("name")),
                "shop_name", "平台", "original_price", "", "level_price", s(c.get("discount_value")), "member_level", s(c.get("level"))));
        return r;
    }

    M promoGoods(Map<String, Object> g) {
        M x = goodsItem(g);
        x.put("discount_name", d(g.get("original_price")) > d(g.get("price")) ? "特价" : "");
        return x;
    }

    List<M> promoList(Req r, String flag) {
        List<M> out = new ArrayList<>();
        String kw = r.p("keywords").isEmpty() ? r.p("wd") : r.p("keywords");
        for (Map<String, Object> g : st.goods)
            if ((flag == null || !s(g.get(flag)).isEmpty()) && has(s(g.get("title")), kw)) out.add(promoGoods(g));
        // 点进来的那件（goods_id）排在最前
        out.sort(Comparator.comparing(x -> !s(x.get("id")).equals(r.p("goods_id"))));
        return page(out, r.page());
    }

    void couponVipPromoRoutes() {
        on("goods/coupon", r -> {
            r.user();
            List<M> out = new ArrayList<>();
            for (M uc : st.userCoupons) out.add(userCouponView(uc));
            return ok(m("data_list", page(out, r.page())));
        });
        on("goods/couponlist", r -> {
            r.user();
            String status = r.p("status");
            List<M> out = new ArrayList<>();
            for (M uc : st.userCoupons) {
                String want = "1".equals(status) ? "1" : "0";
                if ("2".equals(status) ? "1".equals(uc.get("is_expire")) : want.equals(uc.get("is_use"))) out.add(userCouponView(uc));
            }
            return ok(m("data_list", page(out, r.page()), "receive_coupon", r.page() == 1 && !"1".equals(status) && !"2".equals(status) ? receivable("") : new ArrayList<>()));
        });
        on("plugins/index/coupon/coupon/userreceivecoupon", r -> {
            r.user();
            return ok("领取成功", userCouponView(takeCoupon(r.p("coupon_id"))));
        });
        on("plugins/index/coupon/coupon/levelcouponlist", r -> {
            r.user();
            List<M> out = new ArrayList<>();
            for (Map<String, Object> c : st.coupons) if (c.get("level") != null) out.add(levelCouponItem(c));
            return ok(out);
        });
        on("plugins/index/coupon/coupon/pengzup", r -> {
            r.user();
            M uc = (M) ApiStore.find(st.userCoupons, "id", r.p("coupon_user_id"));
            if (uc == null) throw new Fail("优惠券不存在");
            if (uc.get("swelled") != null || !"0".equals(uc.get("is_use"))) throw new Fail("该券已膨胀");
            Map<String, Object> c = ApiStore.copy(st.couponOf(uc));
            c.put("id", st.nextId());
            c.put("discount_value", money(d(c.get("discount_value")) * 2));
            c.remove("register");
            st.coupons.add(c);
            uc.put("coupon_id", s(c.get("id")));
            uc.put("swelled", "1");
            M v = userCouponView(uc);
            v.put("is_pengzhang", "0");
            return ok("膨胀成功", v);
        });
        on("index/roblist", r -> {
            List<M> rob = promoList(r, "rob");
            // 快抢手红包：登录用户进来时发到账户里，未使用前都在 coupon 里告诉他（弹框由 App 只弹一次）
            Map<String, Object> first = ApiStore.find(st.coupons, "rob", "1");
            if (r.logged() && !st.hasCoupon(s(first.get("id")))) st.giveCoupon(first, false);
            M given = null;
            for (M uc : st.userCoupons) if (r.logged() && s(uc.get("coupon_id")).equals(s(first.get("id"))) && "0".equals(uc.get("is_use"))) given = uc;
            M cc = given == null ? m() : m("id", "", "coupon", countdown(couponView(first), s(given.get("time_end"))), "time_end_date", "");
            return ok(m("data_list", rob, "total", rob.size(), "data_total", rob.size(), "banner_images", "",
                    "discount_banner", m("banner_list_android", banners()), "rob_banner", m("banner_list_android", banners()),
                    "coupon", given != null ? couponView(first).with("time_end_date", s(given.get("time_end"))) : m(),
                    "countdown_coupon", cc));
        });
        on("index/tehuilist", r -> {
            List<M> goods = promoList(r, null);
            goods.removeIf(x -> d(x.get("zhijiang")) <= 0);
            return ok(m("data_list", m("data", goods), "discount_banner", m("banner_list_android", banners()),
                    "rob_banner", m("banner_list_android", banners()), "coupon", m(), "countdown_coupon", m("coupon", m("countdown", "0", "countdown_type", "1"))));
        });
        on("level/quanyi", r -> {
            r.user();
            List<M> out = new ArrayList<>();
            int cur = 0, k = 0;
            for (Map<String, Object> lv : st.levels) {
                k++;
                boolean mine = s(lv.get("id")).equals(s(st.user.get("level_id")));
                if (mine) cur = k - 1;
                out.add(m("id", s(lv.get("id")), "name", s(lv.get("name")), "color", "#FFD08A",
                        "chengzhangzhi", s(lv.get("name")) + (mine ? " 当前等级" : " 未开通") + " · 成长值 " + s(st.user.get("points")),
                        "jindutiao_0", s(st.user.get("points")), "jindutiao_1", "1000", "top_bg_image", s(lv.get("images"))));
            }
            return m("code", 0, "msg", String.valueOf(cur + 1), "data", out);
        });
        on("level/goodslist", r -> {
            List<M> out = new ArrayList<>();
            for (Map<String, Object> g : st.goods) out.add(goodsItem(g));
            return ok(m("data_list", page(out, r.page())));
        });
        on("level/levelcoupon", r -> {
            r.user();
            List<M> packs = new ArrayList<>();
            // 开通的办法只发给还不是会员的用户：App 见到空列表就显示会员卡
            for (Map<String, Object> lv : isVip() ? new ArrayList<Map<String, Object>>() : st.levels) {
                M x = levelView(lv);
                Map<String, Object> c = ApiStore.find(st.coupons, "level", "1");
                x.putAll(m("coupon_num", "1", "desc", c == null ? "" : s(c.get("name")), "discount_value", c == null ? "" : s(c.get("discount_value")),
                        "where_order_price", c == null ? "" : s(c.get("where_order_price")), "swell_price", c == null ? "" : money(d(c.get("discount_value")) * 2)));
                packs.add(x);
            }
            Map<String, Object> cur = ApiStore.find(st.levels, "id", s(st.user.get("level_id")));
            return ok(m("coupon_list", packs, "data_list", m("level_id", s(st.user.get("level_id")), "images", cur == null ? "" : s(cur.get("images")),
                    "name", cur == null ? "普通用户" : s(cur.get("name")), "vip_end", s(st.user.get("vip_end")))));
        });
        on("level/pay", r -> {
            r.user();
            Map<String, Object> lv = ApiStore.find(st.levels, "id", r.p("type").isEmpty() ? r.p("level_id") : r.p("type"));
            if (lv == null) throw new Fail("会员类型不存在");
            return pay(r, d(lv.get("price")), "开通会员", () -> {
                st.user.put("level_id", s(lv.get("id")));
                st.user.put("vip_end", ApiStore.date(System.currentTimeMillis() + i(lv.get("days")) * 86400000L));
                for (Map<String, Object> c : st.coupons) if (c.get("level") != null && !st.hasCoupon(s(c.get("id")))) st.giveCoupon(c, false);
                st.message("会员开通成功", "您已成为" + lv.get("name"), "");
            });
        });
        on("freshfood/index", r -> {
            List<M> out = new ArrayList<>();
            String cat = r.p("shop_category_id");
            // The fresh-food pages always show shop 2 of the seed data.
            for (Map<String, Object> g : st.goods)
                if ("2".equals(s(g.get("shop_id"))) && (cat.isEmpty() || cat.equals(s(g.get("shop_category_id")))) && has(s(g.get("title")), r.p("wd"))) out.add(goodsItem(g));
            return ok(m("data", page(out, r.page())));
        });
        on("freshfood/daygod", r -> {
            Map<String, Object> shop = st.shop("2");
            List<M> goods = new ArrayList<>();
            for (Map<String, Object> g : goodsOfShop("2")) goods.add(goodsItem(g));
            return ok(m("shop_id", "2", "data_list", goods, "goods_category", shopCategories(shop), "banner_images", s(shop.get("banner")),
                    "shop", shopView(shop, r.p("lat"), r.p("lng"))));
        });
        on("discount/index", r -> ok(m("end_time", ApiStore.date(System.currentTimeMillis() + 7 * 86400000L), "top_image", "https://app.example/static/discount_top.png",
                "goodsList", promoList(r, null))));
        on("index/groupbuylist", r -> {
            List<M> out = new ArrayList<>();
            for (Map<String, Object> g : st.goods)
                if ("1".equals(s(g.get("group"))) && has(s(g.get("title")), r.p("wd"))) {
                    M x = goodsItem(g);
                    // The group price is always 80% of the price, e.g. 12.00 gives 9.60, and no
                    // group ever forms: the user count is 0 and goods/groupuserlist answers an
                    // empty list.
                    x.putAll(m("min_price", money(d(g.get("price")) * 0.8), "people_type", "2人团", "user_count", "0", "user_images", new ArrayList<>()));
                    out.add(x);
                }
            return ok(m("data_list", m("data", page(out, r.page()))));
        });
        on("goods/groupuserlist", r -> ok(new ArrayList<>()));
        on("index/newshop", r -> {
            List<M> out = new ArrayList<>();
            for (M shop : shopList(r, "")) {
                List<M> goods = new ArrayList<>();
                for (Map<String, Object> g : goodsOfShop(s(shop.get("id")))) goods.add(goodsItem(g));
                shop.put("goods", goods);
                shop.put("coupons", new ArrayList<>());
                shop.put("coupon_name", shopCoupon(s(shop.get("id"))));
                out.add(shop);
            }
            return ok(m("data_list", page(out, r.page())));
        });
        // 零元购 (points / new-user price)
        on("points/index", r -> {
            List<M> goods = new ArrayList<>();
            for (Map<String, Object> g : st.goods) if (!s(g.get("newpeople")).isEmpty()) goods.add(pointsGoods(g));
            return ok(m("end_time", ApiStore.date(System.currentTimeMillis() + 30 * 86400000L), "exchange_num", String.valueOf(countPointsOrders()),
                    "get", String.valueOf(st.invited.size()), "goodsList", goods, "inviteList", new ArrayList<>(st.invited),
                    "title", "邀请好友 0 元购", "desc", "邀请好友注册即可兑换", "path", "", "webimages", "", "webpageurl", "https://app.example/invite"));
        });
        on("points/detail", r -> {
            Map<String, Object> g = st.goods(r.p("goods_id"));
            if (g == null || s(g.get("newpeople")).isEmpty()) throw new Fail("商品不存在");
            M x = pointsGoods(g);
            x.putAll(m("photo", java.util.Collections.singletonList(m("images", s(g.get("images")))), "content_web", "<p>" + s(g.get("simple_desc")) + "</p>",
                    "end_time", "0", "inviter_points", String.valueOf(st.invited.size())));
            return ok(x);
        });
        on("points/buy", r -> {
            r.user();
            Map<String, Object> g = st.goods(r.p("goods_id"));
            if (g == null || s(g.get("newpeople")).isEmpty()) throw new Fail("商品不存在");
            M addr = st.address(r.p("address_id"));
            M item = m("goods_id", s(g.get("id")), "title", s(g.get("title")), "images", s(g.get("images")), "spec_text", "", "stock", 1,
                    "newpeople_price", s(g.get("newpeople")), "total_price", s(g.get("newpeople")));
            Map<String, Object> shop = st.shop(s(g.get("shop_id")));
            double total = d(g.get("newpeople")) + d(shop.get("move_price"));
            return ok(m("base", m("actual_price", money(total), "move_price", s(shop.get("move_price")), "pack_price", "0.00", "preferential_price", "0.00"),
                    "goods_list", java.util.Collections.singletonList(m("shop_id", s(shop.get("id")), "name", s(shop.get("name")), "is_balance", "0",
                            "goods_items", java.util.Collections.singletonList(item), "order_base", m("address", addr == null ? m() : addressView(addr)))),
                    "data", java.util.Collections.singletonList(item), "is_success", 0, "order_id", ""));
        });
        on("points/addbuy", r -> {
            r.user();
            Map<String, Object> g = st.goods(r.p("goods_id"));
            if (g == null || s(g.get("newpeople")).isEmpty()) throw new Fail("商品不存在");
            M addr = st.address(r.p("address_id"));
            if (addr == null) throw new Fail("请选择收货地址");
            if (countPointsOrders() > 0) throw new Fail("每位用户限兑换一次");
            Map<String, Object> shop = st.shop(s(g.get("shop_id")));
            String id = st.nextId();
            M item = m("goods_id", s(g.get("id")), "title", s(g.get("title")), "images", s(g.get("images")), "spec", new ArrayList<String>(),
                    "spec_text", "", "price", s(g.get("newpeople")), "buy_number", 1, "stock", 1, "total_price", s(g.get("newpeople")));
            double total = d(g.get("newpeople")) + d(shop.get("move_price"));
            st.orders.add(0, m("id", id, "order_no", st.orderNo(), "shop_id", s(shop.get("id")), "status", 1, "pay_status", "0",
                    "items", new ArrayList<>(java.util.Collections.singletonList(item)), "goods_price", s(g.get("newpeople")), "move_price", s(shop.get("move_price")),
                    "pack_price", "0.00", "full_reduction_price", "0.00", "coupon_price", "0.00", "coupon_shop_price", "0.00",
                    "preferential_price", "0.00", "total_price", money(total), "address", ApiStore.copy(addr), "user_note", "",
                    "payment_id", r.p("payment_id"), "payment_name", "", "add_time", now(), "add_ms", System.currentTimeMillis(),
                    "is_comments", "0", "express_number", "", "points", "1", "shop_name", s(shop.get("name"))));
            st.takeStock(g, new ArrayList<>(), 1);
            return ok("下单成功", m("order_id", id, "zfb", 1, "is_success", 1));
        });
        on("points/pay", r -> {
            r.user();
            if (r.p("payment_id").isEmpty()) r.p.put("payment_id", "1"); // 零元购的微信支付走 points/pay，不带 payment_id
            M o = st.order(r.p("ids"));
            if (o == null || i(o.get("status")) != 1) throw new Fail("订单状态不可支付");
            return pay(r, d(o.get("total_price")), "零元购", () -> st.markPaid(o, "余额支付"));
        });
        on("points/indexwindow", r -> ok(m("images", "", "not_use", new ArrayList<>())));
    }

    int countPointsOrders() {
        int n = 0;
        for (M o : st.orders) if ("1".equals(o.get("points")) && i(o.get("status")) != 5) n++;
        return n;
    }

    M pointsGoods(Map<String, Object> g) {
        M x = goodsItem(g);
        x.putAll(m("newpeople_price", s(g.get("newpeople")), "newpeople_num", "1", "is_buy", countPointsOrders() > 0 ? 0 : 1));
        return x;
    }

    // ———————————————————————— errands ————————————————————————

    static final String[] RUN_STATUS = {"待支付", "待接单", "配送中", "已完成", "已取消", "已退款"};

    M runAddress(String id) {
        return (M) ApiStore.find(st.runAddresses, "id", id);
    }

    /** The pick-up point of an errand request: a kept address, or a place given by lng/lat/take_address. */
    M pickUp(Req r) {
        M take = runAddress(r.p("take_address_id"));
        if (take != null) return take;
        if (!r.p("lat").isEmpty() && !r.p("lng").isEmpty())
            return m("id", "", "address_poi", r.p("take_address"), "address", "", "name", "", "tel", "", "lat", r.p("lat"), "lng", r.p("lng"));
        return null;
    }

    String errandPrice(Req r) {
        M to = runAddress(r.p("address_id")), from = pickUp(r);
        if (to == null) throw new Fail("请选择收件地址");
        if (from == null) throw new Fail("请选择取件地址");
        double km = ApiStore.km(s(from.get("lat")), s(from.get("lng")), s(to.get("lat")), s(to.get("lng")));
        // Beyond 30 km the price is the text 超出配送范围, which runfrontorder/pay turns into a failure
        // because it is not a number.
        return km > 30 ? "超出配送范围" : st.errandPrice(km);
    }

    M runView(M o) {
        M to = (M) o.get("to"), from = (M) o.get("from");
        int status = i(o.get("status"));
        double f = status <= 1 ? 0 : status == 2 ? 0.5 : 1;
        String rlat = String.valueOf(d(from.get("lat")) + (d(to.get("lat")) - d(from.get("lat"))) * f);
        String rlng = String.valueOf(d(from.get("lng")) + (d(to.get("lng")) - d(from.get("lng"))) * f);
        boolean rider = status == 2 || status == 3;
        M refund = (M) ApiStore.find(st.refunds, "run_id", s(o.get("id")));
        return m("id", s(o.get("id")), "order_no", s(o.get("order_no")), "type", s(o.get("type")), "type_name", s(o.get("type_name")),
                "status", String.valueOf(status), "status_name", RUN_STATUS[status], "title", RUN_STATUS[status], "price", s(o.get("price")),
                "notes", s(o.get("notes")), "add_time", s(o.get("add_time")), "payment_name", s(o.get("payment_name")),
                "name", s(to.get("name")), "tel", s(to.get("tel")), "address", s(to.get("address_poi")) + s(to.get("address")),
                "sender_name", s(from.get("name")), "sender_tel", s(from.get("tel")), "take_address", s(from.get("address_poi")) + s(from.get("address")),
                "u_lat", s(to.get("lat")), "u_lng", s(to.get("lng")), "s_lat", s(from.get("lat")), "s_lng", s(from.get("lng")),
                "juli", ApiStore.juli(ApiStore.km(rlat, rlng, s(to.get("lat")), s(to.get("lng")))), "name_julis", rider ? "骑手距您" : "",
                "describe1", RUN_STATUS[status], "describe2", status == 1 ? "等待骑手接单" : status == 2 ? "骑手正在配送" : "",
                "aftersale_butttn", (status == 1 || status == 2) && refund == null ? "1" : "0",
                "aftersale_status_name", refund == null ? "" : REFUND_STATUS[i(refund.get("status"))], "refuse_reason", "",
                "map_sign", rider, "rider", m("avatar", rider ? "https://app.example/static/rider.png" : "", "mobile", rider ? "13700000000" : "",
                        "username", rider ? "骑手小张" : "", "lat", rider ? rlat : "", "lng", rider ? rlng : ""),
                "qishou", rider ? m("courier_tel", "13700000000", "latitude", rlat, "longitude", rlng) : m(),
                "flowpach", refund == null ? new ArrayList<>() : refund.get("flow"), "prompt_msg", refund == null ? "" : REFUND_STATUS[i(refund.get("status"))]);
    }

    M myRun(Req r) {
        r.user();
        M o = (M) ApiStore.find(st.runOrders, "id", r.p("id").isEmpty() ? r.p("run_id") : r.p("id"));
        if (o == null) throw new Fail("跑腿订单不存在");
        return o;
    }

    void errandRoutes() {
        on("runfrontorder/addresslist", r -> {
            r.user();
            List<M> out = new ArrayList<>(), prev = new ArrayList<>();
            for (M a : st.runAddresses)
                if (has(s(a.get("name")) + s(a.get("tel")) + s(a.get("address_poi")) + s(a.get("address")), r.p("keywords"))) out.add(a);
            for (M o : st.runOrders) if (prev.isEmpty()) prev.add((M) ("2".equals(r.p("type")) ? o.get("from") : o.get("to")));
            return ok(m("data_list", page(out, r.page()), "previous", prev));
        });
        on("runfrontorder/addressadd", r -> {
            r.user();
            if (r.p("name").isEmpty() || r.p("tel").isEmpty()) throw new Fail("请填写联系人和电话");
            if (r.p("lat").isEmpty() || r.p("lng").isEmpty()) throw new Fail("请选择地址");
            M a = runAddress(r.p("id"));
            if (a == null) {
                a = m("id", st.nextId(), "is_default", "0");
                st.runAddresses.add(0, a);
            }
            for (String k : new String[]{"address_poi", "address", "name", "tel", "lat", "lng", "type"}) a.put(k, r.p(k));
            return ok("保存成功", a);
        });
        on("runfrontorder/addressdelete", r -> {
            r.user();
            if (!st.runAddresses.removeIf(a -> s(a.get("id")).equals(r.p("id")))) throw new Fail("地址不存在");
            return ok("删除成功", m());
        });
        on("runfrontorder/price", r -> {
            r.user();
            return ok(m("price", errandPrice(r)));
        });
        on("runfrontorder/pay", r -> {
            r.user();
            String price = errandPrice(r);
            if (!price.matches("[0-9.]+")) throw new Fail(price);
            int type = Math.max(1, Math.min(3, i(r.p("type"))));
            String id = st.nextId();
            M o = m("id", id, "order_no", st.orderNo(), "type", String.valueOf(type), "type_name", list(obj(st.seed.get("errand")).get("types")).isEmpty() ? ""
                    : s(((List<?>) obj(st.seed.get("errand")).get("types")).get(type - 1)), "status", 0, "price", price, "notes", r.p("notes"),
                    "add_time", now(), "payment_name", "", "to", ApiStore.copy(runAddress(r.p("address_id"))), "from", ApiStore.copy(pickUp(r)));
            st.runOrders.add(0, o);
            // The errand is stored at status 0 before paying; only a balance payment moves it to 1
            // (待接单).
            M answer = pay(r, d(price), "跑腿订单", () -> {
                o.put("status", 1);
                o.put("payment_name", "余额支付");
            });
            obj(answer.get("data")).put("order_id", id);
            obj(answer.get("data")).put("run_id", id);
            return answer;
        });
        on("runfrontorder/ordernum", r -> {
            r.user();
            int n = 0;
            String last = "";
            for (M o : st.runOrders)
                if (i(o.get("status")) >= 1 && i(o.get("status")) <= 2) {
                    n++;
                    if (last.isEmpty()) last = s(o.get("id"));
                }
            return ok(m("count", n, "run_id", last, "order_id", last));
        });
        on("runfrontorder/list", r -> {
            r.user();
            String status = r.p("status");
            List<M> out = new ArrayList<>();
            for (M o : st.runOrders) {
                int x = i(o.get("status"));
                boolean refunded = ApiStore.find(st.refunds, "run_id", s(o.get("id"))) != null;
                if ("1".equals(status) ? x == 1 || x == 2 : "2".equals(status) ? refunded : true) out.add(runView(o));
            }
            return ok(m("data", page(out, r.page())));
        });
        on("runfrontorder/detail", r -> ok(runView(myRun(r))));
        on("runfrontorder/detailnew", r -> ok(runView(myRun(r))));
        on("runfrontorder/aftersaledetailnew", r -> ok(runView(myRun(r))));
        on("runfrontorder/aftersalecreate", r -> {
            M o = myRun(r);
            if (r.p("reason").isEmpty()) throw new Fail("请填写退款原因");
            int status = i(o.get("status"));
            if (status != 1 && status != 2) throw new Fail("当前状态不可申请退款");
            if (ApiStore.find(st.refunds, "run_id", s(o.get("id"))) != null) throw new Fail("已申请过退款");
            M f = m("id", st.nextId(), "run_id", s(o.get("id")), "order_id", "", "reason", r.p("reason"), "price", s(o.get("price")),
                    "add_time", now(), "flow", new ArrayList<M>(), "status", 2);
            refundStep(f, "提交申请", "退款原因：" + r.p("reason"));
            if (status == 1) {
                // 未接单：立即退回余额
                f.put("status", 3);
                o.put("status", 5);
                st.user.put("balance", money(d(st.user.get("balance")) + d(o.get("price"))));
                refundStep(f, "退款成功", "￥" + o.get("price") + " 已退回余额");
            }
            st.refunds.add(f);
            return ok("申请成功", m());
        });
        on("runorder/index", r -> {
            r.user();
            List<M> out = new ArrayList<>();
            for (M o : st.runOrders) if ("call".equals(o.get("kind")) && i(o.get("status")) <= 1) out.add(m("id", s(o.get("id")), "add_time", s(o.get("add_time"))));
            return ok(out);
        });
        on("runorder/add", r -> {
            r.user();
            for (M o : st.runOrders) if ("call".equals(o.get("kind")) && i(o.get("status")) <= 1) throw new Fail("已在呼叫中，请稍候");
            M a = st.address("");
            M to = m("name", a == null ? "" : s(a.get("name")), "tel", a == null ? "" : s(a.get("tel")), "address_poi", a == null ? "" : s(a.get("address")),
                    "address", "", "lat", a == null ? "" : s(a.get("lat")), "lng", a == null ? "" : s(a.get("lng")));
            // A one-key call is stored at status 1 with a price of 0.00, addressed from the
            // default address with the pick-up point copied from the drop-off.
            st.runOrders.add(0, m("id", st.nextId(), "order_no", st.orderNo(), "kind", "call", "type", "1", "type_name", "帮我送", "status", 1,
                    "price", "0.00", "notes", "一键呼叫", "add_time", now(), "payment_name", "", "to", to, "from", ApiStore.copy(to)));
            List<M> out = new ArrayList<>();
            out.add(m("id", s(st.runOrders.get(0).get("id"))));
            return ok("呼叫成功", out);
        });
    }

    // ———————————————————————— mine and merchant ————————————————————————

    M userCenter() {
        Map<String, Object> u = st.user;
        int unused = 0;
        for (M uc : st.userCoupons) if ("0".equals(uc.get("is_use"))) unused++;
        M active = null;
        int[] counts = new int[5];
        for (M o : st.orders) {
            int s = i(o.get("status"));
            if (s >= 1 && s <= 4) counts[s]++;
            if (active == null && (s == 2 || s == 3)) active = o;
        }
        List<M> orderStatus = new ArrayList<>();
        String[] names = {"待付款", "待发货", "待收货", "待评价", "退款/售后"};
        int toReview = 0;
        for (M o : st.orders) if (i(o.get("status")) == 4 && "0".equals(o.get("is_comments"))) toReview++;
        int[] vals = {counts[1], counts[2], counts[3], toReview, st.refunds.size()};
        for (int k = 0; k < names.length; k++) orderStatus.add(m("name", names[k], "count", vals[k], "status", String.valueOf(k + 1)));
        Map<String, Object> lv = ApiStore.find(st.levels, "id", s(u.get("level_id")));
        M order = m();
        if (active != null) {
            Map<String, Object> shop = st.shop(s(active.get("shop_id")));
            order = m("id", s(active.get("id")), "shop_logo", s(shop.get("logo")), "desc0", s(shop.get("name")),
                    "desc1", i(active.get("status")) == 2 ? "商家正在备货，" : "骑手正在配送，", "desc2", "预计30分钟送达", "desc_time", "");
        }
        List<M> coupons = new ArrayList<>();
        for (M uc : st.userCoupons) if ("0".equals(uc.get("is_use")) && coupons.size() < 3) coupons.add(userCouponView(uc));
        boolean owner = !s(u.get("shop_id")).isEmpty();
        return m("id", s(u.get("id")), "username", s(u.get("username")), "nickname", s(u.get("nickname")), "avatar", s(u.get("avatar")),
                "mobile", s(u.get("mobile")), "balance", s(u.get("balance")), "points", s(u.get("points")), "coupon", unused,
                "coupon_list", coupons, "order", order, "user_order_status", orderStatus, "user_goods_favor_count", st.goodsFavor.size(),
                "user_goods_browse_count", st.browse.size(), "shop_total", st.shopFavor.size(), "is_shop", owner ? 1 : 0,
                "bond_status", owner ? 2 : 0, "status", owner ? 2 : 0, "url", owner ? "https://app.example/merchant" : "",
                "inviter", u.get("inviter_id") == null ? "1" : "0", "inviter_below", "1", "download", "1", "images", s(u.get("avatar")),
                "banner_list_android", banners(), "banner_list", banners(),
                "data_list", m("level_id", s(u.get("level_id")), "images", lv == null ? "" : s(lv.get("images")), "name", lv == null ? "普通用户" : s(lv.get("name")),
                        "data", new ArrayList<>()),
                "level_name", lv == null ? "普通用户" : s(lv.get("name")), "invite_code", s(u.get("invite_code")));
    }

    void mineRoutes() {
        on("user/usercenter", r -> {
            r.user();
            return ok(userCenter());
        });
        on("usergoodsfavor/index", r -> {
            r.user();
            List<M> out = new ArrayList<>();
            for (int k = st.goodsFavor.size() - 1; k >= 0; k--) {
                Map<String, Object> g = st.goods(st.goodsFavor.get(k));
                if (g != null) out.add(goodsItem(g));
            }
            return ok(m("data", page(out, r.page()), "status", out.isEmpty() ? 0 : 1));
        });
        on("plugins/index/shop/shopfavor/index", r -> {
            r.user();
            List<M> out = new ArrayList<>();
            for (int k = st.shopFavor.size() - 1; k >= 0; k--) {
                Map<String, Object> shop = st.shop(st.shopFavor.get(k));
                if (shop == null) continue;
                M info = shopView(shop, "", "");
                info.put("open_week_name", "周一");
                info.put("close_week_name", "周日");
                out.add(m("id", s(shop.get("id")), "shop_id", s(shop.get("id")), "score", s(shop.get("score")), "shop_info", info));
            }
            return ok(m("data", page(out, r.page()), "status", out.isEmpty() ? 0 : 1));
        });
        H browse = r -> {
            r.user();
            List<M> out = new ArrayList<>();
            for (M b : st.browse) {
                Map<String, Object> g = st.goods(s(b.get("goods_id")));
                if (g != null) out.add(goodsItem(g).with("browse_id", s(b.get("id"))).with("add_time", s(b.get("add_time"))));
            }
            return ok(m("data", page(out, r.page())));
        };
        on("usergoodsbrowse/index", browse);
        on("plugins/index/shop/shopbrowse/index", browse);
        on("usergoodsbrowse/delete", r -> {
            r.user();
            if (r.p("id").isEmpty()) st.browse.clear();
            else {
                List<String> ids = java.util.Arrays.asList(r.p("id").split(","));
                st.browse.removeIf(b -> ids.contains(s(b.get("id"))) || ids.contains(s(b.get("goods_id"))));
            }
            return ok("删除成功", m());
        });
        on("user/inviter", r -> {
            r.user();
            String code = r.p("mobile").isEmpty() ? r.p("code") : r.p("mobile");
            if (st.user.get("inviter_id") != null) throw new Fail("您已绑定过邀请人");
            for (Map<String, Object> f : list(st.seed.get("friends")))
                if (code.equalsIgnoreCase(s(f.get("invite_code"))) || code.equals(s(f.get("mobile")))) {
                    st.user.put("inviter_id", s(f.get("id")));
                    st.user.put("inviter_name", s(f.get("username")));
                    return ok("绑定成功", m("username", s(f.get("username"))));
                }
            if (code.equalsIgnoreCase(s(st.user.get("invite_code")))) throw new Fail("不能绑定自己");
            throw new Fail("邀请码不存在");
        });
        on("user/inviterweixin", r -> {
            r.user();
            Map<String, Object> f = ApiStore.find(list(st.seed.get("friends")), "id", r.p("user_id"));
            if (f == null) throw new Fail("邀请人不存在");
            if (st.user.get("inviter_id") == null) st.user.put("inviter_id", s(f.get("id")));
            return ok("绑定成功", m());
        });
        on("user/inviterlist", r -> {
            r.user();
            List<M> out = new ArrayList<>();
            if ("2".equals(r.p("status"))) {
                Map<String, Object> f = ApiStore.find(list(st.seed.get("friends")), "id", s(st.user.get("inviter_id")));
                if (f != null) out.add(m("username", s(f.get("username")), "mobile", s(f.get("mobile")), "avatar", s(f.get("avatar"))));
            } else out.addAll(st.invited);
            return ok(m("data_list", page(out, r.page())));
        });
        on("user/download", r -> ok(m("url", "https://app.example/download?code=" + s(st.user.get("invite_code")), "title", "下载 App 领新人红包",
                "desc", "邀请码 " + s(st.user.get("invite_code")), "images", java.util.Collections.singletonList("https://app.example/static/share.png"), "invite_code", s(st.user.get("invite_code")))));
        on("user/romotion", r -> ok(m("image", st.selfUrl + "/static/poster.png", "url", "https://app.example/download?code=" + s(st.user.get("invite_code")))));
        on("user/referrer", r -> {
            r.user();
            String code = r.p("number_code");
            if (code.isEmpty()) throw new Fail("请输入推荐码");
            st.user.put("referrer", code);
            return ok("设置成功", m());
        });
        on("personal/save", r -> {
            r.user();
            if (!r.p("nickname").isEmpty()) {
                st.user.put("nickname", r.p("nickname"));
                st.user.put("username", r.p("nickname"));
            }
            if (!r.p("avatar").isEmpty()) st.user.put("avatar", r.p("avatar"));
            return ok("保存成功", userCenter());
        });
        on("index/orderdesc", r -> ok(m("order", m())));
        on("plugins/index/shop/index/statusbond", r -> {
            r.user();
            boolean owner = !s(st.user.get("shop_id")).isEmpty();
            Object applied = st.user.get("shop_apply");
            // 开店的用户已交保证金，除非 bond_paid 记为 "0"
            return ok(m("status", owner ? 2 : applied == null ? 0 : 1, "bond_status", owner && !"0".equals(s(st.user.get("bond_paid"))) ? 1 : 0,
                    "bond_price", "1000.00", "url", owner ? "https://app.example/merchant" : "", "shop", applied == null ? m() : applied));
        });
        on("plugins/index/shop/index/save", r -> {
            r.user();
            if (r.p("name").isEmpty()) throw new Fail("请填写店铺名称");
            if (r.p("contacts_name").isEmpty() && r.p("contacts").isEmpty() && r.p("tel").isEmpty()) throw new Fail("请填写联系人");
            M apply = m("name", r.p("name"), "contacts", r.p("contacts_name") + r.p("contacts"), "tel", r.p("contacts_tel") + r.p("tel"),
                    "address", r.p("address"), "status", "1", "add_time", now());
            st.user.put("shop_apply", apply);
            return ok("提交成功，等待审核", apply);
        });
        on("plugins/index/shop/index/bondpay", r -> {
            r.user();
            // The bond is a fixed 1000 whatever the shop, matching bond_price in statusbond.
            return pay(r, 1000, "店铺保证金", () -> st.user.put("bond_paid", "1"));
        });
    }

    // ———————————————————————— messages and customer service ————————————————————————

    void messageRoutes() {
        on("index/customer", r -> {
            Map<String, Object> sv = obj(st.seed.get("service"));
            return ok(m("tel", s(sv.get("tel")), "im_user", s(sv.get("im_user")), "name", s(sv.get("name")), "id", s(sv.get("im_user"))));
        });
        on("message/messagelist", r -> {
            r.user();
            int unread = 0;
            for (M x : st.messages) if ("0".equals(x.get("is_read"))) unread++;
            return ok(m("data", page(new ArrayList<>(st.messages), r.page()), "unread", unread, "total", st.messages.size()));
        });
        // 零元购商品的分享内容：好友收到小程序卡片，朋友圈是网页链接
        on("points/share", r -> {
            r.user();
            Map<String, Object> g = st.goods(r.p("id"));
            if (g == null || s(g.get("newpeople")).isEmpty()) throw new Fail("商品不存在");
            return ok(m("title", "帮我助力 " + s(g.get("newpeople")) + " 元抢" + s(g.get("title")), "desc", s(g.get("simple_desc")),
                    "path", "/pages/points/detail?goods_id=" + s(g.get("id")) + "&inviter_user_id=" + s(st.user.get("id")),
                    "webpageurl", "https://app.example/points/" + s(g.get("id")) + "?inviter_user_id=" + s(st.user.get("id")),
                    "webimages", s(g.get("images"))));
        });
        on("message/messageread", r -> {
            r.user();
            int n = 0;
            for (M x : st.messages)
                if (r.p("id").isEmpty() || ("," + r.p("id") + ",").contains("," + x.get("id") + ",")) {
                    if ("0".equals(x.get("is_read"))) n++;
                    x.put("is_read", "1");
                }
            return ok("已读", m("count", n));
        });
    }
}
