// Stand-in for the Klarna-style mobile SDK (com.selviren.mobile.sdk), internal a.d.g.a: an analytics
// event (name, message and extra parameters) built before it is logged.
package com.selviren.mobile.sdk.a.d.g;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

public final class a_2 {
    private final String name;
    private final String message;
    private final Map<String, Object> params = new LinkedHashMap<>();

    private a_2(String name, String message) {
        this.name = name;
        this.message = message;
    }

    public static a_2 a(com.selviren.mobile.sdk.a.g.c component, String name, String message) {
        return new a_2(name, message);
    }

    public a_2 a(Pair<String, ?> param) {
        params.put(param.getFirst(), param.getSecond());
        return this;
    }

    @Override
    public String toString() {
        return name + ": " + message + " " + params;
    }
}
