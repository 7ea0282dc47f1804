/*
 * Part of the backend stand-in (see StubServer): the user's points. Each paid order in data.orders
 * (odstatus 2 awaiting receipt or 3 finished) earns one point per whole yuan paid (sfmoney), on its
 * order time. getCreditAmount sums them; getCreditDetailList lists them newest first, paged.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class Points {
    private Points() {
    }

    static void register(StubServer s) {
        s.handle("getCreditAmount", q -> {
            int sum = 0;
            for (JsonObject o : paid(s, s.user(q))) sum += earned(o);
            JsonObject r = new JsonObject();
            r.addProperty("creditamount", sum);
            return r;
        });
        s.handle("getCreditDetailList", q -> Catalog.page(paid(s, s.user(q)), q, o -> {
            JsonObject r = new JsonObject();
            r.addProperty("des", Catalog.str(o, "dispname") + " 购物得积分");
            r.addProperty("credit", "+" + earned(o));
            r.add("time", o.get("ordertime"));
            return r;
        }));
    }

    /** The user's paid orders (odstatus 2 or 3), newest first; the after-sale list takes them too. */
    static List<JsonObject> paid(StubServer s, String user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : Catalog.objects(StubServer.list(s.data, "orders"))) {
            String st = Catalog.str(o, "odstatus");
            if (Catalog.str(o, "userid").equals(user) && ("2".equals(st) || "3".equals(st))) list.add(o);
        }
        list.sort(Comparator.comparing((JsonObject o) -> Catalog.str(o, "ordertime")).reversed());
        return list;
    }

    private static int earned(JsonObject o) {
        return (int) Math.floor(Catalog.num(Catalog.str(o, "sfmoney")));
    }
}
