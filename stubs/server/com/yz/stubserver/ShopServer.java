// Stands in for the shop's REST backend: a small in-memory shop served on 127.0.0.1 for the tests and the app's start.
package com.yz.stubserver;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Seeded from stubs/server/shop.json (found from the working directory upwards, or the file named by the system
 * property stubserver.data).
 * ShopServer server = ShopServer.start(); server.url() is the base URL ("http://127.0.0.1:port/") for the
 * app's serverURL setting; server.state() is the in-memory store; server.reset() seeds it afresh; server.stop() ends it.
 */
public final class ShopServer {

    /** A handler answers the "info" of a {code, msg, info} reply, or a Raw body. */
    public interface Handler { Object handle(Req r) throws Exception; }

    /** A reply body sent as it is (not wrapped in {code, msg, info}). */
    public record Raw(String type, byte[] body) {}

    /** An answer with another code than success. */
    public static final class ApiError extends RuntimeException {
        final int code; final Object info;
        public ApiError(int code, String msg, Object info) { super(msg); this.code = code; this.info = info; }
        public ApiError(int code, String msg) { this(code, msg, null); }
    }

    public static final int OK = 0, ERROR_UNKNOWN = 10000, ERROR_BUSINESS = 10001, TOKEN_EXPIRED = 20001,
            NOT_REGISTERED = 20003, OUT_OF_STOCK = 30001, EMAIL_FORMAT = 20102, REGISTERED = 20103, ERROR_CHANGE_PASSWORD = 100001;

    static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);

    private final HttpServer http;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private volatile Shop shop;

    private ShopServer(Map<String, Object> seed) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        shop = new Shop(seed);
        MainHandlers.register(this);
        AccountHandlers.register(this);
        HomeHandlers.register(this);
        CategoryHandlers.register(this);
        GoodsHandlers.register(this);
        BagHandlers.register(this);
        AddressHandlers.register(this);
        OrderHandlers.register(this);
        PaymentHandlers.register(this);
        ReviewHandlers.register(this);
        UpdateHandlers.register(this);
        ActivityHandlers.register(this);
        SmartHandlers.register(this);
        ApiHandlers.register(this);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(run -> { Thread t = new Thread(run, "shop-server"); t.setDaemon(true); return t; }));
        http.start();
        shop.base = url();
    }

    /** Starts a fresh shop seeded from stubs/server/shop.json. */
    public static ShopServer start() {
        try {
            return new ShopServer(readSeed());
        } catch (IOException e) {
            throw new IllegalStateException("shop server did not start", e);
        }
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> readSeed() throws IOException {
        String given = System.getProperty("stubserver.data");
        InputStream in = given != null ? Files.newInputStream(Path.of(given)) : ShopServer.class.getResourceAsStream("/shop.json");
        String text;
        if (in != null) {
            try (in) { text = new String(in.readAllBytes(), StandardCharsets.UTF_8); }
        } else {
            Path p = Path.of("stubs/server/shop.json");
            for (Path dir = Path.of("").toAbsolutePath(); dir != null && !Files.exists(p); dir = dir.getParent()) {
                p = dir.resolve("stubs/server/shop.json");
            }
            text = Files.readString(p);
        }
        return (Map<String, Object>) norm(JSON.fromJson(text));
    }

    /** JSON numbers without a fraction become Integer/Long (so ids compare equal), maps and lists stay mutable. */
    @SuppressWarnings("unchecked")
    static Object norm(Object o) {
        if (o instanceof Double d && d == Math.rint(d) && !d.isInfinite())
            return Math.abs(d) <= Integer.MAX_VALUE ? (Object) d.intValue() : (Object) d.longValue();
        if (o instanceof Map<?, ?> m) {
            Map<String, Object> out = new LinkedHashMap<>();
            m.forEach((k, v) -> out.put((String) k, norm(v)));
            return out;
        }
        if (o instanceof List<?> l) {
            List<Object> out = new ArrayList<>();
            for (Object v : l) out.add(norm(v));
            return out;
        }
        return o;
    }

    /** Runs the shop on its own until the process ends; prints the base URL. */
    public static void main(String[] args) throws InterruptedException {
        ShopServer server = start();
        System.out.println(server.url());
        Thread.currentThread().join();
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    /** The in-memory store (users, bags, orders, events, sent mails ...) for tests to check. */
    public Shop state() { return shop; }

    /** Forgets all that happened: the shop starts again from its seed, at the same address. */
    public void reset() {
        try {
            Shop fresh = new Shop(readSeed());
            fresh.base = url();
            shop = fresh;
        } catch (IOException e) {
            throw new IllegalStateException("shop data not read", e);
        }
    }

    public void stop() { http.stop(0); }

    /** Serves path (relative to the base URL); "GET path" or "POST path" binds one method only. */
    void on(String path, Handler h) { routes.put(path, h); }

    private Handler find(String method, String path) {
        // Absolute URLs of other hosts and prefixed paths reach the same endpoint by their tail.
        for (String p = path; ; p = p.substring(p.indexOf('/') + 1)) {
            Handler h = routes.get(method + " " + p);
            if (h == null) h = routes.get(p);
            if (h != null) return h;
            if (p.indexOf('/') < 0) return null;
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        Object result;
        int status = 200;
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        Shop shop = this.shop;
        try {
            Req r = new Req(ex, shop);
            Handler h = path.startsWith("img/") ? ShopServer::image : path.startsWith("web/") ? ShopServer::webPage
                    : find(ex.getRequestMethod(), path);
            if (h == null) {
                status = 404;
                synchronized (shop) { shop.unserved.add(ex.getRequestMethod() + " " + path); }
                result = reply(ERROR_UNKNOWN, "No such endpoint: " + path, null);
            } else {
                Object info;
                synchronized (shop) { info = h.handle(r); }
                result = info instanceof Raw ? info : reply(OK, "Success", info);
            }
        } catch (ApiError e) {
            result = reply(e.code, e.getMessage(), e.info);
        } catch (Exception e) {
            e.printStackTrace();
            result = reply(ERROR_UNKNOWN, String.valueOf(e), null);
        }
        Raw raw = result instanceof Raw ? (Raw) result
                : new Raw("application/json; charset=utf-8", JSON.toJson(result).getBytes(StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", raw.type());
        ex.sendResponseHeaders(status, raw.body().length == 0 ? -1 : raw.body().length);
        try (OutputStream out = ex.getResponseBody()) { out.write(raw.body()); }
    }

    /** img/<rrggbb>.png: a plain placeholder image of that colour. */
    static Object image(Req r) throws IOException {
        String rgb = r.path.replaceAll("^img/([0-9a-fA-F]{6}).*", "$1");
        return new Raw("image/png", png(rgb.length() == 6 ? rgb : "cccccc", 60, 80));
    }

    /**
     * web/<page>: a plain page standing for the shop's web pages, which link under the site's own address
     * (https://m.shop.example/) to the bag, the wishlist, each category's list and each goods. A goods' page
     * (return-policy.html, reviews.html or questions.html?goods_id=<id>) first shows that goods' return policy, reviews or
     * questions.
     */
    static Object webPage(Req r) {
        String name = r.path.substring(4).replaceAll("[<>&]", "");
        StringBuilder entries = new StringBuilder();
        if (r.has("goods_id")) {
            Map<String, Object> g = r.shop.needGoods(r.num("goods_id"));
            entries.append("<h2>").append(String.valueOf(g.get("name")).replaceAll("[<>&]", "")).append("</h2>");
            if (name.equals("return-policy.html")) entries.append("<p>").append(GoodsHandlers.RETURN_POLICY).append("</p>");
            for (Map<String, Object> e : Shop.maps(g.get(name.replace(".html", ""))))
                entries.append(("<p>" + e.get("user") + ": " + e.get("content") + (e.containsKey("reply") ? " " + e.get("reply") : "")).replaceAll("[<>&]", "")).append("</p>");
        }
        StringBuilder links = new StringBuilder(siteLink("flow.php?act=cart", "Bag") + siteLink("my-favorites.html", "Wishlist"));
        for (Map<String, Object> c : r.shop.all("categories"))
            for (Map<String, Object> k : Shop.maps(c.get("children"))) links.append(siteLink(slug(k.get("name")) + "-c" + k.get("id") + ".html", k.get("name")));
        for (Map<String, Object> g : r.shop.all("goods")) links.append(siteLink(slug(g.get("name")) + "-g" + g.get("id") + ".html", g.get("name")));
        return new Raw("text/html; charset=utf-8", ("<html><body><h1>" + name + "</h1>" + entries + links + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    /** The shop's own web site, under which its pages and the app's links name the bag, lists and goods. */
    static final String SITE = "https://m.shop.example/";

    static String siteLink(String path, Object label) {
        return "<p><a href=\"" + SITE + path + "\">" + String.valueOf(label).replaceAll("[<>&]", "") + "</a></p>";
    }

    static String slug(Object name) { return String.valueOf(name).toLowerCase().replaceAll("[^a-z0-9]+", "-"); }

    static Map<String, Object> reply(int code, String msg, Object info) {
        return map("code", code, "msg", msg, "info", info);
    }

    /** An ordered map of key/value pairs. */
    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    @SafeVarargs
    public static <T> List<T> list(T... items) { return new ArrayList<>(List.of(items)); }

    /** A solid-colour PNG of w x h pixels; rgb is "rrggbb". */
    static byte[] png(String rgb, int w, int h) throws IOException {
        int c = Integer.parseInt(rgb, 16);
        byte[] raw = new byte[(w * 3 + 1) * h];
        for (int y = 0, i = 0; y < h; y++) {
            raw[i++] = 0;
            for (int x = 0; x < w; x++) { raw[i++] = (byte) (c >> 16); raw[i++] = (byte) (c >> 8); raw[i++] = (byte) c; }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        byte[] ihdr = {0, 0, (byte) (w >> 8), (byte) w, 0, 0, (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0};
        chunk(out, "IHDR", ihdr);
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(new byte[]{(byte) (data.length >> 24), (byte) (data.length >> 16), (byte) (data.length >> 8), (byte) data.length});
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long v = crc.getValue();
        out.write(new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v});
    }
}
