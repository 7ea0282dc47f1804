/*
 * Stand-in for the app's backend, which can't be had: GET /pronline/Msg?FunName=<name>&... answered
 * with the envelope {"result":0,"errmsg":null,"data":...}. It keeps its data in memory, seeded from
 * stubs/server/data.json, and binds 127.0.0.1 only (port 80, or -Dstub.port). The host names the
 * app uses point here through stubs/server/hosts. Pictures (/img/<kind>/...) are plain placeholders,
 * one solid-colour PNG per kind in stubs/server/img.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {
    private static StubServer running;

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Map<String, Function<Map<String, String>, Object>> handlers = new HashMap<>();
    /** The in-memory data; tests may change it between calls. */
    public JsonObject data;

    /** A call the server refuses: sent as the envelope's result and errmsg. */
    public static class Failure extends RuntimeException {
        final int result;

        public Failure(int result, String message) {
            super(message);
            this.result = result;
        }
    }

    private StubServer() {
        reset();
        handlers.put("spGetAddressInfo", q -> object(data, "address"));
        handlers.put("spAppUpdate", this::appUpdate);
        Accounts.register(this);
        Catalog.register(this);
        Carts.register(this);
        Addresses.register(this);
        Orders.register(this);
        Coupons.register(this);
        Points.register(this);
        Refunds.register(this);
        OrderLists.register(this);
    }

    void handle(String funName, Function<Map<String, String>, Object> handler) {
        handlers.put(funName, handler);
    }

    /** The user that the call's userid and token name; otherwise the app's token error, 10001. */
    String user(Map<String, String> query) {
        JsonElement userid = null;
        for (JsonElement e : list(data, "sessions")) {
            JsonObject session = e.getAsJsonObject();
            if (session.get("token").getAsString().equals(query.get("token"))) userid = session.get("userid");
        }
        if (userid == null || !userid.getAsString().equals(query.get("userid"))) throw new Failure(10001, "登录已失效，请重新登录");
        return userid.getAsString();
    }

    /** Starts the server once per JVM and returns it. */
    public static synchronized StubServer start() {
        if (running == null) {
            StubServer server = new StubServer();
            try {
                int port = Integer.parseInt(System.getProperty("stub.port", "80"));
                HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
                http.createContext("/pronline/Msg", server::answer);
                http.createContext("/download", server::download);
                http.createContext("/pronline/upload", server::upload);
                http.createContext("/img/", server::image);
                http.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "stub-server");
                    t.setDaemon(true);
                    return t;
                }));
                http.start();
            } catch (IOException e) {
                throw new IllegalStateException("the backend stand-in cannot listen", e);
            }
            running = server;
        }
        return running;
    }

    /** Reloads the seed data, dropping every change. */
    public synchronized void reset() {
        try {
            String file = System.getProperty("stub.data", "stubs/server/data.json");
            data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("the stand-in's data file cannot be read", e);
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String funName = query.getOrDefault("FunName", "");
        Function<Map<String, String>, Object> handler = handlers.get(funName);
        reply(exchange, funName, () -> {
            if (handler == null) throw new Failure(404, "unknown FunName " + funName);
            return handler.apply(query);
        });
    }

    /** POST /pronline/upload (Refunds.upload), answered in the same envelope. */
    private void upload(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        reply(exchange, "upload", () -> Refunds.upload(this, exchange, body));
    }

    /** Runs call under the server's lock and sends its result, or its Failure, in the envelope. */
    private void reply(HttpExchange exchange, String name, Supplier<Object> call) throws IOException {
        Map<String, Object> envelope = new LinkedHashMap<>();
        try {
            Object result;
            synchronized (this) {
                result = call.get();
            }
            envelope.put("result", 0);
            envelope.put("errmsg", null);
            envelope.put("data", result);
        } catch (Failure f) {
            envelope.put("result", f.result);
            envelope.put("errmsg", f.getMessage());
            envelope.put("data", null);
        }
        System.out.println("stub-server: " + name + " -> " + envelope.get("result"));
        send(exchange, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    /** Answers body as type, or 404 when there is none. */
    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (body != null) out.write(body);
        }
    }

    /** The update file that spAppUpdate names (its downurl): bytes made from the update's data, "size" long. */
    private void download(HttpExchange exchange) throws IOException {
        byte[] body = null;
        synchronized (this) {
            JsonElement update = data.get("update");
            if (update != null && update.isJsonObject() && exchange.getRequestURI().getPath()
                    .equals(URI.create(update.getAsJsonObject().get("downurl").getAsString()).getPath())) {
                byte[] record = gson.toJson(update).getBytes(StandardCharsets.UTF_8);
                body = new byte[update.getAsJsonObject().get("size").getAsInt()];
                for (int i = 0; i < body.length; i++) body[i] = record[i % record.length];
            }
        }
        System.out.println("stub-server: download " + exchange.getRequestURI().getPath() + " -> " + (body == null ? 404 : body.length));
        send(exchange, "application/vnd.android.package-archive", body);
    }

    private static final Pattern IMAGE = Pattern.compile("/img/([a-z]+)/[\\w-]+\\.(png|jpg)");

    /** A picture the data names (/img/<kind>/<name>.png or .jpg): the kind's stubs/server/img/<kind>.png. */
    private void image(HttpExchange exchange) throws IOException {
        Matcher m = IMAGE.matcher(exchange.getRequestURI().getPath());
        Path file = m.matches() ? Paths.get("stubs/server/img", m.group(1) + ".png") : null;
        byte[] body = file != null && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
        System.out.println("stub-server: image " + exchange.getRequestURI().getPath() + " -> " + (body == null ? 404 : 200));
        send(exchange, "image/png", body);
    }

    /** The newest version, and whether the asking one must (1), may (2) or needn't (0) update. */
    private Object appUpdate(Map<String, String> query) {
        JsonObject update = object(data, "update");
        String latest = update.get("version").getAsString();
        int status = 0;
        if (compareVersions(query.getOrDefault("version", ""), latest) < 0) {
            status = update.get("force").getAsBoolean() ? 1 : 2;
        }
        JsonArray content = new JsonArray();
        for (JsonElement line : update.getAsJsonArray("content")) {
            JsonObject item = new JsonObject();
            item.add("content", line);
            content.add(item);
        }
        JsonObject info = new JsonObject();
        info.addProperty("status", status);
        info.addProperty("version", latest);
        info.add("downurl", update.get("downurl"));
        info.add("imgurl", update.get("imgurl"));
        info.add("dataarray", content);
        return info;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? number(x[i]) : 0, q = i < y.length ? number(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int number(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The array under name, made empty if the data has none yet. */
    static JsonArray list(JsonObject parent, String name) {
        if (!parent.has(name)) parent.add(name, new JsonArray());
        return parent.getAsJsonArray(name);
    }

    static JsonObject object(JsonObject parent, String name) {
        JsonElement element = parent.get(name);
        if (element == null || !element.isJsonObject()) throw new Failure(1, "no " + name + " configured");
        return element.getAsJsonObject();
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.putIfAbsent(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }
}
