/*
 * Part of the backend stand-in (see StubServer): log-in by SMS code, log-out, and the account's
 * own counters (spcGetOdssumV2 counts the user's rows in data.orders awaiting payment, odstatus 1,
 * and receipt, odstatus 2, and in data.refunds). spcGetSmsVcodeV4 stands in for the SMS gateway too: the code it makes is printed
 * on the console and kept in data.sms.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;

final class Accounts {
    private static final SecureRandom RANDOM = new SecureRandom();

    private Accounts() {
    }

    static void register(StubServer server) {
        server.handle("spcGetSmsVcodeV4", q -> sendCode(server, q));
        server.handle("spcLoginAuthV2", q -> login(server, q));
        server.handle("spcLoginOut", q -> logout(server, q));
        server.handle("spcGetOdssumV2", q -> orderSums(server, q));
        server.handle("spcGetPtKf", q -> {
            JsonObject kf = new JsonObject();
            kf.add("suptel", StubServer.object(server.data, "support").get("suptel"));
            return kf;
        });
    }

    private static Object sendCode(StubServer server, Map<String, String> q) {
        String phone = q.getOrDefault("mobno", "");
        if (!phone.matches("1\\d{10}")) throw new StubServer.Failure(1, "手机号码格式不正确");
        String code = String.format("%04d", RANDOM.nextInt(10000));
        String tsid = UUID.randomUUID().toString();
        JsonObject sms = new JsonObject();
        sms.addProperty("phone", phone);
        sms.addProperty("code", code);
        sms.addProperty("tsid", tsid);
        StubServer.list(server.data, "sms").add(sms);
        System.out.println("stub-server: SMS to " + phone + ": 验证码 " + code);
        JsonObject item = new JsonObject();
        item.addProperty("tsid", tsid);
        return item;
    }

    private static Object login(StubServer server, Map<String, String> q) {
        JsonObject sent = null;
        for (JsonElement e : StubServer.list(server.data, "sms")) {
            if (e.getAsJsonObject().get("tsid").getAsString().equals(q.get("tsid"))) sent = e.getAsJsonObject();
        }
        if (sent == null || !sent.get("code").getAsString().equals(q.get("smsvcode"))) {
            throw new StubServer.Failure(2, "验证码错误");
        }
        String phone = sent.get("phone").getAsString();
        JsonObject session = new JsonObject();
        session.addProperty("userid", "u" + phone);
        session.addProperty("phone", phone);
        session.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        StubServer.list(server.data, "sessions").add(session);
        JsonObject info = new JsonObject();
        info.add("userid", session.get("userid"));
        info.add("token", session.get("token"));
        return info;
    }

    private static Object logout(StubServer server, Map<String, String> q) {
        server.user(q);
        StubServer.list(server.data, "sessions").remove(sessionOf(server, q.get("token")));
        return new JsonObject();
    }

    private static Object orderSums(StubServer server, Map<String, String> q) {
        String user = server.user(q);
        int pay = 0, receive = 0, afterSale = 0;
        for (JsonElement e : StubServer.list(server.data, "orders")) {
            JsonObject order = e.getAsJsonObject();
            if (!order.get("userid").getAsString().equals(user)) continue;
            if (order.get("odstatus").getAsInt() == 1) pay++;
            if (order.get("odstatus").getAsInt() == 2) receive++;
        }
        for (JsonElement e : StubServer.list(server.data, "refunds")) {
            if (e.getAsJsonObject().get("userid").getAsString().equals(user)) afterSale++;
        }
        JsonObject sums = new JsonObject();
        sums.addProperty("wtrecesum", receive);
        sums.addProperty("wtpaysum", pay);
        sums.addProperty("afsalesum", afterSale);
        return sums;
    }

    private static JsonElement sessionOf(StubServer server, String token) {
        for (JsonElement e : StubServer.list(server.data, "sessions")) {
            if (e.getAsJsonObject().get("token").getAsString().equals(token)) return e;
        }
        return null;
    }
}
