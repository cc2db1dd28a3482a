// Stand-in for the Klarna-style mobile SDK (com.selviren.mobile.sdk), internal a.i.a.c.a: the SDK's
// bundled assets. This stand-in bundles none, so setting them up only marks them ready.
package com.selviren.mobile.sdk.a.i.a.c;

import android.app.Application;

public final class a_2 {
    public static final a_2 a = new a_2();

    private boolean ready;

    private a_2() {}

    public synchronized void a(Application application) {
        ready = true;
    }
}
