// Stand-in for the Klarna-style mobile SDK (com.selviren.mobile.sdk), internal core.webview.client.c:
// the base web view client of the SDK's web views.
package com.selviren.mobile.sdk.core.webview.client;

import android.content.Context;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;

import com.selviren.mobile.sdk.core.natives.browser.SandboxBrowserController;

public class c extends WebViewClient {
    private final com.selviren.mobile.sdk.a.g.c sdkComponent;
    private final Context context;

    public c(com.selviren.mobile.sdk.a.g.c sdkComponent, Context context) {
        this.sdkComponent = sdkComponent;
        this.context = context;
    }

    protected SandboxBrowserController getSandboxBrowserController() {
        return sdkComponent == null ? null : sdkComponent.getSandboxBrowserController();
    }

    protected DebugManager getDebugManager() {
        return sdkComponent == null ? null : sdkComponent.getDebugManager();
    }

    /** Sees the web view's requests when debugging is on; it writes them to the device log. */
    public static class DebugManager {
        public void a(WebResourceRequest request) {
            if (request != null) Log.d("KlarnaMobileSDK", request.getMethod() + " " + request.getUrl());
        }
    }
}
