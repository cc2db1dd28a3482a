/*
 * Binds a PaymentMethod to the payment method row. executeBindings shows payName in the text view,
 * loads the icon from iconSrc and checks the radio button when selected is above zero. setItem
 * sets the 0x1 dirty bit and requests a rebind, while the constructor's invalidateAll sets 0x2,
 * which also turns on bold text. Both bits live in mDirtyFlags, touched only while synchronized on
 * the instance.
 */
package com.yz.bag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.BR;
import com.yz.bag.R;

public class BagItemPaymentMethodViewBindingImpl extends BagItemPaymentMethodViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // pay_layout is the single view found by id; its slot 4 follows the four views found
        // through binding tags.
        sViewsWithIds.put(R.id.pay_layout, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public BagItemPaymentMethodViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 radio button, 2 icon, 3 name text, 4 payLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BagItemPaymentMethodViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.yz.pay.PaymentView) bindings[4]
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
        // Ensures a first pass runs even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 covers both branches of executeBindings, so a full refresh needs no item
                // bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due; with no included layouts there are no child
            // bindings to ask.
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
            // OR-ed so a pending full refresh is not lost when the item changes before the pass
            // runs.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the item property before the views themselves are updated.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemIconSrc = null;
        java.lang.String ItemPayName = null;
        com.yz.pay.bean.PaymentMethod Item = mItem;
        int ItemSelected = 0;
        boolean itemSelectedGtZero = false;

        // Example: the constructor's 0x2 plus a setItem with selected 2 before the pass give 0x3.
        // One pass then sets payName as the text, loads the icon, checks the button and applies
        // bold text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Item != null) {
                    // read item.iconSrc
                    ItemIconSrc = Item.getIconSrc();
                    // read item.payName
                    ItemPayName = Item.getPayName();
                    // read item.selected
                    ItemSelected = Item.getSelected();
                }


                // read (item.selected) > (0)
                itemSelectedGtZero = (ItemSelected) > (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ItemPayName);
            com.yz.base.view.BindingAdapters.loadImage(this.paymentMethodIconView, ItemIconSrc, false, false, 0f, false, null, false);
            // A selected value of 0 or below, or a null item, leaves the button unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.paymentRadioButton, itemSelectedGtZero);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.yz.base.view.BindingAdapters.setTextBold(this.mboundView3, true);
        }
    }
    /**
     * The all-ones start value is replaced by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
