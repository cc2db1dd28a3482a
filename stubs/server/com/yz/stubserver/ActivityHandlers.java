// Stands in for the shop's REST backend: the endpoints of com.yz.common.activity.ActivityInterface and the popup clear.
package com.yz.stubserver;

import static com.yz.stubserver.ShopServer.map;

import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
final class ActivityHandlers {
    private ActivityHandlers() {}

    static void register(ShopServer s) {
        // A popup shows once per device until it is cleared.
        s.on("popupactivity/get_popup_activity", r -> {
            for (Map<String, Object> p : r.shop.all("popups")) {
                String key = r.header("clientid") + ":" + p.get("luck_id");
                if (!r.shop.popupsShown.add(key)) continue;
                boolean coupon = p.get("coupon") != null;
                return map("is_show", 1, "luck_id", p.get("luck_id"), "luck_img", r.shop.img((String) p.get("colour")), "link", r.shop.link(p.get("link")),
                        "need_send_coupon", coupon ? 1 : 0, "send_coupon_params", coupon ? map("luck_id", p.get("luck_id"), "coupon", p.get("coupon")) : map());
            }
            return map("is_show", 0, "send_coupon_params", map());
        });
        s.on("popupactivity/send_activity_coupon", r -> {
            Map<String, Object> u = r.needUser();
            for (Map<String, Object> p : r.shop.all("popups"))
                if (p.get("coupon") != null && (Req.toInt(p.get("luck_id"), 0) == r.num("luck_id") || p.get("coupon").equals(r.str("coupon")))) {
                    List<Object> mine = (List<Object>) u.get("coupons");
                    if (mine.contains(p.get("coupon"))) throw new ShopServer.ApiError(ShopServer.ERROR_BUSINESS, "You already have this coupon");
                    mine.add(p.get("coupon"));
                    return null;
                }
            throw new ShopServer.ApiError(ShopServer.ERROR_BUSINESS, "This offer has ended");
        });
        s.on("popupactivity/clear_popup_activity", r -> {
            r.shop.popupsShown.clear();
            return null;
        });
    }
}
