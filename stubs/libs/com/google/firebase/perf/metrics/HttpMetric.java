// Stand-in for Firebase Performance (com.google.firebase:firebase-perf) HttpMetric: one network
// request's timing, response code and attributes, kept in memory and sent nowhere.
package com.google.firebase.perf.metrics;

import java.util.HashMap;
import java.util.Map;

public class HttpMetric {

    private final String url;
    private final String httpMethod;
    private final Map<String, String> attributes = new HashMap<>();
    private int httpResponseCode;
    private long startTimeMillis;
    private long durationMillis;

    public HttpMetric(String url, String httpMethod) {
        this.url = url;
        this.httpMethod = httpMethod;
    }

    public void start() {
        startTimeMillis = System.currentTimeMillis();
    }

    public void putAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }

    public void setHttpResponseCode(int responseCode) {
        httpResponseCode = responseCode;
    }

    public void stop() {
        durationMillis = System.currentTimeMillis() - startTimeMillis;
    }
}
