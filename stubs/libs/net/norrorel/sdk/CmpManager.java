// Stand-in for the consent-management SDK (net.norrorel.sdk): the app's entry to the consent layer.
// Consent is decided on the consent service's layer, which this build never contacts: no consent is
// on record, so acceptance stays needed and no vendor has consent; initializing reports that the
// layer did not open.
package net.norrorel.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import net.norrorel.sdk.common.callbacks.CmpCallbackManager;
import net.norrorel.sdk.common.callbacks.OnButtonClickedCallback;
import net.norrorel.sdk.common.callbacks.OnCloseCallback;
import net.norrorel.sdk.common.callbacks.OnErrorCallback;
import net.norrorel.sdk.common.callbacks.OnNotOpenedCallback;
import net.norrorel.sdk.common.callbacks.OnOpenCallback;
import net.norrorel.sdk.consentlayer.model.CmpConfig;
import net.norrorel.sdk.consentmode.CmpGoogleAnalyticsInterface;

import java.util.Collections;
import java.util.Set;

public class CmpManager {
    private final Context context;
    private final CmpConfig config;
    private CmpGoogleAnalyticsInterface analyticsCallback;
    private final Set<String> consentedVendors = Collections.emptySet();

    private CmpManager(Context context, CmpConfig config) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.config = config;
    }

    public static CmpManager createInstance(Context context, CmpConfig config) {
        return new CmpManager(context, config);
    }

    public CmpManager withGoogleAnalyticsCallback(CmpGoogleAnalyticsInterface callback) {
        analyticsCallback = callback;
        return this;
    }

    public CmpManager setCallbacks(OnOpenCallback open, OnCloseCallback close, OnNotOpenedCallback notOpened,
                                   OnErrorCallback error, OnButtonClickedCallback buttonClicked) {
        CmpCallbackManager.setCallbacks(open, close, notOpened, error, buttonClicked);
        return this;
    }

    public void initialize(Context context) {
        new Handler(Looper.getMainLooper()).post(CmpCallbackManager::triggerNotOpenActionCallback);
    }

    public boolean needsAcceptance() {
        return consentedVendors.isEmpty();
    }

    public boolean hasVendorConsent(String vendorId) {
        return consentedVendors.contains(vendorId);
    }
}
