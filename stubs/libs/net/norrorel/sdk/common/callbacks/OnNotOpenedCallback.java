// Stand-in for the consent-management SDK (net.norrorel.sdk): a consent layer event for the app.
package net.norrorel.sdk.common.callbacks;

public interface OnNotOpenedCallback {
    void onConsentLayerNotOpened();
}
