// Stand-in for the consent-management SDK (net.norrorel.sdk): errors reported to the app.
package net.norrorel.sdk.common.callbacks;

import net.norrorel.sdk.common.CmpError;

public interface OnErrorCallback {
    void onErrorOccurred(CmpError type, String message);
}
