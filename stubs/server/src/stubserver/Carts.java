/*
 * Part of the backend stand-in (see StubServer): the users' carts, one row per user and goods in
 * data.carts ({userid, groupid, odsid, odquantity, issel}). spcCartV3 works on one shop's cart and
 * answers it with its totals, spcCartListV4 on all of them and answers the valid carts (shops that
 * deliver to the user's place, goods in stock) and the invalid ones; spcGetCartAppSum counts.
 * Checkout rules: something selected, the starting price reached and the place in the delivery
 * radius, else isClick 0; a shop's required class (bxclsid) not in the selection, isClick 1;
 * otherwise 2.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.Catalog.money;
import static stubserver.Catalog.num;
import static stubserver.Catalog.objects;
import static stubserver.Catalog.str;

final class Carts {
    private Carts() {
    }

    static void register(StubServer s) {
        s.handle("spcCartV3", q -> {
            String user = s.user(q);
            JsonObject shop = Catalog.shop(s, q.get("groupid"));
            if (shop == null) throw new StubServer.Failure(1, "商家不存在");
            act(s, user, q, str(shop, "groupid"));
            return shopCart(s, user, shop, Catalog.place(s, q));
        });
        s.handle("spcCartListV4", q -> {
            String user = s.user(q);
            act(s, user, q, q.getOrDefault("groupid", ""));
            return allCarts(s, user, Catalog.place(s, q));
        });
        s.handle("spcGetCartAppSum", q -> {
            JsonObject r = new JsonObject();
            r.addProperty("odcsum", count(s, s.user(q), ""));
            return r;
        });
    }

    /** Quantity in the user's cart, of one shop or (groupid empty) of all. */
    static int count(StubServer s, String user, String groupid) {
        int n = 0;
        for (JsonObject row : rows(s, user, groupid)) n += row.get("odquantity").getAsInt();
        return n;
    }

    static List<JsonObject> rows(StubServer s, String user, String groupid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : objects(StubServer.list(s.data, "carts"))) {
            if (str(row, "userid").equals(user) && (groupid.isEmpty() || str(row, "groupid").equals(groupid))) list.add(row);
        }
        return list;
    }

    private static JsonObject row(StubServer s, String user, String odsid) {
        for (JsonObject row : rows(s, user, "")) if (str(row, "odsid").equals(odsid)) return row;
        return null;
    }

    private static void act(StubServer s, String user, Map<String, String> q, String groupid) {
        String action = q.getOrDefault("action", "query"), odsid = q.getOrDefault("odsid", "");
        JsonObject row = row(s, user, odsid);
        JsonArray carts = StubServer.list(s.data, "carts");
        switch (action) {
            case "query":
                return;
            case "add":
            case "plus": {
                JsonObject g = Catalog.find(s.data, "goods", "odsid", odsid);
                if (g == null || g.get("onsale").getAsInt() != 1) throw new StubServer.Failure(1, "商品已下架");
                int quantity = row == null ? 1 : row.get("odquantity").getAsInt() + 1;
                if (g.get("stock").getAsInt() == 0) throw new StubServer.Failure(2, "商品已售罄");
                if (quantity > g.get("stock").getAsInt()) throw new StubServer.Failure(2, "库存不足");
                if (row == null) {
                    row = new JsonObject();
                    row.addProperty("userid", user);
                    row.add("groupid", g.get("groupid"));
                    row.addProperty("odsid", odsid);
                    carts.add(row);
                }
                row.addProperty("odquantity", quantity);
                row.addProperty("issel", 1);
                return;
            }
            case "minus":
            case "setqua": {
                if (row == null) throw new StubServer.Failure(3, "购物车中没有该商品");
                int quantity = "minus".equals(action) ? row.get("odquantity").getAsInt() - 1 : (int) num(q.getOrDefault("odquantity", "0"));
                JsonObject g = Catalog.find(s.data, "goods", "odsid", odsid);
                if (quantity > g.get("stock").getAsInt()) throw new StubServer.Failure(2, "库存不足");
                if (quantity <= 0) carts.remove(row);
                else row.addProperty("odquantity", quantity);
                return;
            }
            case "setsel":
                if (row == null) throw new StubServer.Failure(3, "购物车中没有该商品");
                row.addProperty("issel", row.get("issel").getAsInt() == 1 ? 0 : 1);
                return;
            case "del":
                if (row != null) carts.remove(row);
                return;
            case "muldel":
                for (String id : q.getOrDefault("odsids", "").split(",")) {
                    JsonObject r = row(s, user, id.trim());
                    if (r != null) carts.remove(r);
                }
                return;
            case "selall": {
                List<JsonObject> rows = rows(s, user, groupid);
                boolean all = true;
                for (JsonObject r : rows) all &= r.get("issel").getAsInt() == 1;
                for (JsonObject r : rows) r.addProperty("issel", all ? 0 : 1);
                return;
            }
            default:
                throw new StubServer.Failure(1, "unknown action " + action);
        }
    }

    static boolean saleable(StubServer s, JsonObject row) {
        JsonObject g = Catalog.find(s.data, "goods", "odsid", str(row, "odsid"));
        return g != null && g.get("onsale").getAsInt() == 1 && g.get("stock").getAsInt() > 0;
    }

    private static JsonObject item(StubServer s, JsonObject row, boolean valid) {
        JsonObject g = Catalog.find(s.data, "goods", "odsid", str(row, "odsid"));
        JsonObject o = Catalog.commonGoods(s, g);
        o.remove("price");
        o.remove("odmark");
        o.remove("groupid");
        o.remove("isvideo");
        o.add("odquantity", row.get("odquantity"));
        if (valid) o.add("issel", row.get("issel"));
        return o;
    }

    /** The cart of one shop with its totals and checkout flags, as both carts read them. */
    private static JsonObject totals(StubServer s, String user, JsonObject shop, double[] at) {
        List<JsonObject> valid = new ArrayList<>();
        for (JsonObject row : rows(s, user, str(shop, "groupid"))) if (saleable(s, row)) valid.add(row);
        double sum = 0, original = 0;
        int selected = 0, quantity = 0;
        boolean all = !valid.isEmpty(), required = str(shop, "bxclsid").isEmpty();
        JsonArray items = new JsonArray();
        for (JsonObject row : valid) {
            JsonObject g = Catalog.find(s.data, "goods", "odsid", str(row, "odsid"));
            int n = row.get("odquantity").getAsInt();
            quantity += n;
            items.add(item(s, row, true));
            if (row.get("issel").getAsInt() != 1) {
                all = false;
                continue;
            }
            selected += n;
            sum += Catalog.price(s, g) * n;
            original += num(str(g, "orprice")) * n;
            required |= str(g, "clsid").equals(str(shop, "bxclsid"));
        }
        double qs = num(str(shop, "qsmoney")), off = fullReduction(shop, sum);
        double fee = num(str(shop, "psfmoney")), packing = selected > 0 ? num(str(shop, "bzfmoney")) : 0;
        boolean inRange = at != null && Catalog.covers(shop, at[0], at[1]), reached = selected > 0 && sum >= qs;
        int click = selected == 0 || !reached || !inRange ? 0 : required ? 2 : 1;
        String bx = "";
        for (JsonObject c : objects(shop.getAsJsonArray("classes"))) if (str(c, "clsid").equals(str(shop, "bxclsid"))) bx = str(c, "clname");
        JsonObject o = new JsonObject();
        o.add("dataarray", items);
        o.add("groupid", shop.get("groupid"));
        o.add("dispname", shop.get("dispname"));
        o.addProperty("selcount", selected);
        o.addProperty("odcsum", quantity);
        o.addProperty("selmoney", money(sum - off));
        o.addProperty("isselall", all ? 1 : 0);
        o.addProperty("odqsdes", "¥" + str(shop, "qsmoney") + "起送");
        o.addProperty("odisqs", inRange ? 1 : 0);
        o.addProperty("odnoqsdes", inRange ? "" : "超出配送范围");
        o.addProperty("noqsmoneydes", !inRange ? "超出配送范围" : reached ? "" : sum == 0 ? "¥" + str(shop, "qsmoney") + "起送" : "差¥" + money(qs - sum) + "起送");
        o.addProperty("nobxdes", required || selected == 0 ? "" : "未点必选品");
        o.addProperty("clsid", required ? "" : str(shop, "bxclsid"));
        o.addProperty("clnamedes", required ? "" : "请至少选择一件「" + bx + "」中的商品");
        o.addProperty("spisqs", reached && inRange ? 1 : 0);
        o.addProperty("spisbx", required || selected == 0 ? 1 : 0);
        o.addProperty("btnColour", click == 2 ? 1 : 0);
        o.addProperty("isClick", click);
        o.addProperty("freightinfo", "另需配送费¥" + str(shop, "psfmoney"));
        o.addProperty("bzfmoney", money(packing));
        o.addProperty("psfmoney", money(fee));
        o.addProperty("ptyhfmoney", money(num(str(shop, "opsfmoney")) - fee));
        o.addProperty("mjfmoney", money(off));
        o.addProperty("mdessum", off > 0 ? 1 : 0);
        o.addProperty("yyhmoney", money(original - sum + off));
        o.add("odmark", shop.get("label"));
        return o;
    }

    /** The shop's full reduction (mj: from a goods sum, so much off) on the selected goods' sum; the order pages take it too. */
    static double fullReduction(JsonObject shop, double sum) {
        JsonArray mj = shop.getAsJsonArray("mj");
        return sum >= mj.get(0).getAsDouble() ? mj.get(1).getAsDouble() : 0;
    }

    private static Object shopCart(StubServer s, String user, JsonObject shop, double[] at) {
        JsonObject o = totals(s, user, shop, at);
        o.addProperty("totalcount", o.getAsJsonArray("dataarray").size());
        return o;
    }

    private static Object allCarts(StubServer s, String user, double[] at) {
        Set<String> shops = new LinkedHashSet<>();
        for (JsonObject row : rows(s, user, "")) shops.add(str(row, "groupid"));
        JsonArray valid = new JsonArray(), invalid = new JsonArray();
        for (String gid : shops) {
            JsonObject shop = Catalog.shop(s, gid);
            boolean inRange = at != null && Catalog.covers(shop, at[0], at[1]);
            JsonArray gone = new JsonArray();
            for (JsonObject row : rows(s, user, gid)) {
                if (inRange && saleable(s, row)) continue;
                JsonObject item = item(s, row, false);
                item.addProperty("isflag", inRange ? 1 : 2);
                gone.add(item);
            }
            if (inRange) {
                JsonObject cart = totals(s, user, shop, at);
                cart.addProperty("totalCount", cart.getAsJsonArray("dataarray").size());
                if (cart.getAsJsonArray("dataarray").size() > 0) valid.add(cart);
            }
            if (gone.size() > 0) {
                JsonObject cart = new JsonObject();
                cart.add("cararray", gone);
                cart.addProperty("totalCount", gone.size());
                cart.add("groupid", shop.get("groupid"));
                cart.add("dispname", shop.get("dispname"));
                cart.addProperty("odisfw", inRange ? 1 : 0);
                cart.addProperty("odisfwdes", inRange ? "商品已售罄或下架" : "超出配送范围");
                invalid.add(cart);
            }
        }
        JsonObject r = new JsonObject();
        r.add("cararray", valid);
        r.add("nocararray", invalid);
        return r;
    }
}
