/*
 * Part of the backend stand-in (see StubServer): placing an order and paying it. An order is made
 * from the selected goods of one shop's cart (data.carts) with the chosen address, coupon
 * (data.userCoupons, its id is the coupon's snsid), remark and delivery time, and kept in
 * data.orders (odstatus 1 awaiting payment, 2 paid, 3 finished, 4 cancelled); its goods leave the
 * cart and its coupon is used (status 1). Total to pay: goods - coupon - the shop's full reduction
 * (Carts.fullReduction, as the cart shows it) + delivery + packing.
 * Alipay and WeChat are billing services: the signing calls answer what the SDKs need, and an order
 * stays unpaid (spcPayIsOk status 0) unless a test marks it paid.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static stubserver.Catalog.find;
import static stubserver.Catalog.money;
import static stubserver.Catalog.num;
import static stubserver.Catalog.objects;
import static stubserver.Catalog.str;

final class Orders {
    private Orders() {
    }

    static void register(StubServer s) {
        s.handle("spcGetPreOdList", q -> {
            List<JsonObject> goods = goods(s, s.user(q), shopOf(s, q));
            JsonObject r = Catalog.wrap(goods.size(), items(s, goods));
            r.addProperty("selcount", quantity(goods));
            return r;
        });
        s.handle("spcGetPreOdInfoV2", q -> preOrder(s, q));
        s.handle("spcGetUseSpcnList", q -> {
            String user = s.user(q);
            JsonObject shop = shopOf(s, q);
            double sum = sum(s, goods(s, user, shop));
            JsonArray usable = new JsonArray(), unusable = new JsonArray();
            for (JsonObject c : coupons(s, user, shop)) {
                double lack = num(str(c, "qsmoney")) - sum;
                JsonObject o = new JsonObject();
                o.add("couponid", c.get("snsid"));
                o.addProperty("qsmoney", lack > 0 ? "还差¥" + money(lack) + "可用" : "");
                o.addProperty("issel", str(c, "snsid").equals(q.get("couponid")) ? 1 : 0);
                for (String k : new String[]{"snname", "sndes", "snmoney", "usecondes", "snyxqdes"}) o.add(k, c.get(k));
                (lack > 0 ? unusable : usable).add(o);
            }
            JsonObject r = new JsonObject();
            r.add("dataky", Catalog.wrap(usable.size(), usable));
            r.add("databky", Catalog.wrap(unusable.size(), unusable));
            return r;
        });
        s.handle("spcGetSdTimeList", q -> {
            JsonArray days = new JsonArray();
            for (JsonObject d : times(shopOf(s, q))) days.add(d);
            return Catalog.wrap(days.size(), days);
        });
        s.handle("spcGsOrderV3", q -> placeOrder(s, q));
        s.handle("spcCreateAliAppOrderV2", q -> {
            JsonObject order = unpaid(s, q);
            JsonObject r = new JsonObject();
            // Only the order number and amount are sent, with no app id or sign, whereas the order
            // string that the Alipay SDK's app payment takes is one the merchant's server has
            // signed.
            r.addProperty("prestr", "out_trade_no=" + str(order, "orderno") + "&total_amount=" + str(order, "sfmoney"));
            return r;
        });
        s.handle("spcCreateWxAppOrderV2", q -> {
            JsonObject order = unpaid(s, q);
            JsonObject r = new JsonObject();
            r.addProperty("appid", "wx-stand-in");
            r.addProperty("noncestr", Long.toHexString(System.nanoTime()));
            r.addProperty("package", "Sign=WXPay");
            r.addProperty("partnerid", "stand-in");
            r.addProperty("prepayid", "prepay-" + str(order, "orderno"));
            r.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // The sign is left empty and the app id and partner id are fixed text, whereas WeChat
            // Pay's app payment expects the merchant's own ids and a signature computed over these
            // fields.
            r.addProperty("sign", "");
            return r;
        });
        s.handle("spcPayIsOk", q -> {
            int state = order(s, q).get("odstatus").getAsInt();
            JsonObject r = new JsonObject();
            r.addProperty("status", state == 2 || state == 3 ? 1 : 0);
            return r;
        });
    }

    private static JsonObject shopOf(StubServer s, Map<String, String> q) {
        JsonObject shop = Catalog.shop(s, q.get("groupid"));
        if (shop == null) throw new StubServer.Failure(1, "商家不存在");
        return shop;
    }

    /** The selected cart rows of the shop whose goods are on sale and in stock. */
    private static List<JsonObject> goods(StubServer s, String user, JsonObject shop) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : Carts.rows(s, user, str(shop, "groupid"))) {
            if (row.get("issel").getAsInt() == 1 && Carts.saleable(s, row)) list.add(row);
        }
        return list;
    }

    private static int quantity(List<JsonObject> rows) {
        int n = 0;
        for (JsonObject row : rows) n += row.get("odquantity").getAsInt();
        return n;
    }

    private static double sum(StubServer s, List<JsonObject> rows) {
        double sum = 0;
        for (JsonObject row : rows) sum += Catalog.price(s, find(s.data, "goods", "odsid", str(row, "odsid"))) * row.get("odquantity").getAsInt();
        return sum;
    }

    /** The rows as OrderGoodsInfo. */
    private static JsonArray items(StubServer s, List<JsonObject> rows) {
        JsonArray list = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject g = find(s.data, "goods", "odsid", str(row, "odsid"));
            int n = row.get("odquantity").getAsInt();
            double price = Catalog.price(s, g);
            JsonObject o = new JsonObject();
            for (String k : new String[]{"odsid", "odname", "oddes", "orprice"}) o.add(k, g.get(k));
            o.addProperty("odprice", money(price));
            o.addProperty("odquantity", n);
            o.addProperty("odgsmoney", money(price * n));
            o.addProperty("odimgpath", "http://www.app-host.example/img/goods/" + str(g, "odsid") + ".jpg");
            o.addProperty("orgsmoney", money(num(str(g, "orprice")) * n));
            list.add(o);
        }
        return list;
    }

    /** The user's unused, unexpired coupons of the shop. */
    private static List<JsonObject> coupons(StubServer s, String user, JsonObject shop) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : objects(StubServer.list(s.data, "userCoupons"))) {
            if (str(c, "userid").equals(user) && str(c, "groupid").equals(str(shop, "groupid"))
                    && c.get("status").getAsInt() == 0 && c.get("endtime").getAsLong() > System.currentTimeMillis()) list.add(c);
        }
        return list;
    }

    /** The coupon that id names if it can be used on sum; with want and no id, the largest usable one. */
    private static JsonObject coupon(StubServer s, String user, JsonObject shop, String id, boolean want, double sum) {
        JsonObject best = null;
        for (JsonObject c : coupons(s, user, shop)) {
            if (num(str(c, "qsmoney")) > sum || !id.isEmpty() && !str(c, "snsid").equals(id)) continue;
            if (best == null || num(str(c, "snmoney")) > num(str(best, "snmoney"))) best = c;
        }
        return want || !id.isEmpty() ? best : null;
    }

    /** The user's address that addsid names and the shop delivers to, else (addsid empty) the default such one. */
    private static JsonObject address(StubServer s, String user, JsonObject shop, String addsid) {
        JsonObject found = null;
        for (JsonObject a : objects(StubServer.list(s.data, "addresses"))) {
            if (!str(a, "who").equals(user) || !Catalog.covers(shop, num(str(a, "latitude")), num(str(a, "longitude")))) continue;
            if (addsid.isEmpty() ? found == null || a.get("oddefault").getAsInt() == 1 : str(a, "addsid").equals(addsid)) found = a;
        }
        return found;
    }

    /** Delivery days (today from the next hour, and tomorrow) with hour-long slots in the shop's opening time. */
    static List<JsonObject> times(JsonObject shop) {
        String[] open = str(shop, "time").split("-");
        int from = Integer.parseInt(open[0].split(":")[0]), to = Integer.parseInt(open[1].split(":")[0]);
        Calendar now = Calendar.getInstance();
        List<JsonObject> days = new ArrayList<>();
        for (int day = 0; day < 2; day++) {
            Calendar c = (Calendar) now.clone();
            c.add(Calendar.DAY_OF_MONTH, day);
            JsonArray slots = new JsonArray();
            for (int h = day == 0 ? Math.max(from, now.get(Calendar.HOUR_OF_DAY) + 1) : from; h < to; h++) {
                JsonObject slot = new JsonObject();
                slot.addProperty("timeSlot", String.format("%02d:00-%02d:00", h, h + 1));
                slots.add(slot);
            }
            if (slots.size() == 0) continue;
            JsonObject d = new JsonObject();
            d.addProperty("pickUpDate", (day == 0 ? "今天" : "明天") + new SimpleDateFormat("(MM-dd)").format(c.getTime()));
            d.addProperty("sddate", new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()));
            d.add("timeSlotArr", slots);
            days.add(d);
        }
        return days;
    }

    private static Object preOrder(StubServer s, Map<String, String> q) {
        String user = s.user(q);
        JsonObject shop = shopOf(s, q);
        List<JsonObject> rows = goods(s, user, shop);
        double sum = sum(s, rows), fee = num(str(shop, "psfmoney")), packing = num(str(shop, "bzfmoney"));
        JsonObject address = address(s, user, shop, q.getOrDefault("addsid", ""));
        JsonObject coupon = coupon(s, user, shop, q.getOrDefault("couponid", ""), "1".equals(q.get("isusecp")), sum);
        double off = coupon == null ? 0 : num(str(coupon, "snmoney")), mj = Carts.fullReduction(shop, sum);
        List<JsonObject> days = times(shop);
        JsonObject first = days.isEmpty() ? null : days.get(0);
        String slot = first == null ? "" : str(first.getAsJsonArray("timeSlotArr").get(0).getAsJsonObject(), "timeSlot");
        JsonObject r = new JsonObject();
        r.addProperty("noadddes", "请选择收货地址");
        r.add("dataarray", items(s, rows));
        r.addProperty("totalcount", rows.size());
        r.addProperty("selcount", quantity(rows));
        r.add("dispname", shop.get("dispname"));
        r.addProperty("psdes", "商家配送");
        r.addProperty("addsid", address == null ? "" : str(address, "addsid"));
        r.addProperty("detaddress", address == null ? "" : str(address, "mapaddress") + str(address, "detaddress"));
        r.addProperty("rsexname", address == null ? "" : str(address, "recname") + (address.has("sex") && address.get("sex").getAsInt() == 2 ? "女士" : "先生"));
        r.addProperty("mono", address == null ? "" : str(address, "mono"));
        r.addProperty("oddefault", 1);
        r.addProperty("sdstime", first == null ? "" : str(first, "pickUpDate") + " " + slot);
        r.addProperty("sdtime", first == null ? "" : str(first, "sddate") + "-" + slot);
        r.addProperty("isyy", 1);
        r.addProperty("couponid", coupon == null ? "" : str(coupon, "snsid"));
        r.addProperty("cpmoneydes", coupon == null ? (coupons(s, user, shop).isEmpty() ? "暂无可用" : "未使用") : "-¥" + money(off));
        r.addProperty("yyhmoney", off + mj > 0 ? money(off + mj) : "");
        r.addProperty("bzfmoney", money(packing));
        r.addProperty("mdessum", mj > 0 ? 1 : 0);
        r.addProperty("odfreight", money(fee));
        r.addProperty("freightdes", "");
        r.addProperty("odmoney", money(sum - off - mj + fee + packing));
        r.addProperty("odmark", "");
        return r;
    }

    private static Object placeOrder(StubServer s, Map<String, String> q) {
        String user = s.user(q);
        JsonObject shop = shopOf(s, q);
        List<JsonObject> rows = goods(s, user, shop);
        if (rows.isEmpty()) throw new StubServer.Failure(1, "没有选中的商品");
        double sum = sum(s, rows), fee = num(str(shop, "psfmoney")), packing = num(str(shop, "bzfmoney"));
        if (sum < num(str(shop, "qsmoney"))) throw new StubServer.Failure(1, "未达到起送价");
        JsonObject address = q.getOrDefault("addsid", "").isEmpty() ? null : address(s, user, shop, q.get("addsid"));
        if (address == null) throw new StubServer.Failure(1, "请选择收货地址");
        String couponid = q.getOrDefault("couponid", "");
        JsonObject coupon = couponid.isEmpty() ? null : coupon(s, user, shop, couponid, false, sum);
        if (!couponid.isEmpty() && coupon == null) throw new StubServer.Failure(1, "优惠券不可用");
        double off = coupon == null ? 0 : num(str(coupon, "snmoney")), mj = Carts.fullReduction(shop, sum);
        Date now = new Date();
        int next = s.data.has("nextOrderno") ? s.data.get("nextOrderno").getAsInt() : 1;
        s.data.addProperty("nextOrderno", next + 1);
        JsonObject order = new JsonObject();
        order.addProperty("orderno", new SimpleDateFormat("yyyyMMddHHmmss").format(now) + String.format("%04d", next));
        order.addProperty("userid", user);
        order.add("groupid", shop.get("groupid"));
        order.add("dispname", shop.get("dispname"));
        order.addProperty("odstatus", 1);
        order.addProperty("odstname", "待付款");
        order.addProperty("ordertime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now));
        order.add("addsid", address.get("addsid"));
        order.addProperty("sdtime", q.getOrDefault("sdtime", ""));
        order.addProperty("orderdes", q.getOrDefault("orderdes", ""));
        order.addProperty("couponid", couponid);
        order.addProperty("goodsmoney", money(sum));
        order.addProperty("yhmoney", money(off + mj));
        order.addProperty("psfmoney", money(fee));
        order.addProperty("bzfmoney", money(packing));
        order.addProperty("sfmoney", money(sum - off - mj + fee + packing));
        order.addProperty("paytype", "");
        order.add("goods", items(s, rows));
        StubServer.list(s.data, "orders").add(order);
        for (JsonObject row : rows) StubServer.list(s.data, "carts").remove(row);
        if (coupon != null) coupon.addProperty("status", 1);
        JsonObject r = new JsonObject();
        r.add("orderno", order.get("orderno"));
        return r;
    }

    /** The user's order that orderno names. */
    static JsonObject order(StubServer s, Map<String, String> q) {
        String user = s.user(q);
        for (JsonObject o : objects(StubServer.list(s.data, "orders"))) {
            if (str(o, "orderno").equals(q.get("orderno")) && str(o, "userid").equals(user)) return o;
        }
        throw new StubServer.Failure(1, "订单不存在");
    }

    private static JsonObject unpaid(StubServer s, Map<String, String> q) {
        JsonObject order = order(s, q);
        if (order.get("odstatus").getAsInt() != 1) throw new StubServer.Failure(1, "订单状态已改变");
        return order;
    }
}
