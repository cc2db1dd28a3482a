// Stands in for the shop's REST backend: the endpoints of com.yz.bag.BagApiInterface (bag and checkout).
package com.yz.stubserver;

import static com.yz.stubserver.ShopServer.ApiError;
import static com.yz.stubserver.ShopServer.list;
import static com.yz.stubserver.ShopServer.map;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
final class BagHandlers {
    private BagHandlers() {}

    /** The code the app's bag and checkout read for a coupon that cannot be used (its info says why: resultCode). */
    static final int COUPON_ERROR = 40003;

    static void register(ShopServer s) {
        s.on("cart/get_cart_info", BagHandlers::bagData);
        s.on("cart/recommend", r -> {
            Map<String, Object> first = null;
            for (Map<String, Object> l : r.shop.bag(r.owner())) first = r.shop.goods(Req.toInt(l.get("goods_id"), 0));
            return map("label", "You may also like", "list", GoodsHandlers.related(r, first, 10));
        });
        s.on("cart/remove_cart_goods", r -> {
            List<Integer> ids = r.ids("rec_id");
            r.shop.bag(r.owner()).removeIf(l -> ids.contains(Req.toInt(l.get("rec_id"), 0)));
            return null;
        });
        s.on("cart/update_select_cart_goods", r -> {
            List<Integer> ids = r.ids("rec_id");
            for (Map<String, Object> l : r.shop.bag(r.owner()))
                if (ids.isEmpty() || ids.contains(Req.toInt(l.get("rec_id"), 0))) l.put("selected", r.num("is_select", 1));
            return bagData(r);
        });
        s.on("cart/move_to_collect", r -> {
            List<Integer> wish = (List<Integer>) r.needUser().get("wishlist");
            List<Integer> ids = r.ids("rec_id");
            for (Map<String, Object> l : line(r, ids)) {
                Integer g = Req.toInt(l.get("goods_id"), 0);
                wish.remove(g);
                wish.add(0, g);
            }
            r.shop.bag(r.owner()).removeIf(l -> ids.contains(Req.toInt(l.get("rec_id"), 0)));
            return null;
        });
        s.on("cart/update_cart_goods", r -> {
            Map<String, Object> l = one(r, r.num("rec_id"));
            Map<String, Object> g = r.shop.needGoods(Req.toInt(l.get("goods_id"), 0));
            int n = r.num("number", r.num("goods_number", 1));
            if (n > r.shop.stockOf(g, Req.toInt(l.get("spec_id"), 0))) throw new ApiError(ShopServer.OUT_OF_STOCK, "Sorry, there is not enough stock");
            if (n <= 0) r.shop.bag(r.owner()).remove(l); else l.put("number", n);
            return null;
        });
        s.on("cart/update_cart_goods_size", r -> {
            if (r.has("goods")) return GoodsHandlers.addToCart(r);
            Map<String, Object> l = one(r, r.num("rec_id"));
            Map<String, Object> g = r.shop.needGoods(r.num("goods_id", Req.toInt(l.get("goods_id"), 0)));
            int spec = r.num("new_size_id", Req.toInt(l.get("spec_id"), 0)), n = r.num("goods_number", Req.toInt(l.get("number"), 1));
            if (n > r.shop.stockOf(g, spec)) throw new ApiError(ShopServer.OUT_OF_STOCK, "Sorry, this size is out of stock");
            l.put("goods_id", g.get("id"));
            l.put("spec_id", spec);
            l.put("number", n);
            return null;
        });
        s.on("cart/buy_again", r -> {
            Map<String, Object> o = OrderHandlers.order(r, r.num("order_id"));
            return OrderHandlers.toBag(r, o);
        });
        s.on("cart/change_cart_integral", r -> { r.shop.choice(r.owner()).put("points", r.num("integral_num")); return bagData(r); });
        s.on("cart/change_cart_surplus", r -> { r.shop.choice(r.owner()).put("balance", r.dbl("surplus_num") / rate(r)); return bagData(r); });
        s.on("cart/change_cart_coupon", r -> { useCoupon(r, r.str("hb_sn", "")); return bagData(r); });
        s.on("cart/select_paid_member", r -> {
            r.shop.choice(r.owner()).put("paid_member", "true".equals(r.str("customer_select_paid_member")) || r.num("customer_select_paid_member") == 1 ? 1 : 0);
            return bagData(r);
        });
        s.on("cart/pay", r -> map("url", map("label", "PayPal", "pagegroup", "h5",
                "params", map("url", r.shop.web((String) r.shop.section("pages").get("paypal")), "label", "PayPal"))));
        s.on("cart/free_gift_list", BagHandlers::gifts);

        // ----- checkout -----
        s.on("checkout/checkout", BagHandlers::checkout);
        s.on("checkout/use_balance", BagHandlers::checkout);
        s.on("checkout/use_points", BagHandlers::checkout);
        s.on("checkout/use_coupon", BagHandlers::checkout);
        s.on("checkout/select_insurefee", BagHandlers::checkout);
        s.on("checkout/select_payment", BagHandlers::checkout);
        s.on("checkout/select_shipping", BagHandlers::checkout);
        s.on("checkout/check_flash", r -> {
            Map<String, Object> info = checkout(r);
            List<String> gone = new ArrayList<>();
            for (Map<String, Object> l : checkoutLines(r)) {
                Map<String, Object> g = r.shop.goods(Req.toInt(l.get("goods_id"), 0));
                if (g != null && r.shop.flashLeft(g) == 0) gone.add((String) g.get("name"));
                if (g != null && r.shop.flashLeft(g) > 0 && Req.toInt(l.get("number"), 1) > r.shop.flashLeft(g)) gone.add((String) g.get("name"));
            }
            info.put("success", gone.isEmpty());
            info.put("check_flash_result", gone.isEmpty() ? map("error", 0) : map("error", 1, "update_cart", 1, "remove_label", "Remove",
                    "back_message", "Back to bag", "message", "Flash sale stock ran out for: " + String.join(", ", gone)));
            return info;
        });
        s.on("checkout/remove_flash", r -> {
            r.shop.bag(r.owner()).removeIf(l -> {
                Map<String, Object> g = r.shop.goods(Req.toInt(l.get("goods_id"), 0));
                return g != null && r.shop.flashLeft(g) == 0;
            });
            return checkout(r);
        });
        s.on("checkout/pay", BagHandlers::placeOrder);
        s.on("respond/done", r -> {
            Map<String, Object> o = OrderHandlers.order(r, r.num("order_id"));
            return payResult(r, o);
        });
        s.on("users/get_respond_points", r -> {
            Map<String, Object> u = r.needUser();
            Map<String, Object> o = OrderHandlers.order(r, r.num("order_id"));
            boolean paid = !"unpaid".equals(o.get("status")) && !"cancelled".equals(o.get("status"));
            return map("resultCode", paid ? 0 : 1, "message", paid ? "Points added" : "Points are added once the order is paid",
                    "total_points", u.get("points"), "accountName", u.get("email"));
        });
    }

    static double rate(Req r) { return Shop.d(r.shop.currency(r).get("rate")); }

    static List<Map<String, Object>> selected(List<Map<String, Object>> bag) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> l : bag) if (Req.toInt(l.get("selected"), 1) == 1) out.add(l);
        return out;
    }

    static List<Map<String, Object>> line(Req r, List<Integer> recIds) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> l : r.shop.bag(r.owner())) if (recIds.contains(Req.toInt(l.get("rec_id"), 0))) out.add(l);
        return out;
    }

    static Map<String, Object> one(Req r, int recId) {
        List<Map<String, Object>> l = line(r, List.of(recId));
        if (l.isEmpty()) throw new ApiError(ShopServer.ERROR_BUSINESS, "This item is no longer in your bag");
        return l.get(0);
    }

    static void useCoupon(Req r, String sn) {
        Map<String, Object> ch = r.shop.choice(r.owner());
        if (sn.isEmpty() || sn.equals("empty")) { ch.remove("coupon"); return; }
        Map<String, Object> u = r.needUser();
        Map<String, Object> c = r.shop.coupon(sn);
        if (c == null || !((List<Object>) u.get("coupons")).contains(c.get("sn"))) throw new ApiError(COUPON_ERROR, "This coupon is not valid", map("resultCode", 0));
        ch.put("coupon", c.get("sn"));
    }

    /** A bag or order line as the app's GoodsInfo. */
    static Map<String, Object> lineCard(Req r, Map<String, Object> l) {
        Map<String, Object> g = r.shop.goods(Req.toInt(l.get("goods_id"), 0));
        if (g == null) return null;
        int spec = Req.toInt(l.get("spec_id"), 0), n = Req.toInt(l.get("number"), 1), stock = r.shop.stockOf(g, spec);
        String size = r.shop.sizeLabel(spec);
        double price = linePrice(r.shop, l, g);
        Map<String, Object> c = r.shop.card(r, g);
        c.putAll(map("rec_id", l.get("rec_id"), "goods_number", n, "goods_price", r.shop.amount(r, price), "goods_price_formated", r.shop.money(r, price),
                "formated_goods_price_show", r.shop.money(r, price * n), "goods_attr", "Color: " + g.get("colour") + " / Size: " + size,
                "goods_attr_color", g.get("colour"), "goods_attr_size", size, "child_goods_attr_size", "", "color_size_spec_id", Req.text(spec), "has_goods_attr_size", 1,
                "is_select", Req.toInt(l.get("selected"), 1), "stock_number", stock, "out_of_stock", stock < n ? 1 : 0,
                "stock_number_label", stock == 0 ? "Out of stock" : stock <= 3 ? "Only " + stock + " left" : "",
                "size", map("spec_id", spec, "label", size, "value", size, "stock_number", stock),
                "is_gift", Req.toInt(l.get("is_gift"), 0), "color", map("value", g.get("colour")),
                "size_color_list", map("size", map("goods_id", g.get("id"), "extend_type", 0, "values", GoodsHandlers.sizeValues(r, g, spec)))));
        return c;
    }

    static Object bagData(Req r) {
        Shop shop = r.shop;
        List<Map<String, Object>> bag = shop.bag(r.owner()), normal = new ArrayList<>(), out = new ArrayList<>(), ok = new ArrayList<>();
        for (Map<String, Object> l : bag) {
            Map<String, Object> c = lineCard(r, l);
            if (c == null) continue;
            if (Req.toInt(c.get("out_of_stock"), 0) == 1) out.add(c);
            else { normal.add(c); if (Req.toInt(l.get("selected"), 1) == 1) ok.add(l); }
        }
        Map<String, Object> u = r.user();
        Map<String, Object> t = shop.totals(u, ok, shop.choice(r.owner()));
        Map<String, Object> total = shop.totalInfo(r, u, t);
        Map<String, Object> member = AccountHandlers.paidMember(r, u);
        // what the member would save on this bag, chosen or not: its percentage off the items and the bag's shipping fee without the club
        Map<String, Object> choice = new java.util.LinkedHashMap<>(shop.choice(r.owner()));
        choice.put("paid_member", 1);
        Map<String, Object> m = shop.totals(u, ok, choice);
        choice.put("paid_member", 0);
        Map<String, Object> none = shop.totals(u, ok, choice);
        double save = Shop.round(Shop.d(m.get("member_off")) + Shop.d(none.get("shipping")) - Shop.d(m.get("shipping")));
        member.putAll(map("is_select", Req.toInt(shop.choice(r.owner()).get("paid_member"), 0) == 1, "save_amount", shop.conv(r, save),
                "save_amount_formatted", shop.money(r, save), "shipping_amount_formatted", shop.money(r, Shop.d(none.get("shipping"))), "shipping_times", 1));
        total.put("paid_member_info", member);
        total.put("apply_label", "Apply");
        total.put("remove_label", "Remove");
        Map<String, Object> gifts = shop.section("gifts");
        double items = Shop.d(t.get("items"));
        return map("resultCode", 0, "is_checkout", !ok.isEmpty(), "checkout_msg", ok.isEmpty() ? "Please select items to check out" : "",
                "normal_goods_list", normal, "out_of_stock_list", out, "total", total, "cat_name", "Gifts",
                "free_gift_open", items >= Shop.d(((Map<String, Object>) gifts.get("free")).get("min")) ? 1 : 0,
                "surprise_price_open", items >= Shop.d(((Map<String, Object>) gifts.get("surprise")).get("min")) ? 1 : 0);
    }

    /** The free gifts and surprise-price goods this bag may take (shop.json "gifts"), each with its sizes to pick. */
    static Object gifts(Req r) {
        Shop shop = r.shop;
        Map<String, Object> gifts = shop.section("gifts"), free = (Map<String, Object>) gifts.get("free"), surprise = (Map<String, Object>) gifts.get("surprise");
        List<Map<String, Object>> bag = shop.bag(r.owner());
        double items = Shop.d(shop.totals(r.user(), selected(bag), shop.choice(r.owner())).get("items"));
        int exchanged = 0;
        boolean gotFree = false;
        for (Map<String, Object> l : bag) {
            if (Req.toInt(l.get("is_gift"), 0) == 24) exchanged++;
            if (Req.toInt(l.get("is_gift"), 0) == 1) gotFree = true;
        }
        return map("free_gifts", giftCards(r, free, 0, items), "surprise_gifts", giftCards(r, surprise, Shop.d(surprise.get("price")), items),
                "is_get_free", gotFree, "selected_surprise_goods_number", exchanged, "surprise_price_goods_number", surprise.get("max"));
    }

    static List<Object> giftCards(Req r, Map<String, Object> offer, double price, double items) {
        List<Object> out = new ArrayList<>();
        for (Object id : (List<Object>) offer.get("goods")) {
            Map<String, Object> g = r.shop.goods(Req.toInt(id, 0));
            Map<String, Object> c = r.shop.card(r, g);
            c.putAll(map("is_use", items >= Shop.d(offer.get("min")) ? 1 : 0, "shop_price_formated", r.shop.money(r, price),
                    "final_price_formated", r.shop.money(r, price), "tips", "Spend " + r.shop.money(r, Shop.d(offer.get("min"))) + " to get it",
                    "spec", map("size", map("goods_id", g.get("id"), "extend_type", 0, "values", GoodsHandlers.sizeValues(r, g, 0)))));
            out.add(c);
        }
        return out;
    }

    /**
     * A line's unit price: its own (an order's or the offer's), else a gift's (free gifts cost nothing, surprise-price
     * goods their offer price, shop.json "gifts"), else the goods' price.
     */
    static double linePrice(Shop shop, Map<String, Object> l, Map<String, Object> g) {
        if (l.containsKey("price")) return Shop.d(l.get("price"));
        int gift = Req.toInt(l.get("is_gift"), 0);
        if (gift == 1) return 0.0;
        if (gift == 24) return Shop.d(((Map<String, Object>) shop.section("gifts").get("surprise")).get("price"));
        return shop.price(g);
    }

    // ----- checkout -----

    /**
     * The order being checked out: the order_id sent, or in the checkout a PayPal return opens (only_fast_pay), the
     * order whose PayPal page gave the return's token ("EC-" and the order number). Another token or an ordinary
     * checkout ends that PayPal session.
     */
    static int orderId(Req r) {
        Map<String, Object> ch = r.shop.choice(r.owner());
        if (r.has("token") || r.has("order_id") && !"true".equals(r.str("only_fast_pay"))) ch.remove("paypal_order");
        for (Map<String, Object> o : r.shop.orders) if (r.str("token", "").equals("EC-" + o.get("order_sn"))) ch.put("paypal_order", o.get("order_id"));
        return r.num("order_id") > 0 ? r.num("order_id") : Req.toInt(ch.get("paypal_order"), 0);
    }

    /** The lines being checked out: an unpaid order's lines, or the selected lines of the bag. */
    static List<Map<String, Object>> checkoutLines(Req r) {
        if (orderId(r) > 0) return Shop.maps(OrderHandlers.order(r, orderId(r)).get("lines"));
        List<Map<String, Object>> ok = new ArrayList<>();
        for (Map<String, Object> l : selected(r.shop.bag(r.owner()))) {
            Map<String, Object> g = r.shop.goods(Req.toInt(l.get("goods_id"), 0));
            if (g != null && r.shop.stockOf(g, Req.toInt(l.get("spec_id"), 0)) >= Req.toInt(l.get("number"), 1)) ok.add(l);
        }
        return ok;
    }

    /** Takes the checkout choices the request carries (coupon, points, balance, shipping, insurance, payment). */
    static Map<String, Object> choose(Req r) {
        Map<String, Object> ch = r.shop.choice(r.owner());
        if (r.has("hb_sn") || r.path.endsWith("use_coupon")) useCoupon(r, r.str("hb_sn", ""));
        if ("empty".equals(r.str("shipping_hb_sn"))) ch.remove("shipping_coupon");
        else if (r.has("shipping_hb_sn")) {
            Map<String, Object> c = r.shop.coupon(r.str("shipping_hb_sn"));
            if (c == null || !Boolean.TRUE.equals(c.get("shipping")) || !((List<Object>) r.needUser().get("coupons")).contains(c.get("sn")))
                throw new ApiError(ShopServer.ERROR_BUSINESS, "This shipping coupon is not valid");
            ch.put("shipping_coupon", c.get("sn"));
        }
        if (r.has("integral_num")) ch.put("points", r.num("integral_num"));
        if (r.has("surplus_num")) ch.put("balance", r.dbl("surplus_num") / rate(r));
        if (r.num("shipping_id") > 0) ch.put("shipping_id", r.num("shipping_id"));
        if (r.has("selected_insure")) ch.put("insure", r.num("selected_insure"));
        if (r.num("pay_id") > 0) ch.put("pay_id", r.num("pay_id"));
        if (r.has("address_id")) ch.put("address_id", r.num("address_id"));
        if (r.has("use_pm_shipping_off")) ch.put("paid_member", "true".equals(r.str("use_pm_shipping_off")) || r.num("use_pm_shipping_off") == 1 ? 1 : 0);
        // the app sends the offer's pick as "colour,size" spec ids
        String[] pick = r.str("selected_limited_product_id", "").split(",");
        if (r.num("use_limited_offer") == 1) ch.put("limited_offer", Req.toInt(pick[pick.length - 1], OFFER_SIZE));
        else if (r.num("use_limited_offer") == 2 || r.num("remove_limited_offer") == 1) ch.remove("limited_offer");
        return ch;
    }

    // The limited offer at checkout: one more item at a lower price, taken or not (the choice "limited_offer" holds its size id).
    static final int OFFER_GOODS = 2003, OFFER_SIZE = 3;
    static final double OFFER_PRICE = 4.99;

    /** The offer's line when the shopper took it, else null. */
    static Map<String, Object> offerLine(Shop shop, Map<String, Object> ch) {
        if (!ch.containsKey("limited_offer")) return null;
        return map("rec_id", shop.id(), "goods_id", OFFER_GOODS, "spec_id", ch.get("limited_offer"), "number", 1, "price", OFFER_PRICE);
    }

    /** Totals with the offer's price added to the items and what is due. */
    static Map<String, Object> withOffer(Map<String, Object> t, Map<String, Object> offer) {
        if (offer == null) return t;
        t.put("items", Shop.round(Shop.d(t.get("items")) + OFFER_PRICE));
        t.put("count", Req.toInt(t.get("count"), 0) + 1);
        t.put("total", Shop.round(Shop.d(t.get("total")) + OFFER_PRICE));
        return t;
    }

    static Map<String, Object> address(Req r, Map<String, Object> u) {
        List<Map<String, Object>> list = Shop.maps(u.get("addresses"));
        int chosen = Req.toInt(r.shop.choice(r.owner()).get("address_id"), 0);
        for (Map<String, Object> a : list) if (Req.toInt(a.get("address_id"), 0) == chosen) return a;
        for (Map<String, Object> a : list) if (Req.toInt(a.get("is_default"), 0) == 1) return a;
        return list.isEmpty() ? null : list.get(0);
    }

    static Map<String, Object> checkout(Req r) {
        Shop shop = r.shop;
        Map<String, Object> u = r.needUser();
        Map<String, Object> ch = choose(r);
        List<Map<String, Object>> lines = checkoutLines(r);
        if (lines.isEmpty()) throw new ApiError(ShopServer.ERROR_BUSINESS, "Your bag has no items to check out");
        Map<String, Object> offer = offerLine(shop, ch);
        Map<String, Object> t = withOffer(shop.totals(u, lines, ch), offer);
        List<Object> cards = new ArrayList<>();
        int count = 0;
        for (Map<String, Object> l : lines) { cards.add(lineCard(r, l)); count += Req.toInt(l.get("number"), 1); }
        Map<String, Object> addr = address(r, u);
        List<Object> methods = new ArrayList<>();
        for (Map<String, Object> m : shop.all("shipping")) {
            Map<String, Object> alt = new java.util.LinkedHashMap<>(ch);
            alt.put("shipping_id", m.get("id"));
            double fee = Shop.d(shop.totals(u, lines, alt).get("shipping"));
            alt.remove("shipping_coupon");
            double before = Shop.d(shop.totals(u, lines, alt).get("shipping"));
            methods.add(map("shipping_id", m.get("id"), "shipping_name", m.get("name"), "shipping_code", m.get("code"), "label", m.get("name"),
                    "shipping_fee", shop.amount(r, fee), "shipping_fee_formated", fee == 0 ? "Free" : shop.money(r, fee),
                    "receive_shipping_fee", shop.amount(r, before), "receive_shipping_fee_formated", shop.money(r, before),
                    "delivery_message", m.get("days"), "delivery_date", Shop.arrives(m, System.currentTimeMillis() / 1000), "selected", m.get("id").equals(t.get("shipping_id")) ? 1 : 0));
        }
        int payId = Req.toInt(ch.getOrDefault("pay_id", 0), 0);
        String token = r.header("token");
        Map<String, Object> total = shop.totalInfo(r, u, t);
        total.put("paid_member_info", AccountHandlers.paidMember(r, u));
        // a shipping coupon the shopper holds is offered to use on the shipping fee, which it saves
        Map<String, Object> noShippingCoupon = new java.util.LinkedHashMap<>(ch);
        noShippingCoupon.remove("shipping_coupon");
        double saves = Shop.d(shop.totals(u, lines, noShippingCoupon).get("shipping"));
        for (Object sn : (List<Object>) u.get("coupons")) {
            Map<String, Object> c = shop.coupon((String) sn);
            if (c != null && Boolean.TRUE.equals(c.get("shipping")))
                ((Map<String, Object>) total.get("validCoupons")).put("shipping_list", map("choose_shipping_info",
                        map("hb_sn", c.get("sn"), "value", c.get("label"), "selected", c.get("sn").equals(t.get("shipping_coupon_sn")) ? 1 : 0,
                                "youhui_price", shop.amount(r, saves), "youhui_price_format", shop.money(r, saves))));
        }
        Map<String, Object> offerGoods = shop.goods(OFFER_GOODS);
        Map<String, Object> offerCard = shop.card(r, offerGoods);
        offerCard.putAll(map("goods_price", shop.amount(r, OFFER_PRICE), "goods_price_formated", shop.money(r, OFFER_PRICE), "has_goods_attr_size", 1,
                "color_size_spec_id", Req.text(offer == null ? OFFER_SIZE : offer.get("spec_id")), "goods_attr_size", shop.sizeLabel(OFFER_SIZE), "is_select", offer == null ? 0 : 1));
        return map("success", true, "resultCode", 0, "title", "Checkout", "checkout_type", orderId(r) > 0 ? 2 : 1,
                "require_address", addr == null ? 1 : 0,
                "consigneeInfo", map("label", "Shipping address", "values", addr == null ? null : AddressHandlers.render(r, addr)),
                "goodsInfo", map("goods_list", map("count", cards.size(), "goods_number", count, "label", count + " items", "values", cards,
                        "shipping_name", shop.shippingMethod(Req.toInt(t.get("shipping_id"), 1)).get("name"),
                        "shipping_fee", shop.money(r, Shop.d(t.get("shipping")))),
                        "limited_offer_goods", map("is_show", 1, "selected", offer == null ? 0 : 1, "selected_count", offer == null ? 0 : 1, "productInfo", offerCard)),
                "shippingInfo", map("label", "Shipping method", "selected_shipping_id", t.get("shipping_id"), "values", methods),
                "paymentInfo", map("label", "Payment method", "selected_pay_id", payId, "values", PaymentHandlers.methods(r, payId, Shop.d(t.get("total")))),
                "total", total, "userToken", token);
    }

    /** The checkout not yet placed, as an order (order_id 0): its totals, address and payment method; a PayPal return's is its order. */
    static Map<String, Object> pending(Req r) {
        Map<String, Object> u = r.needUser(), ch = r.shop.choice(r.owner());
        if (Req.toInt(ch.get("paypal_order"), 0) > 0) return OrderHandlers.order(r, Req.toInt(ch.get("paypal_order"), 0));
        List<Map<String, Object>> lines = checkoutLines(r);
        if (lines.isEmpty()) throw new ApiError(ShopServer.ERROR_BUSINESS, "Your bag has no items to check out");
        Map<String, Object> address = address(r, u);
        if (address == null) throw new ApiError(ShopServer.ERROR_BUSINESS, "Please add a shipping address");
        return map("order_id", 0, "order_sn", "CO" + u.get("user_id"), "pay_id", ch.get("pay_id"), "address", address,
                "totals", withOffer(r.shop.totals(u, lines, ch), offerLine(r.shop, ch)));
    }

    static Object placeOrder(Req r) {
        Shop shop = r.shop;
        Map<String, Object> u = r.needUser();
        Map<String, Object> ch = choose(r);
        if (orderId(r) > 0) {
            Map<String, Object> o = OrderHandlers.order(r, orderId(r));
            if (!"unpaid".equals(o.get("status"))) throw new ApiError(ShopServer.ERROR_BUSINESS, "This order cannot be paid");
            if (ch.get("pay_id") != null) o.put("pay_id", ch.get("pay_id"));
            // with the payer PayPal sent back, the order is captured: a billing call, which the gateway refuses
            if (!r.str("payerID", "").isEmpty()) {
                Map<String, Object> p = map("order_code", "PAY" + shop.id(), "order_id", o.get("order_id"), "pay_id", o.get("pay_id"), "gateway", "paypal",
                        "amount", ((Map<String, Object>) o.get("totals")).get("total"), "status", "refused");
                shop.payments.add(p);
                return PaymentHandlers.declined(r, p);
            }
            return payResult(r, o);
        }
        List<Map<String, Object>> bagLines = selected(shop.bag(r.owner()));
        if (bagLines.isEmpty()) throw new ApiError(ShopServer.ERROR_BUSINESS, "Your bag has no items to check out");
        for (Map<String, Object> l : bagLines) {
            Map<String, Object> g = shop.needGoods(Req.toInt(l.get("goods_id"), 0));
            if (shop.stockOf(g, Req.toInt(l.get("spec_id"), 0)) < Req.toInt(l.get("number"), 1))
                throw new ApiError(ShopServer.OUT_OF_STOCK, g.get("name") + " is out of stock in this size");
            if (shop.flashLeft(g) == 0) throw new ApiError(ShopServer.ERROR_BUSINESS, "Flash sale stock ran out for " + g.get("name"));
        }
        Map<String, Object> addr = address(r, u);
        if (addr == null) throw new ApiError(ShopServer.ERROR_BUSINESS, "Please add a shipping address");
        if (Req.toInt(ch.get("pay_id"), 0) == 0) ch.put("pay_id", PaymentHandlers.firstPayId(shop));
        Map<String, Object> offer = offerLine(shop, ch);
        Map<String, Object> t = withOffer(shop.totals(u, bagLines, ch), offer);
        List<Map<String, Object>> lines = new ArrayList<>();
        for (Map<String, Object> l : bagLines) {
            Map<String, Object> g = shop.goods(Req.toInt(l.get("goods_id"), 0));
            int n = Req.toInt(l.get("number"), 1);
            lines.add(map("rec_id", shop.id(), "goods_id", g.get("id"), "spec_id", l.get("spec_id"), "number", n, "price", linePrice(shop, l, g)));
        }
        if (offer != null) lines.add(offer);
        u.put("points", Req.toInt(u.get("points"), 0) - Req.toInt(t.get("points"), 0));
        u.put("balance", Shop.round(Shop.d(u.get("balance")) - Shop.d(t.get("balance"))));
        if (Boolean.TRUE.equals(t.get("coupon_ok")) && !"".equals(t.get("coupon_sn"))) ((List<Object>) u.get("coupons")).remove(t.get("coupon_sn"));
        ((List<Object>) u.get("coupons")).remove(t.get("shipping_coupon_sn"));
        shop.bag(r.owner()).removeAll(bagLines);
        int id = shop.orders.size() + 10001;
        Map<String, Object> o = map("order_id", id, "order_sn", "SO" + (2026000000L + id), "user_id", u.get("user_id"),
                "status", Shop.d(t.get("total")) == 0 ? "processing" : "unpaid", "lines", lines, "address", new java.util.LinkedHashMap<>(addr),
                "shipping_id", t.get("shipping_id"), "insure", Req.toInt(ch.get("insure"), 0), "totals", t,
                // an order the balance pays in full is paid with the balance, not the payment method chosen
                "pay_id", Shop.d(t.get("total")) == 0 ? shop.section("balance_payment").get("id") : ch.get("pay_id"),
                "add_time", System.currentTimeMillis() / 1000, "urged", false);
        shop.orders.add(o);
        if ("processing".equals(o.get("status"))) OrderHandlers.takeStock(shop, o);
        for (String k : List.of("coupon", "shipping_coupon", "points", "balance", "address_id", "limited_offer")) ch.remove(k);
        return payResult(r, o);
    }

    /** An order as the app's CheckoutPaymentResult: paid orders lead to the result page, unpaid ones to the payment step. */
    static Map<String, Object> payResult(Req r, Map<String, Object> o) {
        Shop shop = r.shop;
        boolean paid = !"unpaid".equals(o.get("status")) && !"cancelled".equals(o.get("status"));
        Map<String, Object> pay = PaymentHandlers.method(shop, Req.toInt(o.get("pay_id"), 0));
        Map<String, Object> t = (Map<String, Object>) o.get("totals");
        Map<String, Object> ship = shop.shippingMethod(Req.toInt(o.get("shipping_id"), 1));
        List<Object> processing = (List<Object>) shop.data.get("processing_days");
        long placed = Req.toInt(o.get("add_time"), 0);
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> l : Shop.maps(o.get("lines"))) {
            Map<String, Object> g = shop.goods(Req.toInt(l.get("goods_id"), 0));
            items.add(map("item_id", Req.text(l.get("goods_id")), "item_name", g == null ? "" : g.get("name"), "price", shop.conv(r, Shop.d(l.get("price"))), "quantity", l.get("number")));
        }
        Map<String, Object> respond = map("label", "Order", "pagegroup", "respond", "params", map("order_id", o.get("order_id"), "pre_order_id", 0));
        // PayPal (and Pay Later) has no SDK: an unpaid order answers with the PayPal page to open
        boolean web = !paid && pay != null && List.of("paypal", "paypal_later").contains(pay.get("code"));
        if (web) respond = map("label", "PayPal", "pagegroup", "h5",
                "params", map("url", shop.web(shop.section("pages").get("paypal") + "?order_id=" + o.get("order_id") + "&token=EC-" + o.get("order_sn")), "label", "PayPal"));
        // the result page shows the message under its "Order Completed" title: the points the order earns
        return map("resultCode", 0, "success", true, "eventCode", paid ? "AUTHORISATION" : web ? "APPROVED" : "PENDING",
                "message", paid ? "You will get " + t.get("will_get_points") + " points for this order" : "Awaiting payment",
                "order_id", o.get("order_id"), "order_sn", o.get("order_sn"), "pay_code", pay == null ? "" : pay.get("code"),
                "label", paid ? "Order Completed" : "Awaiting payment", "url", paid || web ? respond : null,
                "consigneeInfo", AddressHandlers.render(r, (Map<String, Object>) o.get("address")),
                "PaymentMethod", pay == null ? null : PaymentHandlers.render(r, pay, false, Shop.d(t.get("balance".equals(pay.get("code")) ? "balance" : "total"))),
                "ShippingMethod", map("shipping_id", ship.get("id"), "shipping_name", ship.get("name")),
                "date_list", map("processing_date", processing.get(0) + "-" + processing.get(1), "estishipping_date", Shop.dates(placed, processing),
                        "receiving_date", Shop.dates(placed, ship.get("arrives_in"))),
                "orderInfo", map("order_id", o.get("order_id"), "order_sn", o.get("order_sn"), "url", OrderHandlers.detailLink(r, o),
                        // the purchase's value is what the order was paid, by balance or gateway; its items as the app logs them
                        "gtag_info", map("transaction_id", o.get("order_sn"), "value", shop.conv(r, Shop.d(t.get("total")) + Shop.d(t.get("balance"))),
                                "currency", shop.currency(r).get("code"), "shipping", shop.conv(r, Shop.d(t.get("shipping"))), "items", items),
                        "items", items),
                "RecommendedInfo", map("label", "You may also like", "list", GoodsHandlers.related(r, null, 6)),
                // a paid order is thanked with the shop's coupon banner, which leads to the shopper's coupons
                "payCouponInfo", paid ? map("is_show", 1, "pay_coupon_banner", shop.img((String) shop.section("pay_coupon").get("colour")),
                        "url", shop.h5("My Coupons", (String) shop.section("pay_coupon").get("page"))) : null);
    }
}
