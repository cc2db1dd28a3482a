/*
 * Keeps the Kalarna payment row in step with its PaymentMethod. The constructor resolves the
 * layout's views, setItem marks the item dirty and requests a rebind, and executeBindings later
 * writes payDesc into payTextView and checks the radio button when selected is above zero. The
 * mDirtyFlags bit mask, guarded by synchronizing on the instance, carries the pending work between
 * those calls: 0x1 marks a new item, and 0x2 marks a full refresh that also applies bold text.
 */
package com.yz.bag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.BR;
import com.yz.bag.R;

public class BagItemKalarnaPaymentViewBindingImpl extends BagItemKalarnaPaymentViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.payment_method_icon_view, 3);
        sViewsWithIds.put(R.id.klarna_payment_view, 4);
        sViewsWithIds.put(R.id.loading_progress_bar, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BagItemKalarnaPaymentViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots from the inflated tree: 0 root, 1 radio button, 2 pay text,
        // 3 icon, 4 klarnaPaymentView, 5 progress bar. Slots 3 to 5 come from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BagItemKalarnaPaymentViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selviren.mobile.sdk.api.payments.KlarnaPaymentView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.payTextView.setTag(null);
        this.paymentRadioButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x2 alone reaches every branch of executeBindings,
                // because the item branches test the 0x3 mask.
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
            // Flagged under the lock that executeBindings uses to take and clear the mask, so a
            // change made during a pass is kept for the next one.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemPayDesc = null;
        int ItemSelected = 0;
        com.yz.pay.bean.PaymentMethod Item = mItem;
        boolean itemSelectedGtZero = false;

        // Example: the first pass sees 0x2, and 0x2 & 0x3 is nonzero, so with no item the text is
        // set to null and the button unchecked. A later setItem leaves 0x1, which refreshes text
        // and check but skips the bold step.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Item != null) {
                    // read item.payDesc
                    ItemPayDesc = Item.getPayDesc();
                    // read item.selected
                    ItemSelected = Item.getSelected();
                }


                // read (item.selected) > (0)
                itemSelectedGtZero = (ItemSelected) > (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payTextView, ItemPayDesc);
            // A selected value of 1 or more checks the button; 0, a negative value or a null item
            // leaves it unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.paymentRadioButton, itemSelectedGtZero);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.yz.base.view.BindingAdapters.setTextBold(this.payTextView, true);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x2 before
     * any pass can run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
