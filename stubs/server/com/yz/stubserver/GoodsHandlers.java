// Stands in for the shop's REST backend: the endpoints of com.yz.goods.GoodsApiInterface.
package com.yz.stubserver;

import static com.yz.stubserver.ShopServer.ApiError;
import static com.yz.stubserver.ShopServer.list;
import static com.yz.stubserver.ShopServer.map;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
final class GoodsHandlers {
    private GoodsHandlers() {}

    static void register(ShopServer s) {
        s.on("products/get", r -> {
            List<Map<String, Object>> goods = find(r);
            return map("list", listPage(r, goods), "menu_list", filters(r, goods, false), "gtag_category", gtag(r),
                    "base_info", r.num("page_type") == 7 ? flashTabs(r) : unmatched(r) ? list(map("is_show_recommend_goods", 1)) : null);
        });
        s.on("products/get_list", r -> map("list", listPage(r, find(r)), "gtag_category", gtag(r)));
        s.on("products/get_filter", r -> {
            List<Map<String, Object>> goods = find(r);
            return map("filter", filters(r, goods, true), "count", goods.size());
        });
        s.on("collect/collect_goods", r -> {
            List<Integer> wish = (List<Integer>) r.needUser().get("wishlist");
            Integer id = r.num("goods_id");
            r.shop.needGoods(id);
            wish.remove(id);
            if (r.num("type", 0) == 0) wish.add(0, id); // the app sends type 0 to add, 1 to remove
            return null;
        });
        s.on("goods/get_info", r -> {
            Map<String, Object> g = r.shop.needGoods(r.num("id", r.num("goods_id")));
            r.shop.viewed(r.owner(), r.num("id", r.num("goods_id")));
            return detail(r, g, r.num("spec_check_id"));
        });
        s.on("goods/get_dynamic", r -> {
            Map<String, Object> g = r.shop.needGoods(r.num("id", r.num("goods_id")));
            Map<String, Object> c = r.shop.card(r, g);
            return map("comment", comment(r, g), "is_collect", Req.toInt(c.get("is_collect"), 0) == 1, "price_info", c.get("price_info"),
                    "shipping_info", shippingInfo(r), "shipping_fee_policy_info", policy(r), "paid_member_info", AccountHandlers.paidMember(r, r.user()),
                    "coupon_info", couponInfo(r), "gmt_end_time", r.shop.flashLeft(g) > 0 ? r.shop.flashEnd() : 0, "sign_goods_price", pointsSwap(r, g));
        });
        s.on("collect/get_collect_list", r -> {
            // a guest (no token) has an empty wishlist and still gets the recommendations; an unknown or ended session's token is asked to sign in
            List<Integer> wish = r.header("token") == null ? List.of() : (List<Integer>) r.needUser().get("wishlist");
            List<Map<String, Object>> cards = r.shop.cardsOf(r, wish);
            for (Map<String, Object> c : cards) c.put("rec_id", c.get("goods_id"));
            return map("list", cards, "recommend_list", related(r, null, 6), "resultCode", 0);
        });
        s.on("collect/remove_collect", r -> {
            List<Integer> wish = (List<Integer>) r.needUser().get("wishlist");
            wish.removeAll(r.ids(r.has("collection_id") ? "collection_id" : "goods_id"));
            return null;
        });
        ShopServer.Handler realGoods = r -> {
            String key = r.has("goods_ids") ? "goods_ids" : r.has("ids") ? "ids" : r.has("goods_id") ? "goods_id" : "id";
            return map("list", r.shop.cardsOf(r, r.ids(key)));
        };
        s.on("products/get_dynamic", realGoods);
        s.on("products/get_basic_dynamic", realGoods);
        s.on("cart/add_to_cart", GoodsHandlers::addToCart);
        s.on("Price/format_price", r -> {
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, Object> e : r.params.entrySet())
                out.add(map("key", e.getKey(), "value", e.getValue(), "formated", symbolFormat(r, e.getValue())));
            return out;
        });
        s.on("Price/get_format_price", r -> {
            // the prices come as one JSON object in "params": {"discountedPrice": 12.5, "marketTotalPrice": 20.0}
            Map<String, Object> prices = r.has("params") ? (Map<String, Object>) ShopServer.JSON.fromJson(r.str("params")) : r.params;
            Map<String, Object> out = map();
            for (Map.Entry<String, Object> e : prices.entrySet()) out.put(e.getKey(), symbolFormat(r, e.getValue()));
            return out;
        });
        s.on("goods/recommend", r -> {
            Map<String, Object> g = r.shop.needGoods(r.num("goods_id"));
            List<Map<String, Object>> also = related(r, g, 8);
            return map("goods_ids", String.join(",", also.stream().map(c -> Req.text(c.get("goods_id"))).toList()),
                    "wesuggest", also, "also_buy", related(r, null, 8), "link_goods", r.shop.cards(r, others(r.shop.group(g), g)),
                    "history_view", r.shop.cardsOf(r, r.shop.viewed.getOrDefault(r.owner(), list())));
        });
        s.on("products/get_list_recommend", r -> map("label", "You may also like", "list", related(r, r.shop.goods(r.num("goods_id", r.num("id"))), 20)));
        s.on("products/get_selected_goods", r -> map("item", r.shop.card(r, r.shop.needGoods(r.num("id")))));
        s.on("goods/assign_question", r -> {
            Map<String, Object> g = r.shop.needGoods(r.num("goods_id"));
            List<Object> qs = new ArrayList<>();
            int id = 1;
            for (Map<String, Object> q : Shop.maps(g.get("questions")))
                qs.add(map("id", id++, "content", q.get("content"), "reply", q.get("reply"), "username", q.get("user"), "add_time", q.get("time"),
                        "goods_name", g.get("name"), "goods_sn", g.get("sn")));
            Map<String, Object> page = Shop.page(qs, r.num("page", 1), r.num("size", 1));
            return map("count", qs.size(), "page", r.num("page", 1), "size", r.num("size", 1), "list", page.get("items"),
                    "ask_url", r.shop.h5("Ask a question", "faq"), "url", r.shop.h5("Questions", "faq"));
        });
        s.on("goods/get_book_recommend_list", r -> {
            Map<String, Object> g = r.shop.needGoods(r.num("goods_id"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : r.shop.categoryGoods(Req.toInt(g.get("cat"), 0) / 10))
                if (o != g && r.shop.totalStock(o) > 0) out.add(r.shop.card(r, o));
            return out;
        });
        s.on("goods/add_to_booklist", r -> {
            Map<String, Object> g = r.shop.needGoods(r.num("goods_id"));
            String email = r.str("email");
            if (email == null || !email.matches(AccountHandlers.EMAIL)) throw new ApiError(ShopServer.EMAIL_FORMAT, "Please enter a valid email address");
            r.shop.stockNotices.add(map("email", email, "goods_id", g.get("id"), "spec", r.str("spec"), "group_spec", r.str("group_spec"),
                    "subscribe", r.num("book_subscribe") == 1));
            return null;
        });
        s.on("goods/us_info", r -> {
            Map<String, Object> g = r.shop.needGoods(r.num("goods_id"));
            String label = r.shop.sizeLabel(r.num("value_id"));
            return map("goods_id", g.get("id"), "value_id", r.num("value_id"), "value_label", label == null ? r.str("value_label") : label,
                    "stock_number", r.shop.stockOf(g, r.num("value_id")), "content_new", r.shop.sizeSpecs(r.num("value_id")));
        });
        s.on("goods/set_size", r -> {
            r.shop.choice(r.owner()).put("size_display", r.num("size_display"));
            return sizeValues(r, r.shop.needGoods(r.num("goods_id")), 0);
        });
    }

    // ----- lists -----

    static List<Map<String, Object>> find(Req r) {
        Shop shop = r.shop;
        List<Map<String, Object>> goods = new ArrayList<>();
        String kw = unmatched(r) ? "" : r.str("keywords", "").toLowerCase().trim();
        // a list opened from a web link names its category (-c<id>.html) or its page (flash-sale, new_list, whats_new) there
        String link = r.str("link", "");
        java.util.regex.Matcher linkCat = java.util.regex.Pattern.compile("-c(\\d+)\\.html").matcher(link);
        int cat = linkCat.find() ? Integer.parseInt(linkCat.group(1)) : r.num("id", r.num("cat_id"));
        int pageType = link.contains("flash-sale") ? 7 : link.matches(".*(new_list|whats_new).*") ? 3 : r.num("page_type");
        for (Map<String, Object> g : shop.all("goods")) {
            if (!kw.isEmpty() && !named(shop, g, kw)) continue;
            if (kw.isEmpty() && cat > 0 && pageType != 7 && !shop.categoryGoods(cat).contains(g)) continue;
            if (pageType == 7 && !flashSession(r).containsKey(Req.text(g.get("id")))) continue;
            goods.add(g);
        }
        if (r.has("selected_cid")) {
            Set<Integer> cids = new LinkedHashSet<>(r.ids("selected_cid"));
            cids.remove(0);
            if (!cids.isEmpty()) goods.removeIf(g -> cids.stream().noneMatch(c -> shop.categoryGoods(c).contains(g)));
        }
        for (String attr : r.str("filter_attr", "").split("\\.")) {
            if (attr.startsWith("c-")) goods.removeIf(g -> !attr.substring(2).equalsIgnoreCase((String) g.get("colour")));
            if (attr.startsWith("s-")) goods.removeIf(g -> shop.stockOf(g, Req.toInt(attr.substring(2), 0)) <= 0);
        }
        double rate = Shop.d(shop.currency(r).get("rate"));
        if (r.has("price_min")) goods.removeIf(g -> shop.price(g) * rate < r.dbl("price_min"));
        if (r.has("price_max")) goods.removeIf(g -> shop.price(g) * rate > r.dbl("price_max"));
        String sort = r.str("sort", pageType == 3 ? "goods_id" : "sales");
        Comparator<Map<String, Object>> by = switch (sort) {
            case "shop_price", "price" -> Comparator.comparingDouble(shop::price);
            case "goods_id", "add_time", "new" -> Comparator.comparingInt(g -> Req.toInt(g.get("added"), 0));
            default -> Comparator.comparingInt(g -> Req.toInt(g.get("sales"), 0));
        };
        boolean asc = "ASC".equalsIgnoreCase(r.str("order", sort.contains("price") ? "ASC" : "DESC"));
        goods.sort(asc ? by : by.reversed());
        return goods;
    }

    static boolean named(Shop shop, Map<String, Object> g, String kw) {
        return (g.get("name") + " " + g.get("colour") + " " + catName(shop, g)).toLowerCase().contains(kw);
    }

    /** Whether a search's word names no goods: the shop then lists its best sellers, flagged (is_show_recommend_goods) for the app to say so. */
    static boolean unmatched(Req r) {
        String kw = r.str("keywords", "").toLowerCase().trim();
        return !kw.isEmpty() && r.shop.all("goods").stream().noneMatch(g -> named(r.shop, g, kw));
    }

    /** Whether a list asks for the next flash-sale session: its start (date_time) is still to come; else the one on now. */
    static boolean nextFlashSession(Req r) { return r.num("date_time") > System.currentTimeMillis() / 1000; }

    /** The goods (with their flash stock) of the flash-sale session a list asks for. */
    static Map<String, Object> flashSession(Req r) {
        return (Map<String, Object>) r.shop.section("flash").get(nextFlashSession(r) ? "next_goods" : "goods");
    }

    /** The tabs of the flash-sale page: the session on now and the next one, which starts when it ends. */
    static List<Object> flashTabs(Req r) {
        Map<String, Object> flash = r.shop.section("flash");
        long end = r.shop.flashEnd(), hours = Req.toInt(flash.get("hours"), 24), now = System.currentTimeMillis() / 1000;
        boolean next = nextFlashSession(r);
        List<Object> tabs = new ArrayList<>();
        for (long start : new long[]{end - hours * 3600, end})
            tabs.add(map("start_time", start, "end_time", start + hours * 3600, "is_start", start <= now, "promote_end_date", start + hours * 3600,
                    "promote_end_date_go", start + hours * 3600 - now, "selected", (start == end) == next ? 1 : 0,
                    "url", map("label", flash.get("label"), "pagegroup", "list", "params", map("page_type", 7, "date_time", start))));
        return tabs;
    }

    static String catName(Shop shop, Map<String, Object> g) {
        int cat = Req.toInt(g.get("cat"), 0);
        for (Map<String, Object> c : shop.all("categories"))
            for (Map<String, Object> k : Shop.maps(c.get("children")))
                if (Req.toInt(k.get("id"), 0) == cat) return c.get("name") + " " + k.get("name");
        return "";
    }

    static Map<String, Object> listPage(Req r, List<Map<String, Object>> goods) {
        Map<String, Object> page = Shop.page(r.shop.cards(r, goods), r.num("page", 1), r.num("size", 20));
        ((Map<String, Object>) page.get("current_params")).put("page_type", r.num("page_type"));
        page.put("goods_ids", String.join(",", goods.stream().map(g -> Req.text(g.get("id"))).toList()));
        return page;
    }

    static Map<String, Object> gtag(Req r) {
        String label = r.str("label", r.str("keywords", "All"));
        return map("label", label, "Pagecategory", label, "Pagegroup1", label);
    }

    /** The filter groups of a goods list: sort, categories, colours, sizes and price range. */
    static List<Object> filters(Req r, List<Map<String, Object>> goods, boolean all) {
        Shop shop = r.shop;
        String sort = r.str("sort", ""), order = r.str("order", "");
        List<Object> sorts = new ArrayList<>();
        String[][] opts = {{"Recommended", "sales", "DESC"}, {"New Arrivals", "goods_id", "DESC"}, {"Price Low to High", "shop_price", "ASC"}, {"Price High to Low", "shop_price", "DESC"}};
        for (String[] o : opts)
            sorts.add(map("label", o[0], "goods_num", goods.size(), "selected", o[1].equals(sort) && o[2].equalsIgnoreCase(order) ? 1 : 0,
                    "url", map("label", o[0], "pagegroup", "list", "params", map("sort", o[1], "order", o[2]))));
        List<Object> groups = list(map("label", "Sort", "type", "sort_method", "list", sorts));
        if (!all) return groups;
        List<Object> cats = new ArrayList<>(), colours = new ArrayList<>(), sizes = new ArrayList<>();
        Set<Integer> selectedCats = new LinkedHashSet<>(r.ids("selected_cid"));
        List<String> attrs = List.of(r.str("filter_attr", "").split("\\."));
        Map<String, Integer> catCount = new java.util.LinkedHashMap<>(), colourCount = new java.util.LinkedHashMap<>(), sizeCount = new java.util.LinkedHashMap<>();
        Map<String, String> rgb = new java.util.LinkedHashMap<>();
        for (Map<String, Object> g : goods) {
            catCount.merge(Req.text(g.get("cat")), 1, Integer::sum);
            colourCount.merge((String) g.get("colour"), 1, Integer::sum);
            rgb.put((String) g.get("colour"), (String) g.get("rgb"));
            for (Map.Entry<String, Object> e : shop.stock(g).entrySet())
                if (Req.toInt(e.getValue(), 0) > 0) sizeCount.merge(e.getKey(), 1, Integer::sum);
        }
        for (Map<String, Object> c : shop.all("categories"))
            for (Map<String, Object> k : Shop.maps(c.get("children")))
                if (catCount.containsKey(Req.text(k.get("id"))))
                    cats.add(map("label", k.get("name"), "goods_num", catCount.get(Req.text(k.get("id"))), "selected", selectedCats.contains(Req.toInt(k.get("id"), 0)) ? 1 : 0,
                            "url", map("label", k.get("name"), "pagegroup", "list", "params", map("selected_cid", k.get("id")))));
        colourCount.forEach((c, n) -> colours.add(map("label", c, "attr_value", "c-" + c, "attr_value_label", c, "goods_num", n, "rgb", "#" + rgb.get(c),
                "icon", shop.img(rgb.get(c)), "selected", attrs.contains("c-" + c) ? 1 : 0)));
        for (Map<String, Object> sz : shop.all("sizes")) {
            String label = (String) sz.get("label");
            if (sizeCount.containsKey(label))
                sizes.add(map("label", label, "attr_value", "s-" + sz.get("id"), "attr_value_label", label, "goods_num", sizeCount.get(label),
                        "selected", attrs.contains("s-" + sz.get("id")) ? 1 : 0));
        }
        double rate = Shop.d(shop.currency(r).get("rate"));
        double min = goods.stream().mapToDouble(shop::price).min().orElse(0) * rate, max = goods.stream().mapToDouble(shop::price).max().orElse(0) * rate;
        groups.add(map("label", "Category", "type", "category", "list", cats));
        groups.add(map("label", "Color", "type", "color", "attr_type", "color", "filter_attr_name", "Color", "attr_list", colours));
        groups.add(map("label", "Size", "type", "size", "attr_type", "size", "filter_attr_name", "Size", "attr_list", sizes));
        groups.add(map("label", "Price", "type", "price", "price_min", Math.floor(min), "price_max", Math.ceil(max), "currency", shop.currency(r).get("code"),
                "list", list(map("label", shop.currency(r).get("symbol") + "" + (int) Math.floor(min) + " - " + shop.currency(r).get("symbol") + (int) Math.ceil(max),
                        "min_price", Math.floor(min), "max_price", Math.ceil(max), "min_price_label", shop.currency(r).get("symbol") + "" + (int) Math.floor(min),
                        "max_price_label", shop.currency(r).get("symbol") + "" + (int) Math.ceil(max), "goods_num", goods.size(), "selected", r.has("price_min") ? 1 : 0))));
        return groups;
    }

    static List<Map<String, Object>> others(List<Map<String, Object>> goods, Map<String, Object> not) {
        List<Map<String, Object>> out = new ArrayList<>(goods);
        out.remove(not);
        return out;
    }

    /** Goods of the same top category first, then best sellers; never the goods itself. */
    static List<Map<String, Object>> related(Req r, Map<String, Object> g, int max) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (g != null) out.addAll(others(r.shop.categoryGoods(Req.toInt(g.get("cat"), 0) / 10), g));
        List<Map<String, Object>> rest = new ArrayList<>(r.shop.all("goods"));
        rest.sort((a, b) -> Req.toInt(b.get("sales"), 0) - Req.toInt(a.get("sales"), 0));
        for (Map<String, Object> o : rest) if (o != g && !out.contains(o)) out.add(o);
        return r.shop.cards(r, out.subList(0, Math.min(max, out.size())));
    }

    // ----- detail -----

    static List<Object> sizeValues(Req r, Map<String, Object> g, int selected) {
        List<Object> values = new ArrayList<>();
        for (Map.Entry<String, Object> e : r.shop.stock(g).entrySet()) {
            int n = Req.toInt(e.getValue(), 0), spec = r.shop.specId(e.getKey());
            String label = sizeLabelIn(r, e.getKey());
            values.add(map("spec_id", spec, "label", label, "full_label", label, "format_label", label, "selected", spec == selected,
                    "is_disabled", n == 0 ? 1 : 0, "number", n, "us_number", n, "stock_show", n <= 3 ? 1 : 0,
                    "stock_number_label", n == 0 ? "Out of stock" : n <= 3 ? "Only " + n + " left" : ""));
        }
        return values;
    }

    /** The size system (set_size's size_display) the owner chose: its id and its labels in place of the shop's. */
    static int sizeSystem(Req r) { return Req.toInt(r.shop.choice(r.owner()).get("size_display"), 0); }

    static String sizeLabelIn(Req r, String label) {
        for (Map<String, Object> sys : r.shop.all("size_systems"))
            if (Req.toInt(sys.get("size_id"), 0) == sizeSystem(r))
                return (String) ((Map<String, Object>) sys.getOrDefault("labels", map())).getOrDefault(label, label);
        return label;
    }

    static List<Object> sizeSystems(Req r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> sys : r.shop.all("size_systems"))
            out.add(map("size_id", sys.get("size_id"), "val", sys.get("val"), "selected", Req.toInt(sys.get("size_id"), 0) == sizeSystem(r) ? 1 : 0));
        return out;
    }

    /** The points-swap offer of a goods that has one in shop.json ("swap": points and price), else none. */
    static Map<String, Object> pointsSwap(Req r, Map<String, Object> g) {
        Map<String, Object> swap = (Map<String, Object>) g.get("swap");
        if (swap == null) return null;
        return map("is_show", 1, "goods_id", g.get("id"), "point", swap.get("points"), "price", r.shop.conv(r, Shop.d(swap.get("price"))),
                "price_formated", r.shop.money(r, Shop.d(swap.get("price"))), "url", r.shop.h5("Points Swap Rules", "points_rule"));
    }

    static Map<String, Object> comment(Req r, Map<String, Object> g) {
        List<Map<String, Object>> reviews = Shop.maps(g.get("reviews"));
        double avg = reviews.stream().mapToInt(v -> Req.toInt(v.get("rank"), 5)).average().orElse(0);
        int fitTrue = 0, fitLarge = 0, fitSmall = 0;
        for (Map<String, Object> v : reviews) {
            String fit = String.valueOf(v.getOrDefault("fit", "true"));
            if (fit.equals("large")) fitLarge++; else if (fit.equals("small")) fitSmall++; else fitTrue++;
        }
        int n = Math.max(1, reviews.size());
        Map<String, Object> c = map("status", r.user() != null, "url", r.shop.h5("Write a review", "review"), "count", reviews.size(),
                "points", (float) avg, "points_new", (float) avg, "is_show", !reviews.isEmpty(),
                "sum", map("GOODS_SIZE_COMMENT_NUM_ONE", fitTrue, "GOODS_SIZE_COMMENT_NUM_TWO", fitLarge, "GOODS_SIZE_COMMENT_NUM_THREE", fitSmall,
                        "GOODS_SIZE_COMMENT_RATE_ONE", fitTrue * 100 / n, "GOODS_SIZE_COMMENT_RATE_TWO", fitLarge * 100 / n, "GOODS_SIZE_COMMENT_RATE_THREE", fitSmall * 100 / n));
        if (!reviews.isEmpty()) {
            Map<String, Object> v = reviews.get(0);
            c.put("list", map("id", 1, "rec_id", 1, "reply_count", 0, "vote_usefull_count", 0, "vote_useless_count", 0, "username", v.get("user"), "rank", v.get("rank"), "content", v.get("content"), "add_time", v.get("time"),
                    "goods_attr", "Size: " + v.get("size"), "overall_fit", v.getOrDefault("fit", "true"), "goods_name", g.get("name"), "goods_sn", g.get("sn"),
                    "goods_thumb", r.shop.img((String) g.get("rgb"))));
        }
        return c;
    }

    static Map<String, Object> shippingInfo(Req r) {
        Map<String, Object> std = r.shop.all("shipping").get(0);
        return map("estimated_shipping_time", std.get("days"), "sent_days", std.get("days"), "goods_shipping_time", "Ships in 1-3 days",
                "delivery_date", std.get("days"));
    }

    static String policy(Req r) {
        Map<String, Object> std = r.shop.all("shipping").get(0);
        return "Free " + std.get("name") + " on orders over " + r.shop.money(r, Shop.d(std.get("free_over")));
    }

    static Map<String, Object> couponInfo(Req r) {
        Map<String, Object> c = r.shop.all("coupons").get(0);
        Map<String, Object> u = r.user();
        return map("coupon_code", c.get("sn"), "has_coupon", u != null && ((List<Object>) u.get("coupons")).contains(c.get("sn")) ? 1 : 0,
                "conditons", list(c.get("label")), "user_id", u == null ? 0 : u.get("user_id"));
    }

    static final String RETURN_POLICY = "Free returns within 30 days";

    static Map<String, Object> detail(Req r, Map<String, Object> g, int spec) {
        Shop shop = r.shop;
        Map<String, Object> card = shop.card(r, g);
        List<Object> colours = new ArrayList<>();
        for (Map<String, Object> o : shop.group(g))
            colours.add(map("color", o.get("colour"), "goods_id", o.get("id"), "group_goods_id", o.get("group"), "goods_name", o.get("name"),
                    "icon_thumb", shop.img((String) o.get("rgb")), "goods_thumb", shop.img((String) o.get("rgb")), "selected", o == g ? 1 : 0,
                    "samestyle_goods_count", shop.group(g).size()));
        Map<String, Object> colour = map("spec_id", 0, "label", g.get("colour"), "full_label", g.get("colour"), "rgb", "#" + g.get("rgb"),
                "icon", shop.img((String) g.get("rgb")), "selected", true);
        Map<String, Object> sizes = map("size", map("goods_id", g.get("id"), "extend_type", 0, "values", sizeValues(r, g, spec)), "color", colour);
        card.put("samestyle_goods", colours);
        card.put("spec", sizes);
        card.put("size_color_list", sizes);
        card.put("shipping_info", shippingInfo(r));
        card.put("shipping_fee_policy_info", policy(r));
        // the goods' address on the shop's site, in the form the app's ShareUtil builds and LinkMapUtil opens
        card.put("share_url", ShopServer.SITE + ShopServer.slug(g.get("name")) + "-g" + g.get("id")
                + (Req.toInt(g.get("group"), 0) > 0 ? "-set" + g.get("group") : "") + ".html");
        card.put("size_variety_list", sizeSystems(r));
        List<Object> gallery = new ArrayList<>();
        String[] shades = {(String) g.get("rgb"), "dddddd", "bbbbbb"};
        for (int i = 0; i < shades.length; i++) gallery.add(map("img_id", i + 1, "img_url", shop.img(shades[i]), "img_original", shop.img(shades[i])));
        List<Object> props = new ArrayList<>();
        ((Map<String, Object>) g.getOrDefault("props", map())).forEach((k, v) -> props.add(map("name", k, "value", v, "normal_value", v)));
        double save = Shop.d(g.get("market")) - shop.price(g);
        Map<String, Object> out = map("gallery_list", gallery, "goods", card, "group_goods_id", g.get("group"), "h5",
                map("size_chart", shop.h5("Size Guide", "size_chart"), "shipping", shop.h5("Shipping Policy", "shipping"),
                        "return_policy", shop.h5("Return Policy", "return_policy", g), "final_sale", shop.h5("Final Sale", "final_sale"),
                        "flash_sale", shop.h5("Flash Sale", "flash_sale"), "reviews", shop.h5("Reviews", "reviews", g),
                        "question", shop.h5("Questions", "question", g)), "properties", props,
                "question_count", Shop.maps(g.get("questions")).size(), "comment", comment(r, g), "resultCode", 0,
                "return_policy", RETURN_POLICY, "samestyle_goods", colours, "size_color_list", sizes,
                "gtag_category", map("label", catName(shop, g), "Pagecategory", catName(shop, g)), "save_price", shop.conv(r, save),
                "discount_number", card.get("discount"), "recommend_words", list());
        // the size the shop's model wears of these goods, and her measurements in cm and inches (shop.json "model")
        if (g.containsKey("model_size")) {
            Map<String, Object> model = shop.section("model"), m = map("avatar", shop.img((String) model.get("colour")), "fitting_size", g.get("model_size"));
            for (String k : List.of("vheight", "vreal_bust", "vwaistline", "vhips")) {
                m.put(k, model.get(k) + "cm");
                m.put("in_" + k, Math.round(Shop.d(model.get(k)) / 2.54) + "in");
            }
            out.put("model_info", m);
        }
        List<Object> matches = new ArrayList<>();
        for (Object id : (List<Object>) g.getOrDefault("mix_match", list())) matches.add(detail(r, shop.needGoods(Req.toInt(id, 0)), 0));
        if (!matches.isEmpty())
            out.put("mix_match_suits_infos", map("goods_suits_list", map("goods_ids", Req.text(g.get("id")), "mix_match_msg", "Complete the look", "values", matches)));
        return out;
    }

    // ----- bag -----

    static final String[] SPEC_KEYS = {"spec_id", "spec", "size_id", "value_id", "attr_id", "size", "goods_attr", "goods_spec", "spec_check_id"};

    /** The size a cart item names (by spec id or label, possibly nested), or the only size of the goods. */
    static int specOf(Shop shop, Map<String, Object> item, Map<String, Object> g) {
        for (String k : SPEC_KEYS) {
            Object v = item.get(k);
            if (v instanceof Map<?, ?> m) v = ((Map<String, Object>) m).getOrDefault("spec_id", ((Map<String, Object>) m).get("value"));
            if (v instanceof List<?> l && !l.isEmpty()) v = l.get(0);
            if (v == null || String.valueOf(v).isEmpty()) continue;
            int id = Req.toInt(v, -1);
            if (id > 0 && shop.sizeLabel(id) != null && shop.stock(g).containsKey(shop.sizeLabel(id))) return id;
            if (shop.stock(g).containsKey(Req.text(v))) return shop.specId(Req.text(v));
        }
        if (shop.stock(g).size() == 1) return shop.specId(shop.stock(g).keySet().iterator().next());
        throw new ApiError(ShopServer.ERROR_BUSINESS, "Please select a size");
    }

    static int quantityOf(Map<String, Object> item) {
        for (String k : new String[]{"number", "quantity", "goods_number", "num", "qty"})
            if (item.get(k) != null) return Math.max(1, Req.toInt(item.get(k), 1));
        return 1;
    }

    /** The items of an add-to-bag request: "goods" holds JSON objects joined by ";", else the request itself is one item. */
    static List<Map<String, Object>> items(Req r) throws java.io.IOException {
        List<Map<String, Object>> out = new ArrayList<>();
        Object goods = r.get("goods");
        if (goods instanceof String text && !text.isBlank()) {
            for (String part : text.split(";(?=\\s*\\{)")) out.add((Map<String, Object>) ShopServer.norm(ShopServer.JSON.fromJson(part)));
        } else if (goods instanceof List<?> l) {
            for (Object o : l) out.add((Map<String, Object>) o);
        } else {
            out.add(r.params);
        }
        return out;
    }

    static Object addToCart(Req r) throws java.io.IOException {
        Shop shop = r.shop;
        List<Map<String, Object>> bag = shop.bag(r.owner());
        if ("update_cart_goods".equals(r.str("type"))) {
            List<Integer> old = r.ids("rec_id");
            bag.removeIf(l -> old.contains(Req.toInt(l.get("rec_id"), 0)));
        }
        int added = 0;
        Map<String, Object> last = null, lastGoods = null;
        for (Map<String, Object> item : items(r)) {
            Map<String, Object> g = shop.needGoods(Req.toInt(item.getOrDefault("goods_id", item.get("id")), 0));
            int spec = specOf(shop, item, g), qty = quantityOf(item);
            Map<String, Object> line = null;
            for (Map<String, Object> l : bag) if (l.get("goods_id").equals(g.get("id")) && Req.toInt(l.get("spec_id"), 0) == spec) line = l;
            int have = line == null ? 0 : Req.toInt(line.get("number"), 0);
            if (have + qty > shop.stockOf(g, spec)) throw new ApiError(ShopServer.OUT_OF_STOCK, "Sorry, this size is out of stock");
            if (line == null) {
                line = map("rec_id", shop.id(), "goods_id", g.get("id"), "spec_id", spec, "number", 0, "selected", 1,
                        "is_gift", Req.toInt(item.get("is_gift"), 0));
                bag.add(line);
            }
            line.put("number", have + qty);
            added += qty;
            last = line;
            lastGoods = g;
        }
        int count = bag.stream().mapToInt(l -> Req.toInt(l.get("number"), 0)).sum();
        Map<String, Object> t = shop.totals(r.user(), BagHandlers.selected(bag), shop.choice(r.owner()));
        List<Map<String, Object>> also = related(r, lastGoods, 6);
        return map("add_number", added, "number", count, "total_price", shop.money(r, Shop.d(t.get("items"))), "totalAmount", shop.amount(r, Shop.d(t.get("items"))),
                "cart_goods", map("goods_name", lastGoods.get("name"), "goods_img", shop.img((String) lastGoods.get("rgb")), "attr_color", lastGoods.get("colour"),
                        "attr_size", shop.sizeLabel(Req.toInt(last.get("spec_id"), 0)), "goods_price", shop.money(r, shop.price(lastGoods))),
                "fee_upgrade_info", ((Map<String, Object>) shop.totalInfo(r, r.user(), t)).get("fee_upgrade_info"),
                "RecommendInfo", map("cart_recommend", map("label", "You may also like", "list", also,
                        "goods_ids", String.join(",", also.stream().map(c -> Req.text(c.get("goods_id"))).toList()))),
                "smart_goods", list());
    }

    static String symbolFormat(Req r, Object value) {
        double v = parse(value);
        return r.shop.currency(r).get("symbol") + String.format(java.util.Locale.US, "%.2f", v);
    }

    static double parse(Object v) {
        try { return v == null ? 0 : Double.parseDouble(String.valueOf(v).replaceAll("[^0-9.\\-]", "")); } catch (NumberFormatException e) { return 0; }
    }
}
