// Stands in for the shop's REST backend.
package com.yz.stubserver;

final class OrderHandlers {
    private OrderHandlers() {}

    static void register(ShopServer s) {
    }
}
