// Stand-in for the consent-management SDK (net.norrorel.sdk): holds the app's callbacks and fires them.
package net.norrorel.sdk.common.callbacks;

import net.norrorel.sdk.common.CmpError;
import net.norrorel.sdk.consentlayer.model.valueObjects.CmpButtonEvent;

public final class CmpCallbackManager {
    private static OnOpenCallback openCallback;
    private static OnCloseCallback closeCallback;
    private static OnNotOpenedCallback notOpenedCallback;
    private static OnErrorCallback errorCallback;
    private static OnButtonClickedCallback buttonClickedCallback;

    private CmpCallbackManager() {}

    public static void setCallbacks(OnOpenCallback open, OnCloseCallback close, OnNotOpenedCallback notOpened,
                                    OnErrorCallback error, OnButtonClickedCallback buttonClicked) {
        openCallback = open;
        closeCallback = close;
        notOpenedCallback = notOpened;
        errorCallback = error;
        buttonClickedCallback = buttonClicked;
    }

    public static void triggerOpenCallback() {
        if (openCallback != null) openCallback.onConsentLayerOpened();
    }

    public static void triggerCloseCallback() {
        if (closeCallback != null) closeCallback.onConsentLayerClosed();
    }

    public static void triggerNotOpenActionCallback() {
        if (notOpenedCallback != null) notOpenedCallback.onConsentLayerNotOpened();
    }

    public static void triggerErrorCallback(CmpError error, String message) {
        if (errorCallback != null) errorCallback.onErrorOccurred(error, message);
    }

    public static void triggerButtonClickedCallback(CmpButtonEvent event) {
        if (buttonClickedCallback != null) buttonClickedCallback.onButtonClicked(event);
    }
}
