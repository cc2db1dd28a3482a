// Stands in for the shop's REST backend.
package com.yz.stubserver;

final class BagHandlers {
    private BagHandlers() {}

    static void register(ShopServer s) {
    }
}
