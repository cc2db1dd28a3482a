// Stand-in for the Klarna-style mobile SDK (com.selviren.mobile.sdk), internal a.g.c: the SDK component
// that web view clients share (its browser controller and optional debug manager).
package com.selviren.mobile.sdk.a.g;

import com.selviren.mobile.sdk.core.natives.browser.SandboxBrowserController;
import com.selviren.mobile.sdk.core.webview.client.c.DebugManager;

public class c {
    private final SandboxBrowserController browserController = new SandboxBrowserController();

    public SandboxBrowserController getSandboxBrowserController() { return browserController; }

    /** No debug manager in this build. */
    public DebugManager getDebugManager() { return null; }
}
