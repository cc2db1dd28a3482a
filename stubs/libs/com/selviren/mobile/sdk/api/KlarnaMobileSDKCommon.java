// Stand-in for the Klarna-style mobile SDK (com.selviren.mobile.sdk): global SDK settings.
package com.selviren.mobile.sdk.api;

public final class KlarnaMobileSDKCommon {
    private static KlarnaLoggingLevel loggingLevel = KlarnaLoggingLevel.Error;

    private KlarnaMobileSDKCommon() {}

    public static void setLoggingLevel(KlarnaLoggingLevel level) {
        loggingLevel = level;
    }
}
