/*
 * Part of the backend stand-in (see StubServer): the catalog. Shop categories, shops with their
 * position and delivery radius, their goods, banners, specials, coupon sets, discount zones and hot
 * words come from data.json; the caller's place (spcAddGetGroupidV2) is kept in data.places under
 * the user and the device. Lists page by page/limit (page 1 first). Goods sort types: 0 nearest
 * shop first, 1 sales, 2 price rising, 3 price falling; shop sort types: 0 nearest, 1 sales,
 * 2 grade. Pictures are named on this host only (/img/<kind>/...); StubServer serves a placeholder
 * per kind.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class Catalog {
    static final String IMG = "http://www.app-host.example/img/";

    private Catalog() {
    }

    static void register(StubServer s) {
        s.handle("spcAddGetGroupidV2", q -> groupId(s, q));
        s.handle("isLocationInTheRange", q -> {
            JsonObject r = new JsonObject();
            r.addProperty("isInFence", covers(shop(s, q.get("groupid")), num(q.get("latitude")), num(q.get("longitude"))) ? 1 : 0);
            return r;
        });
        s.handle("spcGetHomeInfoV2", q -> home(s, q));
        s.handle("spcGetSpstInfo", q -> popupCoupons(s, q));
        s.handle("spcGetRedOdList", q -> {
            JsonObject tab = find(s.data, "recommendTabs", "tjcsid", q.get("rdsid"));
            double[] at = place(s, q);
            return page(sorted(goods(s, g -> at == null || covers(shop(s, str(g, "groupid")), at[0], at[1])), tab),
                    q, g -> goodsInfo(s, g));
        });
        s.handle("spcGetMoreCategoryList", q -> moreCategories(s, q));
        s.handle("getMoreCategoryList", q -> shopCategories(StubServer.list(s.data, "categories"), 1));
        s.handle("getSubCategoryListByParentIdForApp", q -> {
            JsonObject c = find(s.data, "categories", "categoryId", q.get("categoryId"));
            return shopCategories(c == null ? new JsonArray() : c.getAsJsonArray("subs"), 2);
        });
        s.handle("getNearbyGroupList", q -> nearbyShops(s, q));
        s.handle("spcGetOdBySubCateId", q -> goodsSearch(s, q, true));
        s.handle("spcPtOdQuery", q -> goodsSearch(s, q, false));
        s.handle("spcGetDpSearch", q -> shopSearch(s, q));
        s.handle("spcGetSearchInfo", q -> {
            JsonObject hot = StubServer.object(s.data, "hotWords"), a = new JsonObject(), r = new JsonObject();
            a.add("dataarray", hot.get("words"));
            a.addProperty("totalcount", hot.getAsJsonArray("words").size());
            a.add("spsfname", hot.get("spsfname"));
            r.add("spssfx", a);
            return r;
        });
        s.handle("spcGetHomeInfo", q -> shopHome(s, q));
        s.handle("getProductRecommandListByName", q -> {
            JsonObject tab = find(s.data, "shopRecommendTabs", "tjcsid", q.get("recommandNameSid"));
            return page(sorted(goods(s, inShop(q)), tab), q, g -> goodsInfo(s, g));
        });
        s.handle("getProductCategoryListForApp", q -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : objects(shopOf(s, q).getAsJsonArray("classes"))) {
                JsonObject o = new JsonObject();
                o.add("categoryId", c.get("clsid"));
                o.add("name", c.get("clname"));
                list.add(o);
            }
            return wrap(list.size(), list);
        });
        s.handle("getSubCategoryAndItsProductList", q -> classGoods(s, q));
        s.handle("spcGetOdDetail", q -> detail(s, q));
        s.handle("spcGetJxodList", q -> {
            String flag = "1".equals(q.get("type")) ? "quality" : "isnew";
            return page(goods(s, inShop(q).and(g -> g.get(flag).getAsInt() == 1)), q, g -> goodsInfo(s, g));
        });
        s.handle("spcGetOdInfoQuery", q -> page(goods(s, inShop(q).and(matches(s, q.get("keywords"), false))), q, g -> goodsInfo(s, g)));
        s.handle("spcGetOdyhList", q -> specialList(s, q));
        s.handle("getDiscountListById", q -> discountZone(s, q));
        s.handle("spcGetOdYhqById", q -> claimCoupons(s, q));
    }

    // ---- the caller's place and the shop that serves it

    private static Object groupId(StubServer s, Map<String, String> q) {
        String user = userOrNull(s, q), device = "dev:" + q.getOrDefault("deviceid", "");
        JsonObject p = null;
        if (!q.getOrDefault("longitude", "").isEmpty() && !q.getOrDefault("latitude", "").isEmpty()) {
            p = new JsonObject();
            for (String k : new String[]{"longitude", "latitude", "mapaddress", "addsid", "province", "city", "area"}) {
                p.addProperty(k, q.getOrDefault(k, ""));
            }
            remember(s, device, p);
            if (user != null) remember(s, user, p);
        } else {
            p = placeOf(s, user != null ? user : device);
            if (p == null) p = placeOf(s, device);
        }
        JsonObject r = new JsonObject();
        r.addProperty("isdw", p == null ? 1 : 0);
        r.addProperty("isksdz", s.data.get("isksdz").getAsInt());
        r.addProperty("isgpmode", s.data.get("gpmode").getAsInt());
        r.addProperty("issx", 0);
        if (p == null) {
            r.addProperty("isps", 0);
            return r;
        }
        JsonObject shop = nearest(s, num(str(p, "latitude")), num(str(p, "longitude")));
        for (String k : new String[]{"addsid", "longitude", "latitude", "mapaddress"}) r.add(k, p.get(k));
        r.addProperty("groupid", shop == null ? "" : str(shop, "groupid"));
        r.addProperty("isps", shop == null ? 0 : 1);
        return r;
    }

    private static void remember(StubServer s, String who, JsonObject p) {
        JsonObject old = placeOf(s, who);
        if (old != null) StubServer.list(s.data, "places").remove(old);
        JsonObject copy = p.deepCopy();
        copy.addProperty("who", who);
        StubServer.list(s.data, "places").add(copy);
    }

    private static JsonObject placeOf(StubServer s, String who) {
        return find(s.data, "places", "who", who);
    }

    /** The position the call names, or else the one last set for its user or device; null if none. */
    static double[] place(StubServer s, Map<String, String> q) {
        if (!Double.isNaN(num(q.get("latitude"))) && !Double.isNaN(num(q.get("longitude")))) {
            return new double[]{num(q.get("latitude")), num(q.get("longitude"))};
        }
        String user = userOrNull(s, q);
        JsonObject p = user == null ? null : placeOf(s, user);
        if (p == null) p = placeOf(s, "dev:" + q.getOrDefault("deviceid", ""));
        return p == null ? null : new double[]{num(str(p, "latitude")), num(str(p, "longitude"))};
    }

    static String userOrNull(StubServer s, Map<String, String> q) {
        try {
            return s.user(q);
        } catch (StubServer.Failure f) {
            return null;
        }
    }

    /** The nearest shop whose delivery radius covers the point, or null. */
    static JsonObject nearest(StubServer s, double lat, double lon) {
        JsonObject best = null;
        for (JsonObject shop : objects(StubServer.list(s.data, "shops"))) {
            if (covers(shop, lat, lon) && (best == null || meters(shop, lat, lon) < meters(best, lat, lon))) best = shop;
        }
        return best;
    }

    static boolean covers(JsonObject shop, double lat, double lon) {
        return shop != null && meters(shop, lat, lon) <= shop.get("radius").getAsDouble();
    }

    static double meters(JsonObject shop, double lat, double lon) {
        if (Double.isNaN(lat) || Double.isNaN(lon)) return Double.MAX_VALUE;
        double la1 = Math.toRadians(lat), la2 = Math.toRadians(shop.get("latitude").getAsDouble());
        double dla = la2 - la1, dlo = Math.toRadians(shop.get("longitude").getAsDouble() - lon);
        double h = Math.sin(dla / 2) * Math.sin(dla / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dlo / 2) * Math.sin(dlo / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private static String distance(JsonObject shop, double[] at) {
        if (at == null) return "";
        double m = meters(shop, at[0], at[1]);
        return m < 1000 ? Math.round(m) + "m" : String.format("%.1fkm", m / 1000);
    }

    // ---- home page

    private static Object home(StubServer s, Map<String, String> q) {
        double[] at = place(s, q);
        JsonObject shop = at == null ? null : nearest(s, at[0], at[1]);
        int gp = s.data.get("gpmode").getAsInt(), sections = 0;
        JsonObject r = new JsonObject();
        JsonArray banners = new JsonArray(), categories = new JsonArray();
        for (JsonObject b : objects(StubServer.list(s.data, "banners"))) {
            if (gp == 0 || str(b, "groupid").isEmpty() || shop != null && str(b, "groupid").equals(str(shop, "groupid"))) {
                JsonObject o = b.deepCopy();
                o.addProperty("isgpmode", gp);
                banners.add(o);
            }
        }
        r.add("bannerList", module(1, "bannerList", banners));
        if (gp == 1 && shop != null) {
            for (JsonObject c : objects(shop.getAsJsonArray("classes"))) {
                categories.add(categoryItem(str(c, "clsid"), str(c, "clname"), 2, str(shop, "groupid"), gp));
            }
        } else if (gp == 0) {
            for (JsonObject c : objects(StubServer.list(s.data, "categories"))) {
                categories.add(categoryItem(str(c, "categoryId"), str(c, "categoryName"), 1, "", gp));
            }
        }
        r.add("categoryList", module(2, "categoryList", categories));
        if (gp == 0) {
            JsonArray zones = new JsonArray(), shops = new JsonArray();
            for (JsonObject z : objects(StubServer.list(s.data, "discountZones"))) {
                JsonObject o = new JsonObject();
                o.add("discountSid", z.get("discountSid"));
                o.add("imgpath", z.get("imgpath"));
                o.addProperty("selfIndex", 0);
                zones.add(o);
            }
            r.add("discountZone", module(3, "discountZone", zones));
            List<JsonObject> near = new ArrayList<>();
            for (JsonObject sh : objects(StubServer.list(s.data, "shops"))) if (at != null && covers(sh, at[0], at[1])) near.add(sh);
            near.sort(Comparator.comparingDouble(sh -> meters(sh, at[0], at[1])));
            for (JsonObject sh : near) {
                JsonObject o = new JsonObject();
                o.add("groupid", sh.get("groupid"));
                o.add("dispname", sh.get("dispname"));
                o.addProperty("grouplogo", IMG + "logo/" + str(sh, "groupid") + ".png");
                shops.add(o);
            }
            r.add("recommendShop", module(4, "recommendShop", shops));
        }
        if (shop != null) {
            JsonArray better = new JsonArray(), fresh = new JsonArray();
            for (JsonObject g : goods(s, g -> str(g, "groupid").equals(str(shop, "groupid")))) {
                if (g.get("quality").getAsInt() == 1) better.add(commonGoods(s, g));
                if (g.get("isnew").getAsInt() == 1) fresh.add(commonGoods(s, g));
            }
            r.add("betterProduct", module(5, "betterProduct", better));
            r.add("newProduct", module(6, "newProduct", fresh));
            JsonObject special = specialOf(s, str(shop, "groupid"), "");
            if (special != null) r.add("odspyh", specialWrap(s, special, 7, "odspyh"));
            JsonObject set = find(s.data, "couponSets", "groupid", str(shop, "groupid"));
            if (set != null) r.add("odspst", couponWrap(set, 8, "odspst"));
        }
        JsonArray tabs = new JsonArray();
        for (JsonObject t : objects(StubServer.list(s.data, "recommendTabs"))) {
            JsonObject o = new JsonObject();
            o.add("tjcsid", t.get("tjcsid"));
            o.add("tjctitle", t.get("tjctitle"));
            tabs.add(o);
        }
        r.add("recommendProduct", module(9, "recommendProduct", tabs));
        for (Map.Entry<String, JsonElement> e : r.entrySet()) if (e.getValue().getAsJsonObject().getAsJsonArray("dataarray").size() > 0) sections++;
        r.addProperty("isksdz", s.data.get("isksdz").getAsInt());
        r.addProperty("isgpmode", gp);
        r.addProperty("modulesum", sections);
        r.addProperty("isps", shop == null ? 0 : 1);
        r.addProperty("groupid", shop == null ? null : str(shop, "groupid"));
        return r;
    }

    private static JsonObject module(int index, String name, JsonArray items) {
        JsonObject o = new JsonObject();
        o.addProperty("placeIndex", index);
        o.addProperty("moduleName", name);
        o.add("dataarray", items);
        return o;
    }

    private static JsonObject categoryItem(String id, String name, int type, String groupid, int gp) {
        JsonObject o = new JsonObject();
        o.addProperty("categoryId", id);
        o.addProperty("categoryName", name);
        o.addProperty("type", type);
        o.addProperty("categoryType", type);
        o.addProperty("groupid", groupid);
        o.addProperty("imgpath", IMG + "category/" + id + ".png");
        o.addProperty("isgpmode", gp);
        return o;
    }

    private static Object moreCategories(StubServer s, Map<String, String> q) {
        int gp = s.data.get("gpmode").getAsInt();
        JsonArray list = new JsonArray();
        double[] at = place(s, q);
        JsonObject shop = at == null ? null : nearest(s, at[0], at[1]);
        if (gp == 1 && shop != null) {
            for (JsonObject c : objects(shop.getAsJsonArray("classes"))) list.add(categoryItem(str(c, "clsid"), str(c, "clname"), 2, str(shop, "groupid"), gp));
        } else if (gp == 0) {
            for (JsonObject c : objects(StubServer.list(s.data, "categories"))) list.add(categoryItem(str(c, "categoryId"), str(c, "categoryName"), 1, "", gp));
        }
        JsonObject r = new JsonObject();
        r.add("dataarray", list);
        r.addProperty("isgpmode", gp);
        return r;
    }

    private static Object shopCategories(JsonArray source, int type) {
        JsonArray list = new JsonArray();
        for (JsonObject c : objects(source)) list.add(categoryItem(str(c, "categoryId"), str(c, "categoryName"), type, "", 0));
        return wrap(list.size(), list);
    }

    // ---- coupons

    /**
     * The shop's coupon set as a popup, shown once: a logged-in user gets its coupons with it, a
     * device without a login is shown it once (its button leads to the login).
     */
    private static Object popupCoupons(StubServer s, Map<String, String> q) {
        JsonObject set = find(s.data, "couponSets", "groupid", q.getOrDefault("groupid", ""));
        String user = userOrNull(s, q), seen = "dev:" + q.getOrDefault("deviceid", "") + "|" + (set == null ? "" : str(set, "spctsid"));
        boolean claimed = set != null && user != null && claimed(s, user, str(set, "spctsid")), shown = false;
        for (JsonElement e : StubServer.list(s.data, "popupsShown")) shown |= e.getAsString().equals(seen);
        boolean show = set != null && set.getAsJsonArray("coupons").size() > 0 && !claimed && (user != null || !shown);
        if (show && user != null) grant(s, user, set);
        if (show && user == null) StubServer.list(s.data, "popupsShown").add(seen);
        JsonArray list = new JsonArray();
        for (JsonObject c : set == null ? new ArrayList<JsonObject>() : objects(set.getAsJsonArray("coupons"))) {
            JsonObject o = couponItem(c);
            o.addProperty("isyx", 1);
            o.addProperty("status", user != null && (claimed || show) ? 1 : 0);
            list.add(o);
        }
        JsonObject r = new JsonObject();
        r.addProperty("totalcount", list.size());
        r.add("dataarray", list);
        r.addProperty("spctname", set == null ? "" : str(set, "spctname"));
        r.addProperty("isshow", show ? 1 : 0);
        return r;
    }

    private static boolean claimed(StubServer s, String user, String spctsid) {
        for (JsonObject c : objects(StubServer.list(s.data, "userCoupons"))) {
            if (str(c, "userid").equals(user) && str(c, "spctsid").equals(spctsid)) return true;
        }
        return false;
    }

    /** The user gets every coupon of the set, once; each one kept in data.userCoupons, unused. */
    private static Object claimCoupons(StubServer s, Map<String, String> q) {
        String user = s.user(q);
        JsonObject set = find(s.data, "couponSets", "spctsid", q.get("spctsid"));
        if (set == null || !q.getOrDefault("groupid", "").isEmpty() && !str(set, "groupid").equals(q.get("groupid"))) {
            throw new StubServer.Failure(1, "优惠券不存在");
        }
        if (claimed(s, user, str(set, "spctsid"))) throw new StubServer.Failure(2, "已经领取过了");
        grant(s, user, set);
        return new JsonObject();
    }

    private static void grant(StubServer s, String user, JsonObject set) {
        long now = System.currentTimeMillis();
        for (JsonObject c : objects(set.getAsJsonArray("coupons"))) {
            JsonObject got = c.deepCopy();
            got.addProperty("userid", user);
            got.add("spctsid", set.get("spctsid"));
            got.add("groupid", set.get("groupid"));
            got.addProperty("gettime", now);
            got.addProperty("endtime", now + c.get("days").getAsLong() * 86400000L);
            got.addProperty("status", 0);
            StubServer.list(s.data, "userCoupons").add(got);
        }
    }

    private static JsonObject couponItem(JsonObject c) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"snname", "sndes", "snmoney", "usecondes", "snyxqdes"}) o.add(k, c.get(k));
        return o;
    }

    private static JsonObject couponWrap(JsonObject set, int index, String name) {
        JsonArray list = new JsonArray();
        for (JsonObject c : objects(set.getAsJsonArray("coupons"))) list.add(couponItem(c));
        JsonObject o = module(index, name, list);
        o.addProperty("totalcount", list.size());
        for (String k : new String[]{"spctname", "spctdes", "spctsid", "groupid"}) o.addProperty(k, str(set, k));
        return o;
    }

    // ---- shop lists and searches

    private static JsonObject shopInfo(StubServer s, JsonObject sh, double[] at, String user) {
        JsonObject o = new JsonObject();
        o.add("groupid", sh.get("groupid"));
        o.addProperty("logopath", IMG + "logo/" + str(sh, "groupid") + ".png");
        o.add("address", sh.get("address"));
        o.add("dispname", sh.get("dispname"));
        o.add("grade", sh.get("grade"));
        o.addProperty("monthlySale", str(sh, "monthlySale"));
        o.add("startDeliveryFee", sh.get("qsmoney"));
        o.add("deliveryFee", sh.get("psfmoney"));
        o.add("originalDeliveryFee", sh.get("opsfmoney"));
        o.add("commentLabel", sh.get("commentLabel"));
        o.add("time", sh.get("time"));
        o.addProperty("distance", distance(sh, at));
        o.addProperty("shoppingCartSum", user == null ? 0 : Carts.count(s, user, str(sh, "groupid")));
        JsonArray tags = new JsonArray();
        JsonObject tag = new JsonObject();
        tag.add("discountTag", sh.get("label"));
        tags.add(tag);
        o.add("dataarray", tags);
        return o;
    }

    private static Object nearbyShops(StubServer s, Map<String, String> q) {
        double[] at = place(s, q);
        String cat = q.getOrDefault("categoryId", ""), sub = q.getOrDefault("subCategoryId", ""), key = q.getOrDefault("keywords", "");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject sh : objects(StubServer.list(s.data, "shops"))) {
            if ((at == null || covers(sh, at[0], at[1])) && (cat.isEmpty() || cat.equals(str(sh, "categoryId")))
                    && (sub.isEmpty() || sub.equals(str(sh, "subCategoryId"))) && str(sh, "dispname").contains(key)) list.add(sh);
        }
        list.sort(shopOrder(at, (int) num(q.getOrDefault("orderNumber", "0"))));
        String user = userOrNull(s, q);
        return page(list, q, sh -> shopInfo(s, sh, at, user));
    }

    private static Comparator<JsonObject> shopOrder(double[] at, int sort) {
        if (sort == 1) return Comparator.comparingInt((JsonObject sh) -> sh.get("monthlySale").getAsInt()).reversed();
        if (sort == 2) return Comparator.comparingDouble((JsonObject sh) -> sh.get("grade").getAsDouble()).reversed();
        return Comparator.comparingDouble(sh -> at == null ? 0 : meters(sh, at[0], at[1]));
    }

    private static Object goodsSearch(StubServer s, Map<String, String> q, boolean bySubCategory) {
        String sub = q.getOrDefault("subcateid", "");
        double[] at = place(s, q);
        List<JsonObject> list = goods(s, matches(s, q.get("keywords"), true).and(g -> {
            JsonObject sh = shop(s, str(g, "groupid"));
            boolean inSub = sub.isEmpty() ? !bySubCategory : sub.equals(str(sh, "subCategoryId")) || sub.equals(str(sh, "categoryId"));
            return inSub && (at == null || covers(sh, at[0], at[1]));
        }));
        int sort = (int) num(q.getOrDefault("sorttype", "0"));
        Comparator<JsonObject> order = sort == 1 ? Comparator.comparingInt((JsonObject g) -> g.get("sales").getAsInt()).reversed()
                : sort == 2 ? Comparator.comparingDouble(g -> price(s, g))
                : sort == 3 ? Comparator.comparingDouble((JsonObject g) -> price(s, g)).reversed()
                : Comparator.comparingDouble(g -> at == null ? 0 : meters(shop(s, str(g, "groupid")), at[0], at[1]));
        list.sort(order);
        return page(list, q, g -> {
            JsonObject o = commonGoods(s, g);
            o.add("dispname", shop(s, str(g, "groupid")).get("dispname"));
            return o;
        });
    }

    private static Object shopSearch(StubServer s, Map<String, String> q) {
        String key = q.getOrDefault("keyword", "");
        double[] at = place(s, q);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject sh : objects(StubServer.list(s.data, "shops"))) {
            boolean goodsMatch = !goods(s, g -> str(g, "groupid").equals(str(sh, "groupid")) && matches(s, key, false).test(g)).isEmpty();
            if ((at == null || covers(sh, at[0], at[1])) && (str(sh, "dispname").contains(key) || goodsMatch)) list.add(sh);
        }
        list.sort(shopOrder(at, (int) num(q.getOrDefault("sppx", "0"))));
        JsonObject paged = page(list, q, sh -> {
            JsonObject o = new JsonObject();
            o.addProperty("grouplogo", IMG + "logo/" + str(sh, "groupid") + ".png");
            o.add("dispname", sh.get("dispname"));
            o.add("gppj", sh.get("grade"));
            o.addProperty("gpys", str(sh, "monthlySale"));
            o.addProperty("longitude", str(sh, "longitude"));
            o.addProperty("latitude", str(sh, "latitude"));
            o.addProperty("gphfsj", sh.get("minutes").getAsInt() + "分钟 ");
            o.add("gpqs", sh.get("qsmoney"));
            o.add("gpps", sh.get("psfmoney"));
            o.add("groupid", sh.get("groupid"));
            o.add("gpbq", sh.get("label"));
            o.addProperty("gpjl", distance(sh, at));
            JsonArray found = new JsonArray();
            for (JsonObject g : goods(s, g -> str(g, "groupid").equals(str(sh, "groupid")) && matches(s, key, false).test(g))) {
                if (found.size() < 3) found.add(goodsInfo(s, g));
            }
            o.add("dataarray", found);
            return o;
        });
        JsonObject r = new JsonObject();
        r.add("searcharray", paged.get("dataarray"));
        r.add("totalcount", paged.get("totalcount"));
        return r;
    }

    // ---- one shop

    private static Object shopHome(StubServer s, Map<String, String> q) {
        JsonObject sh = shopOf(s, q);
        String gid = str(sh, "groupid");
        JsonObject r = new JsonObject();
        JsonArray banners = new JsonArray(), classes = new JsonArray(), tabs = new JsonArray();
        for (JsonObject b : objects(StubServer.list(s.data, "banners"))) {
            if (!str(b, "groupid").equals(gid)) continue;
            JsonObject o = b.deepCopy();
            o.add("bannerimgpath", o.remove("imgpath"));
            banners.add(o);
        }
        r.add("odbanner", wrap(banners.size(), banners));
        JsonObject special = specialOf(s, gid, "");
        r.add("odspyh", special != null ? specialWrap(s, special, 1, "odspyh") : specialWrap(s, new JsonObject(), 1, "odspyh"));
        r.get("odspyh").getAsJsonObject().addProperty("placeIndex", "1");
        JsonObject set = find(s.data, "couponSets", "groupid", gid);
        JsonObject empty = new JsonObject();
        empty.add("coupons", new JsonArray());
        r.add("odspst", couponWrap(set != null ? set : empty, 2, "odspst"));
        for (JsonObject c : objects(sh.getAsJsonArray("classes"))) {
            JsonObject o = new JsonObject();
            o.add("clsid", c.get("clsid"));
            o.add("clname", c.get("clname"));
            o.addProperty("climgpath", IMG + "category/" + str(c, "clsid") + ".png");
            classes.add(o);
        }
        r.add("odclassify", wrap(classes.size(), classes));
        JsonArray best = new JsonArray(), fresh = new JsonArray();
        for (JsonObject g : goods(s, inShop(q))) {
            if (g.get("quality").getAsInt() == 1) best.add(goodsInfo(s, g));
            if (g.get("isnew").getAsInt() == 1) fresh.add(goodsInfo(s, g));
        }
        r.add("odsupreme", wrap(best.size(), best));
        r.add("odnew", wrap(fresh.size(), fresh));
        for (JsonObject t : objects(StubServer.list(s.data, "shopRecommendTabs"))) {
            JsonObject o = t.deepCopy();
            o.remove("sort");
            tabs.add(o);
        }
        r.add("tjclass", wrap(tabs.size(), tabs));
        r.add("dispname", sh.get("dispname"));
        return r;
    }

    private static Object classGoods(StubServer s, Map<String, String> q) {
        JsonObject sh = shopOf(s, q);
        JsonObject cls = null;
        for (JsonObject c : objects(sh.getAsJsonArray("classes"))) if (str(c, "clsid").equals(q.get("categoryId"))) cls = c;
        if (cls == null) throw new StubServer.Failure(1, "分类不存在");
        JsonArray subs = new JsonArray();
        int total = 0;
        for (JsonObject sub : objects(cls.getAsJsonArray("subs"))) {
            JsonArray items = new JsonArray();
            for (JsonObject g : goods(s, inShop(q).and(g -> str(g, "subid").equals(str(sub, "id"))))) {
                JsonObject o = new JsonObject();
                o.add("des", g.get("oddes"));
                o.addProperty("imgpath", IMG + "goods/" + str(g, "odsid") + ".jpg");
                o.add("dishSid", g.get("odsid"));
                o.add("dishName", g.get("odname"));
                o.addProperty("odprice", money(price(s, g)));
                o.add("orprice", g.get("orprice"));
                o.add("odmark", g.get("odmark"));
                o.addProperty("isvideo", 0);
                items.add(o);
            }
            if (items.size() == 0) continue;
            total += items.size();
            JsonObject o = new JsonObject();
            o.add("subCategoryId", sub.get("id"));
            o.add("subCategoryName", sub.get("name"));
            o.add("dataarray", items);
            subs.add(o);
        }
        JsonObject r = wrap(total, subs);
        r.addProperty("adImage", IMG + "ad/" + str(cls, "clsid") + ".jpg");
        return r;
    }

    private static Object detail(StubServer s, Map<String, String> q) {
        JsonObject g = find(s.data, "goods", "odsid", q.get("odsid"));
        if (g == null || !q.getOrDefault("groupid", "").isEmpty() && !str(g, "groupid").equals(q.get("groupid"))) {
            throw new StubServer.Failure(1, "商品不存在");
        }
        JsonArray banner = new JsonArray(), imgs = new JsonArray();
        for (int i = 1; i <= 3; i++) {
            JsonObject b = new JsonObject(), d = new JsonObject();
            b.addProperty("tberimgpath", IMG + "goods/" + str(g, "odsid") + "-" + i + ".jpg");
            d.addProperty("oddimgpath", IMG + "goods/" + str(g, "odsid") + "-d" + i + ".jpg");
            banner.add(b);
            imgs.add(d);
        }
        JsonObject info = new JsonObject();
        for (String k : new String[]{"odname", "oddes", "netquantity", "bctj", "shelflife", "orprice"}) info.add(k, g.get(k));
        info.addProperty("odprice", money(price(s, g)));
        info.addProperty("odvideopath", "");
        info.addProperty("odvideofmpath", "");
        JsonObject r = new JsonObject();
        r.add("odtbanner", wrap(banner.size(), banner));
        r.add("oddinfo", info);
        r.add("odtimg", wrap(imgs.size(), imgs));
        return r;
    }

    private static JsonObject specialOf(StubServer s, String groupid, String odyhsid) {
        for (JsonObject sp : objects(StubServer.list(s.data, "specials"))) {
            if (str(sp, "groupid").equals(groupid) && (odyhsid == null || odyhsid.isEmpty() || str(sp, "odyhsid").equals(odyhsid))) return sp;
        }
        return null;
    }

    private static JsonObject specialWrap(StubServer s, JsonObject sp, int index, String name) {
        JsonArray items = new JsonArray();
        for (JsonObject g : specialGoods(s, sp)) items.add(commonGoods(s, g));
        JsonObject o = module(index, name, items);
        for (String k : new String[]{"odyhsid", "syname", "sydes", "groupid"}) o.addProperty(k, sp.has(k) ? str(sp, k) : "");
        return o;
    }

    private static List<JsonObject> specialGoods(StubServer s, JsonObject sp) {
        List<JsonObject> list = new ArrayList<>();
        if (!sp.has("items")) return list;
        for (JsonObject i : objects(sp.getAsJsonArray("items"))) {
            JsonObject g = find(s.data, "goods", "odsid", str(i, "odsid"));
            if (g != null && g.get("onsale").getAsInt() == 1) list.add(g);
        }
        return list;
    }

    private static Object specialList(StubServer s, Map<String, String> q) {
        JsonObject sp = specialOf(s, q.getOrDefault("groupid", ""), q.get("odyhsid"));
        if (sp == null) throw new StubServer.Failure(1, "活动不存在");
        JsonObject r = page(specialGoods(s, sp), q, g -> commonGoods(s, g));
        for (String k : new String[]{"odyhsid", "syname", "sydes"}) r.add(k, sp.get(k));
        r.addProperty("syimgurl", IMG + "special/" + str(sp, "odyhsid") + ".jpg");
        return r;
    }

    private static Object discountZone(StubServer s, Map<String, String> q) {
        JsonObject z = find(s.data, "discountZones", "discountSid", q.get("discountSid"));
        if (z == null) throw new StubServer.Failure(1, "专区不存在");
        List<JsonObject> shops = new ArrayList<>();
        for (JsonElement id : z.getAsJsonArray("groupids")) shops.add(shop(s, id.getAsString()));
        return page(shops, q, sh -> {
            JsonArray items = new JsonArray();
            for (JsonObject g : goods(s, g -> str(g, "groupid").equals(str(sh, "groupid")) && price(s, g) < num(str(g, "orprice")))) {
                JsonObject o = new JsonObject();
                o.addProperty("imgpath", IMG + "goods/" + str(g, "odsid") + ".jpg");
                o.add("productId", g.get("odsid"));
                o.add("productName", g.get("odname"));
                o.add("odplace", sh.get("address"));
                o.addProperty("odprice", money(price(s, g)));
                o.addProperty("isFooter", false);
                o.add("groupid", g.get("groupid"));
                o.add("orprice", g.get("orprice"));
                items.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("groupid", sh.get("groupid"));
            o.add("dispname", sh.get("dispname"));
            o.add("fremoney", sh.get("psfmoney"));
            o.add("score", sh.get("grade"));
            o.add("dataarray", items);
            return o;
        });
    }

    // ---- goods

    /** Goods on sale that pass the filter, in data order. */
    static List<JsonObject> goods(StubServer s, Predicate<JsonObject> filter) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : objects(StubServer.list(s.data, "goods"))) if (g.get("onsale").getAsInt() == 1 && filter.test(g)) list.add(g);
        return list;
    }

    private static Predicate<JsonObject> inShop(Map<String, String> q) {
        String gid = q.getOrDefault("groupid", "");
        return g -> str(g, "groupid").equals(gid);
    }

    private static Predicate<JsonObject> matches(StubServer s, String keyword, boolean shopName) {
        String k = keyword == null ? "" : keyword.trim();
        return g -> k.isEmpty() || str(g, "odname").contains(k) || str(g, "oddes").contains(k)
                || shopName && str(shop(s, str(g, "groupid")), "dispname").contains(k);
    }

    private static List<JsonObject> sorted(List<JsonObject> list, JsonObject tab) {
        if (tab == null) throw new StubServer.Failure(1, "推荐不存在");
        if ("sales".equals(str(tab, "sort"))) list.sort(Comparator.comparingInt((JsonObject g) -> g.get("sales").getAsInt()).reversed());
        return list;
    }

    /** The goods' price now: its special price while it is in a special, else its own. */
    static double price(StubServer s, JsonObject g) {
        for (JsonObject sp : objects(StubServer.list(s.data, "specials"))) {
            for (JsonObject i : objects(sp.getAsJsonArray("items"))) if (str(i, "odsid").equals(str(g, "odsid"))) return num(str(i, "price"));
        }
        return num(str(g, "odprice"));
    }

    static JsonObject commonGoods(StubServer s, JsonObject g) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"odsid", "odname", "orprice", "odmark", "oddes", "groupid"}) o.add(k, g.get(k));
        o.addProperty("odprice", money(price(s, g)));
        o.addProperty("price", money(price(s, g)));
        o.addProperty("odimgpath", IMG + "goods/" + str(g, "odsid") + ".jpg");
        o.addProperty("isvideo", 0);
        return o;
    }

    static JsonObject goodsInfo(StubServer s, JsonObject g) {
        JsonObject o = commonGoods(s, g), sh = shop(s, str(g, "groupid"));
        o.remove("price");
        o.add("classifyid", g.get("clsid"));
        o.add("dispname", sh.get("dispname"));
        o.addProperty("logopath", IMG + "logo/" + str(sh, "groupid") + ".png");
        o.add("gpscore", sh.get("grade"));
        o.add("psfmoney", sh.get("psfmoney"));
        o.addProperty("isgpmode", s.data.get("gpmode").getAsInt());
        return o;
    }

    // ---- helpers

    static JsonObject shop(StubServer s, String groupid) {
        return find(s.data, "shops", "groupid", groupid);
    }

    private static JsonObject shopOf(StubServer s, Map<String, String> q) {
        JsonObject sh = shop(s, q.get("groupid"));
        if (sh == null) throw new StubServer.Failure(1, "商家不存在");
        return sh;
    }

    /** The page that page (1 first) and limit name, as {totalcount, dataarray}. */
    static <T> JsonObject page(List<T> all, Map<String, String> q, java.util.function.Function<T, JsonObject> item) {
        int limit = Math.max(1, (int) orZero(num(q.get("limit")), 20)), page = Math.max(1, (int) orZero(num(q.get("page")), 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) list.add(item.apply(all.get(i)));
        return wrap(all.size(), list);
    }

    static JsonObject wrap(int total, JsonArray list) {
        JsonObject o = new JsonObject();
        o.addProperty("totalcount", total);
        o.add("dataarray", list);
        return o;
    }

    static JsonObject find(JsonObject data, String list, String key, String value) {
        for (JsonObject o : objects(StubServer.list(data, list))) if (o.has(key) && str(o, key).equals(value)) return o;
        return null;
    }

    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) list.add(e.getAsJsonObject());
        return list;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static double num(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return Double.NaN;
        }
    }

    private static double orZero(double v, double otherwise) {
        return Double.isNaN(v) ? otherwise : v;
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }
}
