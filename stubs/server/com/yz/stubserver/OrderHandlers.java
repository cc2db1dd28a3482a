// Stands in for the shop's REST backend: the endpoints of com.yz.order.OrderApiInterface.
package com.yz.stubserver;

import static com.yz.stubserver.ShopServer.ApiError;
import static com.yz.stubserver.ShopServer.map;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
final class OrderHandlers {
    private OrderHandlers() {}

    static final long PAY_WITHIN = 24 * 3600;

    static void register(ShopServer s) {
        s.on("order/get_order_detail", r -> detail(r, order(r, r.num("order_id"))));
        s.on("order/get_cancel_reasons", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : r.shop.all("cancel_reasons")) out.add(map("id", c.get("id"), "reason", c.get("reason")));
            return out;
        });
        s.on("order/cancel", r -> {
            Map<String, Object> o = order(r, r.num("order_id"));
            if (!"unpaid".equals(o.get("status")) && !"processing".equals(o.get("status")))
                throw new ApiError(ShopServer.ERROR_BUSINESS, "This order can no longer be cancelled");
            String reason = null;
            for (Map<String, Object> c : r.shop.all("cancel_reasons")) if (Req.toInt(c.get("id"), 0) == r.num("reason_id")) reason = (String) c.get("reason");
            if (reason == null) throw new ApiError(ShopServer.ERROR_BUSINESS, "Please choose a reason");
            if (r.str("other_reason", "").isBlank() && reason.equals("Other")) throw new ApiError(ShopServer.ERROR_BUSINESS, "Please tell us the reason");
            refund(r, o);
            o.put("status", "cancelled");
            o.put("cancel_reason", reason.equals("Other") ? r.str("other_reason") : reason);
            return null;
        });
        s.on("order/remove_out_stock_goods", r -> {
            Map<String, Object> o = unpaid(r);
            Shop.maps(o.get("lines")).removeIf(l -> lineOut(r.shop, l));
            if (Shop.maps(o.get("lines")).isEmpty()) o.put("status", "cancelled");
            retotal(r.shop, o);
            return null;
        });
        s.on("order/edit_shipping_address", r -> {
            Map<String, Object> o = order(r, r.num("order_id"));
            if (!"unpaid".equals(o.get("status")) && !"processing".equals(o.get("status")))
                throw new ApiError(ShopServer.ERROR_BUSINESS, "The address of this order can no longer be changed");
            Map<String, Object> a = (Map<String, Object>) o.get("address");
            for (String k : AddressHandlers.FIELDS) if (r.params.containsKey(k)) a.put(k, r.get(k));
            AddressHandlers.check(r, a);
            return null;
        });
        s.on("order/change_shipping_address", r -> {
            Map<String, Object> o = order(r, r.num("order_id"));
            Map<String, Object> a = AddressHandlers.find(r, r.num("address_id"));
            o.put("address", new java.util.LinkedHashMap<>(a));
            return detail(r, o);
        });
        s.on("order/repurchase", r -> toBag(r, order(r, r.num("order_id"))));
        s.on("order/check_pay_now", r -> {
            Map<String, Object> o = unpaid(r);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> l : Shop.maps(o.get("lines"))) if (lineOut(r.shop, l)) out.add(BagHandlers.lineCard(r, l));
            boolean all = out.size() == Shop.maps(o.get("lines")).size();
            return map("out_of_stock_list", out, "is_all_out_of_stock", all,
                    "message", out.isEmpty() ? "" : all ? "All items of this order are out of stock" : "Some items are out of stock");
        });
        s.on("order/change_payment", r -> {
            Map<String, Object> o = unpaid(r);
            if (PaymentHandlers.method(r.shop, r.num("pay_id")) == null) throw new ApiError(ShopServer.ERROR_BUSINESS, "Please choose a payment method");
            o.put("pay_id", r.num("pay_id"));
            return detail(r, o);
        });
        s.on("order/send_urging_shipment", r -> {
            Map<String, Object> o = order(r, r.num("order_id"));
            if (!"processing".equals(o.get("status"))) throw new ApiError(ShopServer.ERROR_BUSINESS, "Only paid orders waiting for shipment can be urged");
            if (Boolean.TRUE.equals(o.get("urged"))) throw new ApiError(ShopServer.ERROR_BUSINESS, "You have already urged this order");
            o.put("urged", true);
            return null;
        });
        s.on("order/get_recommend_goods_list", r -> {
            Map<String, Object> o = order(r, r.num("order_id"));
            List<Map<String, Object>> lines = Shop.maps(o.get("lines"));
            Map<String, Object> g = lines.isEmpty() ? null : r.shop.goods(Req.toInt(lines.get(0).get("goods_id"), 0));
            return map("label", "You may also like", "list", GoodsHandlers.related(r, g, 20));
        });
        s.on("order/change_shipping_method", r -> {
            Map<String, Object> o = unpaid(r);
            o.put("shipping_id", r.shop.shippingMethod(r.num("shipping_id", Req.toInt(o.get("shipping_id"), 1))).get("id"));
            if (r.has("selected_insure")) o.put("insure", r.num("selected_insure"));
            retotal(r.shop, o);
            return detail(r, o);
        });
    }

    /** The signed-in user's order with that id. */
    static Map<String, Object> order(Req r, int id) {
        Map<String, Object> u = r.needUser();
        for (Map<String, Object> o : r.shop.orders)
            if (Req.toInt(o.get("order_id"), 0) == id && o.get("user_id").equals(u.get("user_id"))) return o;
        throw new ApiError(ShopServer.ERROR_BUSINESS, "Order not found");
    }

    static Map<String, Object> unpaid(Req r) {
        Map<String, Object> o = order(r, r.num("order_id"));
        if (!"unpaid".equals(o.get("status"))) throw new ApiError(ShopServer.ERROR_BUSINESS, "This order is not awaiting payment");
        return o;
    }

    static boolean lineOut(Shop shop, Map<String, Object> l) {
        Map<String, Object> g = shop.goods(Req.toInt(l.get("goods_id"), 0));
        return g == null || shop.stockOf(g, Req.toInt(l.get("spec_id"), 0)) < Req.toInt(l.get("number"), 1);
    }

    /** Takes the stock (and flash stock) of a paid order. */
    static void takeStock(Shop shop, Map<String, Object> o) {
        for (Map<String, Object> l : Shop.maps(o.get("lines"))) {
            Map<String, Object> g = shop.goods(Req.toInt(l.get("goods_id"), 0));
            if (g == null) continue;
            int n = Req.toInt(l.get("number"), 1);
            String size = shop.sizeLabel(Req.toInt(l.get("spec_id"), 0));
            shop.stock(g).put(size, Math.max(0, Req.toInt(shop.stock(g).get(size), 0) - n));
            if (shop.flashLeft(g) > 0) ((Map<String, Object>) shop.section("flash").get("goods")).put(Req.text(g.get("id")), Math.max(0, shop.flashLeft(g) - n));
        }
    }

    /** Gives back what the order took: points, balance, coupon, and the stock of a paid order. */
    static void refund(Req r, Map<String, Object> o) {
        Map<String, Object> u = r.needUser();
        Map<String, Object> t = (Map<String, Object>) o.get("totals");
        u.put("points", Req.toInt(u.get("points"), 0) + Req.toInt(t.get("points"), 0));
        u.put("balance", Shop.round(Shop.d(u.get("balance")) + Shop.d(t.get("balance")) + ("processing".equals(o.get("status")) ? Shop.d(t.get("total")) : 0)));
        if (Boolean.TRUE.equals(t.get("coupon_ok")) && !"".equals(t.get("coupon_sn"))) ((List<Object>) u.get("coupons")).add(t.get("coupon_sn"));
        if (!"".equals(t.get("shipping_coupon_sn"))) ((List<Object>) u.get("coupons")).add(t.get("shipping_coupon_sn"));
        if ("processing".equals(o.get("status")))
            for (Map<String, Object> l : Shop.maps(o.get("lines"))) {
                Map<String, Object> g = r.shop.goods(Req.toInt(l.get("goods_id"), 0));
                String size = r.shop.sizeLabel(Req.toInt(l.get("spec_id"), 0));
                if (g != null) r.shop.stock(g).put(size, Req.toInt(r.shop.stock(g).get(size), 0) + Req.toInt(l.get("number"), 1));
            }
    }

    /** Puts the order's goods back in the bag; answers which are out of stock. */
    static Map<String, Object> toBag(Req r, Map<String, Object> o) {
        List<Object> out = new ArrayList<>();
        List<Map<String, Object>> bag = r.shop.bag(r.owner());
        int added = 0;
        for (Map<String, Object> l : Shop.maps(o.get("lines"))) {
            if (lineOut(r.shop, l)) { out.add(BagHandlers.lineCard(r, l)); continue; }
            Map<String, Object> line = null;
            for (Map<String, Object> b : bag) if (b.get("goods_id").equals(l.get("goods_id")) && b.get("spec_id").equals(l.get("spec_id"))) line = b;
            if (line == null) bag.add(map("rec_id", r.shop.id(), "goods_id", l.get("goods_id"), "spec_id", l.get("spec_id"), "number", l.get("number"), "selected", 1));
            else line.put("number", Math.min(Req.toInt(line.get("number"), 0) + Req.toInt(l.get("number"), 1),
                    r.shop.stockOf(r.shop.goods(Req.toInt(l.get("goods_id"), 0)), Req.toInt(l.get("spec_id"), 0))));
            added++;
        }
        return map("out_of_stock_list", out, "is_all_out_of_stock", added == 0,
                "message", out.isEmpty() ? "Added to bag" : added == 0 ? "All items are out of stock" : "Some items are out of stock");
    }

    /** Sums the order again after its lines, shipping or insurance changed; discounts stay as placed. */
    static void retotal(Shop shop, Map<String, Object> o) {
        Map<String, Object> t = (Map<String, Object>) o.get("totals");
        double items = 0;
        for (Map<String, Object> l : Shop.maps(o.get("lines"))) items += Shop.d(l.get("price")) * Req.toInt(l.get("number"), 1);
        items = Shop.round(items);
        Map<String, Object> m = shop.shippingMethod(Req.toInt(o.get("shipping_id"), 1));
        double coupon = Math.min(Shop.d(t.get("coupon")), items);
        double shipping = shippingFee(m, items, coupon);
        double insurance = Req.toInt(o.get("insure"), 0) == 1 && items > 0 ? Shop.d(shop.data.get("insurance")) : 0;
        double total = Math.max(0, items - coupon - Shop.d(t.get("points_off")) - Shop.d(t.get("balance")) - Shop.d(t.get("member_off")) + shipping + insurance + Shop.d(t.get("member")));
        t.putAll(map("items", items, "coupon", coupon, "shipping", shipping, "shipping_id", m.get("id"), "insurance", insurance,
                "total", Shop.round(total), "will_get_points", (int) Math.floor(total)));
    }

    /** The fee of shipping method [m] on an order of [items] less its [coupon]: free over the method's threshold, and on no items. */
    static double shippingFee(Map<String, Object> m, double items, double coupon) {
        return m.containsKey("free_over") && items - coupon >= Shop.d(m.get("free_over")) || items == 0 ? 0 : Shop.d(m.get("fee"));
    }

    static Map<String, Object> detailLink(Req r, Map<String, Object> o) {
        return map("label", "Order details", "pagegroup", "h5",
                "params", map("url", r.shop.web("user.php?act=order_detail&order_id=" + o.get("order_id")), "label", "Order details"));
    }

    static final Map<String, Integer> STATUS = Map.of("unpaid", 0, "processing", 1, "cancelled", 2, "shipped", 5);

    static Map<String, Object> detail(Req r, Map<String, Object> o) {
        Shop shop = r.shop;
        String status = (String) o.get("status");
        Map<String, Object> t = (Map<String, Object>) o.get("totals");
        List<Object> goods = new ArrayList<>();
        for (Map<String, Object> l : Shop.maps(o.get("lines"))) { Map<String, Object> c = BagHandlers.lineCard(r, l); if (c != null) goods.add(c); }
        Map<String, Object> buttons = map();
        Map<String, Object> service = map("label", "Customer service", "url", shop.h5("Contact us", "send_email"));
        switch (status) {
            case "unpaid" -> {
                buttons.put("pay_now", map("label", "Pay now"));
                buttons.put("cancel", map("label", "Cancel order", "msg", "Do you want to cancel this order?"));
            }
            case "processing" -> {
                buttons.put(Boolean.TRUE.equals(o.get("urged")) ? "urged" : "urging_shipment", map("label", Boolean.TRUE.equals(o.get("urged")) ? "Urged" : "Urge shipment"));
                buttons.put("repurchase", map("label", "Buy again"));
            }
            case "shipped" -> {
                buttons.put("track", map("label", "Track", "url", shop.h5("Track", "track")));
                buttons.put("review", map("label", "Review", "url", shop.h5("Review", "review")));
                buttons.put("return_exchange", map("label", "Return / exchange", "url", shop.h5("Return", "return")));
                buttons.put("repurchase", map("label", "Buy again"));
            }
            default -> buttons.put("repurchase", map("label", "Buy again"));
        }
        buttons.put("customer_service", service);
        List<Object> methods = new ArrayList<>();
        for (Map<String, Object> m : shop.all("shipping")) {
            double fee = shippingFee(m, Shop.d(t.get("items")), Shop.d(t.get("coupon")));
            methods.add(map("shipping_id", m.get("id"), "shipping_name", m.get("name"), "shipping_code", m.get("code"), "label", m.get("name"),
                    "shipping_fee", shop.amount(r, fee), "shipping_fee_formated", fee == 0 ? "Free" : shop.money(r, fee),
                    "delivery_message", m.get("days"), "delivery_date", Shop.arrives(m, Req.toInt(o.get("add_time"), 0)), "selected", m.get("id").equals(o.get("shipping_id")) ? 1 : 0));
        }
        Map<String, Object> pay = PaymentHandlers.method(shop, Req.toInt(o.get("pay_id"), 0));
        long deadline = Req.toInt(o.get("add_time"), 0) + PAY_WITHIN;
        String label = switch (status) { case "unpaid" -> "Awaiting payment"; case "processing" -> "Processing"; case "cancelled" -> "Cancelled"; default -> "Shipped"; };
        Map<String, Object> payment = shop.totalInfo(r, r.user(), t);
        return map("order_id", o.get("order_id"), "order_sn", o.get("order_sn"), "order_status", STATUS.getOrDefault(status, 0),
                "order_status_label", label, "order_status_desc", "cancelled".equals(status) ? "Reason: " + o.get("cancel_reason") : label,
                "order_date", java.time.Instant.ofEpochSecond(Req.toInt(o.get("add_time"), 0)).toString().substring(0, 10),
                "pay_status", "unpaid".equals(status) || "cancelled".equals(status) ? 0 : 2, "shipping_status", "shipped".equals(status) ? 1 : 0,
                "remaining_payment_time", "unpaid".equals(status) ? deadline : 0,
                "allow_change_payment", "unpaid".equals(status), "allow_change_shipping_method", "unpaid".equals(status),
                "allow_change_shipping_address", "unpaid".equals(status) || "processing".equals(status), "is_pre_order", false,
                "pay_id", o.get("pay_id"), "pay_name", pay == null ? "" : pay.get("name"), "payment_info", payment, "button_list", buttons,
                "shipping_address", AddressHandlers.render(r, (Map<String, Object>) o.get("address")), "shipping_id", o.get("shipping_id"),
                "shipping_name", shop.shippingMethod(Req.toInt(o.get("shipping_id"), 1)).get("name"), "shipping_list", methods,
                // the shipping-method dialog offers it at its fee ("Shipping Insurance: $1.99"); the totals' line is in payment_info
                "shipping_insurance", shop.insurance(r, Req.toInt(o.get("insure"), 0) == 1, Shop.d(shop.data.get("insurance"))),
                "history_url", shop.h5("Order history", "history"),
                "package_list", List.of(map("id", 1, "number", goods.size(), "status_label", label, "status_desc", label, "delivery_goods", goods)));
    }
}
