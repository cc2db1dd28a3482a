// Stand-in for the OneSignal push SDK (com.onesignal:OneSignal 4.x): the device state PushManager reads. Without
// a push registration there is no player id.
package com.onesignal;

public class OSDeviceState {
    OSDeviceState() {
    }

    public String getUserId() {
        return null;
    }
}
