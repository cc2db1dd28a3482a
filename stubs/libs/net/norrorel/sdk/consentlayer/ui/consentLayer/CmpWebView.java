// Stand-in for the consent-management SDK (net.norrorel.sdk): the web view that shows the consent layer.
// The consent layer lives on the consent service's server, which this build never contacts: the
// page is not loaded and the listener is told the layer is unavailable.
package net.norrorel.sdk.consentlayer.ui.consentLayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import net.norrorel.sdk.common.CmpError;
import net.norrorel.sdk.common.callbacks.CmpLayerAppEventListenerInterface;
import net.norrorel.sdk.common.utils.UseCase;

public class CmpWebView extends WebView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean serviceEnabled;
    private CmpLayerAppEventListenerInterface listener;

    public CmpWebView(Context context) {
        super(context);
    }

    public void setServiceEnabled(boolean enabled) {
        serviceEnabled = enabled;
    }

    public void initialize(CmpLayerAppEventListenerInterface listener, String url, UseCase useCase) {
        this.listener = listener;
        final String message = serviceEnabled
                ? "The consent layer is not available in this build"
                : "The consent service is disabled";
        handler.post(() -> {
            if (this.listener != null) this.listener.onError(CmpError.ConsentLayerError, message);
        });
    }

    public void onDestroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
        stopLoading();
        destroy();
    }
}
