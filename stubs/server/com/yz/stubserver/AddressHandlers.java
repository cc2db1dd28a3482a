// Stands in for the shop's REST backend.
package com.yz.stubserver;

final class AddressHandlers {
    private AddressHandlers() {}

    static void register(ShopServer s) {
    }
}
