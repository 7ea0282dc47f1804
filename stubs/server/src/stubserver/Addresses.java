/*
 * Part of the backend stand-in (see StubServer): each user's address book (data.addresses, one
 * entry per address with its owner under "who"), whether an address lies in a shop's delivery
 * radius (isInFence), the cities the app serves (data.cities) and a shop's quick-pick addresses
 * (data.quickAddresses).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Addresses {
    private static final String[] FIELDS = {"recname", "mono", "mapaddress", "detaddress", "longitude", "latitude",
            "province", "city", "area", "code"};

    private Addresses() {
    }

    static void register(StubServer s) {
        s.handle("getAppOpenCityList", q -> Catalog.wrap(StubServer.list(s.data, "cities").size(), StubServer.list(s.data, "cities")));
        s.handle("getAddressListV2", q -> Catalog.page(book(s, s.user(q)), q, a -> item(a, Catalog.nearest(s, lat(a), lon(a)) != null)));
        s.handle("spcPodGetAddressList", q -> {
            JsonObject shop = Catalog.find(s.data, "shops", "groupid", q.get("groupid"));
            return Catalog.page(book(s, s.user(q)), q, a -> item(a, Catalog.covers(shop, lat(a), lon(a))));
        });
        s.handle("spcGetAddOther", q -> addOther(s, q));
        s.handle("spcEditUserAddressV2", q -> edit(s, q));
        s.handle("spGetKsAddressList", q -> {
            List<JsonObject> quick = new ArrayList<>();
            for (JsonObject a : Catalog.objects(StubServer.list(s.data, "quickAddresses"))) {
                if (Catalog.str(a, "groupid").equals(q.get("groupid"))) quick.add(a);
            }
            return Catalog.page(quick, q, a -> item(a, true));
        });
    }

    /** The user's addresses, the default one first, then the newest first. */
    private static List<JsonObject> book(StubServer s, String user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : Catalog.objects(StubServer.list(s.data, "addresses"))) {
            if (Catalog.str(a, "who").equals(user)) list.add(0, a);
        }
        list.sort((a, b) -> b.get("oddefault").getAsInt() - a.get("oddefault").getAsInt());
        return list;
    }

    /** The user's addresses (none when logged out) and the place that the home feed now uses. */
    private static Object addOther(StubServer s, Map<String, String> q) {
        String user = Catalog.userOrNull(s, q);
        JsonObject place = user == null ? null : Catalog.find(s.data, "places", "who", user);
        if (place == null) place = Catalog.find(s.data, "places", "who", "dev:" + q.getOrDefault("deviceid", ""));
        JsonObject r = new JsonObject();
        if (user == null) {
            r.add("dataarray", null);
        } else {
            JsonArray list = new JsonArray();
            for (JsonObject a : book(s, user)) list.add(item(a, Catalog.nearest(s, lat(a), lon(a)) != null));
            r.add("dataarray", list);
        }
        r.addProperty("szaddress", Catalog.str(place, "mapaddress"));
        return r;
    }

    private static Object edit(StubServer s, Map<String, String> q) {
        String user = s.user(q), operate = q.getOrDefault("operate", "");
        JsonArray all = StubServer.list(s.data, "addresses");
        JsonObject address = null;
        for (JsonObject a : Catalog.objects(all)) {
            if (Catalog.str(a, "who").equals(user) && Catalog.str(a, "addsid").equals(q.get("addsid"))) address = a;
        }
        if (operate.equals("add")) {
            address = new JsonObject();
            address.addProperty("who", user);
            int next = s.data.has("nextAddsid") ? s.data.get("nextAddsid").getAsInt() : 1;
            s.data.addProperty("nextAddsid", next + 1);
            address.addProperty("addsid", "ad" + next);
            all.add(address);
        } else if (address == null || !operate.equals("update") && !operate.equals("del")) {
            throw new StubServer.Failure(1, "地址不存在");
        }
        if (operate.equals("del")) {
            all.remove(address);
            return new JsonObject();
        }
        for (String k : FIELDS) address.addProperty(k, q.getOrDefault(k, ""));
        address.addProperty("sex", (int) Catalog.num(q.getOrDefault("sex", "1")));
        address.addProperty("oddefault", (int) Catalog.num(q.getOrDefault("oddefault", "0")));
        if (address.get("oddefault").getAsInt() == 1) {
            for (JsonObject a : book(s, user)) if (a != address) a.addProperty("oddefault", 0);
        }
        return new JsonObject();
    }

    /** An address as the app's AddressItem reads it. */
    private static JsonObject item(JsonObject a, boolean inFence) {
        JsonObject o = new JsonObject();
        o.addProperty("addsid", Catalog.str(a, "addsid"));
        for (String k : FIELDS) o.addProperty(k, Catalog.str(a, k));
        o.addProperty("housenumber", "");
        int sex = a.has("sex") ? a.get("sex").getAsInt() : 1;
        o.addProperty("sex", sex);
        o.addProperty("rsexname", sex == 2 ? "女士" : "先生");
        o.addProperty("oddefault", a.has("oddefault") ? a.get("oddefault").getAsInt() : 0);
        o.addProperty("isInFence", inFence ? 1 : 0);
        return o;
    }

    private static double lat(JsonObject a) {
        return Catalog.num(Catalog.str(a, "latitude"));
    }

    private static double lon(JsonObject a) {
        return Catalog.num(Catalog.str(a, "longitude"));
    }
}
