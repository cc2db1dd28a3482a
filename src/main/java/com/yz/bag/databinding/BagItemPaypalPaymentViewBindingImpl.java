/*
 * Binds a payment method bean to a list row with four views: the root layout, a radio button, an
 * icon and a name label. The constructor finds the views with mapBindings, clears their binding
 * tags and calls invalidateAll. invalidateAll sets bit 0x2 in mDirtyFlags, and setItem sets bit
 * 0x1, with each requesting a rebind. executeBindings takes and clears the bits under the object
 * lock. When either bit is set it pushes the name, icon and checked state. The name is made bold
 * only when bit 0x2 is set, which is the first pass or any pass after invalidateAll.
 */
package com.yz.bag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.BR;

public class BagItemPaypalPaymentViewBindingImpl extends BagItemPaypalPaymentViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public BagItemPaypalPaymentViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the count of tagged views in the layout: bindings[0] is the root, [1] the radio
        // button, [2] the icon and [3] the name label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BagItemPaypalPaymentViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.paymentMethodIconView.setTag(null);
        this.paymentRadioButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the all-ones start value rather than ORing into it, so
                // only the full-refresh bit is pending; bit 0x2 is also the one that runs the bold
                // styling.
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

    public void setItem(@Nullable com.yz.pay.bean.PaymentMethod Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setting bit 0x1 alone refreshes the name, icon and check state on the next pass but
            // leaves the bold styling alone.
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
            // Reading and zeroing in one locked step means a setItem racing with this pass sets a
            // fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yz.pay.bean.PaymentMethod item = mItem;
        boolean itemIsSelectedBoolean = false;
        int itemIsSelectedInt = 0;
        java.lang.String itemIconSrc = null;
        java.lang.String itemPayName = null;

        // Example: after setItem alone dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so this block
        // runs while the 0x2 block below is skipped. The selected value is an int: 1 or more
        // checks the button, and 0 or below leaves it unchecked.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the name and icon stay null and selected stays 0, so the row
                // shows no text and an unchecked button.
                if (item != null) {
                    // read item.iconSrc
                    itemIconSrc = item.getIconSrc();
                    // read item.payName
                    itemPayName = item.getPayName();
                    // read item.selected
                    itemIsSelectedInt = item.getSelected();
                }
            // read item.selected > 0
            itemIsSelectedBoolean = (itemIsSelectedInt) > (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemPayName);
            com.yz.base.view.BindingAdapters.loadImage(this.paymentMethodIconView, itemIconSrc, false, false, 0f, false, null, false);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.paymentRadioButton, itemIsSelectedBoolean);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // This runs only on bit 0x2, so the label's bold style is set once and is not
            // reapplied on item changes.
            com.yz.base.view.BindingAdapters.setTextBold(this.mboundView3, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
