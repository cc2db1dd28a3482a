// Stands in for the shop's REST backend.
package com.yz.stubserver;

final class ApiHandlers {
    private ApiHandlers() {}

    static void register(ShopServer s) {
    }
}
