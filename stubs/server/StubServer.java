// Stand-in for the app's backend: a small local HTTP server answering the app's API from its own state and data.json.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import javax.imageio.ImageIO;

/**
 * Every app call is a POST routed by its path alone (the client points all its hosts here). Answers are
 * {code, msg, data}; URLs in the data that start with a local path are given this server's address.
 */
public final class StubServer {
    /** An answer whose fields also stand at the top level of the body (the upload answer is read that way). */
    record Flat(JsonObject fields) {}

    private static final String[] LOCAL_PREFIXES = {"/static/", "/files/", "/agree", "/mprivacy", "/qa"};

    final JsonObject data;
    final Users users;
    final Catalogue catalogue;
    final Billing billing;
    final Replies replies;

    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, byte[]> placeholders = new HashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final List<JsonObject> events = new ArrayList<>();
    private final Map<String, JsonObject> devices = new HashMap<>();
    private final Map<String, Long> heartbeats = new HashMap<>();
    private int fileCount;

    private StubServer(HttpServer http) {
        this.http = http;
        this.data = loadData();
        this.users = new Users(this);
        this.catalogue = new Catalogue(this);
        this.billing = new Billing(this);
        this.replies = new Replies(this);
        users.register();
        catalogue.register();
        billing.register();
        replies.register();
        route("/keyboard/upload", this::upload);
        route("/keyboard/feedback/submit", this::submitFeedback);
        route("/keyboard/push/heartbeat", this::heartbeat);
        route("/sensors", this::track);
        route("/multiSensors", this::track);
        route("/attr", this::attr);
    }

    /** Starts on 127.0.0.1; port 0 takes any free port. */
    public static StubServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            StubServer server = new StubServer(http);
            http.createContext("/", server::handle);
            http.setExecutor(server.pool);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Test hook: marks an order paid, as the payment provider's callback would. */
    public synchronized void markPaid(String orderId) {
        billing.markPaid(orderId);
    }

    /** The last sign-in code issued to this number, as written to the log; null if none. */
    public synchronized String codeFor(String mobile) {
        return users.codeFor(mobile);
    }

    /** Read accessors for tests: orders, an account by its xid, feedback tickets, heartbeats by device, trace events. */
    public synchronized List<String> orderIds() { return billing.orderIds(); }
    public synchronized JsonObject account(String xid) { return users.account(xid); }
    public synchronized List<JsonObject> feedback() { return List.copyOf(feedback); }
    public synchronized Long heartbeatOf(String device) { return heartbeats.get(device); }
    public synchronized List<JsonObject> events() { return List.copyOf(events); }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("stand-in server at " + server.baseUrl());
    }

    void route(String path, Function<Req, Object> handler) {
        routes.put(path, handler);
    }

    static void log(String line) {
        System.out.println("[stub-server] " + line);
    }

    private static JsonObject loadData() {
        try (InputStream in = StubServer.class.getResourceAsStream("/server/data.json")) {
            if (in == null) throw new IllegalStateException("resource /server/data.json is not on the class path");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod())) {
                serveGet(ex, path);
                return;
            }
            Function<Req, Object> handler = routes.get(path);
            if (handler == null) {
                send(ex, 404, "application/json", envelope(-1, "unknown path " + path, null).toString());
                return;
            }
            byte[] raw = ex.getRequestBody().readAllBytes();
            JsonObject answer;
            try {
                Req req = Req.parse(path, ex.getRequestHeaders().getFirst("Content-Type"), raw);
                Object result;
                synchronized (this) {
                    result = handler.apply(req);
                }
                answer = envelope(0, "ok", result);
            } catch (ApiError e) {
                answer = envelope(e.code, e.getMessage(), null);
            } catch (RuntimeException e) {
                log(path + " failed: " + e);
                answer = envelope(-1, "bad request: " + e.getMessage(), null);
            }
            send(ex, 200, "application/json; charset=utf-8", answer.toString());
        } finally {
            ex.close();
        }
    }

    private JsonObject envelope(int code, String msg, Object result) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("msg", msg);
        if (result instanceof Flat flat) {
            JsonObject fields = expand(flat.fields()).getAsJsonObject();
            fields.entrySet().forEach(e -> body.add(e.getKey(), e.getValue()));
            body.add("data", fields);
        } else if (result != null) {
            JsonElement tree = result instanceof JsonElement e ? e : new Gson().toJsonTree(result);
            body.add("data", expand(tree));
        }
        return body;
    }

    /** A copy of the tree in which each local path ("/static/x.png") becomes a URL on this server. */
    JsonElement expand(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject copy = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(m -> copy.add(m.getKey(), expand(m.getValue())));
            return copy;
        }
        if (e.isJsonArray()) {
            JsonArray copy = new JsonArray();
            e.getAsJsonArray().forEach(item -> copy.add(expand(item)));
            return copy;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            for (String prefix : LOCAL_PREFIXES) {
                if (s.startsWith(prefix)) return new JsonPrimitive(baseUrl() + s);
            }
        }
        return e;
    }

    private void serveGet(HttpExchange ex, String path) throws IOException {
        byte[] stored;
        synchronized (this) {
            stored = path.startsWith("/files/") ? files.get(path.substring(7)) : null;
        }
        if (stored != null) {
            send(ex, 200, "application/octet-stream", stored);
        } else if (path.startsWith("/static/") && path.matches(".*\\.(png|jpg|jpeg|gif|webp)$")) {
            send(ex, 200, "image/png", placeholder(path));
        } else if (path.startsWith("/agree") || path.startsWith("/mprivacy") || path.startsWith("/qa")) {
            String title = path.startsWith("/agree") ? "用户协议" : path.startsWith("/mprivacy") ? "隐私政策" : "在线客服";
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                    + "<body><h1>" + title + "</h1><p>本页由本地替身服务器提供（" + path + "）。</p></body></html>";
            send(ex, 200, "text/html; charset=utf-8", html);
        } else {
            send(ex, 404, "text/plain", "not found: " + path);
        }
    }

    /** A 64x64 PNG of one colour, picked from the path so that different images look different. */
    private synchronized byte[] placeholder(String path) throws IOException {
        byte[] png = placeholders.get(path);
        if (png == null) {
            BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
            for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) image.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            png = out.toByteArray();
            placeholders.put(path, png);
        }
        return png;
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
    }

    /** Keeps an uploaded file and answers the local path it is served at. */
    String store(Req.Upload upload) {
        String name = (++fileCount) + "-" + upload.fileName().replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(name, upload.bytes());
        return "/files/" + name;
    }

    /** A stored file, or a served placeholder image, by its URL or local path ("…/files/NAME", "…/static/NAME.png"); null if there is none. */
    byte[] fileAt(String url) {
        int at = url.indexOf("/files/");
        int image = url.indexOf("/static/");
        if (at < 0 && image >= 0) {
            try {
                return placeholder(url.substring(image));
            } catch (IOException e) {
                return null;
            }
        }
        return at < 0 ? null : files.get(url.substring(at + 7));
    }

    private Object upload(Req req) {
        Req.Upload file = req.uploads.get("file");
        if (file == null || file.bytes().length == 0) throw new ApiError(-1, "没有收到文件");
        JsonObject answer = new JsonObject();
        answer.addProperty("imageUrl", store(file));
        return new Flat(answer);
    }

    private Object submitFeedback(Req req) {
        if (req.str("category").isEmpty() || req.str("question").isBlank()) throw new ApiError(-1, "请选择类型并填写问题");
        JsonObject ticket = req.body.deepCopy();
        ticket.remove("payload");
        ticket.addProperty("user_id", users.current(req).userId);
        ticket.addProperty("time", System.currentTimeMillis());
        feedback.add(ticket);
        log("feedback #" + feedback.size() + ": " + ticket);
        return feedback.size();
    }

    private Object heartbeat(Req req) {
        heartbeats.put(req.id("device_id"), System.currentTimeMillis());
        return null;
    }

    private Object track(Req req) {
        JsonObject event = req.body.deepCopy();
        event.addProperty("path", req.path);
        events.add(event);
        return null;
    }

    /** Registers the device's attributes; answers the device id the app keeps (a new one if it sent none). */
    private Object attr(Req req) {
        String did = req.id("device_id");
        if (did.isEmpty()) did = "did-" + Long.toHexString(System.nanoTime());
        devices.put(did, req.body.deepCopy());
        JsonObject answer = new JsonObject();
        answer.addProperty("did", did);
        return answer;
    }
}
