/*
 * Connects the nine operation buttons of an order detail screen to an OrderDetailActivity handler.
 * Each button gets a click listener that carries a fixed id from 1 to 9, equal to the button's
 * slot in the bindings array. A click comes back into _internalCallbackOnClick, which reads the
 * current handler and button map at that moment, looks up the entry for the button's key and calls
 * the matching handler method. Listeners are attached once, on a full refresh. Setting the map or
 * handler later only records a dirty bit, because the callbacks read those fields when clicked.
 */
package com.yz.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yz.order.BR;

public class OrderBinderDetailOperationButtonBindingImpl extends OrderBinderDetailOperationButtonBinding implements com.yz.order.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id map, all ten views are found through their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * There is one listener per button, created once in the constructor and never replaced.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public OrderBinderDetailOperationButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for ten slots: the root layout at 0 and the nine buttons at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private OrderBinderDetailOperationButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views follow the superclass parameter order. Each button's slot number equals the id of
        // the callback it is given, for example payNowButton is slot 8 and gets mCallback8.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            );
        this.cancelButton.setTag(null);
        this.customerServiceButton.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.payNowButton.setTag(null);
        this.repurchaseButton.setTag(null);
        this.returnExchangeButton.setTag(null);
        this.reviewButton.setTag(null);
        this.trackButton.setTag(null);
        this.urgedButton.setTag(null);
        this.urgentShipmentButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.yz.order.generated.callback.OnClickListener(this, 9);
        mCallback7 = new com.yz.order.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.yz.order.generated.callback.OnClickListener(this, 8);
        mCallback5 = new com.yz.order.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.yz.order.generated.callback.OnClickListener(this, 6);
        mCallback3 = new com.yz.order.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.yz.order.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.yz.order.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.yz.order.generated.callback.OnClickListener(this, 2);
        // Sets mask 0x4, so the first executeBindings attaches all nine listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only one executeBindings acts on. Overwriting 0x1 and 0x2 here
                // changes nothing, since the callbacks read the fields at click time.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any of 0x1, 0x2 or 0x4 is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts the buttonMap and clickHandler ids; any other id returns false. The map cast
        // cannot check the map's value type, so a map with other value types fails only when an
        // entry is used as a ButtonInfo.
        if (BR.buttonMap == variableId) {
            setButtonMap((java.util.Map<java.lang.String, com.yz.order.bean.ButtonInfo>) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.yz.order.detail.OrderDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The rebind this triggers attaches nothing new. Later clicks still see the new map, because
     * each callback reads mButtonMap when it runs.
     */
    public void setButtonMap(@Nullable java.util.Map<java.lang.String, com.yz.order.bean.ButtonInfo> ButtonMap) {
        this.mButtonMap = ButtonMap;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.buttonMap);
        super.requestRebind();
    }
    /**
     * Replacing the handler takes effect on the next click without reattaching any listener.
     */
    public void setClickHandler(@Nullable com.yz.order.detail.OrderDetailActivity ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so there is nothing to react to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a setter called meanwhile schedules a new
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Map<java.lang.String, com.yz.order.bean.ButtonInfo> buttonMap = mButtonMap;
        com.yz.order.detail.OrderDetailActivity clickHandler = mClickHandler;

        // Listeners are set only on a full refresh. A pass caused by setButtonMap or
        // setClickHandler alone changes no views.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cancelButton.setOnClickListener(mCallback1);
            this.customerServiceButton.setOnClickListener(mCallback2);
            this.payNowButton.setOnClickListener(mCallback8);
            this.repurchaseButton.setOnClickListener(mCallback5);
            this.returnExchangeButton.setOnClickListener(mCallback6);
            this.reviewButton.setOnClickListener(mCallback3);
            this.trackButton.setOnClickListener(mCallback7);
            this.urgedButton.setOnClickListener(mCallback4);
            this.urgentShipmentButton.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by callback id: 1 cancel, 2 customer service, 3 review, 4 urged, 5
        // repurchase, 6 return/exchange, 7 track, 8 pay now, 9 urgent shipment.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickHandler
                com.yz.order.detail.OrderDetailActivity clickHandler = mClickHandler;
                // buttonMap
                java.util.Map<java.lang.String, com.yz.order.bean.ButtonInfo> buttonMap = mButtonMap;
                // buttonMap.get("cancel")
                com.yz.order.bean.ButtonInfo buttonMapGetCancel = null;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // buttonMap != null
                boolean clickHandlerJavaLangObjectNull1 = false;

                // A click does nothing unless both the handler and the map are set. If the map has
                // no "cancel" entry, get returns null and the handler receives null.
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandlerJavaLangObjectNull1 = (buttonMap) != (null);
                    if (clickHandlerJavaLangObjectNull1) {


                        buttonMapGetCancel = buttonMap.get("cancel");

                        clickHandler.onClickCancel(buttonMapGetCancel);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickHandler
                com.yz.order.detail.OrderDetailActivity clickHandler = mClickHandler;
                // buttonMap
                java.util.Map<java.lang.String, com.yz.order.bean.ButtonInfo> buttonMap = mButtonMap;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // buttonMap != null
                boolean clickHandlerJavaLangObjectNull1 = false;
                // buttonMap.get("customer_service")
                com.yz.order.bean.ButtonInfo buttonMapGetCustomerService = null;

                // Uses the same two checks as cancel, with the key "customer_service".
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandlerJavaLangObjectNull1 = (buttonMap) != (null);
                    if (clickHandlerJavaLangObjectNull1) {


                        buttonMapGetCustomerService = buttonMap.get("customer_service");

                        clickHandler.onClickCustomerService(buttonMapGetCustomerService);
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // buttonMap
                java.util.Map<java.lang.String, com.yz.order.bean.ButtonInfo> buttonMap = mButtonMap;
                // buttonMap.get("review")
                com.yz.order.bean.ButtonInfo buttonMapGetReview = null;
                // clickHandler
                com.yz.order.detail.OrderDetailActivity clickHandler = mClickHandler;
                // buttonMap != null
                boolean clickHandlerJavaLangObjectNull1 = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandlerJavaLangObjectNull1 = (buttonMap) != (null);
                    if (clickHandlerJavaLangObjectNull1) {


                        // If the map has no "review" entry, onClickReview receives null.
                        buttonMapGetReview = buttonMap.get("review");

                        clickHandler.onClickReview(buttonMapGetReview);
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.yz.order.detail.OrderDetailActivity clickHandler = mClickHandler;
                // buttonMap
                java.util.Map<java.lang.String, com.yz.order.bean.ButtonInfo> buttonMap = mButtonMap;
                // buttonMap.get("urged")
                com.yz.order.bean.ButtonInfo buttonMapGetUrged = null;
                // buttonMap != null
                boolean clickHandlerJavaLangObjectNull1 = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandlerJavaLangObjectNull1 = (buttonMap) != (null);
                    if (clickHandlerJavaLangObjectNull1) {


                        // If the map has no "urged" entry, onClickUrged receives null.
                        buttonMapGetUrged = buttonMap.get("urged");

                        clickHandler.onClickUrged(buttonMapGetUrged);
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // clickHandler
                com.yz.order.detail.OrderDetailActivity clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                // Repurchase needs only the handler, so a null button map does not block it.
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onClickRepurchase();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // clickHandler
                com.yz.order.detail.OrderDetailActivity clickHandler = mClickHandler;
                // buttonMap
                java.util.Map<java.lang.String, com.yz.order.bean.ButtonInfo> buttonMap = mButtonMap;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // buttonMap.get("return_exchange")
                com.yz.order.bean.ButtonInfo buttonMapGetReturnExchange = null;
                // buttonMap != null
                boolean clickHandlerJavaLangObjectNull1 = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandlerJavaLangObjectNull1 = (buttonMap) != (null);
                    if (clickHandlerJavaLangObjectNull1) {


                        // Looks up the key "return_exchange", and passes null when it is absent.
                        buttonMapGetReturnExchange = buttonMap.get("return_exchange");

                        clickHandler.onClickReturnExchange(buttonMapGetReturnExchange);
                    }
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // buttonMap
                java.util.Map<java.lang.String, com.yz.order.bean.ButtonInfo> buttonMap = mButtonMap;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // buttonMap != null
                boolean clickHandlerJavaLangObjectNull1 = false;
                // buttonMap.get("track")
                com.yz.order.bean.ButtonInfo buttonMapGetTrack = null;
                // clickHandler
                com.yz.order.detail.OrderDetailActivity clickHandler = mClickHandler;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandlerJavaLangObjectNull1 = (buttonMap) != (null);
                    if (clickHandlerJavaLangObjectNull1) {


                        // Looks up the key "track", and passes null when it is absent.
                        buttonMapGetTrack = buttonMap.get("track");

                        clickHandler.onClickTrack(buttonMapGetTrack);
                    }
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // clickHandler
                com.yz.order.detail.OrderDetailActivity clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                // Like repurchase, pay now passes no map entry and ignores whether the map is set.
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onClickPayNow();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // buttonMap
                java.util.Map<java.lang.String, com.yz.order.bean.ButtonInfo> buttonMap = mButtonMap;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // buttonMap.get("urging_shipment")
                com.yz.order.bean.ButtonInfo buttonMapGetUrgingShipment = null;
                // buttonMap != null
                boolean clickHandlerJavaLangObjectNull1 = false;
                // clickHandler
                com.yz.order.detail.OrderDetailActivity clickHandler = mClickHandler;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandlerJavaLangObjectNull1 = (buttonMap) != (null);
                    if (clickHandlerJavaLangObjectNull1) {


                        // Looks up "urging_shipment", so the map must hold that exact key for this
                        // button to pass a non-null entry.
                        buttonMapGetUrgingShipment = buttonMap.get("urging_shipment");

                        clickHandler.onClickUrgingShipment(buttonMapGetUrgingShipment);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): buttonMap
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
