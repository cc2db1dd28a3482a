/*
 * Binds a shipping-coupon row to a ShippingCouponInfo and a BagViewHelper. Each setter stores its
 * value, sets a bit in mDirtyFlags and requests a rebind; executeBindings later takes and clears
 * those bits and writes only the views they cover. Bit 0x1 marks the helper, 0x2 the coupon info,
 * and 0x4 a full refresh that also installs the click listener and bolds the message text. The
 * coupon's buyShippingInfo drives the layout's visibility, the checkbox's state and text, and the
 * validity text. A tap on the image button reaches _internalCallbackOnClick through mCallback15,
 * which opens the coupon description dialog on the current helper.
 */
package com.yz.bag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yz.bag.BR;
import com.yz.bag.R;

/**
 * Implements the callback Listener so the shared click wrapper created in the constructor with
 * source id 1 can call back into this binding.
 */
public class BagLayoutShippingCouponBindingImpl extends BagLayoutShippingCouponBinding implements com.yz.bag.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to slots 5 to 8 of the bindings array,
     * after the root (0) and the four bound views (1 to 4).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shipping_coupon_title_view, 5);
        sViewsWithIds.put(R.id.shipping_coupon_icon1, 6);
        sViewsWithIds.put(R.id.shipping_coupon_icon2, 7);
        sViewsWithIds.put(R.id.shipping_coupon_icon3, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree and fills an array of 9 slots, 0 to 8, which the private
     * constructor then reads by index.
     */
    public BagLayoutShippingCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass takes its views in a fixed order, so each cast index here must match the slot
     * that sViewsWithIds or the layout assigns to that view. The local field count is 0 because no
     * observable fields are watched.
     */
    private BagLayoutShippingCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        // Clears the tag used to find this view during mapping, so the view's tag is free for
        // other use once it is bound.
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.shippingCouponCheckBox.setTag(null);
        this.shippingCouponLayout.setTag(null);
        this.shippingCouponMessageView.setTag(null);
        // Links the root view to this binding so the library can find this instance again from the
        // root.
        setRootTag(root);
        // listeners
        mCallback15 = new com.yz.bag.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback15 exists, because the full refresh it schedules installs that
        // listener on the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, leaving only 0x4. That bit alone is enough for both branches in
        // executeBindings: 0x4 & 0x4 and 0x4 & 0x6 are both non-zero.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit left set means a pass is still owed; executeBindings zeroes the flags at its
        // start.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. An unknown id returns false and leaves the binding unchanged,
        // and a value of the wrong type throws ClassCastException at the cast.
        if (BR.viewHelper == variableId) {
            setViewHelper((com.yz.bag.BagViewHelper) variable);
        }
        else if (BR.shippingCouponInfo == variableId) {
            setShippingCouponInfo((com.yz.bag.bean.ShippingCouponInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewHelper(@Nullable com.yz.bag.BagViewHelper ViewHelper) {
        this.mViewHelper = ViewHelper;
        synchronized(this) {
            // No branch in executeBindings tests 0x1, so a new helper alone redraws nothing. The
            // click handler reads mViewHelper at tap time, so the new helper still takes effect.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewHelper);
        super.requestRebind();
    }
    @Override
    public void setShippingCouponInfo(@Nullable com.yz.bag.bean.ShippingCouponInfo ShippingCouponInfo) {
        this.mShippingCouponInfo = ShippingCouponInfo;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6 mask, so the next pass recomputes and rewrites every
            // coupon-dependent view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.shippingCouponInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since with a local field count of 0 no observable field is registered to
        // report changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A setter that runs during this pass then sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local, so the whole pass uses one consistent value even
        // if a setter runs meanwhile.
        com.yz.bag.BagViewHelper viewHelper = mViewHelper;
        com.yz.bag.bean.ShippingCouponInfo shippingCouponInfo = mShippingCouponInfo;
        java.lang.Integer shippingCouponInfoBuyShippingInfoSelected = null;
        boolean shippingCouponInfoBuyShippingInfoSelectedGreaterThanZero = false;
        java.lang.String shippingCouponInfoBuyShippingInfoInfoAmountFormatted = null;
        java.lang.String shippingCouponInfoBuyShippingInfoValidFor100Days = null;
        int shippingCouponInfoBuyShippingInfoNullShippingCouponLayoutGoneShippingCouponLayoutVISIBLE = 0;
        com.yz.bag.bean.BuyShippingInfo shippingCouponInfoBuyShippingInfo = null;
        java.lang.Boolean shippingCouponInfoBuyShippingInfoNull = null;
        com.yz.bag.bean.Info shippingCouponInfoBuyShippingInfoInfo = null;

        // Recomputes only when the coupon info changed (0x2) or a full refresh is due (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // A null coupon or a null buyShippingInfo leaves every derived value at its
                // default: null strings, a false check state and a null Boolean flag.
                if (shippingCouponInfo != null) {
                    // read shippingCouponInfo.buyShippingInfo
                    shippingCouponInfoBuyShippingInfo = shippingCouponInfo.getBuyShippingInfo();
                }


                if (shippingCouponInfoBuyShippingInfo != null) {
                    // read shippingCouponInfo.buyShippingInfo.validFor100Days
                    shippingCouponInfoBuyShippingInfoValidFor100Days = shippingCouponInfoBuyShippingInfo.getValidFor100Days();
                    // read shippingCouponInfo.buyShippingInfo.selected
                    shippingCouponInfoBuyShippingInfoSelected = shippingCouponInfoBuyShippingInfo.getSelected();
                    // read shippingCouponInfo.buyShippingInfo.info
                    shippingCouponInfoBuyShippingInfoInfo = shippingCouponInfoBuyShippingInfo.getInfo();
                }


                // read shippingCouponInfo.buyShippingInfo == null
                shippingCouponInfoBuyShippingInfoNull = (shippingCouponInfoBuyShippingInfo) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(shippingCouponInfoBuyShippingInfoNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // amountFormatted stays null when info is null, which clears the checkbox text.
                if (shippingCouponInfoBuyShippingInfoInfo != null) {
                    // read shippingCouponInfo.buyShippingInfo.info.amountFormatted
                    shippingCouponInfoBuyShippingInfoInfoAmountFormatted = shippingCouponInfoBuyShippingInfoInfo.getAmountFormatted();
                }


                // read shippingCouponInfo.buyShippingInfo == null ? View.GONE : View.VISIBLE
                shippingCouponInfoBuyShippingInfoNullShippingCouponLayoutGoneShippingCouponLayoutVISIBLE = ((shippingCouponInfoBuyShippingInfoNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read shippingCouponInfo.buyShippingInfo.selected > 0
                shippingCouponInfoBuyShippingInfoSelectedGreaterThanZero = (androidx.databinding.ViewDataBinding.safeUnbox(shippingCouponInfoBuyShippingInfoSelected)) > (0);
        }
        // Work that depends on no variable runs only on a full refresh: the listener is installed
        // once and the message text is bolded.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback15);
            com.yz.base.view.BindingAdapters.setTextBold(this.shippingCouponMessageView, true);
        }
        // Example: with a null buyShippingInfo the layout is GONE, both texts are set to null and
        // the box is unchecked. With selected = 2 the box is checked. With selected null,
        // safeUnbox gives 0, so 0 > 0 is false and the box is unchecked.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, shippingCouponInfoBuyShippingInfoValidFor100Days);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.shippingCouponCheckBox, shippingCouponInfoBuyShippingInfoSelectedGreaterThanZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingCouponCheckBox, shippingCouponInfoBuyShippingInfoInfoAmountFormatted);
            this.shippingCouponLayout.setVisibility(shippingCouponInfoBuyShippingInfoNullShippingCouponLayoutGoneShippingCouponLayoutVISIBLE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewHelper
        com.yz.bag.BagViewHelper viewHelper = mViewHelper;
        // viewHelper != null
        boolean viewHelperJavaLangObjectNull = false;



        // Reads mViewHelper once into a local, so a concurrent setViewHelper(null) cannot null it
        // between the check and the call. A tap while no helper is set does nothing.
        viewHelperJavaLangObjectNull = (viewHelper) != (null);
        if (viewHelperJavaLangObjectNull) {



            // sourceId is not checked because this binding registers only one click callback.
            viewHelper.showShippingCouponDescDialog();
        }
    }
}
