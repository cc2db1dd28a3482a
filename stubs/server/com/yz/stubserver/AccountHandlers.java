// Stands in for the shop's REST backend: the endpoints of com.yz.account.AccountApiInterface.
package com.yz.stubserver;

import static com.yz.stubserver.ShopServer.ApiError;
import static com.yz.stubserver.ShopServer.list;
import static com.yz.stubserver.ShopServer.map;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
final class AccountHandlers {
    private AccountHandlers() {}

    static final String EMAIL = "^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$";

    static void register(ShopServer s) {
        // a guest (no token) has no user info; an unknown or ended session's token is asked to sign in
        s.on("users/get_user_info", r -> r.header("token") == null ? null : userInfo(r, r.needUser(), null));
        s.on("users/get_userinfo_setting", r -> {
            Map<String, Object> u = r.needUser();
            List<Object> prefs = new ArrayList<>(), styles = new ArrayList<>();
            List<String> mine = List.of(String.valueOf(u.get("preferences")).split(",")), myStyles = List.of(String.valueOf(u.get("style_preferences")).split(","));
            for (Map<String, Object> p : r.shop.all("preferences"))
                prefs.add(map("label", p.get("label"), "value", p.get("value"), "selected", mine.contains(Req.text(p.get("value"))) ? 1 : 0));
            for (Map<String, Object> p : r.shop.all("style_preferences"))
                styles.add(map("label", p.get("label"), "value", p.get("value"), "selected", myStyles.contains(Req.text(p.get("value"))) ? 1 : 0));
            return map("user_id", u.get("user_id"), "email", u.get("email"), "sex", u.get("sex"), "birthday", u.get("birthday"),
                    "country", u.get("country") == null ? null : country(r.shop, Req.toInt(u.get("country"), 0)).get("name"), "preferences", prefs, "style_preferences", styles);
        });
        s.on("users/get_pm_info", r -> paidMember(r, r.user()));
        s.on("users/get_user_order_info", r -> {
            Map<String, Object> u = r.needUser();
            Map<String, Object> out = map();
            String[][] kinds = {{"order", ""}, {"order2", "unpaid"}, {"order3", "processing"}, {"order4", "shipped"}, {"order5", "after_sales"}};
            for (String[] k : kinds) {
                int n = 0;
                for (Map<String, Object> o : r.shop.orders)
                    if (o.get("user_id").equals(u.get("user_id")) && (k[1].isEmpty() || k[1].equals(o.get("status")))) n++;
                out.put(k[0], map("order_count", n, "url", r.shop.h5("My Orders", "orders")));
            }
            return out;
        });
        s.on("users/get_user_register_info", r -> map("coupon_content", r.shop.section("register").get("tips")));
        s.on("users/update_userinfo", r -> {
            Map<String, Object> u = r.needUser();
            for (String k : List.of("sex", "birthday", "country", "preferences", "style_preferences"))
                if (r.has(k)) u.put(k, k.equals("sex") || k.equals("country") ? (Object) r.num(k) : r.str(k));
            if (r.num("show_profile_gift") == 1 && !Boolean.TRUE.equals(u.get("profile_gift"))) {
                u.put("profile_gift", true);
                u.put("points", Req.toInt(u.get("points"), 0) + 100);
            }
            return null;
        });
        s.on("users/get_usercenter_info", AccountHandlers::userCenter);
        s.on("collect/get_collect_count", r -> map("count", ((List<Object>) r.needUser().get("wishlist")).size()));
        s.on("users/get_currency", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : r.shop.all("currencies"))
                out.add(map("code", c.get("code"), "currencies_id", c.get("id"), "symbol_left", c.get("symbol"), "title", c.get("code")));
            return out;
        });
        s.on("users/set_user_currency", r -> setCurrency(r, r.has("country") ? r.num("country") : 0, r.str("currency")));
        s.on("users/update_user_country", r -> setCurrency(r, r.num("country"), null));

        s.on("users/check_email", r -> {
            String email = r.str("email", r.str("username"));
            if (email == null || !email.matches(EMAIL)) throw new ApiError(ShopServer.EMAIL_FORMAT, "Please enter a valid email address");
            Map<String, Object> u = r.shop.userByEmail(email);
            if (u == null) return null;
            // Registered: no info when it has a password, else how it signs in (third-party type, or by emailed code).
            Object info = u.get("password") != null ? null : Req.toInt(u.get("reg_type"), 1) > 1 ? u.get("reg_type") : 20105;
            throw new ApiError(ShopServer.ERROR_BUSINESS, "This email is registered", info);
        });
        s.on("users/login", r -> {
            Map<String, Object> u = r.shop.userByEmail(r.str("username", r.str("email")));
            if (u == null) throw new ApiError(ShopServer.NOT_REGISTERED, "This email is not registered");
            if (u.get("password") == null || !u.get("password").equals(r.str("password")))
                throw new ApiError(ShopServer.ERROR_BUSINESS, "Incorrect email or password");
            return userInfo(r, u, r.shop.signIn(u, r));
        });
        s.on("users/register", r -> {
            String email = r.str("username", r.str("email")), password = r.str("password");
            if (email == null || !email.matches(EMAIL)) throw new ApiError(ShopServer.EMAIL_FORMAT, "Please enter a valid email address");
            if (r.shop.userByEmail(email) != null) throw new ApiError(ShopServer.REGISTERED, "This email is already registered");
            if (password == null || password.length() < 6) throw new ApiError(ShopServer.ERROR_BUSINESS, "Password needs at least 6 characters");
            Map<String, Object> u = newMember(r, email, password, 1);
            u.put("subscribed", "1".equals(r.str("is_subscribe")));
            return userInfo(r, u, r.shop.signIn(u, r));
        });
        s.on("users/send_security_code", r -> {
            String email = r.str("username", r.str("email"));
            if (email == null || !email.matches(EMAIL)) throw new ApiError(ShopServer.EMAIL_FORMAT, "Please enter a valid email address");
            String code = String.format("%04d", new java.util.Random().nextInt(10_000));
            r.shop.mails.add(map("to", email, "subject", "Your sign-in code", "code", code));
            return null;
        });
        s.on("users/verify_code", r -> {
            String email = r.str("username", r.str("email"));
            Map<String, Object> mail = null;
            for (Map<String, Object> m : r.shop.mails) if (email != null && email.equalsIgnoreCase((String) m.get("to")) && m.get("code") != null) mail = m;
            if (mail == null || !mail.get("code").equals(r.str("code"))) throw new ApiError(ShopServer.ERROR_BUSINESS, "The code is incorrect or has expired");
            mail.remove("code");
            Map<String, Object> u = r.shop.userByEmail(email);
            if (u == null) u = newMember(r, email, null, 1);
            return userInfo(r, u, r.shop.signIn(u, r));
        });
        s.on("users/add_password", r -> {
            Map<String, Object> u = r.user();
            if (u == null) for (Map<String, Object> o : r.shop.users) if (Req.text(o.get("user_id")).equals(r.str("user_id"))) u = o;
            if (u == null) throw new ApiError(ShopServer.TOKEN_EXPIRED, "Please sign in");
            String password = r.str("password");
            if (password == null || password.length() < 6) throw new ApiError(ShopServer.ERROR_BUSINESS, "Password needs at least 6 characters");
            u.put("password", password);
            if (r.num("is_send_benefits") == 1) u.put("points", Req.toInt(u.get("points"), 0) + 100);
            return null;
        });
        s.on("users/bind_third_account", r -> {
            String email = r.str("account"), account = r.str("account_id");
            int type = r.num("reg_type", 2);
            Map<String, Object> u = null;
            for (Map<String, Object> o : r.shop.users) if (account != null && account.equals(o.get("third_id"))) u = o;
            if (u == null && email != null && !email.isEmpty()) u = r.shop.userByEmail(email);
            if (u == null) {
                if (email == null || !email.matches(EMAIL)) throw new ApiError(ShopServer.EMAIL_FORMAT, "Please enter a valid email address");
                u = newMember(r, email, null, type);
            }
            u.put("third_id", account);
            return userInfo(r, u, r.shop.signIn(u, r));
        });
        s.on("users/send_pemail", r -> {
            String email = r.str("email");
            if (r.shop.userByEmail(email) == null) throw new ApiError(ShopServer.NOT_REGISTERED, "This email is not registered");
            r.shop.mails.add(map("to", email, "subject", "Reset your password", "link", r.shop.web((String) r.shop.section("pages").get("forgot_password"))));
            return null;
        });
        s.on("users/logout", r -> {
            r.shop.tokens.remove(r.header("token"));
            return null;
        });
        s.on("users/apply_remove_account", r -> {
            r.needUser();
            Map<String, Object> d = r.shop.section("delete_reasons");
            return map("index", map("title", d.get("title"), "reasons", map("label", d.get("label"), "list", d.get("list"))));
        });
        s.on("users/remove_account", r -> {
            Map<String, Object> u = r.needUser();
            r.shop.users.remove(u);
            r.shop.tokens.values().removeIf(id -> id.equals(u.get("user_id")));
            r.shop.feedback.add(map("type", "remove_account", "email", u.get("email"), "reason", r.str("reason"), "describe", r.str("describe")));
            return map("resultCode", 0, "message", "Your account has been deleted");
        });
        s.on("users/get_pp_url", r -> r.shop.web((String) r.shop.section("pages").get("paypal_login")));
        s.on("users/update_password", r -> {
            Map<String, Object> u = r.needUser();
            if (u.get("password") == null || !u.get("password").equals(r.str("old_password")))
                throw new ApiError(ShopServer.ERROR_CHANGE_PASSWORD, "Incorrect password");
            String np = r.str("new_password");
            if (np == null || np.length() < 6) throw new ApiError(ShopServer.ERROR_BUSINESS, "Password needs at least 6 characters");
            if (!np.equals(r.str("confirm_password"))) throw new ApiError(ShopServer.ERROR_BUSINESS, "The passwords do not match");
            u.put("password", np);
            return null;
        });
        s.on("users/change_birthday", r -> {
            r.needUser().put("birthday", r.str("birthday"));
            return null;
        });
        s.on("users/get_recommend_gooods", r -> {
            if (r.num("type", 2) == 3) return r.shop.cardsOf(r, r.shop.viewed.getOrDefault(r.owner(), list()));
            List<Map<String, Object>> goods = new ArrayList<>(r.shop.all("goods"));
            goods.sort((a, b) -> Req.toInt(b.get("sales"), 0) - Req.toInt(a.get("sales"), 0));
            return r.shop.cards(r, goods);
        });
    }

    static Map<String, Object> newMember(Req r, String email, String password, int regType) {
        Map<String, Object> u = r.shop.newUser(email, password, regType);
        Map<String, Object> reg = r.shop.section("register");
        ((List<Object>) u.get("coupons")).addAll((List<Object>) reg.get("coupons"));
        u.put("points", Req.toInt(reg.get("points"), 0));
        String cur = r.header("currency");
        if (cur != null && !cur.isEmpty()) u.put("currency", cur);
        if (r.header("country-id") != null) u.put("country", Req.toInt(r.header("country-id"), 1783));
        return u;
    }

    /** The user as the app's UserInfo; token only right after signing in. */
    static Map<String, Object> userInfo(Req r, Map<String, Object> u, String token) {
        Map<String, Object> c = country(r.shop, Req.toInt(u.get("country"), 1783));
        Map<String, Object> info = map("user_id", u.get("user_id"), "email", u.get("email"), "user_name", u.get("user_name"),
                "sex", u.get("sex"), "birthday", u.get("birthday"), "country", u.get("country"), "country_code", c.get("abbr"),
                "currency", u.get("currency"), "pay_points", u.get("points"), "user_money", String.valueOf(u.get("balance")),
                "reg_time", u.get("reg_time"), "reg_type", u.get("reg_type"), "user_rank", u.get("user_rank"),
                "preferences", u.get("preferences"), "style_preferences", u.get("style_preferences"));
        if (token != null) info.put("token", token);
        return info;
    }

    static Map<String, Object> country(Shop shop, int id) {
        for (Map<String, Object> c : shop.all("countries")) if (Req.toInt(c.get("id"), 0) == id) return c;
        return shop.all("countries").get(0);
    }

    static Map<String, Object> setCurrency(Req r, int countryId, String currency) {
        Map<String, Object> u = r.user();
        if (countryId == 0) countryId = u != null ? Req.toInt(u.get("country"), 1783) : Req.toInt(r.header("country-id"), 1783);
        Map<String, Object> country = country(r.shop, countryId);
        if (currency == null || currency.isEmpty()) currency = (String) country.get("currency");
        Map<String, Object> cur = r.shop.currency(currency);
        if (u != null) { u.put("country", country.get("id")); u.put("currency", cur.get("code")); }
        r.setCookie("currency", (String) cur.get("code"));
        r.setCookie("country_id", Req.text(country.get("id")));
        return map("country", country.get("name"), "country_code", country.get("abbr"), "country_id", Req.text(country.get("id")),
                "currency", cur.get("code"), "currency_id", cur.get("id"), "currency_key", cur.get("key"), "ecomm_currency", cur.get("code"),
                "free_amount", country.get("free_amount"), "rate", cur.get("rate"), "symbol_left", cur.get("symbol"));
    }

    static Map<String, Object> paidMember(Req r, Map<String, Object> u) {
        Map<String, Object> pm = r.shop.section("paid_member");
        double price = Shop.d(pm.get("price")), fee = Shop.d(r.shop.all("shipping").get(0).get("fee"));
        boolean bought = u != null && Boolean.TRUE.equals(u.get("paid_member"));
        return map("amount", r.shop.conv(r, price), "amount_formatted", r.shop.money(r, price), "is_purchased", bought,
                "off", pm.get("off"), "valid_days", pm.get("days"), "paid_member_price", r.shop.amount(r, price),
                "paid_member_price_formatted", r.shop.money(r, price), "url", r.shop.h5("Paid member", "faq"),
                "shipping_times", pm.get("shipping_times"), "goods_number", r.shop.all("goods").size(),
                "shipping_amount", r.shop.amount(r, fee), "shipping_amount_formatted", r.shop.money(r, fee));
    }

    static Object userCenter(Req r) {
        Shop shop = r.shop;
        Map<String, Object> u = r.user();
        int coupons = u == null ? 0 : ((List<Object>) u.get("coupons")).size();
        int orders = 0, reviewsPending = 0;
        if (u != null) for (Map<String, Object> o : shop.orders) if (o.get("user_id").equals(u.get("user_id"))) orders++;
        return map("add_ticket", map("url", shop.h5("Add a ticket", "add_ticket")),
                "comment", map("comment_count", 0, "pending_review_count", reviewsPending, "url", shop.h5("My Reviews", "review")),
                "coupon", map("coupon_count", coupons, "url", shop.h5("My Coupons", "coupon")),
                "faq", map("url", shop.h5("FAQ", "faq")),
                "forgot_password", map("url", shop.h5("Forgot password", "forgot_password")),
                "free_points", map("free_points_content", "Check in daily for free points", "url", shop.h5("Free points", "points")),
                "give_coupon", map("give_coupon_content", "Invite friends and get coupons", "url", shop.h5("Invite friends", "coupon")),
                "inquiry", map("inquiry_count", 0, "url", shop.h5("Inquiries", "inquiry")),
                "live_chat", map("url", shop.h5("Live chat", "live_chat")),
                "messenger", map("messenger_count", 0, "url", shop.h5("Messenger", "messenger")),
                "order", map("order_count", orders, "url", shop.h5("My Orders", "orders")),
                "pay_points", map("pay_points", u == null ? 0 : u.get("points"), "url", shop.h5("My Points", "points")),
                "privacy_policy", map("url", shop.h5("Privacy policy", "privacy")),
                "send_email", map("url", shop.h5("Contact us", "send_email")),
                "ticket", map("ticket_count", 0, "url", shop.h5("My Tickets", "ticket")),
                "user_money", map("user_money", u == null ? shop.money(r, 0) : shop.money(r, Shop.d(u.get("balance"))), "url", shop.h5("My Balance", "balance")),
                "daily_check_in", map("tips", "Check in today", "url", shop.h5("Daily check-in", "points")),
                "profile_gift", u == null || Boolean.TRUE.equals(u.get("profile_gift")) ? null : map("tips", "Complete your profile for 100 points", "url", shop.h5("Profile", "faq")),
                "add_password", u == null || u.get("password") != null ? null : map("tips", "Add a password to your account", "url", shop.h5("Add password", "forgot_password")));
    }
}
