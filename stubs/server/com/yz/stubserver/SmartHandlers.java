// Stands in for the recommendation/analytics service that com.yz.analytics.smart.SmartApiInterface posts to: events are stored, not sent on.
package com.yz.stubserver;

import static com.yz.stubserver.ShopServer.map;

import java.nio.charset.StandardCharsets;
import java.util.Map;

final class SmartHandlers {
    private SmartHandlers() {}

    static void register(ShopServer s) {
        s.on("recommender/event/send", r -> store(r, "action"));
        s.on("mtc/event", r -> store(r, "view"));
    }

    static Object store(Req r, String kind) {
        Map<String, Object> e = map("kind", kind);
        e.putAll(r.params);
        r.shop.events.add(e);
        String device = r.str("mautic_device_id", r.header("clientid"));
        Map<String, Object> reply = map("success", 1, "sid", "s" + r.shop.events.size(), "device_id", device);
        return new ShopServer.Raw("application/json; charset=utf-8", ShopServer.JSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }
}
