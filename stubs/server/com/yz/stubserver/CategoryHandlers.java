// Stands in for the shop's REST backend: the endpoints of com.yz.category.CategoryApiInterface.
package com.yz.stubserver;

import static com.yz.stubserver.ShopServer.list;
import static com.yz.stubserver.ShopServer.map;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class CategoryHandlers {
    private CategoryHandlers() {}

    static void register(ShopServer s) {
        s.on("index/get_menu_list", r -> {
            if (!r.has("id")) {
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> c : r.shop.all("categories"))
                    out.add(map("mid", Req.text(c.get("id")), "name", c.get("name"), "category_img", r.shop.img((String) c.get("colour")),
                            "url", listLink(c), "have_children", !Shop.maps(c.get("children")).isEmpty()));
                return out;
            }
            for (Map<String, Object> c : r.shop.all("categories")) {
                if (Req.toInt(c.get("id"), 0) != r.num("id")) continue;
                List<Object> children = new ArrayList<>();
                for (Map<String, Object> k : Shop.maps(c.get("children")))
                    children.add(map("mid", Req.text(k.get("id")), "name", k.get("name"), "category_img", r.shop.img((String) k.get("colour")), "url", listLink(k)));
                return map("banner_img", r.shop.img((String) c.get("colour")), "url", listLink(c),
                        "list", list(map("top", c.get("name"), "url", listLink(c), "children_list", children)));
            }
            throw new ShopServer.ApiError(ShopServer.ERROR_BUSINESS, "No such category");
        });
        s.on("index/get_ga_goods_cats", r -> {
            Map<String, Object> out = map();
            for (Map<String, Object> c : r.shop.all("categories")) {
                out.put(Req.text(c.get("id")), list(c.get("name")));
                for (Map<String, Object> k : Shop.maps(c.get("children"))) out.put(Req.text(k.get("id")), list(c.get("name"), k.get("name")));
            }
            return map("list", out);
        });
        s.on("index/clear_view", r -> {
            r.shop.viewed.remove(r.owner());
            return null;
        });
    }

    static Map<String, Object> listLink(Map<String, Object> c) {
        return map("label", c.get("name"), "pagegroup", "list", "params", map("id", c.get("id"), "label", c.get("name")));
    }
}
