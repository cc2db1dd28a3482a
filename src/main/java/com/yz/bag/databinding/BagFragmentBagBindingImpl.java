/*
 * Binds the bag screen layout to an OrderTotal and a BagFragment click handler: mapBindings fills
 * a 14-slot array of views, four buttons get click listeners, and totalView shows a subtotal line.
 * Setters record what changed as bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock and updates only the views the bits cover. Bit
 * 0x1 stands for the order total, 0x4 for the click handler and 0x8 for a full refresh from
 * invalidateAll. Clicks come back through _internalCallbackOnClick with a source id from 1 to 4
 * and go to the current handler.
 */
package com.yz.bag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.BR;
import com.yz.bag.R;

public class BagFragmentBagBindingImpl extends BagFragmentBagBinding implements com.yz.bag.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here have ids but no binding expressions. Each number is the slot
        // mapBindings fills for that id, after slots 0 to 5, which hold the root and the five
        // bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.toolbar_title, 7);
        sViewsWithIds.put(R.id.refresh_layout, 8);
        sViewsWithIds.put(R.id.parent_recycler_view, 9);
        sViewsWithIds.put(R.id.bottom_button_layout, 10);
        sViewsWithIds.put(R.id.save_view, 11);
        sViewsWithIds.put(R.id.big_order_message_view, 12);
        sViewsWithIds.put(R.id.foreground_mask_view, 13);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll call narrows it to 0x8 before the
     * first pass.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Each listener carries the source id it reports back: mCallback20 is 1 (live chat),
     * mCallback21 is 2 (wishlist), mCallback22 is 3 (PayPal) and mCallback23 is 4 (checkout).
     */
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback22;

    public BagFragmentBagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length, one slot for each index from 0 to 13 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BagFragmentBagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the superclass constructor's parameter order. The 0 means no
        // observable local fields are registered, which is why onFieldChange just returns false.
        super(bindingComponent, root, 0
            , (com.yz.base.view.AutoLinkTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (com.yz.base.view.recyclerview.ParentRecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (com.yz.base.view.recyclerview.FixedSmartRefreshLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            );
        // The mapped views are now held in fields, so their tags are cleared; setRootTag then tags
        // the root view with this binding.
        this.checkoutButton.setTag(null);
        this.livechatButton.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.paypalButton.setTag(null);
        this.totalView.setTag(null);
        this.wishlistButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.yz.bag.generated.callback.OnClickListener(this, 4);
        mCallback21 = new com.yz.bag.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.yz.bag.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.yz.bag.generated.callback.OnClickListener(this, 3);
        // Must run after the listeners exist, because the first executeBindings pass sees bit 0x8
        // and attaches them to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for a full refresh because every block in executeBindings
                // tests a mask that contains 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits from a rebind that has been requested but
            // not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and falls to false for an id this layout does not declare, so callers can
        // tell the variable was not applied.
        boolean variableSet = true;
        if (BR.orderTotal == variableId) {
            setOrderTotal((com.yz.bag.bean.OrderTotal) variable);
        }
        else if (BR.viewHelper == variableId) {
            setViewHelper((com.yz.bag.BagViewHelper) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.yz.bag.BagFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderTotal(@Nullable com.yz.bag.bean.OrderTotal OrderTotal) {
        this.mOrderTotal = OrderTotal;
        synchronized(this) {
            // Bit 0x1 makes the next pass rebuild the subtotal text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderTotal);
        super.requestRebind();
    }
    public void setViewHelper(@Nullable com.yz.bag.BagViewHelper ViewHelper) {

        this.mViewHelper = ViewHelper;
    }
    public void setClickHandler(@Nullable com.yz.bag.BagFragment ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // No block in executeBindings tests 0x4 on its own. The click cases read mClickHandler
            // when the click happens, so a new handler takes effect on the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yz.bag.bean.OrderTotal orderTotal = mOrderTotal;
        com.yz.bag.BagFragment clickHandler = mClickHandler;
        java.lang.CharSequence subtotalorderTotalValueFormat = null;

        // 0x9 is 0x1 | 0x8, so the text is rebuilt when the total changes or on a full refresh.
        // With a formatted value of "$12.00" the result is "Subtotal: $12.00"; with no OrderTotal,
        // Java string concatenation turns the null value into "Subtotal: null".
        if ((dirtyFlags & 0x9L) != 0) {

                    java.lang.String orderTotalGetValueFormated = null;
                if (orderTotal != null) {
                    // read orderTotal.getValueFormated()
                    orderTotalGetValueFormated = orderTotal.getValueFormated();
                }


                // read ("Subtotal: ") + (orderTotal.getValueFormated())
                subtotalorderTotalValueFormat = ("Subtotal: ") + (orderTotalGetValueFormated);
        }
        // The listeners depend on no variable, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.checkoutButton.setOnClickListener(mCallback23);
            this.livechatButton.setOnClickListener(mCallback20);
            this.paypalButton.setOnClickListener(mCallback22);
            this.wishlistButton.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalView, subtotalorderTotalValueFormat);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor. Every case copies
        // mClickHandler into a local once, so the null check and the call use the same reference.
        // With no handler the click does nothing, and so does any id outside 1 to 4.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickHandler
                com.yz.bag.BagFragment clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.startChatWindow();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickHandler
                com.yz.bag.BagFragment clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.openWishlistActivity();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickHandler
                com.yz.bag.BagFragment clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.paypal();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickHandler
                com.yz.bag.BagFragment clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.checkout();
                }
                break;
            }
        }
    }
}
