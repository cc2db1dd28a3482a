// Stands in for the shop's REST backend: the endpoints of com.yz.network.ApiInterface (hello, file upload).
package com.yz.stubserver;

import static com.yz.stubserver.ShopServer.map;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ApiHandlers {
    private ApiHandlers() {}

    static void register(ShopServer s) {
        s.on("hello", r -> "Hello" + (r.body == null ? "" : " " + ShopServer.JSON.toJson(r.body)));
        // One file answers {url}, several answer {urls: [...]}.
        s.on("file/upload", r -> {
            List<String> urls = new ArrayList<>();
            for (Map.Entry<String, byte[]> f : r.files.entrySet()) {
                r.shop.uploads.add(map("name", f.getKey(), "size", f.getValue().length));
                urls.add(r.shop.web("files/" + r.shop.uploads.size()));
            }
            return urls.size() == 1 ? map("url", urls.get(0)) : map("urls", urls);
        });
    }
}
