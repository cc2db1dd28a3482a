// Stand-in for the consent-management SDK (net.norrorel.sdk): its log (device log only).
package net.norrorel.sdk.common.utils;

import android.util.Log;

public final class CmpLog {
    private static final String TAG = "CMP";

    private CmpLog() {}

    public static void d(String message) { Log.d(TAG, message); }

    public static void e(String message) { Log.e(TAG, message); }
}
