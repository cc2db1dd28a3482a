/*
 * Binds one Afterpay payment row: the radio button is checked when the item's selected count is
 * above zero, and payTextView is set bold. Bit 0x1 marks a new item and 0x2 a full refresh.
 * executeBindings updates the radio button for either bit and applies bold only on a full refresh.
 */
package com.yz.bag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.BR;
import com.yz.bag.R;

public class BagItemAfterpayPaymentViewBindingImpl extends BagItemAfterpayPaymentViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon has an id but no expression; its slot 3 follows slots 0 to 2, which hold the
        // root, the radio button and the pay text.
        sViewsWithIds.put(R.id.payment_method_icon_view, 3);
    }
    /**
     * All bits stay set until the constructor's invalidateAll leaves only 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public BagItemAfterpayPaymentViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots, indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BagItemAfterpayPaymentViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.payTextView.setTag(null);
        this.paymentRadioButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside both masks that executeBindings tests, so it redraws everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (BR.item == variableId) {
            setItem((com.yz.pay.bean.PaymentMethod) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.yz.pay.bean.PaymentMethod Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next pass recompute the checked state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Taken and cleared under the lock, so a setItem call made during this pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yz.pay.bean.PaymentMethod item = mItem;
        int itemSelected = 0;
        boolean itemSelectedBoolean = false;

        // A selected value of 1 checks the button. A value of 0 or less unchecks it, and so does a
        // null item, which leaves itemSelected at 0.
        if ((dirtyFlags & 0x3L) != 0) {



            if (item != null) {
                // read item.selected
                itemSelected = item.getSelected();
            }


            // read (item.selected) > (0)
            itemSelectedBoolean = (itemSelected) > (0);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Bold is a constant, so it is applied only when 0x2 is set and not on every item
            // change.
            com.yz.base.view.BindingAdapters.setTextBold(this.payTextView, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.paymentRadioButton, itemSelectedBoolean);
        }
    }
}
