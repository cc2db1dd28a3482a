// Stand-in for the Riskified Android SDK (com.riskified:android-sdk), which no registry serves: the
// beacon interface the app calls.
package com.riskified.android_sdk;

import android.content.Context;

public interface RiskifiedBeaconMainInterface {
    void startBeacon(String shopName, String sessionToken, boolean debugInfo, Context context);

    void logRequest(String requestUrl);
}
