// Stand-in for the Klarna-style mobile SDK (com.selviren.mobile.sdk), internal a.r.s: hands a link to
// another app on the device.
package com.selviren.mobile.sdk.a.r;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebView;

import com.selviren.mobile.sdk.core.webview.client.c;

import java.net.URISyntaxException;

public final class s {
    private s() {}

    public static final class a_2 {
        private a_2() {}

        /** Opens url in an external app; false (and the given error name logged) when none can. */
        public static boolean a(Context context, c client, String url, String mimeType, WebView webView,
                                String appNotFoundError, String uriSyntaxError) {
            try {
                Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                if (mimeType != null) intent.setDataAndType(Uri.parse(url), mimeType);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                Log.w("KlarnaMobileSDK", appNotFoundError + ": " + url);
                return false;
            } catch (URISyntaxException e) {
                Log.w("KlarnaMobileSDK", uriSyntaxError + ": " + url);
                return false;
            }
        }
    }
}
