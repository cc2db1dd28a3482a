// Stand-in for the consent-management SDK (net.norrorel.sdk): what the consent layer web view asks of its window.
package net.norrorel.sdk.common.callbacks;

import net.norrorel.sdk.common.CmpError;

public interface CmpLayerAppEventListenerInterface {
    void onOpenRequest();

    void onCloseRequest();

    void onError(CmpError error, String message);
}
