// Stand-in for the OneSignal push SDK (com.onesignal:OneSignal 4.x): only the members PushManager calls. The served
// SDK asks OneSignal's servers for its settings as it starts (and needs Firebase Messaging and WorkManager), which
// this build must not reach. It keeps the values it is given in memory and sends nothing: the device never registers
// for push, so it has no player id.
package com.onesignal;

import android.content.Context;

public final class OneSignal {
    private static String appId;
    private static String externalUserId;
    private static String email;

    private OneSignal() {
    }

    public static void initWithContext(Context context) {
    }

    public static void setAppId(String newAppId) {
        appId = newAppId;
    }

    public static void setExternalUserId(String id) {
        externalUserId = id;
    }

    public static void removeExternalUserId() {
        externalUserId = null;
    }

    public static OSDeviceState getDeviceState() {
        return appId == null ? null : new OSDeviceState();
    }

    public static void setEmail(String newEmail) {
        email = newEmail;
    }

    public static void logoutEmail() {
        email = null;
    }
}
