// Stands in for the shop's REST backend: the endpoints of com.yz.review.ReviewInterface.
package com.yz.stubserver;

import static com.yz.stubserver.ShopServer.map;

import java.util.Map;

final class ReviewHandlers {
    private ReviewHandlers() {}

    static void register(ShopServer s) {
        s.on("users/get_dialog_setting", r -> r.shop.section("dialog_setting"));
        s.on("users/add_feedback", r -> {
            int star = r.num("star");
            if (star < 1 || star > 5) throw new ShopServer.ApiError(ShopServer.ERROR_BUSINESS, "Please rate from 1 to 5 stars");
            Map<String, Object> u = r.user();
            r.shop.feedback.add(map("type", "app_rating", "star", star, "user_id", u == null ? r.str("user_id") : u.get("user_id"),
                    "email", r.str("email"), "content", r.str("content")));
            return null;
        });
    }
}
