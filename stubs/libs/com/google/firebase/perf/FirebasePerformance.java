// Stand-in for Firebase Performance (com.google.firebase:firebase-perf): its served artifact drags in
// newer Firebase/AppCompat versions than the app's. Collection stays on the device: metrics are kept
// in memory and sent nowhere.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.HttpMetric;

public class FirebasePerformance {

    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public boolean isPerformanceCollectionEnabled() {
        return true;
    }

    public HttpMetric newHttpMetric(String url, String httpMethod) {
        return new HttpMetric(url, httpMethod);
    }
}
