// Stands in for the shop's REST backend.
package com.yz.stubserver;

final class ActivityHandlers {
    private ActivityHandlers() {}

    static void register(ShopServer s) {
    }
}
