/*
 * Binds a PaymentMethod to the Paylater row. executeBindings copies payDesc into the text view,
 * loads the icon from iconSrc and checks the radio button when selected is above zero. setItem
 * stores the item, flags it and requests a rebind. Pending work lives in mDirtyFlags under the
 * instance lock, with 0x1 for a new item and 0x2 for a full refresh that also makes the text bold.
 */
package com.yz.bag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.BR;
import com.yz.bag.R;

public class BagItemPaylaterPaymentViewBindingImpl extends BagItemPaylaterPaymentViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only pay_layout is located by its id, into slot 4; the other slots are found through the
        // layout's binding tags.
        sViewsWithIds.put(R.id.pay_layout, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public BagItemPaylaterPaymentViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 radio button, 2 icon, 3 pay text, 4 payLayout. The text view is not
        // exposed as a public field, so it is held only as mboundView3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BagItemPaylaterPaymentViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.yz.pay.PaymentView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        // The tags that marked these bound views for mapBindings are cleared once the views are
        // resolved.
        this.mboundView3.setTag(null);
        this.paymentMethodIconView.setTag(null);
        this.paymentRadioButton.setTag(null);
        setRootTag(root);
        // Queues the first pass, so bold styling and the empty text, icon and check state apply
        // before any item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Any other variable id is rejected with false; a value of the wrong type for item
            // fails the cast.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.yz.pay.bean.PaymentMethod Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so field change callbacks never ask for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one locked step, so a setItem arriving mid-pass sets a
        // fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemIconSrc = null;
        java.lang.String ItemPayDesc = null;
        com.yz.pay.bean.PaymentMethod Item = mItem;
        int ItemSelected = 0;
        boolean itemSelectedGtZero = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all three values keep their defaults, so the icon is loaded
                // with a null source and the button is unchecked.
                if (Item != null) {
                    // read item.iconSrc
                    ItemIconSrc = Item.getIconSrc();
                    // read item.payDesc
                    ItemPayDesc = Item.getPayDesc();
                    // read item.selected
                    ItemSelected = Item.getSelected();
                }


                // read (item.selected) > (0)
                itemSelectedGtZero = (ItemSelected) > (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ItemPayDesc);
            com.yz.base.view.BindingAdapters.loadImage(this.paymentMethodIconView, ItemIconSrc, false, false, 0f, false, null, false);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.paymentRadioButton, itemSelectedGtZero);
        }
        // Bold styling runs only on a full refresh such as the constructor's, since it does not
        // depend on the item.
        if ((dirtyFlags & 0x2L) != 0) {

            com.yz.base.view.BindingAdapters.setTextBold(this.mboundView3, true);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
