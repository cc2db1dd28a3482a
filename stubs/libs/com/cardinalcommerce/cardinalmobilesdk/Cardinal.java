// Stand-in for the Cardinal Mobile SDK (com.cardinalcommerce), 3-D Secure: setup and challenges.
// 3-D Secure runs against the card issuer's servers, which this build never contacts: setup and
// every challenge are answered as failed (no session id, no server JWT), so no payment is verified.
package com.cardinalcommerce.cardinalmobilesdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cardinalcommerce.cardinalmobilesdk.models.CardinalActionCode;
import com.cardinalcommerce.cardinalmobilesdk.models.CardinalConfigurationParameters;
import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse;
import com.cardinalcommerce.cardinalmobilesdk.services.CardinalInitService;
import com.cardinalcommerce.cardinalmobilesdk.services.CardinalValidateReceiver;

public class Cardinal {
    private static Cardinal instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;
    private CardinalConfigurationParameters parameters;

    private Cardinal() {}

    public static synchronized Cardinal getInstance() {
        if (instance == null) instance = new Cardinal();
        return instance;
    }

    public void configure(Context context, CardinalConfigurationParameters parameters) {
        this.context = context;
        this.parameters = parameters;
    }

    public void init(String serverJwt, CardinalInitService service) {
        final ValidateResponse response = parameters == null
                ? new ValidateResponse(CardinalActionCode.ERROR, "Cardinal is not configured")
                : new ValidateResponse(CardinalActionCode.ERROR, "3-D Secure is not available in this build");
        handler.post(() -> service.onValidated(response, null));
    }

    public void cca_continue(String transactionId, String payload, Activity activity, CardinalValidateReceiver receiver) {
        final ValidateResponse response = new ValidateResponse(CardinalActionCode.FAILURE, "3-D Secure is not available in this build");
        handler.post(() -> receiver.onValidated(activity, response, null));
    }

    public void cleanup() {
        handler.removeCallbacksAndMessages(null);
        context = null;
        parameters = null;
    }
}
