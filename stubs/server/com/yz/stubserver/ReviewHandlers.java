// Stands in for the shop's REST backend.
package com.yz.stubserver;

final class ReviewHandlers {
    private ReviewHandlers() {}

    static void register(ShopServer s) {
    }
}
