// Stands in for the shop's REST backend.
package com.yz.stubserver;

final class UpdateHandlers {
    private UpdateHandlers() {}

    static void register(ShopServer s) {
    }
}
