/*
 * Part of the backend stand-in (see StubServer): after-sale refunds against the user's paid orders
 * (data.orders, odstatus 2 or 3). A refund (data.refunds) is for some quantity of one goods line, for
 * at most that line's share of what the order paid (its coupon discount spread over the goods);
 * it starts awaiting the shop's review and the user may cancel it until then. Reasons come from
 * data.refundReasons, pickup slots from data.pickupSlots. POST /pronline/upload keeps the photos
 * sent (data.uploads) and answers their paths.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Refunds {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Refund states: 1 awaiting review, 2 agreed, 3 goods on the way back, 4 refunded, 5 cancelled, 6 refused. */
    private static final String[] NAMES = {"", "审核中", "审核通过", "退货中", "退款成功", "已取消", "已拒绝"};
    private static final String[] DES = {"", "退款申请已提交，等待商家审核", "商家已同意退款", "商品退回中",
            "退款已原路退回", "您已取消退款申请", "商家拒绝了退款申请"};
    /** A finished order takes refunds for this many days. */
    private static final int AFTER_SALE_DAYS = 7;

    private Refunds() {
    }

    static void register(StubServer s) {
        s.handle("spcGetaSaleListV3", q -> Catalog.page(Points.paid(s, s.user(q)), q, o -> afterSaleOrder(s, o)));
        s.handle("spcGetShMoney", q -> money(s, q));
        s.handle("spcGetRfreason", q -> reasons(s, q));
        s.handle("spcGetQhTimeList", q -> pickupTimes(s));
        s.handle("applyRefund", q -> apply(s, q));
        s.handle("getAllApplicationRecordsByGroupIdV2", q -> {
            List<JsonObject> mine = refunds(s, s.user(q));
            java.util.Collections.reverse(mine);
            return Catalog.page(mine, q, r -> record(s, r));
        });
        s.handle("getChargebackDetail", q -> detail(s, refund(s, s.user(q), q.get("refundno"))));
        s.handle("cancelApplicationForRefund", q -> {
            JsonObject r = refund(s, s.user(q), q.get("refundno"));
            if (r.get("state").getAsInt() != 1) throw new StubServer.Failure(1, "当前状态不可取消");
            advance(r, 5);
            return new JsonObject();
        });
    }

    private static List<JsonObject> refunds(StubServer s, String user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : Catalog.objects(StubServer.list(s.data, "refunds"))) if (Catalog.str(r, "userid").equals(user)) list.add(r);
        return list;
    }

    private static JsonObject refund(StubServer s, String user, String refundno) {
        for (JsonObject r : refunds(s, user)) if (Catalog.str(r, "refundno").equals(refundno)) return r;
        throw new StubServer.Failure(1, "退款单不存在");
    }

    /** The newest refund of the line, or null. */
    private static JsonObject lastRefund(StubServer s, JsonObject order, String odsid) {
        JsonObject last = null;
        for (JsonObject r : Catalog.objects(StubServer.list(s.data, "refunds"))) {
            if (Catalog.str(r, "orderno").equals(Catalog.str(order, "orderno")) && Catalog.str(r, "odsid").equals(odsid)) last = r;
        }
        return last;
    }

    private static JsonObject afterSaleOrder(StubServer s, JsonObject o) {
        JsonObject shop = Catalog.shop(s, Catalog.str(o, "groupid"));
        JsonObject w = new JsonObject();
        for (String k : new String[]{"orderno", "ordertime", "groupid", "dispname"}) w.addProperty(k, Catalog.str(o, k));
        w.addProperty("logopath", Catalog.IMG + "logo/" + Catalog.str(shop, "groupid") + ".png");
        JsonArray items = new JsonArray();
        for (JsonObject g : Catalog.objects(o.getAsJsonArray("goods"))) {
            JsonObject last = lastRefund(s, o, Catalog.str(g, "odsid"));
            int state = last == null ? 0 : last.get("state").getAsInt();
            String closed = closedReason(o);
            JsonObject i = new JsonObject();
            for (String k : new String[]{"odsid", "odname", "odprice", "odgsmoney"}) i.addProperty(k, Catalog.str(g, k));
            i.addProperty("imgpath", Catalog.str(g, "odimgpath"));
            i.addProperty("odquantity", g.get("odquantity").getAsInt());
            // The list's codes: 1 refunded, 2 may apply, 3 refund under way, 4 refused.
            i.addProperty("statusCode", state == 4 ? 1 : state == 6 ? 4 : state >= 1 && state <= 3 ? 3 : 2);
            i.addProperty("sid", Catalog.str(o, "orderno") + "-" + Catalog.str(g, "odsid"));
            i.addProperty("refundno", last == null ? "" : Catalog.str(last, "refundno"));
            double paid = paid(o, g);
            i.addProperty("sjprice", Catalog.money(paid / g.get("odquantity").getAsInt()));
            i.addProperty("sfmoney", Catalog.money(paid));
            i.addProperty("groupid", Catalog.str(o, "groupid"));
            i.addProperty("orderno", Catalog.str(o, "orderno"));
            i.addProperty("istk", closed == null ? 1 : 0);
            i.addProperty("notkdes", closed == null ? "" : closed);
            items.add(i);
        }
        w.add("dataarray", items);
        return w;
    }

    /** Why the order takes no more refunds, or null. */
    private static String closedReason(JsonObject o) {
        if (o.get("odstatus").getAsInt() == 3 && LocalDateTime.parse(Catalog.str(o, "ordertime"), TIME)
                .isBefore(LocalDateTime.now().minusDays(AFTER_SALE_DAYS))) {
            return "订单已完成超过" + AFTER_SALE_DAYS + "天，不支持售后";
        }
        return null;
    }

    /** What the line paid: its goods money less its share of the coupon discount. */
    private static double paid(JsonObject o, JsonObject g) {
        double goods = Catalog.num(Catalog.str(o, "goodsmoney")), line = Catalog.num(Catalog.str(g, "odgsmoney"));
        double discount = Catalog.num(Catalog.str(o, "yhmoney"));
        if (Double.isNaN(discount) || goods <= 0) discount = 0;
        return Math.round((line - discount * line / goods) * 100) / 100.0;
    }

    private static JsonObject order(StubServer s, String user, String orderno) {
        for (JsonObject o : Points.paid(s, user)) if (Catalog.str(o, "orderno").equals(orderno)) return o;
        throw new StubServer.Failure(1, "订单不存在或未支付");
    }

    private static JsonObject line(JsonObject o, String odsid) {
        for (JsonObject g : Catalog.objects(o.getAsJsonArray("goods"))) if (Catalog.str(g, "odsid").equals(odsid)) return g;
        throw new StubServer.Failure(1, "订单中没有该商品");
    }

    /** The most that quantity of the line may get back. */
    private static double most(JsonObject o, JsonObject g, Map<String, String> q) {
        double n = Catalog.num(q.get("rfquantity"));
        int bought = g.get("odquantity").getAsInt();
        if (!(n >= 1 && n <= bought && n == Math.floor(n))) throw new StubServer.Failure(1, "退款数量不正确");
        return Math.round(paid(o, g) * n / bought * 100) / 100.0;
    }

    private static Object money(StubServer s, Map<String, String> q) {
        JsonObject o = order(s, s.user(q), q.get("orderno"));
        double max = most(o, line(o, q.get("odsid")), q), asked = max;
        if ("2".equals(q.get("odrftype"))) asked = checked(q.get("rfmoney"), max);
        JsonObject m = new JsonObject();
        m.addProperty("rfmoney", Catalog.money(asked));
        m.addProperty("rfmoneydes", Catalog.money(asked));
        return m;
    }

    private static double checked(String text, double max) {
        double asked = Catalog.num(text == null ? "" : text);
        if (!(asked > 0)) throw new StubServer.Failure(1, "输入金额不能为0");
        if (asked > max + 0.005) throw new StubServer.Failure(1, "退款金额不能超过实付金额");
        return asked;
    }

    private static Object reasons(StubServer s, Map<String, String> q) {
        String user = s.user(q);
        JsonObject o = order(s, user, q.get("orderno"));
        JsonArray list = new JsonArray();
        for (JsonObject r : Catalog.objects(StubServer.list(s.data, "refundReasons"))) {
            JsonObject item = r.deepCopy();
            item.addProperty("isSel", false);
            list.add(item);
        }
        JsonObject address = null;
        for (JsonObject a : Catalog.objects(StubServer.list(s.data, "addresses"))) {
            if (Catalog.str(a, "who").equals(user) && Catalog.str(a, "addsid").equals(Catalog.str(o, "addsid"))) address = a;
        }
        JsonObject w = Catalog.wrap(list.size(), list);
        w.addProperty("recname", Catalog.str(address, "recname"));
        w.addProperty("mono", Catalog.str(address, "mono"));
        w.addProperty("address", Catalog.str(address, "mapaddress") + Catalog.str(address, "detaddress"));
        return w;
    }

    /** The next three days from tomorrow, each with the slots in data.pickupSlots. */
    private static Object pickupTimes(StubServer s) {
        JsonArray days = new JsonArray();
        for (int i = 1; i <= 3; i++) {
            LocalDate day = LocalDate.now().plusDays(i);
            JsonObject d = new JsonObject();
            d.addProperty("pickUpDate", day.format(DateTimeFormatter.ofPattern("MM月dd日")));
            d.addProperty("sddate", day.toString());
            JsonArray slots = new JsonArray();
            for (JsonObject slot : Catalog.objects(StubServer.list(s.data, "pickupSlots").deepCopy())) slots.add(slot);
            d.add("timeSlotArr", slots);
            days.add(d);
        }
        return Catalog.wrap(days.size(), days);
    }

    private static Object apply(StubServer s, Map<String, String> q) {
        String user = s.user(q);
        JsonObject o = order(s, user, q.get("orderno"));
        JsonObject g = line(o, q.get("odsid"));
        String closed = closedReason(o);
        if (closed != null) throw new StubServer.Failure(1, closed);
        JsonObject last = lastRefund(s, o, Catalog.str(g, "odsid"));
        if (last != null && last.get("state").getAsInt() <= 4) throw new StubServer.Failure(1, "该商品已申请过退款");
        double amount = checked(q.get("rfmoney"), most(o, g, q));
        JsonObject reason = Catalog.find(s.data, "refundReasons", "rsid", q.getOrDefault("rfreason", ""));
        if (reason == null) throw new StubServer.Failure(1, "请选择退款原因");
        if (Catalog.str(reason, "isShowCustomerInfo").equals("1") && q.getOrDefault("pickuptime", "").isEmpty()) {
            throw new StubServer.Failure(1, "请选择上门取件时间");
        }
        JsonArray all = StubServer.list(s.data, "refunds");
        JsonObject r = new JsonObject();
        r.addProperty("refundno", "RF" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + (all.size() + 1));
        r.addProperty("userid", user);
        for (String k : new String[]{"orderno", "groupid", "dispname"}) r.addProperty(k, Catalog.str(o, k));
        for (String k : new String[]{"odsid", "odname", "odimgpath"}) r.addProperty(k, Catalog.str(g, k));
        r.addProperty("quantity", (int) Catalog.num(q.get("rfquantity")));
        r.addProperty("money", Catalog.money(amount));
        r.addProperty("rftype", q.getOrDefault("rftype", "1"));
        r.addProperty("reason", Catalog.str(reason, "rsdes"));
        for (String k : new String[]{"rfdes", "rfimgpaths", "pickuptime"}) r.addProperty(k, q.getOrDefault(k, ""));
        r.add("process", new JsonArray());
        advance(r, 1);
        all.add(r);
        JsonObject result = new JsonObject();
        result.add("refundno", r.get("refundno"));
        return result;
    }

    private static void advance(JsonObject r, int state) {
        r.addProperty("state", state);
        JsonObject step = new JsonObject();
        step.addProperty("state", state);
        step.addProperty("time", LocalDateTime.now().format(TIME));
        r.getAsJsonArray("process").add(step);
    }

    private static JsonObject record(StubServer s, JsonObject r) {
        JsonObject i = new JsonObject();
        i.addProperty("dispname", Catalog.str(r, "dispname"));
        i.addProperty("logopath", Catalog.IMG + "logo/" + Catalog.str(r, "groupid") + ".png");
        i.addProperty("refundno", Catalog.str(r, "refundno"));
        i.addProperty("unorderStatus", NAMES[r.get("state").getAsInt()]);
        i.addProperty("statusDescription", DES[r.get("state").getAsInt()]);
        i.addProperty("name", Catalog.str(r, "odname"));
        i.addProperty("quantity", r.get("quantity").getAsInt());
        i.addProperty("odimgpath", Catalog.str(r, "odimgpath"));
        i.addProperty("groupid", Catalog.str(r, "groupid"));
        return i;
    }

    private static JsonObject detail(StubServer s, JsonObject r) {
        int state = r.get("state").getAsInt();
        JsonObject d = new JsonObject();
        d.addProperty("statusCode", state);
        d.addProperty("canCancel", state == 1 ? 1 : 0);
        d.addProperty("status", NAMES[state]);
        d.addProperty("money", Catalog.str(r, "money"));
        d.addProperty("des", DES[state]);
        d.addProperty("rfreason", Catalog.str(r, "reason"));
        d.addProperty("refundcert", Catalog.str(r, "rfimgpaths"));
        JsonArray steps = new JsonArray();
        List<JsonObject> process = Catalog.objects(r.getAsJsonArray("process"));
        for (int i = process.size() - 1; i >= 0; i--) {
            int st = process.get(i).get("state").getAsInt();
            JsonObject p = new JsonObject();
            p.addProperty("statusDescription", NAMES[st]);
            p.addProperty("time", Catalog.str(process.get(i), "time"));
            p.addProperty("abstract", DES[st]);
            p.addProperty("isSelected", i == process.size() - 1 ? 1 : 0);
            steps.add(p);
        }
        d.add("dataarray", steps);
        return d;
    }

    /** POST /pronline/upload: a multipart form with the login, and the photos as file0, file1, ... */
    static Object upload(StubServer s, HttpExchange exchange, byte[] body) {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.contains("boundary=")) throw new StubServer.Failure(1, "不是表单");
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        Map<String, String> fields = new HashMap<>();
        List<String[]> files = new ArrayList<>();
        for (String part : raw.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split), content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            String name = attribute(head, "name"), file = attribute(head, "filename");
            if (file != null) files.add(new String[]{file, content});
            else if (name != null) fields.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        String user = s.user(fields);
        JsonArray uploads = StubServer.list(s.data, "uploads");
        StringBuilder link = new StringBuilder();
        for (String[] f : files) {
            String path = "/upload/" + user + "/" + (uploads.size() + 1) + "-" + new String(f[0].getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            JsonObject u = new JsonObject();
            u.addProperty("path", path);
            u.addProperty("userid", user);
            u.addProperty("bytes", Base64.getEncoder().encodeToString(f[1].getBytes(StandardCharsets.ISO_8859_1)));
            uploads.add(u);
            link.append(link.length() == 0 ? "" : ",").append(path);
        }
        JsonObject result = new JsonObject();
        result.addProperty("link", link.toString());
        return result;
    }

    private static String attribute(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }
}
