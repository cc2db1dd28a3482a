/*
 * Concrete checkout binding that maps sixteen slots of views and included layouts, and keeps a
 * dirty bit mask guarded by the instance lock. Each setter stores its value, sets its bit,
 * notifies the property id and requests a rebind. executeBindings takes a snapshot of the mask,
 * clears it, and forwards only the variables whose bits are set into the five included bindings.
 * It then runs their own passes. invalidateAll sets the initial-pass bit and cascades to the
 * includes. Two click listeners send clicks on the header text views back to the activity.
 */
package com.yz.bag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yz.bag.BR;
import com.yz.bag.R;

public class BagActivityCheckoutBindingImpl extends BagActivityCheckoutBinding implements com.yz.bag.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The containers at slots 3 and 4 host the included layouts. For each include, the arrays
        // give its layout name, its slot in the bindings array and its layout resource.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(3, 
            new String[] {"bag_layout_discount_view", "bag_layout_base_info"},
            new int[] {5, 6},
            new int[] {R.layout.bag_layout_discount_view,
                R.layout.bag_layout_base_info});
        sIncludes.setIncludes(4, 
            new String[] {"bag_layout_information", "bag_layout_shipping", "bag_layout_payment"},
            new int[] {7, 8, 9},
            new int[] {R.layout.bag_layout_information,
                R.layout.bag_layout_shipping,
                R.layout.bag_layout_payment});
        // Views that have ids but no expressions are mapped to slots 10 to 15 so that the base
        // class can expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_amount_view, 10);
        sViewsWithIds.put(R.id.scroll_view, 11);
        sViewsWithIds.put(R.id.goods_recycler_view, 12);
        sViewsWithIds.put(R.id.information_button, 13);
        sViewsWithIds.put(R.id.shipping_button, 14);
        sViewsWithIds.put(R.id.payment_button, 15);
    }
    // views
    @NonNull
    private final com.yz.base.view.FitSystemLinearLayout mboundView0;
    /**
     * Slot 1; on the first pass it receives listener 1.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    /**
     * Created once in the constructor. Their ids, 1 and 2, come back as sourceId in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public BagActivityCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root, two text views, two containers, five includes and six id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BagActivityCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed local fields, one per include, which match cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.yz.bag.databinding.BagLayoutBaseInfoBinding) bindings[6]
            , (com.yz.bag.databinding.BagLayoutDiscountViewBinding) bindings[5]
            , (com.yz.bag.databinding.BagLayoutInformationBinding) bindings[7]
            , (com.yz.bag.databinding.BagLayoutPaymentBinding) bindings[9]
            , (com.yz.bag.databinding.BagLayoutShippingBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.containerLayout.setTag(null);
        // Registers each include as a child of this binding, so that a rebind the child requests
        // is routed through this one.
        setContainedBinding(this.includeBaseInfoLayout);
        setContainedBinding(this.includeDiscountLayout);
        setContainedBinding(this.includeLayoutInformation);
        setContainedBinding(this.includeLayoutPayment);
        setContainedBinding(this.includeLayoutShipping);
        this.mboundView0 = (com.yz.base.view.FitSystemLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.orderContentLayout.setTag(null);
        this.topSummerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.yz.bag.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.yz.bag.generated.callback.OnClickListener(this, 2);
        // Comes last, so every field and listener exists before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x800. Every mask tested in executeBindings includes this bit, so
                // the first pass pushes all variables and installs the listeners.
                mDirtyFlags = 0x800L;
        }
        // The includes are invalidated too, so their views refresh in the same pass.
        includeDiscountLayout.invalidateAll();
        includeBaseInfoLayout.invalidateAll();
        includeLayoutInformation.invalidateAll();
        includeLayoutShipping.invalidateAll();
        includeLayoutPayment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include also counts, because executeBindings runs the includes from
        // here.
        if (includeDiscountLayout.hasPendingBindings()) {
            return true;
        }
        if (includeBaseInfoLayout.hasPendingBindings()) {
            return true;
        }
        if (includeLayoutInformation.hasPendingBindings()) {
            return true;
        }
        if (includeLayoutShipping.hasPendingBindings()) {
            return true;
        }
        if (includeLayoutPayment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id is cast to its setter's type, so a value of the wrong type throws
        // ClassCastException. Unknown ids fall through and return false.
        if (BR.checkoutInfo == variableId) {
            setCheckoutInfo((com.yz.bag.bean.CheckoutInfo) variable);
        }
        else if (BR.viewHelper == variableId) {
            setViewHelper((com.yz.bag.BagViewHelper) variable);
        }
        else if (BR.shippingInsurance == variableId) {
            setShippingInsurance((com.yz.bag.bean.ShippingInsurance) variable);
        }
        else if (BR.address == variableId) {
            setAddress((com.yz.router.bean.Address) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.yz.bag.checkout.CheckoutActivity) variable);
        }
        else if (BR.baseInfo == variableId) {
            setBaseInfo((com.yz.bag.bean.BagBaseInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckoutInfo(@Nullable com.yz.bag.bean.CheckoutInfo CheckoutInfo) {
        this.mCheckoutInfo = CheckoutInfo;
    }
    @Override
    public void setViewHelper(@Nullable com.yz.bag.BagViewHelper ViewHelper) {
        this.mViewHelper = ViewHelper;
        synchronized(this) {
            // Bit 0x40 is tested by the viewHelper mask. The lock keeps this update from racing a
            // concurrent snapshot in executeBindings.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewHelper);
        super.requestRebind();
    }
    @Override
    public void setShippingInsurance(@Nullable com.yz.bag.bean.ShippingInsurance ShippingInsurance) {
        this.mShippingInsurance = ShippingInsurance;
        synchronized(this) {
            // Bit 0x80 is tested by mask 0x880, so only the payment and shipping includes receive
            // the value.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.shippingInsurance);
        super.requestRebind();
    }
    @Override
    public void setAddress(@Nullable com.yz.router.bean.Address Address) {
        this.mAddress = Address;
        synchronized(this) {
            // Bit 0x100 is tested by mask 0x900.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.yz.bag.checkout.CheckoutActivity ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x200 is tested by mask 0xa00. The listeners need no change, because they read
            // mClickHandler at click time.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setBaseInfo(@Nullable com.yz.bag.bean.BagBaseInfo BaseInfo) {
        this.mBaseInfo = BaseInfo;
        synchronized(this) {
            // Bit 0x400 is tested by mask 0xc00.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.baseInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to every include, so LiveData they observe follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeDiscountLayout.setLifecycleOwner(lifecycleOwner);
        includeBaseInfoLayout.setLifecycleOwner(lifecycleOwner);
        includeLayoutInformation.setLifecycleOwner(lifecycleOwner);
        includeLayoutShipping.setLifecycleOwner(lifecycleOwner);
        includeLayoutPayment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order of the includes: 0 shipping, 1 payment, 2 base info, 3
        // discount, 4 information. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayoutShipping((com.yz.bag.databinding.BagLayoutShippingBinding) object, fieldId);
            case 1 :
                return onChangeIncludeLayoutPayment((com.yz.bag.databinding.BagLayoutPaymentBinding) object, fieldId);
            case 2 :
                return onChangeIncludeBaseInfoLayout((com.yz.bag.databinding.BagLayoutBaseInfoBinding) object, fieldId);
            case 3 :
                return onChangeIncludeDiscountLayout((com.yz.bag.databinding.BagLayoutDiscountViewBinding) object, fieldId);
            case 4 :
                return onChangeIncludeLayoutInformation((com.yz.bag.databinding.BagLayoutInformationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayoutShipping(com.yz.bag.databinding.BagLayoutShippingBinding IncludeLayoutShipping, int fieldId) {
        // Only an all-fields change is recorded: bit 0x1 is set and true is returned, so the base
        // class requests a rebind. Any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLayoutPayment(com.yz.bag.databinding.BagLayoutPaymentBinding IncludeLayoutPayment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBaseInfoLayout(com.yz.bag.databinding.BagLayoutBaseInfoBinding IncludeBaseInfoLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeDiscountLayout(com.yz.bag.databinding.BagLayoutDiscountViewBinding IncludeDiscountLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLayoutInformation(com.yz.bag.databinding.BagLayoutInformationBinding IncludeLayoutInformation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a setter called during the pass sets
        // fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals once, so the whole pass works from one snapshot.
        com.yz.bag.BagViewHelper viewHelper = mViewHelper;
        com.yz.bag.bean.ShippingInsurance shippingInsurance = mShippingInsurance;
        com.yz.router.bean.Address address = mAddress;
        com.yz.bag.checkout.CheckoutActivity clickHandler = mClickHandler;
        com.yz.bag.bean.BagBaseInfo baseInfo = mBaseInfo;
    
        // 0xc00 covers baseInfo (0x400) or the initial pass (0x800). For example, after
        // setBaseInfo alone the mask is 0x400: 0x400 & 0xc00 is nonzero, so this block runs, while
        // 0x400 & 0x840 is zero, so the viewHelper block is skipped.
        if ((dirtyFlags & 0xc00L) != 0) {
                includeBaseInfoLayout.setBaseInfo(baseInfo);
                includeDiscountLayout.setBaseInfo(baseInfo);
                includeLayoutPayment.setBaseInfo(baseInfo);
                includeLayoutShipping.setBaseInfo(baseInfo);
        }
        if ((dirtyFlags & 0x840L) != 0) {
                includeBaseInfoLayout.setViewHelper(viewHelper);
                includeDiscountLayout.setViewHelper(viewHelper);
                includeLayoutPayment.setViewHelper(viewHelper);
                includeLayoutShipping.setViewHelper(viewHelper);
        }
        // The click handler goes to the information, payment and shipping includes, not to base
        // info or discount.
        if ((dirtyFlags & 0xa00L) != 0) {
                includeLayoutInformation.setClickHandler(clickHandler);
                includeLayoutPayment.setClickHandler(clickHandler);
                includeLayoutShipping.setClickHandler(clickHandler);
        }
        if ((dirtyFlags & 0x900L) != 0) {
                includeLayoutPayment.setAddress(address);
                includeLayoutShipping.setAddress(address);
        }
        if ((dirtyFlags & 0x880L) != 0) {
                includeLayoutPayment.setShippingInsurance(shippingInsurance);
                includeLayoutShipping.setShippingInsurance(shippingInsurance);
        }
        // Listeners are attached only when the initial-pass bit is set. Setters never set that
        // bit, but it is set again by invalidateAll.
        if ((dirtyFlags & 0x800L) != 0) {
            this.mboundView1.setOnClickListener(mCallback16);
            this.topSummerView.setOnClickListener(mCallback17);
        }
        // Each include then runs its own pending bindings, after receiving the values set above.
        executeBindingsOn(includeDiscountLayout);
        executeBindingsOn(includeBaseInfoLayout);
        executeBindingsOn(includeLayoutInformation);
        executeBindingsOn(includeLayoutShipping);
        executeBindingsOn(includeLayoutPayment);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both listeners call changeOrderContentVisibility, and when the handler is null the click
        // does nothing. Any other sourceId is ignored.
        switch(sourceId) {
            case 1: {
                com.yz.bag.checkout.CheckoutActivity clickHandler = mClickHandler;
                if((clickHandler) != null) {
                    clickHandler.changeOrderContentVisibility();
                }
                break;
            }
            case 2: {
                com.yz.bag.checkout.CheckoutActivity clickHandler = mClickHandler;
                if((clickHandler) != null) {
                    clickHandler.changeOrderContentVisibility();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLayoutShipping
        flag 1 (0x2L): includeLayoutPayment
        flag 2 (0x4L): includeBaseInfoLayout
        flag 3 (0x8L): includeDiscountLayout
        flag 4 (0x10L): includeLayoutInformation
        flag 6 (0x40L): viewHelper
        flag 7 (0x80L): shippingInsurance
        flag 8 (0x100L): address
        flag 9 (0x200L): clickHandler
        flag 10 (0x400L): baseInfo
        flag 11 (0x800L): null
    flag mapping end*/
}
