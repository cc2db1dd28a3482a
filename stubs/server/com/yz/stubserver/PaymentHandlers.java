// Stands in for the shop's REST backend.
package com.yz.stubserver;

final class PaymentHandlers {
    private PaymentHandlers() {}

    static void register(ShopServer s) {
    }
}
