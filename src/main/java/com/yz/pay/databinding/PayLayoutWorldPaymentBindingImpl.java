/*
 * Binds a card-entry layout that has no variables or expressions. The constructor finds the
 * fourteen views that carry ids through sViewsWithIds and hands them to the parent class's fields.
 * It keeps two containers that have no ids in local fields. The dirty-flag methods only record
 * whether a first binding pass is still due, and executeBindings just clears that record.
 */
package com.yz.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yz.pay.R;

public class PayLayoutWorldPaymentBindingImpl extends PayLayoutWorldPaymentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the bindings array. The super call below reads slots 1
        // to 14 in this same order, so any slot change here must be matched by the cast that reads
        // it there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardBrandLogo_container, 1);
        sViewsWithIds.put(R.id.cardBrandLogo_container_primary, 2);
        sViewsWithIds.put(R.id.cardBrandLogo_container_secondary, 3);
        sViewsWithIds.put(R.id.cardBrandLogo_imageView_primary, 4);
        sViewsWithIds.put(R.id.cardBrandLogo_imageView_secondary, 5);
        sViewsWithIds.put(R.id.editText_cardHolder, 6);
        sViewsWithIds.put(R.id.editText_cardNumber, 7);
        sViewsWithIds.put(R.id.editText_expiryDate, 8);
        sViewsWithIds.put(R.id.editText_securityCode, 9);
        sViewsWithIds.put(R.id.switch_storePaymentMethod, 10);
        sViewsWithIds.put(R.id.textInputLayout_cardHolder, 11);
        sViewsWithIds.put(R.id.textInputLayout_cardNumber, 12);
        sViewsWithIds.put(R.id.textInputLayout_expiryDate, 13);
        sViewsWithIds.put(R.id.textInputLayout_securityCode, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView15;

    public PayLayoutWorldPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Several top-level views (a merge layout): 16 slots, the two containers without ids at 0 and 15.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 16, sIncludes, sViewsWithIds));
    }
    private PayLayoutWorldPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Each cast must fit the type of the view at that slot in the layout. If a view's type
        // changes in the layout, building the binding fails here with ClassCastException.
        super(bindingComponent, roots[0], 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.adyen.checkout.components.ui.view.RoundCornerImageView) bindings[4]
            , (com.adyen.checkout.components.ui.view.RoundCornerImageView) bindings[5]
            , (com.adyen.checkout.components.ui.view.AdyenTextInputEditText) bindings[6]
            , (com.adyen.checkout.card.ui.CardNumberInput) bindings[7]
            , (com.adyen.checkout.card.ui.ExpiryDateInput) bindings[8]
            , (com.adyen.checkout.card.ui.SecurityCodeInput) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag the layout put on this container, once mapBindings has used it to
        // place the view in its slot; slot 15 is handled the same way below.
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        // Links this binding to every root view, so a later lookup from any of them returns this
        // object.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because with no variables there is nothing else to mark
                // dirty. Any non-zero value makes hasPendingBindings report true until
                // executeBindings runs.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to set on the views, so a binding pass only resets the flags to 0, and
        // hasPendingBindings then reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
