// Stand-in for the Klarna-style mobile SDK (com.selviren.mobile.sdk): the on-site messaging view.
// The message comes from the payment provider's service, which this build never reaches: a render
// answers with a (non-fatal) error, so the caller hides the view.
package com.selviren.mobile.sdk.api.osm;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.selviren.mobile.sdk.KlarnaMobileSDKError;
import com.selviren.mobile.sdk.api.KlarnaEnvironment;
import com.selviren.mobile.sdk.api.KlarnaRegion;
import com.selviren.mobile.sdk.api.KlarnaTheme;

public class KlarnaOSMView extends FrameLayout {
    private String clientId;
    private String placementKey;
    private String locale;
    private Long purchaseAmount;
    private KlarnaEnvironment environment;
    private KlarnaRegion region;
    private KlarnaTheme theme;
    private Activity hostActivity;

    public KlarnaOSMView(Context context) { super(context); }

    public KlarnaOSMView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setClientId(String clientId) { this.clientId = clientId; }

    public void setPlacementKey(String placementKey) { this.placementKey = placementKey; }

    public void setLocale(String locale) { this.locale = locale; }

    public void setPurchaseAmount(Long purchaseAmount) { this.purchaseAmount = purchaseAmount; }

    public void setEnvironment(KlarnaEnvironment environment) { this.environment = environment; }

    public void setRegion(KlarnaRegion region) { this.region = region; }

    public void setTheme(KlarnaTheme theme) { this.theme = theme; }

    public void setHostActivity(Activity hostActivity) { this.hostActivity = hostActivity; }

    public void render(final RenderResult callback) {
        final KlarnaMobileSDKError error;
        if (clientId == null || placementKey == null || region == null) {
            error = new KlarnaMobileSDKError("InvalidSetup", "clientId, placementKey and region are required", true);
        } else {
            error = new KlarnaMobileSDKError("RenderError", "On-site messaging is not available in this build", false);
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(error));
    }
}
