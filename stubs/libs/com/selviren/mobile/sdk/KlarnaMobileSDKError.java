// Stand-in for the Klarna-style mobile SDK (com.selviren.mobile.sdk): the error a render reports.
package com.selviren.mobile.sdk;

public class KlarnaMobileSDKError {
    private final String name;
    private final String message;
    private final boolean isFatal;

    public KlarnaMobileSDKError(String name, String message, boolean isFatal) {
        this.name = name;
        this.message = message;
        this.isFatal = isFatal;
    }

    public String getName() { return name; }

    public String getMessage() { return message; }

    public boolean isFatal() { return isFatal; }
}
