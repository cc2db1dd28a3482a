// Stands in for the shop's REST backend.
package com.yz.stubserver;

final class SmartHandlers {
    private SmartHandlers() {}

    static void register(ShopServer s) {
    }
}
