// Stands in for the shop's REST backend: one request, with its query, form, JSON and multipart values merged.
package com.yz.stubserver;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Req {
    public final String method, path;
    public final Map<String, Object> params = new LinkedHashMap<>();
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    public Object body;
    final Shop shop;
    private final HttpExchange ex;

    @SuppressWarnings("unchecked")
    Req(HttpExchange ex, Shop shop) throws IOException {
        this.ex = ex;
        this.shop = shop;
        method = ex.getRequestMethod();
        path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        form(ex.getRequestURI().getRawQuery());
        byte[] data = ex.getRequestBody().readAllBytes();
        String rawType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")), type = rawType.toLowerCase();
        String text = new String(data, StandardCharsets.UTF_8);
        if (type.contains("multipart/")) {
            multipart(data, rawType.replaceAll("(?i).*boundary=\"?([^\";]+).*", "$1"));
        } else if (type.contains("x-www-form-urlencoded")) {
            form(text);
        } else if (!text.isBlank()) {
            body = ShopServer.norm(ShopServer.JSON.fromJson(text));
            if (body instanceof Map) params.putAll((Map<String, Object>) body);
        }
    }

    private void form(String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            params.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private void multipart(byte[] data, String boundary) {
        String all = new String(data, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4).replaceAll("\r\n$", "");
            String name = head.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
            else params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    public String header(String name) { return ex.getRequestHeaders().getFirst(name); }

    /** A cookie the client sent. */
    public String cookie(String name) {
        for (String h : ex.getRequestHeaders().getOrDefault("Cookie", List.of()))
            for (String c : h.split(";\\s*"))
                if (c.startsWith(name + "=")) return c.substring(name.length() + 1);
        return null;
    }

    /** Sets a session cookie on the reply. */
    public void setCookie(String name, String value) { ex.getResponseHeaders().add("Set-Cookie", name + "=" + value + "; Path=/"); }

    public boolean has(String key) { Object v = params.get(key); return v != null && !String.valueOf(v).isEmpty(); }

    public Object get(String key) { return params.get(key); }

    /** The value as text: 12.0 from JSON reads "12". */
    public String str(String key) { return text(params.get(key)); }

    public String str(String key, String dflt) { return has(key) ? str(key) : dflt; }

    public int num(String key) { return num(key, 0); }

    public int num(String key, int dflt) { return toInt(params.get(key), dflt); }

    public double dbl(String key) {
        try { return has(key) ? Double.parseDouble(str(key)) : 0; } catch (NumberFormatException e) { return 0; }
    }

    static String text(Object v) {
        if (v == null) return null;
        if (v instanceof Double d && d == Math.rint(d) && !d.isInfinite()) return String.valueOf(d.longValue());
        return String.valueOf(v);
    }

    static int toInt(Object v, int dflt) {
        if (v instanceof Number n) return n.intValue();
        try { return v == null ? dflt : (int) Double.parseDouble(String.valueOf(v).trim()); } catch (NumberFormatException e) { return dflt; }
    }

    /** Ids sent as "1,2,3", a number or a list. */
    public List<Integer> ids(String key) {
        Object v = params.get(key);
        List<Integer> out = new java.util.ArrayList<>();
        if (v instanceof List<?> l) for (Object o : l) out.add(toInt(o, 0));
        else if (v != null) for (String s : text(v).split("[,;\\s]+")) if (!s.isEmpty()) out.add(toInt(s, 0));
        return out;
    }

    /** The signed-in user of the token header, or null. */
    public Map<String, Object> user() { return shop.userOfToken(header("token")); }

    /** The signed-in user, or the token-expired answer. */
    public Map<String, Object> needUser() {
        Map<String, Object> u = user();
        if (u == null) throw new ShopServer.ApiError(ShopServer.TOKEN_EXPIRED, "Please sign in");
        return u;
    }

    /** Who owns the bag and the recently viewed list: the user, else the device (clientid header). */
    public String owner() {
        Map<String, Object> u = user();
        if (u != null) return "user:" + u.get("user_id");
        String cid = header("clientid");
        return "device:" + (cid == null ? "anonymous" : cid);
    }
}
