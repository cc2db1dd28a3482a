// Stand-in for the consent-management SDK (net.norrorel.sdk): how the consent layer is shown (the in-tree CmpPopupWindowStrategy is one way).
package net.norrorel.sdk.consentlayer.ui.window;

import android.content.Context;

import net.norrorel.sdk.common.utils.UseCase;

public interface CmpWindowStrategy {
    void show(Context context, String url, UseCase useCase);

    void dismiss();

    boolean onBackPressed();

    void onClose();
}
