// Stand-in for the Klarna-style mobile SDK (com.selviren.mobile.sdk): the on-site messaging view.
// A render shows the placement's message for the purchase amount: four equal instalments of it, in the
// locale's currency.
package com.selviren.mobile.sdk.api.osm;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.selviren.mobile.sdk.KlarnaMobileSDKError;
import com.selviren.mobile.sdk.api.KlarnaEnvironment;
import com.selviren.mobile.sdk.api.KlarnaRegion;
import com.selviren.mobile.sdk.api.KlarnaTheme;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Locale;

public class KlarnaOSMView extends FrameLayout {
    private String clientId;
    private String placementKey;
    private String locale;
    private Long purchaseAmount;
    private KlarnaEnvironment environment;
    private KlarnaRegion region;
    private KlarnaTheme theme;
    private Activity hostActivity;
    private final TextView messageView;

    public KlarnaOSMView(Context context) { this(context, null); }

    public KlarnaOSMView(Context context, AttributeSet attrs) {
        super(context, attrs);
        messageView = new TextView(context);
        addView(messageView);
    }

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
        if (clientId == null || placementKey == null || region == null || purchaseAmount == null) {
            error = new KlarnaMobileSDKError("InvalidSetup", "clientId, placementKey, region and purchaseAmount are required", true);
        } else {
            error = null;
            Locale messageLocale = locale == null ? Locale.getDefault() : Locale.forLanguageTag(locale);
            // The real view renders a placement fetched from the provider's service, but here the
            // text is built locally with purchaseAmount read as cents: 10000 gives 100.00, which
            // divided by 4 and rounded half-even to two places gives 25.00.
            BigDecimal instalment = BigDecimal.valueOf(purchaseAmount, 2).divide(BigDecimal.valueOf(4), 2, RoundingMode.HALF_EVEN);
            messageView.setText("4 interest-free payments of " + NumberFormat.getCurrencyInstance(messageLocale).format(instalment) + " with Klarna");
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(error));
    }
}
