// Stands in for the shop's REST backend: the endpoints of com.yz.pay.PaymentInterface. The gateways are billing
// services: a payment is created and recorded, and the answer is always "declined", so orders stay unpaid.
package com.yz.stubserver;

import static com.yz.stubserver.ShopServer.ApiError;
import static com.yz.stubserver.ShopServer.list;
import static com.yz.stubserver.ShopServer.map;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
final class PaymentHandlers {
    private PaymentHandlers() {}

    static void register(ShopServer s) {
        s.on("payments/paymentMethods", r -> {
            // before its order exists (order_id 0), a checkout's payment is configured from the shopper's checkout
            Map<String, Object> o = r.num("order_id") > 0 ? OrderHandlers.order(r, r.num("order_id")) : BagHandlers.pending(r);
            Map<String, Object> pay = method(r.shop, r.num("pay_id", Req.toInt(o.get("pay_id"), 0)));
            if (pay == null) throw new ApiError(ShopServer.ERROR_BUSINESS, "Please choose a payment method");
            double total = Shop.d(((Map<String, Object>) o.get("totals")).get("total"));
            Map<String, Object> addr = AddressHandlers.render(r, (Map<String, Object>) o.get("address"));
            addr.putAll(map("billing_address_id", addr.get("address_id"), "order_id", o.get("order_id"), "currency_code", r.shop.currency(r).get("code"),
                    "order_amount", r.shop.amount(r, total), "order_amount_USD", String.format(java.util.Locale.US, "%.2f", total)));
            String methods = switch ((String) pay.get("code")) {
                case "adyen" -> ShopServer.JSON.toJson(map("paymentMethods", list(map("type", "scheme", "name", "Credit Card", "brands", list("visa", "mc")))));
                case "worldpay" -> ShopServer.JSON.toJson(map("jwt", "session-" + o.get("order_sn")));
                default -> "token-" + o.get("order_sn");
            };
            return map("resultCode", 0, "pay_id", pay.get("id"), "billingAddress", addr, "paymentMethodsResponse", methods,
                    "amount", map("currency", r.shop.currency(r).get("code"), "value", (int) Math.round(r.shop.conv(r, total) * 100),
                            "usd_value", String.format(java.util.Locale.US, "%.2f", total)),
                    "orderInfo", map("order_id", o.get("order_id"), "pre_order_id", 0), "configuration", list(),
                    "tokenInfo", r.user() == null || !List.of("adyen", "worldpay").contains(pay.get("code")) ? null : r.user().get("stored_card"));
        });
        s.on("payments/pay", r -> {
            Map<String, Object> o = OrderHandlers.order(r, r.num("order_id"));
            Map<String, Object> pay = method(r.shop, r.num("pay_id", Req.toInt(o.get("pay_id"), 0)));
            if (!"unpaid".equals(o.get("status"))) throw new ApiError(ShopServer.ERROR_BUSINESS, "This order is not awaiting payment");
            Map<String, Object> card = (Map<String, Object>) r.get("paymentInfo");
            Map<String, Object> p = map("order_code", "PAY" + r.shop.id(), "order_id", o.get("order_id"), "pay_id", pay == null ? 0 : pay.get("id"),
                    "gateway", pay == null ? "" : pay.get("code"), "amount", ((Map<String, Object>) o.get("totals")).get("total"), "status", "refused",
                    "card", card == null ? null : map("brand", card.get("brand"), "lastFour", card.get("lastFour"), "token_reference", card.get("tokenReference")));
            r.shop.payments.add(p);
            // Afterpay first hands out a checkout token (the order stays unpaid until confirm_pay, which declines it).
            if ("afterpay".equals(p.get("gateway")))
                return map("resultCode", 0, "eventCode", "AUTHORISATION", "orderCode", p.get("order_code"), "gateway", "afterpay", "pay_id", p.get("pay_id"),
                        "payments", map("transactionInfo", map("token", "AP-" + p.get("order_code"))),
                        "orderInfo", map("order_id", p.get("order_id"), "pre_order_id", 0));
            return declined(r, p);
        });
        s.on("payments/secure_done", PaymentHandlers::again);
        s.on("payments/confirm_pay", PaymentHandlers::again);
        s.on("payments/remove_card_token", r -> {
            r.needUser().remove("stored_card");
            return null;
        });
        s.on("GET order/get_pay_list", r -> {
            Map<String, Object> o = OrderHandlers.order(r, r.num("order_id"));
            return methods(r, Req.toInt(o.get("pay_id"), 0), Shop.d(((Map<String, Object>) o.get("totals")).get("total")));
        });
    }

    /** A follow-up of a payment (3-D Secure, confirmation): the gateway declines it again. */
    static Object again(Req r) {
        String code = r.str("orderCode");
        for (Map<String, Object> p : r.shop.payments)
            if (p.get("order_code").equals(code)) {
                p.put("status", "refused");
                return declined(r, p);
            }
        throw new ApiError(ShopServer.ERROR_BUSINESS, "Payment not found");
    }

    static Map<String, Object> declined(Req r, Map<String, Object> p) {
        return map("resultCode", 0, "eventCode", "DECLINED", "message", "The payment was declined", "orderCode", p.get("order_code"),
                "gateway", p.get("gateway"), "pay_id", p.get("pay_id"), "orderInfo", map("order_id", p.get("order_id"), "pre_order_id", 0));
    }

    static Map<String, Object> method(Shop shop, int id) {
        for (Map<String, Object> m : shop.all("payments")) if (Req.toInt(m.get("id"), 0) == id) return m;
        // the balance, which pays an order in full, is no method checkout offers
        return Req.toInt(shop.section("balance_payment").get("id"), 0) == id ? shop.section("balance_payment") : null;
    }

    static int firstPayId(Shop shop) { return Req.toInt(shop.all("payments").get(0).get("id"), 0); }

    static Map<String, Object> render(Req r, Map<String, Object> m, boolean selected, double total) {
        return map("pay_id", m.get("id"), "pay_code", m.get("code"), "pay_name", m.get("name"), "label", m.get("name"), "pay_desc", m.get("name"),
                "icon_src", r.shop.img("5d6d7e"), "accept_icon_list", list(map("img", r.shop.img("2e86c1"), "name", m.get("name"))),
                "sum_amount_formated", r.shop.money(r, total), "selected", selected ? 1 : 0);
    }

    static List<Object> methods(Req r, int selected, double total) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> m : r.shop.all("payments")) out.add(render(r, m, Req.toInt(m.get("id"), 0) == selected, total));
        return out;
    }
}
