// Stands in for the shop's REST backend: the endpoints of com.yz.address.AddressInterface.
package com.yz.stubserver;

import static com.yz.stubserver.ShopServer.ApiError;
import static com.yz.stubserver.ShopServer.map;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
final class AddressHandlers {
    private AddressHandlers() {}

    static final List<String> FIELDS = List.of("consignee", "last_name", "country", "province", "city", "district", "sign_building", "address",
            "address_line2", "address_name", "zipcode", "tel", "mobile", "email", "tax_id", "card_id", "best_time", "buyer_accepts_marketing", "is_default");

    static void register(ShopServer s) {
        s.on("users/update_address", r -> {
            Map<String, Object> u = r.needUser();
            List<Map<String, Object>> list = Shop.maps(u.get("addresses"));
            Map<String, Object> a = r.num("address_id") > 0 ? find(r, r.num("address_id")) : new LinkedHashMap<>();
            Map<String, Object> next = new LinkedHashMap<>(a);
            for (String k : FIELDS) if (r.params.containsKey(k)) next.put(k, r.get(k));
            check(r, next);
            a.putAll(next);
            if (!a.containsKey("address_id")) { a.put("address_id", r.shop.id()); list.add(a); }
            if (list.size() == 1 || Req.toInt(a.get("is_default"), 0) == 1) makeDefault(list, a);
            r.shop.choice(r.owner()).put("address_id", a.get("address_id"));   // checkout ships to the address saved last
            return render(r, a);
        });
        s.on("users/get_address_list", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> a : Shop.maps(r.needUser().get("addresses"))) out.add(render(r, a));
            return out;
        });
        s.on("users/set_default_address", r -> {
            makeDefault(Shop.maps(r.needUser().get("addresses")), find(r, r.num("address_id")));
            return null;
        });
        s.on("users/remove_address", r -> {
            List<Map<String, Object>> list = Shop.maps(r.needUser().get("addresses"));
            Map<String, Object> a = find(r, r.num("address_id"));
            list.remove(a);
            if (Req.toInt(a.get("is_default"), 0) == 1 && !list.isEmpty()) makeDefault(list, list.get(0));
            return null;
        });
        s.on("users/get_region_list", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : r.shop.all("countries")) {
                if (r.num("level") == 0) out.add(region(r, c, true));
                else if (Req.toInt(c.get("id"), 0) == r.num("parent_id"))
                    for (Map<String, Object> p : Shop.maps(c.get("provinces"))) out.add(region(r, p, false));
            }
            // By name: the app's picker groups the list under its A-Z headers in one pass.
            out.sort(java.util.Comparator.comparing(o -> (String) ((Map<String, Object>) o).get("region_name")));
            return out;
        });
        // Suggestions from the shop's own regions: "<input>, <province>, <country>".
        s.on("address/get_auto_complete", r -> {
            String input = r.str("input", "").trim();
            List<Object> out = new ArrayList<>();
            if (input.length() < 3) return out;
            for (Map<String, Object> c : r.shop.all("countries")) {
                if (r.has("country_id") && Req.toInt(c.get("id"), 0) != r.num("country_id") && !c.get("abbr").equals(r.str("country_code"))) continue;
                for (Map<String, Object> p : Shop.maps(c.get("provinces")))
                    out.add(map("description", input + ", " + p.get("name") + ", " + c.get("name"), "place_id", p.get("id") + ":" + input));
            }
            return out;
        });
        s.on("address/get_geocoding_Info", r -> {
            String[] place = r.str("place_id", "").split(":", 2);
            for (Map<String, Object> c : r.shop.all("countries"))
                for (Map<String, Object> p : Shop.maps(c.get("provinces")))
                    if (Req.text(p.get("id")).equals(place[0]))
                        return render(r, map("country", c.get("id"), "province", p.get("id"), "address", place.length > 1 ? place[1] : r.str("input", "")));
            throw new ApiError(ShopServer.ERROR_BUSINESS, "Address not found");
        });
    }

    static Map<String, Object> find(Req r, int id) {
        for (Map<String, Object> a : Shop.maps(r.needUser().get("addresses"))) if (Req.toInt(a.get("address_id"), 0) == id) return a;
        throw new ApiError(ShopServer.ERROR_BUSINESS, "Address not found");
    }

    static void makeDefault(List<Map<String, Object>> list, Map<String, Object> a) {
        for (Map<String, Object> o : list) o.put("is_default", o == a ? 1 : 0);
    }

    /** Required fields, a known country and province, and a phone number the country accepts. */
    static void check(Req r, Map<String, Object> a) {
        for (String k : List.of("consignee", "address", "tel"))
            if (a.get(k) == null || Req.text(a.get(k)).isBlank()) throw new ApiError(ShopServer.ERROR_BUSINESS, "Please fill in " + k.replace("consignee", "the name").replace("tel", "the phone number").replace("address", "the address"));
        Map<String, Object> c = null;
        for (Map<String, Object> o : r.shop.all("countries")) if (Req.toInt(o.get("id"), 0) == Req.toInt(a.get("country"), 0)) c = o;
        if (c == null) throw new ApiError(ShopServer.ERROR_BUSINESS, "Please choose a country");
        Map<String, Object> phone = (Map<String, Object>) c.get("phone");
        String tel = Req.text(a.get("tel")).replaceAll("[\\s\\-()+]", "");
        if (!tel.matches((String) phone.get("phone_regexp"))) throw new ApiError(ShopServer.ERROR_BUSINESS, (String) phone.get("phone_error_text"));
        a.put("tel", tel);
    }

    static Map<String, Object> region(Req r, Map<String, Object> c, boolean country) {
        Map<String, Object> out = map("region_id", c.get("id"), "region_name", c.get("name"), "region_abbr", c.get("abbr"), "selected",
                country && Req.toInt(c.get("id"), 0) == Req.toInt(r.header("country-id"), 1783));
        if (country) {
            out.put("free_amount", c.get("free_amount"));
            out.put("phone_setting", map("area_code", ((Map<String, Object>) c.get("phone")).get("area_code"), "country_code", c.get("abbr"),
                    "phone_regexp", ((Map<String, Object>) c.get("phone")).get("phone_regexp"), "phone_error_text", ((Map<String, Object>) c.get("phone")).get("phone_error_text")));
            List<Object> provinces = new ArrayList<>();
            for (Map<String, Object> p : Shop.maps(c.get("provinces"))) provinces.add(region(r, p, false));
            out.put("provinces", provinces);
        }
        return out;
    }

    /** An address as the app's Address, with its country and province names. */
    static Map<String, Object> render(Req r, Map<String, Object> a) {
        if (a == null) return null;
        Map<String, Object> out = new LinkedHashMap<>(a);
        for (Map<String, Object> c : r.shop.all("countries")) {
            if (Req.toInt(c.get("id"), 0) != Req.toInt(a.get("country"), 0)) continue;
            out.put("country_name", c.get("name"));
            out.put("country_code", c.get("abbr"));
            out.put("phone_prefix", ((Map<String, Object>) c.get("phone")).get("area_code"));
            for (Map<String, Object> p : Shop.maps(c.get("provinces")))
                if (Req.toInt(p.get("id"), 0) == Req.toInt(a.get("province"), 0)) out.put("province_name", p.get("name"));
        }
        for (String k : List.of("country", "province", "city", "is_default", "address_id", "buyer_accepts_marketing"))
            out.put(k, Req.toInt(out.get(k), 0));
        // the line under the street: city, province, zip code and country, those the address has
        List<String> place = new ArrayList<>();
        for (String k : List.of("sign_building", "province_name", "zipcode", "country_name")) if (out.get(k) != null && !"".equals(out.get(k))) place.add(Req.text(out.get(k)));
        out.put("country_info", String.join(", ", place));
        return out;
    }
}
