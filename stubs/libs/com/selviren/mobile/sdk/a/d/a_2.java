// Stand-in for the Klarna-style mobile SDK (com.selviren.mobile.sdk), internal a.d.a: the analytics
// logger. Events are written to the device log only; nothing is sent outside the app.
package com.selviren.mobile.sdk.a.d;

import android.util.Log;

public final class a_2 {
    public static final a_2 a_4 = new a_2();

    private a_2() {}

    public void a(com.selviren.mobile.sdk.a.d.g.a_2 event) {
        Log.w("KlarnaMobileSDK", event.toString());
    }
}
