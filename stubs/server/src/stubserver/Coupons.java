/*
 * Part of the backend stand-in (see StubServer): the user's coupons. Those claimed in shops are kept
 * in data.userCoupons (see Catalog's claim), each with its shop, end time (ms) and status. A coupon
 * is used once an order in data.orders names it (couponid, its id or snsid) and isn't cancelled.
 * spcGetSpcnListV2 lists the valid ones, spcGetSpcnHisListV2 the used and expired ones; both group
 * them by shop and page over the shops.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Coupons {
    private Coupons() {
    }

    static void register(StubServer s) {
        s.handle("spcGetSpcnListV2", q -> list(s, q, false));
        s.handle("spcGetSpcnHisListV2", q -> list(s, q, true));
    }

    /** 0 valid, 1 used, 2 expired. */
    static int state(StubServer s, JsonObject c) {
        String id = Catalog.str(c, c.has("id") ? "id" : "snsid");
        for (JsonObject o : Catalog.objects(StubServer.list(s.data, "orders"))) {
            if (Catalog.str(o, "userid").equals(Catalog.str(c, "userid")) && Catalog.str(o, "couponid").equals(id)
                    && !"4".equals(Catalog.str(o, "odstatus"))) return 1;
        }
        if (c.get("status").getAsInt() == 1) return 1;
        return c.get("endtime").getAsLong() <= System.currentTimeMillis() ? 2 : 0;
    }

    private static Object list(StubServer s, Map<String, String> q, boolean history) {
        String user = s.user(q);
        Map<String, JsonArray> byShop = new LinkedHashMap<>();
        for (JsonObject c : Catalog.objects(StubServer.list(s.data, "userCoupons"))) {
            int state = Catalog.str(c, "userid").equals(user) ? state(s, c) : -1;
            if (state < 0 || history == (state == 0)) continue;
            JsonObject o = new JsonObject();
            for (String k : new String[]{"snname", "sndes", "snmoney", "usecondes"}) o.add(k, c.get(k));
            o.addProperty("snyxqdes", "有效期至" + new SimpleDateFormat("yyyy-MM-dd").format(new Date(c.get("endtime").getAsLong())));
            o.addProperty("isyx", state == 0 ? 1 : 0);
            o.addProperty("status", state);
            o.addProperty("id", Catalog.str(c, c.has("id") ? "id" : "snsid"));
            byShop.computeIfAbsent(Catalog.str(c, "groupid"), k -> new JsonArray()).add(o);
        }
        List<String> shops = new ArrayList<>(byShop.keySet());
        return Catalog.page(shops, q, gid -> {
            JsonObject sh = Catalog.shop(s, gid), o = new JsonObject();
            o.addProperty("logopath", Catalog.IMG + "logo/" + gid + ".png");
            o.addProperty("groupid", gid);
            o.addProperty("dispname", Catalog.str(sh, "dispname"));
            o.add("dataarray", byShop.get(gid));
            return o;
        });
    }
}
