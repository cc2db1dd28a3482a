// Stands in for the shop's REST backend: the endpoints of com.yz.main.MainInterface (also read directly by WelcomeActivity).
package com.yz.stubserver;

import static com.yz.stubserver.ShopServer.map;

import java.util.Map;

final class MainHandlers {
    private MainHandlers() {}

    static void register(ShopServer s) {
        // The splash screen: login background, ad image and where the ad leads.
        s.on("index/get_index_banner", r -> {
            Map<String, Object> splash = r.shop.section("splash");
            return map("baner_url", r.shop.img((String) splash.get("banner")), "next_baner_url", r.shop.img((String) splash.get("ad_banner")),
                    "target_url", r.shop.link(splash.get("target")));
        });
    }
}
