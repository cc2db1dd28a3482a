// Stand-in for the Riskified Android SDK (com.riskified:android-sdk), which no registry serves: the
// beacon keeps its session and the requests logged in memory and sends nothing outside the app.
package com.riskified.android_sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class RiskifiedBeaconMain implements RiskifiedBeaconMainInterface {

    private String sessionToken;
    private final List<String> requests = new ArrayList<>();

    @Override
    public void startBeacon(String shopName, String sessionToken, boolean debugInfo, Context context) {
        this.sessionToken = sessionToken;
        requests.clear();
    }

    /** Requests logged before startBeacon are dropped, as no session exists yet. */
    @Override
    public void logRequest(String requestUrl) {
        if (sessionToken != null) {
            requests.add(requestUrl);
        }
    }
}
