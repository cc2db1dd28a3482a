// Stands in for the shop's REST backend: the endpoints of com.yz.home.HomeApiInterface.
package com.yz.stubserver;

import static com.yz.stubserver.ShopServer.list;
import static com.yz.stubserver.ShopServer.map;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
final class HomeHandlers {
    private HomeHandlers() {}

    static void register(ShopServer s) {
        // The promotion icon of the home page (the GET twin is the update check).
        s.on("POST index/get_version", r -> {
            Map<String, Object> act = (Map<String, Object>) r.shop.section("home").get("activity");
            Map<String, Object> out = map();
            for (Map.Entry<String, Object> e : act.entrySet()) {
                Map<String, Object> a = (Map<String, Object>) e.getValue();
                out.put(e.getKey(), map("icon", r.shop.img((String) a.get("colour")), "url", r.shop.link(a.get("link"))));
            }
            return map("activity", out);
        });
        s.on("cart/get_cart_count", r -> {
            int n = 0;
            for (Map<String, Object> l : r.shop.bag(r.owner())) n += Req.toInt(l.get("number"), 1);
            return n;
        });
        s.on("index/get_index_menu", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> m : Shop.maps(r.shop.section("home").get("menus"))) out.add(map("id", m.get("id"), "name", m.get("name"), "title", m.get("name")));
            return out;
        });
        s.on("index/get_index_ad", r -> {
            Map<String, Object> ads = (Map<String, Object>) r.shop.section("home").get("ads");
            Map<String, Object> out = map();
            int block = 1, ad = 1;
            for (Map.Entry<String, Object> e : ads.entrySet()) {
                List<Object> items = new ArrayList<>();
                int sort = 0;
                for (Map<String, Object> a : Shop.maps(e.getValue()))
                    items.add(map("media_name", a.get("name"), "media_source", r.shop.img((String) a.get("colour")), "media_type", 1,
                            "url", r.shop.link(a.get("link")), "ad_id", ad++, "sort_order", sort++, "img_width", 750, "img_height", 1000,
                            "desc", a.get("name"), "content", a.get("name"), "btn_text", "Shop now"));
                out.put(e.getKey(), map("block_id", block++, "block_name", e.getKey(), "list", items));
            }
            return out;
        });
        s.on("index/get_index_flash", r -> {
            List<Map<String, Object>> goods = new ArrayList<>();
            for (Map<String, Object> g : r.shop.all("goods")) if (r.shop.flashLeft(g) >= 0) goods.add(g);
            Map<String, Object> page = Shop.page(r.shop.cards(r, goods), r.num("page", 1), r.num("size", 20));
            // the sale's end as the seconds left of it, which the app counts down from
            return map("promote_end_date", r.shop.flashEnd() - System.currentTimeMillis() / 1000, "goods_list", page.get("items"),
                    "flash_link", map("label", r.shop.section("flash").get("label"), "pagegroup", "list",
                            "params", map("page_type", 7, "label", r.shop.section("flash").get("label"))));
        });
        s.on("index/get_view_goods", r -> {
            List<Integer> ids = r.shop.viewed.getOrDefault(r.owner(), list());
            return map("goods_list", Shop.page(r.shop.cardsOf(r, ids), r.num("page", 1), r.num("size", 60)).get("items"));
        });
        s.on("search/init_search", r -> {
            List<Object> words = hotWords(r, "");
            return map("default_search", words.isEmpty() ? "" : ((Map<String, Object>) words.get(0)).get("keywords"), "autoSuggestPopularList", words);
        });
        s.on("index/get_index_relate_goods", r -> {
            List<Map<String, Object>> goods = new ArrayList<>();
            for (Map<String, Object> m : Shop.maps(r.shop.section("home").get("menus")))
                if (Req.toInt(m.get("id"), 0) == r.num("id"))
                    for (Object cat : (List<Object>) m.get("cats")) goods.addAll(r.shop.categoryGoods(Req.toInt(cat, 0)));
            Map<String, Object> page = Shop.page(r.shop.cards(r, goods), r.num("page", 1), r.num("size", 20));
            page.put("goods_ids", String.join(",", goods.stream().map(g -> Req.text(g.get("id"))).toList()));
            return page;
        });
        s.on("search/get_search", r -> {
            String kw = r.str("keywords", "").toLowerCase().trim();
            List<Object> out = hotWords(r, kw);
            for (Map<String, Object> g : r.shop.all("goods")) {
                String name = ((String) g.get("name")).toLowerCase();
                boolean dup = out.stream().anyMatch(w -> name.equals(((Map<String, Object>) w).get("keywords")));
                if (!kw.isEmpty() && name.contains(kw) && !dup) out.add(map("keywords", name, "is_hot", 0));
            }
            return out;
        });
        s.on("search/get_url", r -> r.shop.link(((Map<String, Object>) r.shop.data.get("search_links")).get(r.str("keywords", "").toLowerCase().trim())));
        s.on("users/get_login_status", r -> map("is_login", r.user() == null ? 0 : 1));
    }

    static List<Object> hotWords(Req r, String prefix) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> w : r.shop.all("hot_words"))
            if (((String) w.get("keywords")).contains(prefix))
                out.add(map("keywords", w.get("keywords"), "is_hot", w.get("is_hot"),
                        "url", map("label", w.get("keywords"), "pagegroup", "list", "params", map("keywords", w.get("keywords"), "label", w.get("keywords")))));
        return out;
    }
}
