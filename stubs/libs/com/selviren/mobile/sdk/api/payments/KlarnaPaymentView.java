// Stand-in for the Klarna-style mobile SDK (com.selviren.mobile.sdk): the pay-later payment view.
// It shows the payment option and runs the SDK's event sequence (initialize -> onInitialized,
// load -> onLoaded), but no payment provider is reached: every authorization and finalization is
// answered as not approved, with no token.
package com.selviren.mobile.sdk.api.payments;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class KlarnaPaymentView extends FrameLayout {
    private final List<KlarnaPaymentViewCallback> callbacks = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView label;
    private String category;
    private String clientToken;
    private String returnUrl;

    public KlarnaPaymentView(Context context) { this(context, null); }

    public KlarnaPaymentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        label = new TextView(context);
        label.setGravity(Gravity.CENTER_VERTICAL);
        label.setText("Pay later");
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setCategory(String category) { this.category = category; }

    public void registerPaymentViewCallback(KlarnaPaymentViewCallback callback) {
        if (!callbacks.contains(callback)) callbacks.add(callback);
    }

    public void initialize(String clientToken, String returnUrl) {
        this.clientToken = clientToken;
        this.returnUrl = returnUrl;
        if (clientToken == null || clientToken.isEmpty()) {
            error("initialize", "InvalidClientTokenError", "The client token is empty", true);
            return;
        }
        dispatch(c -> c.onInitialized(this));
    }

    /**
     * sessionData is ignored in this stub, which only relabels its text; the library's load
     * renders the payment form and can update the session with that data.
     */
    public void load(String sessionData) {
        if (!initialized("load")) return;
        label.setText(category == null ? "Pay later" : "Pay later (" + category + ")");
        dispatch(c -> c.onLoaded(this));
    }

    /**
     * autoFinalize and sessionData are ignored in this stub; the library passes the session data
     * on with the authorization.
     */
    public void authorize(boolean autoFinalize, String sessionData) {
        if (!initialized("authorize")) return;
        dispatch(c -> c.onAuthorized(this, false, null, false));
    }

    public void finalize(String sessionData) {
        if (!initialized("finalize")) return;
        dispatch(c -> c.onFinalized(this, false, null));
    }

    private boolean initialized(String action) {
        if (clientToken == null || clientToken.isEmpty()) {
            error(action, "NotInitializedError", "The view has not been initialized", false);
            return false;
        }
        return true;
    }

    private void error(String action, String name, String message, boolean fatal) {
        KlarnaPaymentsSDKError error = new KlarnaPaymentsSDKError(action, name, message, Collections.emptyList(), fatal);
        dispatch(c -> c.onErrorOccurred(this, error));
    }

    private interface Event { void send(KlarnaPaymentViewCallback callback); }

    private void dispatch(Event event) {
        final List<KlarnaPaymentViewCallback> targets = new ArrayList<>(callbacks);
        handler.post(() -> { for (KlarnaPaymentViewCallback c : targets) event.send(c); });
    }
}
