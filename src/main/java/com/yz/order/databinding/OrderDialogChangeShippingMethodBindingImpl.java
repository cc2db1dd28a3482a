/*
 * Binds a ShippingInsurance to the change-shipping-method dialog. It finds seven views and keeps a
 * two-bit dirty mask. setShippingInsurance or invalidateAll sets a bit and requests a rebind.
 * executeBindings then snapshots and clears the mask under the lock and, when either bit is set,
 * rebuilds the check box's label and checked state from the insurance value. The other five views
 * are only exposed for callers.
 */
package com.yz.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yz.order.BR;
import com.yz.order.R;

public class OrderDialogChangeShippingMethodBindingImpl extends OrderDialogChangeShippingMethodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 6 are found by id. Slot 1, the insurance check box, is missing here because
        // it is found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.close_button, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.confirm_button, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OrderDialogChangeShippingMethodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the check box at 1, and the five id-mapped views at 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OrderDialogChangeShippingMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root and the check box were found by binding tags, so their tags are reset here.
        this.shippingInsuranceCheckBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial mask, so the first executeBindings fills the check
                // box even if no insurance has been set.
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
        // Only the shippingInsurance id is accepted. Any other id returns false.
        if (BR.shippingInsurance == variableId) {
            setShippingInsurance((com.yz.bag.bean.ShippingInsurance) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before bit 0x1 is raised, so an already scheduled rebind reads it.
     * Listeners of the property are then notified.
     */
    public void setShippingInsurance(@Nullable com.yz.bag.bean.ShippingInsurance ShippingInsurance) {
        this.mShippingInsurance = ShippingInsurance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shippingInsurance);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a set that arrives during the update
        // requests a fresh rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yz.bag.bean.ShippingInsurance shippingInsurance = mShippingInsurance;
        java.lang.String shippingInsuranceValueFormated = null;
        boolean shippingInsuranceSelectedIntGreaterThan0 = false;
        java.lang.Integer shippingInsuranceSelected = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null insurance, both the formatted value and the selected value stay
                // null.
                if (shippingInsurance != null) {
                    // read shippingInsurance.valueFormated
                    shippingInsuranceValueFormated = shippingInsurance.getValueFormated();
                    // read shippingInsurance.selected
                    shippingInsuranceSelected = shippingInsurance.getSelected();
                }
                // read ("Shipping Insurance: ") + (shippingInsurance.valueFormated)
                shippingInsuranceValueFormated = ("Shipping Insurance: ") + (shippingInsuranceValueFormated);


                // read (shippingInsurance.selected) > (0)
                shippingInsuranceSelectedIntGreaterThan0 = androidx.databinding.ViewDataBinding.safeUnbox(shippingInsuranceSelected) > 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on either bit 0x1 or 0x2. The checked state is applied before the label text.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.shippingInsuranceCheckBox, shippingInsuranceSelectedIntGreaterThan0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingInsuranceCheckBox, shippingInsuranceValueFormated);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shippingInsurance
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
