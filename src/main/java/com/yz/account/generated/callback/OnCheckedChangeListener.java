/*
 * Forwards each check-state change of a CompoundButton to one Listener, adding the source id fixed
 * at construction so a single receiver can serve several buttons.
 */
package com.yz.account.generated.callback;

import android.widget.CompoundButton;

public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final Listener mListener;
    final int mSourceId;
    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
        // The button and its new checked state are passed on unchanged, after the source id.
        mListener._internalCallbackOnCheckedChanged(mSourceId, arg0, arg1);
    }
    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1);
    }
}
