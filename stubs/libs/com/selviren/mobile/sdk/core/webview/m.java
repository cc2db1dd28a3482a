// Stand-in for the Klarna-style mobile SDK (com.selviren.mobile.sdk), internal core.webview.m: the
// wrapper around the SDK's web view, which its web view client tells about page loads.
package com.selviren.mobile.sdk.core.webview;

import android.webkit.WebView;

public class m {
    private final WebView webView;
    private boolean loading;
    private boolean loaded;
    private long loadStartedAt;

    public m(WebView webView) { this.webView = webView; }

    public WebView getWebView() { return webView; }

    /** Page started: loading. */
    public void f() { loading = true; }

    /** Page started: the previous page is no longer loaded. */
    public void g() { loaded = false; }

    /** Page started: when this load began. */
    public void h() { loadStartedAt = System.currentTimeMillis(); }

    /** Page finished. */
    public void i() {
        loading = false;
        loaded = true;
    }

    public boolean isLoading() { return loading; }
}
