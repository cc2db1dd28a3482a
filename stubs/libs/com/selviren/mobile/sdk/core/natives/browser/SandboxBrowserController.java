// Stand-in for the Klarna-style mobile SDK (com.selviren.mobile.sdk): opens links in custom tabs.
package com.selviren.mobile.sdk.core.natives.browser;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

public class SandboxBrowserController {
    public boolean openCustomTabs(Context context, String url) {
        try {
            CustomTabsIntent tabs = new CustomTabsIntent.Builder().build();
            tabs.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            tabs.launchUrl(context, Uri.parse(url));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
