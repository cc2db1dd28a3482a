/*
 * Binds the payment layout, which has several root views, so it takes a View array and uses
 * roots[0] as the root. No variables are declared. setVariable stores nothing, and executeBindings
 * only clears the flag and runs the pending bindings of whichever of the four view stubs have been
 * inflated. invalidateAll in the constructor sets flag 0x1, so the first pass also reaches any
 * stub inflated before it runs.
 */
package com.yz.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewStubProxy;

public class PayLayoutPaymentViewBindingImpl extends PayLayoutPaymentViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The stubs are found by id at indexes 1, 2, 3 and 9. The other indexes come from tagged
        // views, for ten slots in all.
        sViewsWithIds.put(com.yz.pay.R.id.store_payment_view_stub, 1);
        sViewsWithIds.put(com.yz.pay.R.id.adyen_payment_view_stub, 2);
        sViewsWithIds.put(com.yz.pay.R.id.world_payment_view_stub, 3);
        sViewsWithIds.put(com.yz.pay.R.id.billing_address_view_stub, 9);
    }

    public PayLayoutPaymentViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 10 slots: indexes 0 to 9, as cast in the private constructor.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
    }
    private PayLayoutPaymentViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Each ViewStub is wrapped in a new ViewStubProxy here, so the proxies exist before any
        // stub is inflated.
        super(bindingComponent, roots[0], 0
            , new ViewStubProxy((android.view.ViewStub) bindings[2])
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , new ViewStubProxy((android.view.ViewStub) bindings[9])
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (android.view.View) bindings[5]
            , (com.yz.base.view.flow.CheckableFlowLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , new ViewStubProxy((android.view.ViewStub) bindings[1])
            , new ViewStubProxy((android.view.ViewStub) bindings[3])
            );
        // Links each proxy back to this binding, so a layout inflated from the stub is bound with
        // this binding's component.
        this.adyenPaymentViewStub.setContainingBinding(this);
        this.billingAddressTitleView.setTag(null);
        this.billingAddressViewStub.setContainingBinding(this);
        this.differentRadioButton.setTag(null);
        this.dividerView.setTag(null);
        this.flowLayout.setTag(null);
        this.sameRadioButton.setTag(null);
        this.securityCodeView.setTag(null);
        this.storePaymentViewStub.setContainingBinding(this);
        this.worldPaymentViewStub.setContainingBinding(this);
        // Tags every root with this binding, not only roots[0].
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for any id and stores nothing, because the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because the work below does not depend on
            // which flag was set.
            mDirtyFlags = 0;
        }
        // getBinding is null until the stub is inflated, or when the inflated layout has no
        // binding. executeBindingsOn then runs the nested binding's pending work within this pass.
        if (this.adyenPaymentViewStub.getBinding() != null) {
            executeBindingsOn(this.adyenPaymentViewStub.getBinding());
        }
        if (this.billingAddressViewStub.getBinding() != null) {
            executeBindingsOn(this.billingAddressViewStub.getBinding());
        }
        if (this.storePaymentViewStub.getBinding() != null) {
            executeBindingsOn(this.storePaymentViewStub.getBinding());
        }
        if (this.worldPaymentViewStub.getBinding() != null) {
            executeBindingsOn(this.worldPaymentViewStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
