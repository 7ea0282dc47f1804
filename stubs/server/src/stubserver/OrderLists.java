/*
 * Part of the backend stand-in (see StubServer): the user's orders as the order pages read them,
 * from data.orders (made from the cart by the fill-order calls): the list by state, newest first,
 * paged (spcGetOdListV3: type 3 all, 2 awaiting payment, 1 awaiting receipt), an order's detail
 * (spcGetOdDetInfoV3) and goods (spcGetOdGsList), cancelling an order that awaits payment
 * (spcCancelOrderV2) and the shop's phone (spcGetKfphoneno).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.Catalog.objects;
import static stubserver.Catalog.str;

final class OrderLists {
    private static final String[] STATE_NAMES = {"", "待支付", "待收货", "已完成", "已取消"};
    private static final String[] STATE_TEXTS = {"", "请尽快完成支付，超时订单将自动取消", "商家正在备货，请耐心等待", "订单已完成，欢迎再次光临", "订单已取消"};

    private OrderLists() {
    }

    static void register(StubServer s) {
        s.handle("spcGetOdListV3", q -> {
            String user = s.user(q);
            int type = (int) Catalog.num(q.getOrDefault("type", "3"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : objects(StubServer.list(s.data, "orders"))) {
                int status = o.get("odstatus").getAsInt();
                if (str(o, "userid").equals(user) && (type == 3 || type == 2 && status == 1 || type == 1 && status == 2)) list.add(o);
            }
            list.sort((a, b) -> str(b, "ordertime").compareTo(str(a, "ordertime")));
            return Catalog.page(list, q, o -> item(s, o));
        });
        s.handle("spcGetOdDetInfoV3", q -> detail(s, order(s, q)));
        s.handle("spcGetOdGsList", q -> {
            JsonObject o = order(s, q);
            JsonObject r = Catalog.wrap(o.getAsJsonArray("goods").size(), o.getAsJsonArray("goods"));
            r.addProperty("odgssum", quantity(o));
            return r;
        });
        s.handle("spcCancelOrderV2", q -> {
            JsonObject o = order(s, q);
            if (o.get("odstatus").getAsInt() != 1) throw new StubServer.Failure(2, "订单当前状态不能取消");
            o.addProperty("odstatus", 4);
            o.addProperty("odstname", STATE_NAMES[4]);
            return new JsonObject();
        });
        s.handle("spcGetKfphoneno", q -> {
            JsonObject shop = Catalog.shop(s, q.get("groupid"));
            if (shop == null) throw new StubServer.Failure(1, "商家不存在");
            JsonObject r = new JsonObject();
            r.add("suptel", shop.get("kfphone"));
            return r;
        });
    }

    /** The caller's order that orderno and groupid name. */
    private static JsonObject order(StubServer s, Map<String, String> q) {
        JsonObject o = Orders.order(s, q);
        if (!str(o, "groupid").equals(q.get("groupid"))) throw new StubServer.Failure(1, "订单不存在");
        return o;
    }

    private static int quantity(JsonObject o) {
        int n = 0;
        for (JsonElement g : o.getAsJsonArray("goods")) n += g.getAsJsonObject().get("odquantity").getAsInt();
        return n;
    }

    private static String stateName(JsonObject o) {
        String name = str(o, "odstname");
        return name.isEmpty() ? STATE_NAMES[o.get("odstatus").getAsInt()] : name;
    }

    /** A row of the list, as the app's OrderItem reads it. */
    private static JsonObject item(StubServer s, JsonObject o) {
        List<JsonObject> goods = objects(o.getAsJsonArray("goods"));
        JsonObject first = goods.isEmpty() ? new JsonObject() : goods.get(0);
        List<String> imgs = new ArrayList<>();
        for (JsonObject g : goods) imgs.add(str(g, "odimgpath"));
        int status = o.get("odstatus").getAsInt();
        JsonObject r = new JsonObject();
        for (String k : new String[]{"orderno", "sfmoney", "ordertime", "groupid", "dispname"}) r.addProperty(k, str(o, k));
        r.addProperty("odimgpaths", String.join(",", imgs));
        r.addProperty("odsum", goods.size());
        r.addProperty("odname", str(first, "odname"));
        r.addProperty("odprice", str(first, "odprice"));
        r.addProperty("odquantity", first.has("odquantity") ? first.get("odquantity").getAsInt() : 0);
        r.addProperty("odgssum", quantity(o));
        r.addProperty("odstatus", status);
        r.addProperty("odstname", stateName(o));
        r.addProperty("btncancel", status == 1 ? 1 : 0);
        r.addProperty("btngopay", status == 1 ? 1 : 0);
        JsonObject shop = Catalog.shop(s, str(o, "groupid"));
        r.addProperty("logopath", shop == null ? "" : str(shop, "logopath"));
        return r;
    }

    /** The order as the app's OrderDetail reads it, with the address it goes to. */
    private static JsonObject detail(StubServer s, JsonObject o) {
        JsonObject address = null;
        for (JsonObject a : objects(StubServer.list(s.data, "addresses"))) {
            if (str(a, "who").equals(str(o, "userid")) && str(a, "addsid").equals(str(o, "addsid"))) address = a;
        }
        int status = o.get("odstatus").getAsInt();
        JsonArray goods = o.getAsJsonArray("goods");
        JsonObject r = new JsonObject();
        r.add("dataarray", goods);
        r.addProperty("totalcount", goods.size());
        r.addProperty("staname", stateName(o));
        r.addProperty("stades", STATE_TEXTS[status]);
        r.addProperty("btncancel", status == 1 ? 1 : 0);
        r.addProperty("btngopay", status == 1 ? 1 : 0);
        for (String k : new String[]{"odxgname", "odxgimg", "odxgmono", "odmark"}) r.addProperty(k, "");
        for (String k : new String[]{"sdtime", "groupid", "dispname", "yhmoney", "sfmoney", "bzfmoney", "orderno", "ordertime"}) r.addProperty(k, str(o, k));
        r.addProperty("detaddress", address == null ? "" : str(address, "mapaddress") + str(address, "detaddress"));
        r.addProperty("rsexname", address == null ? "" : str(address, "recname") + (address.has("sex") && address.get("sex").getAsInt() == 2 ? "女士 " : "先生 "));
        r.addProperty("mono", address == null ? "" : str(address, "mono"));
        r.addProperty("odmoney", str(o, "goodsmoney"));
        r.addProperty("yyhmoney", Catalog.num(str(o, "yhmoney")) > 0 ? str(o, "yhmoney") : "");
        r.addProperty("odfreight", str(o, "psfmoney"));
        r.addProperty("paywname", str(o, "paytype").equals("2") ? "微信支付" : str(o, "paytype").equals("1") ? "支付宝" : "");
        r.addProperty("odgssum", quantity(o));
        r.addProperty("oddes", str(o, "orderdes"));
        return r;
    }
}
