// Stand-in for the consent-management SDK (net.norrorel.sdk): the consent layer button the user pressed.
package net.norrorel.sdk.common.callbacks;

import net.norrorel.sdk.consentlayer.model.valueObjects.CmpButtonEvent;

public interface OnButtonClickedCallback {
    void onButtonClicked(CmpButtonEvent event);
}
