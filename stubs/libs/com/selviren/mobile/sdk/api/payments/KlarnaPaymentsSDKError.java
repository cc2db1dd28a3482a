// Stand-in for the Klarna-style mobile SDK (com.selviren.mobile.sdk): an error of the payment view.
package com.selviren.mobile.sdk.api.payments;

import java.util.List;

public class KlarnaPaymentsSDKError {
    private final String action;
    private final String name;
    private final String message;
    private final List<String> invalidFields;
    private final boolean isFatal;

    public KlarnaPaymentsSDKError(String action, String name, String message, List<String> invalidFields, boolean isFatal) {
        this.action = action;
        this.name = name;
        this.message = message;
        this.invalidFields = invalidFields;
        this.isFatal = isFatal;
    }

    public String getAction() { return action; }

    public String getName() { return name; }

    public String getMessage() { return message; }

    public List<String> getInvalidFields() { return invalidFields; }

    public boolean isFatal() { return isFatal; }
}
