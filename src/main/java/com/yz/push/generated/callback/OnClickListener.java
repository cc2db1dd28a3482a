/*
 * Turns a View click into a single Listener call tagged with the source id fixed at construction,
 * so one listener can tell many views apart.
 */
package com.yz.push.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    /**
     * Neither argument is checked; a null listener fails with a NullPointerException only when the
     * first click arrives.
     */
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    // callback impls
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
    // callback functions
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }

}
