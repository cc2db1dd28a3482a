// Stands in for the shop's REST backend.
package com.yz.stubserver;

final class GoodsHandlers {
    private GoodsHandlers() {}

    static void register(ShopServer s) {
    }
}
