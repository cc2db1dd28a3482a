// Stands in for the shop's REST backend: the in-memory store (catalogue seeded from shop.json, users, bags, orders ...).
package com.yz.stubserver;

import static com.yz.stubserver.ShopServer.list;
import static com.yz.stubserver.ShopServer.map;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

@SuppressWarnings("unchecked")
public final class Shop {
    /** The catalogue and settings of shop.json; stock in it changes as orders are placed. */
    public final Map<String, Object> data;
    public final List<Map<String, Object>> users = new ArrayList<>();
    public final Map<String, Integer> tokens = new LinkedHashMap<>();
    /** Mails the shop sent: {to, subject, code}. */
    public final List<Map<String, Object>> mails = new ArrayList<>();
    /** Bag lines by owner ("user:<id>" or "device:<clientid>"): {rec_id, goods_id, spec_id, number, selected}. */
    public final Map<String, List<Map<String, Object>>> bags = new LinkedHashMap<>();
    /** Bag and checkout choices by owner: coupon, points, balance, shipping_id, insure, pay_id, paid_member. */
    public final Map<String, Map<String, Object>> choices = new LinkedHashMap<>();
    public final Map<String, List<Integer>> viewed = new LinkedHashMap<>();
    public final List<Map<String, Object>> orders = new ArrayList<>();
    public final List<Map<String, Object>> payments = new ArrayList<>();
    public final List<Map<String, Object>> events = new ArrayList<>();
    public final List<Map<String, Object>> feedback = new ArrayList<>();
    public final List<Map<String, Object>> stockNotices = new ArrayList<>();
    public final List<Map<String, Object>> uploads = new ArrayList<>();
    /** Popups already shown, as "<clientid>:<luck_id>". */
    public final java.util.Set<String> popupsShown = new java.util.LinkedHashSet<>();
    /** Requests to paths the shop does not serve. */
    public final List<String> unserved = new ArrayList<>();
    String base = "";
    private int nextId = 1;

    Shop(Map<String, Object> seed) {
        data = seed;
        for (Map<String, Object> u : maps(seed.get("users"))) {
            Map<String, Object> user = newUser((String) u.get("email"), (String) u.get("password"), 1);
            user.putAll(u);
            user.put("points", Req.toInt(u.get("points"), 0));
            List<Map<String, Object>> addrs = new ArrayList<>();
            for (Map<String, Object> a : maps(u.get("addresses"))) addrs.add(new LinkedHashMap<>(a));
            user.put("addresses", addrs);
            user.put("coupons", new ArrayList<>((List<Object>) u.getOrDefault("coupons", list())));
            for (Map<String, Object> a : addrs) a.put("address_id", id());
        }
    }

    public int id() { return nextId++; }

    static List<Map<String, Object>> maps(Object o) { return o == null ? new ArrayList<>() : (List<Map<String, Object>>) o; }

    public Map<String, Object> section(String key) { return (Map<String, Object>) data.get(key); }

    public List<Map<String, Object>> all(String key) { return maps(data.get(key)); }

    static double d(Object o) { return o instanceof Number n ? n.doubleValue() : o == null ? 0 : Double.parseDouble(o.toString()); }

    // ----- users -----

    Map<String, Object> newUser(String email, String password, int regType) {
        Map<String, Object> u = map("user_id", 1000 + users.size() + 1, "email", email, "password", password,
                "user_name", email == null ? "" : email.replaceAll("@.*", ""), "reg_type", regType, "reg_time", System.currentTimeMillis() / 1000,
                "sex", 0, "birthday", "", "country", 1783, "currency", "USD", "points", 0, "balance", 0.0, "user_rank", 0,
                "preferences", "", "style_preferences", "", "coupons", new ArrayList<>(), "addresses", new ArrayList<>(),
                "wishlist", new ArrayList<Integer>());
        users.add(u);
        return u;
    }

    public Map<String, Object> userByEmail(String email) {
        for (Map<String, Object> u : users) if (email != null && email.equalsIgnoreCase((String) u.get("email"))) return u;
        return null;
    }

    Map<String, Object> userOfToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        if (id == null) return null;
        for (Map<String, Object> u : users) if (id.equals(u.get("user_id"))) return u;
        return null;
    }

    /** Signs the user in: a new token, and the device's bag joins the user's bag. */
    String signIn(Map<String, Object> u, Req r) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, (Integer) u.get("user_id"));
        String device = "device:" + r.header("clientid");
        List<Map<String, Object>> guest = bags.remove(device);
        if (guest != null) bag("user:" + u.get("user_id")).addAll(guest);
        List<Integer> seen = viewed.remove(device);
        if (seen != null) for (int i = seen.size() - 1; i >= 0; i--) viewed("user:" + u.get("user_id"), seen.get(i));
        return token;
    }

    public List<Map<String, Object>> bag(String owner) { return bags.computeIfAbsent(owner, k -> new ArrayList<>()); }

    public Map<String, Object> choice(String owner) { return choices.computeIfAbsent(owner, k -> new LinkedHashMap<>()); }

    // ----- catalogue -----

    public Map<String, Object> goods(int id) {
        for (Map<String, Object> g : all("goods")) if (Req.toInt(g.get("id"), 0) == id) return g;
        return null;
    }

    Map<String, Object> needGoods(int id) {
        Map<String, Object> g = goods(id);
        if (g == null) throw new ShopServer.ApiError(ShopServer.ERROR_BUSINESS, "This item is no longer available");
        return g;
    }

    List<Map<String, Object>> group(Map<String, Object> g) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : all("goods")) if (d(o.get("group")) == d(g.get("group"))) out.add(o);
        return out;
    }

    Map<String, Object> stock(Map<String, Object> g) { return (Map<String, Object>) g.get("stock"); }

    int specId(String label) {
        for (Map<String, Object> s : all("sizes")) if (label.equals(s.get("label"))) return Req.toInt(s.get("id"), 0);
        return 0;
    }

    Map<String, Object> size(int specId) {
        for (Map<String, Object> s : all("sizes")) if (Req.toInt(s.get("id"), 0) == specId) return s;
        return null;
    }

    String sizeLabel(int specId) {
        Map<String, Object> s = size(specId);
        return s == null ? null : (String) s.get("label");
    }

    /** The measurements of a size, as shop.json gives them ("Bust : 88cm"). */
    List<Object> sizeSpecs(int specId) {
        Map<String, Object> s = size(specId);
        return s == null ? new ArrayList<>() : (List<Object>) s.getOrDefault("specs", new ArrayList<>());
    }

    int stockOf(Map<String, Object> g, int specId) {
        String label = sizeLabel(specId);
        if (label == null || !stock(g).containsKey(label)) return specId == 0 ? totalStock(g) : 0;
        return Req.toInt(stock(g).get(label), 0);
    }

    int totalStock(Map<String, Object> g) {
        int n = 0;
        for (Object v : stock(g).values()) n += Req.toInt(v, 0);
        return n;
    }

    /** Flash stock left for a goods, or -1 when it is not on flash sale. */
    int flashLeft(Map<String, Object> g) {
        Map<String, Object> f = (Map<String, Object>) section("flash").get("goods");
        Object left = f.get(Req.text(g.get("id")));
        return left == null ? -1 : Req.toInt(left, 0);
    }

    /** The price in USD: the flash price while flash stock lasts. */
    double price(Map<String, Object> g) {
        double p = d(g.get("price"));
        if (flashLeft(g) > 0) p = Math.round(p * (100 - d(section("flash").get("off")))) / 100.0;
        return p;
    }

    long flashEnd() { return (System.currentTimeMillis() / 1000 / 3600 + Req.toInt(section("flash").get("hours"), 24)) * 3600; }

    public List<Map<String, Object>> categoryGoods(int catId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : all("goods")) {
            int c = Req.toInt(g.get("cat"), 0);
            if (c == catId || c / 10 == catId) out.add(g);
        }
        return out;
    }

    // ----- money -----

    Map<String, Object> currency(String code) {
        for (Map<String, Object> c : all("currencies")) if (c.get("code").equals(code)) return c;
        return all("currencies").get(0);
    }

    Map<String, Object> currency(Req r) {
        String code = r.header("currency");
        if (code == null || code.isEmpty()) code = r.cookie("currency");
        Map<String, Object> u = r.user();
        if ((code == null || code.isEmpty()) && u != null) code = (String) u.get("currency");
        return currency(code == null ? "USD" : code);
    }

    double conv(Req r, double usd) { return Math.round(usd * d(currency(r).get("rate")) * 100) / 100.0; }

    String money(Req r, double usd) { return currency(r).get("symbol") + String.format(java.util.Locale.US, "%.2f", conv(r, usd)); }

    String amount(Req r, double usd) { return String.format(java.util.Locale.US, "%.2f", conv(r, usd)); }

    Map<String, Object> item(Req r, String label, double usd) {
        return map("label", label, "value", amount(r, usd), "value_formated", (usd < 0 ? "-" : "") + money(r, Math.abs(usd)));
    }

    // ----- links and images -----

    public String img(String rgb) { return base + "img/" + rgb + ".png"; }

    /** A DynamicURL from shop.json; relative web addresses are served by this shop under web/. */
    Map<String, Object> link(Object seed) {
        if (seed == null) return null;
        Map<String, Object> l = new LinkedHashMap<>((Map<String, Object>) seed);
        Map<String, Object> params = new LinkedHashMap<>((Map<String, Object>) l.getOrDefault("params", map()));
        Object url = params.get("url");
        if (url instanceof String s && !s.startsWith("http")) params.put("url", web(s));
        l.put("params", params);
        return l;
    }

    String web(String page) { return base + "web/" + page; }

    Map<String, Object> h5(String label, String pageKey) { return h5(label, pageKey, null); }

    /** With goods [g], a web page about that goods: web/<page>?goods_id=<id>. */
    Map<String, Object> h5(String label, String pageKey, Map<String, Object> g) {
        String url = web(section("pages").get(pageKey) + (g == null ? "" : "?goods_id=" + g.get("id")));
        return map("label", label, "pagegroup", "h5", "params", map("url", url, "label", label));
    }

    Map<String, Object> goodsLink(Map<String, Object> g) {
        return map("label", g.get("name"), "pagegroup", "goods", "params", map("id", g.get("id"), "group_goods_id", g.get("group")));
    }

    // ----- goods rendering -----

    List<Map<String, Object>> sizeList(Req r, Map<String, Object> g) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, Object> e : stock(g).entrySet()) {
            int n = Req.toInt(e.getValue(), 0);
            out.add(map("spec_id", specId(e.getKey()), "attr_id", specId(e.getKey()), "label", e.getKey(), "full_label", e.getKey(),
                    "format_label", e.getKey(), "value", e.getKey(), "price", amount(r, price(g)), "stock_number", n,
                    "stock_number_label", n == 0 ? "Out of stock" : n <= 3 ? "Only " + n + " left" : "", "is_disabled", n == 0 ? 1 : 0));
        }
        return out;
    }

    /** A goods as the app's GoodsInfo. */
    public Map<String, Object> card(Req r, Map<String, Object> g) {
        double price = price(g), market = d(g.get("market"));
        int discount = (int) Math.round((1 - price / market) * 100);
        Map<String, Object> u = r.user();
        boolean liked = u != null && ((List<Integer>) u.get("wishlist")).contains(Req.toInt(g.get("id"), 0));
        int stock = totalStock(g);
        Map<String, Object> c = map("goods_id", g.get("id"), "product_id", g.get("id"), "group_goods_id", g.get("group"), "cat_id", g.get("cat"),
                "goods_name", g.get("name"), "goods_sn", g.get("sn"), "ga_goods_sn", g.get("sn"), "goods_img", img((String) g.get("rgb")),
                "shop_price", amount(r, price), "shop_price_formated", money(r, price), "final_price_formated", money(r, price),
                "market_price", amount(r, market), "market_price_formated", money(r, market), "view_market_price", 1, "show_market_price", 1,
                "discount", discount, "zhekou_price", discount, "is_collect", liked ? 1 : 0, "url", goodsLink(g),
                "stock_number", stock, "out_of_stock", stock == 0 ? 1 : 0, "is_outofstock", stock == 0 ? 1 : 0,
                "sizelist", sizeList(r, g), "goods_attr_color", g.get("colour"),
                "price_info", map("shop_price", amount(r, price), "final_price", amount(r, price), "market_price", amount(r, market),
                        "final_price_formated", money(r, price), "market_price_formated", money(r, market), "discount", discount,
                        "view_market_price", 1, "view_final_discount", discount));
        List<Object> styles = new ArrayList<>();
        for (Map<String, Object> o : group(g))
            styles.add(map("color", o.get("colour"), "goods_id", o.get("id"), "group_goods_id", o.get("group"), "goods_name", o.get("name"),
                    "icon_thumb", img((String) o.get("rgb")), "goods_thumb", img((String) o.get("rgb")), "selected", o == g ? 1 : 0));
        if (styles.size() > 1) c.put("samestyle_goods", styles);
        int flash = flashLeft(g);
        if (flash >= 0) {
            int sold = Req.toInt(g.get("sales"), 0) % 50;
            c.put("flash", map("goods_number", flash + sold, "left_number", flash, "left_number_label", flash + " left", "order_number", sold,
                    "width", (double) sold / Math.max(1, flash + sold)));
            c.put("residual_time", flashEnd() - System.currentTimeMillis() / 1000);
            c.put("sale_tag_name", section("flash").get("label"));
        }
        return c;
    }

    List<Map<String, Object>> cards(Req r, List<Map<String, Object>> goods) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : goods) out.add(card(r, g));
        return out;
    }

    List<Map<String, Object>> cardsOf(Req r, List<Integer> ids) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int id : ids) { Map<String, Object> g = goods(id); if (g != null) out.add(card(r, g)); }
        return out;
    }

    /** A page of items in the app's PageData shape. */
    static Map<String, Object> page(List<?> items, int page, int size) {
        page = Math.max(page, 1);
        size = size <= 0 ? 20 : size;
        int from = Math.min(items.size(), (page - 1) * size), to = Math.min(items.size(), from + size);
        return map("count", items.size(), "page_count", (items.size() + size - 1) / size,
                "current_params", map("page", page, "size", size), "items", new ArrayList<>(items.subList(from, to)));
    }

    void viewed(String owner, int goodsId) {
        List<Integer> l = viewed.computeIfAbsent(owner, k -> new ArrayList<>());
        l.remove((Integer) goodsId);
        l.add(0, goodsId);
    }

    // ----- totals -----

    /** The coupon of shop.json with that code, or null. */
    Map<String, Object> coupon(String sn) {
        for (Map<String, Object> c : all("coupons")) if (c.get("sn").equals(sn)) return c;
        return null;
    }

    /**
     * Sums lines (each {goods_id, spec_id, number}) in USD with the owner's choices: coupon, points, balance,
     * shipping, insurance, paid member.
     */
    Map<String, Object> totals(Map<String, Object> user, List<Map<String, Object>> lines, Map<String, Object> ch) {
        double items = 0;
        int count = 0;
        for (Map<String, Object> l : lines) {
            Map<String, Object> g = goods(Req.toInt(l.get("goods_id"), 0));
            if (g == null) continue;
            items += BagHandlers.linePrice(this, l, g) * Req.toInt(l.get("number"), 1);
            count += Req.toInt(l.get("number"), 1);
        }
        items = round(items);
        double couponOff = 0;
        boolean freeShip = false;
        Map<String, Object> coupon = coupon((String) ch.get("coupon"));
        if (coupon != null && items >= d(coupon.get("min"))) {
            if (coupon.containsKey("percent")) couponOff = round(items * d(coupon.get("percent")) / 100);
            if (coupon.containsKey("amount")) couponOff = Math.min(items, d(coupon.get("amount")));
            freeShip = Boolean.TRUE.equals(coupon.get("shipping"));
        }
        Map<String, Object> shipCoupon = coupon((String) ch.get("shipping_coupon"));
        if (shipCoupon != null && Boolean.TRUE.equals(shipCoupon.get("shipping"))) freeShip = true;
        if (Req.toInt(ch.get("paid_member"), 0) == 1) freeShip = true;
        Map<String, Object> method = shippingMethod(Req.toInt(ch.getOrDefault("shipping_id", 1), 1));
        double fee = d(method.get("fee"));
        if (method.containsKey("free_over") && items - couponOff >= d(method.get("free_over"))) fee = 0;
        double shipping = freeShip || count == 0 ? 0 : fee;
        double insurance = Req.toInt(ch.get("insure"), 0) == 1 && count > 0 ? d(data.get("insurance")) : 0;
        double member = Req.toInt(ch.get("paid_member"), 0) == 1 ? d(section("paid_member").get("price")) : 0;
        // the member's percentage off every order (the app's "N% off every order")
        double memberOff = member > 0 ? round(items * d(section("paid_member").get("off")) / 100) : 0;
        double due = items - couponOff - memberOff + shipping + insurance + member;
        int perUsd = Req.toInt(data.get("points_per_usd"), 100);
        int points = Math.min(Req.toInt(ch.get("points"), 0), user == null ? 0 : Req.toInt(user.get("points"), 0));
        points = (int) Math.min(points, Math.floor(items * Req.toInt(data.get("max_points_percent"), 50) / 100.0 * perUsd));
        double pointsOff = round((double) points / perUsd);
        due -= pointsOff;
        double balance = Math.min(d(ch.get("balance")), user == null ? 0 : d(user.get("balance")));
        balance = round(Math.max(0, Math.min(balance, due)));
        due = round(due - balance);
        return map("items", items, "count", count, "coupon", couponOff, "coupon_sn", coupon == null ? "" : coupon.get("sn"),
                "coupon_ok", coupon != null && items >= d(coupon.get("min")),
                "shipping_coupon_sn", shipCoupon == null ? "" : shipCoupon.get("sn"), "points", points, "points_off", pointsOff,
                "balance", balance, "shipping", shipping, "shipping_id", method.get("id"), "insurance", insurance, "member", member, "member_off", memberOff,
                "total", due, "will_get_points", (int) Math.floor(due));
    }

    static double round(double v) { return Math.round(v * 100) / 100.0; }

    /** The days [from, to] of shop.json after the epoch second [since], as the app shows dates: {start_date, end_date}. */
    static Map<String, Object> dates(long since, Object days) {
        java.time.LocalDate day = java.time.LocalDate.ofEpochDay(since / 86400);
        java.time.format.DateTimeFormatter f = java.time.format.DateTimeFormatter.ofPattern("MMM d", java.util.Locale.US);
        return map("start_date", f.format(day.plusDays(Req.toInt(((List<?>) days).get(0), 0))), "end_date", f.format(day.plusDays(Req.toInt(((List<?>) days).get(1), 0))));
    }

    /** When a parcel sent by [method] arrives, ordered at the epoch second [since]: "Mar 4 - Mar 9". */
    static String arrives(Map<String, Object> method, long since) {
        Map<String, Object> d = dates(since, method.get("arrives_in"));
        return d.get("start_date") + " - " + d.get("end_date");
    }

    Map<String, Object> shippingMethod(int id) {
        for (Map<String, Object> m : all("shipping")) if (Req.toInt(m.get("id"), 0) == id) return m;
        return all("shipping").get(0);
    }

    /** Totals as the app's BagBaseInfo. */
    Map<String, Object> totalInfo(Req r, Map<String, Object> user, Map<String, Object> t) {
        double items = d(t.get("items"));
        Map<String, Object> std = all("shipping").get(0);
        double freeOver = d(std.get("free_over")), need = Math.max(0, freeOver - items);
        int perUsd = Req.toInt(data.get("points_per_usd"), 100);
        int userPoints = user == null ? 0 : Req.toInt(user.get("points"), 0);
        double userBalance = user == null ? 0 : d(user.get("balance"));
        List<Map<String, Object>> couponList = new ArrayList<>();
        if (user != null) for (Object sn : (List<Object>) user.get("coupons")) {
            Map<String, Object> c = coupon((String) sn);
            if (c == null) continue;
            boolean ok = items >= d(c.get("min"));
            double off = c.containsKey("percent") ? round(items * d(c.get("percent")) / 100) : Math.min(items, d(c.getOrDefault("amount", 0)));
            couponList.add(map("hb_sn", c.get("sn"), "value", c.get("label"), "type", 0, "selected", sn.equals(t.get("coupon_sn")) ? 1 : 0,
                    "conditions", list(d(c.get("min")) > 0 ? "Orders over " + money(r, d(c.get("min"))) : "No minimum"),
                    "youhui_price", amount(r, off), "youhui_price_format", money(r, off), "can_use", ok ? 1 : 0,
                    "error_message", ok ? null : "Spend " + money(r, d(c.get("min")) - items) + " more to use it"));
        }
        Map<String, Object> info = map(
                "items_total", item(r, "Subtotal", items),
                "order_total", item(r, "Total", d(t.get("total"))),
                "cart_order_total", item(r, "Total", d(t.get("total"))),
                "shipping_cost_total", item(r, "Shipping", d(t.get("shipping"))),
                "fee_upgrade_info", map("process_num", Math.min(1.0, items / freeOver), "from_price", money(r, items), "to_price", money(r, freeOver),
                        "buy_more_price", conv(r, need), "buy_more_price_formatted", money(r, need), "free_shipping_name", std.get("name"),
                        "message", need > 0 ? "Add " + money(r, need) + " more for free shipping" : "You get free shipping"),
                "validCoupons", map("label", "Coupon", "list", couponList, "hb_sn", t.get("coupon_sn"), "selected", "".equals(t.get("coupon_sn")) ? 0 : 1,
                        "message", couponList.isEmpty() ? "No coupons available" : couponList.size() + " coupons available",
                        "value", d(t.get("coupon")) > 0 ? "-" + money(r, d(t.get("coupon"))) : ""),
                "integral_info", map("account_points_number", userPoints, "account_points_info", userPoints + " points",
                        "allow_use", userPoints > 0 ? 1 : 0, "max_num", Math.min(userPoints, (int) Math.floor(items * Req.toInt(data.get("max_points_percent"), 50) / 100.0 * perUsd)),
                        "selected", Req.toInt(t.get("points"), 0) > 0 ? 1 : 0, "used_integral_number", t.get("points"),
                        "used_integral", String.valueOf(t.get("points")), "used_integral_formated", "-" + money(r, d(t.get("points_off"))),
                        "tips_msg", perUsd + " points = " + money(r, 1)),
                "surplus_info", map("account_balance_number", conv(r, userBalance), "account_balance_usd", userBalance,
                        "account_balance_formated", money(r, userBalance), "allow_use", userBalance, "max_num", amount(r, userBalance),
                        "selected", d(t.get("balance")) > 0 ? 1 : 0, "used_surplus", amount(r, d(t.get("balance"))),
                        "used_surplus_number", amount(r, d(t.get("balance"))), "used_surplus_formated", "-" + money(r, d(t.get("balance")))),
                "will_get_integral_info", map("score_value", t.get("will_get_points"), "value", String.valueOf(t.get("will_get_points")),
                        "tips_msg", "You will get " + t.get("will_get_points") + " points"),
                "cart_save_amount", 0.0, "all_save_amount", 0.0);
        // the app hides these rows only on a value of "0.00": each is sent, "0.00" when nothing is taken off (no first-order offer here)
        info.put("use_coupon", item(r, "Coupon", -d(t.get("coupon"))));
        info.put("use_points", item(r, "Points", -d(t.get("points_off"))));
        info.put("use_balance", item(r, "Balance", -d(t.get("balance"))));
        if (d(t.get("member")) > 0) info.put("paid_member_amount", item(r, "Paid member", d(t.get("member"))));
        info.put("cart_discount", item(r, "Club discount", -d(t.get("member_off"))));
        info.put("first_order", item(r, "First order discount", 0));
        info.put("shipping_insurance", insurance(r, d(t.get("insurance")) > 0, d(t.get("insurance"))));
        return info;
    }

    /** The insurance offered at its fee; its value is [charged]: in totals what the order pays for it, 0 when not chosen. */
    Map<String, Object> insurance(Req r, boolean selected, double charged) {
        double fee = d(data.get("insurance"));
        return map("label", "Shipping insurance", "value", amount(r, charged), "value_formated", money(r, charged),
                "insure_fee_amount_formated", money(r, fee), "selected", selected ? 1 : 0,
                "tips_msg", "Covers loss or damage in transit", "shipping_insurance_message", "Insure your parcel for " + money(r, fee));
    }
}
