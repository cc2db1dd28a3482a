// Stands in for the shop's REST backend: the endpoint of com.yz.update.UpdateApiInterface.
package com.yz.stubserver;

import static com.yz.stubserver.ShopServer.map;

import java.util.Map;

final class UpdateHandlers {
    private UpdateHandlers() {}

    static void register(ShopServer s) {
        // The update check (the POST twin is the home page's promotion icon). The app reads is_update as a forced
        // update (it then ends itself once the store opens): only versions below the oldest one still served.
        s.on("GET index/get_version", r -> {
            Map<String, Object> app = r.shop.section("app");
            return map("is_update", r.num("version") < Req.toInt(app.get("min_version_code"), 0), "version", app.get("version"));
        });
    }
}
