/*
 * Binds the store-payment layout. Setting storeCardLogoUrl, directly or through setVariable,
 * stores the string, raises flag 0x1 and requests a rebind; executeBindings then passes the url to
 * loadImage for the logo view. The binding works on a View array of roots, with roots[0] as its
 * root, and maps nine slots. The constructor's invalidateAll sets flag 0x2, so the logo loads once
 * even with no url set, being passed null in that case.
 */
package com.yz.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yz.pay.BR;

public class PayLayoutStorePaymentBindingImpl extends PayLayoutStorePaymentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes 3 to 8 are found by id. Indexes 0, 1 and 2 come from tagged views, whose tags
        // the constructor clears.
        sViewsWithIds.put(com.yz.pay.R.id.store_payment_method_card_number_view, 3);
        sViewsWithIds.put(com.yz.pay.R.id.remove_button, 4);
        sViewsWithIds.put(com.yz.pay.R.id.textInputLayout_expiryDate, 5);
        sViewsWithIds.put(com.yz.pay.R.id.editText_expiryDate, 6);
        sViewsWithIds.put(com.yz.pay.R.id.textInputLayout_securityCode, 7);
        sViewsWithIds.put(com.yz.pay.R.id.editText_securityCode, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public PayLayoutStorePaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 9 slots: indexes 0 to 8, as cast in the private constructor.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private PayLayoutStorePaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Index 0 becomes storeCardNumberLayout and index 1 the logo view, the only view that
        // executeBindings writes.
        super(bindingComponent, roots[0], 0
            , (com.adyen.checkout.card.ui.ExpiryDateInput) bindings[6]
            , (com.adyen.checkout.card.ui.SecurityCodeInput) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            );
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.storeCardNumberLayout.setTag(null);
        this.storePaymentMethodLogoView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask in executeBindings, so the next pass loads the
                // logo.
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
        // Any other id returns false. A value that is not a String throws ClassCastException at
        // the cast.
        if (BR.storeCardLogoUrl == variableId) {
            setStoreCardLogoUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoreCardLogoUrl(@Nullable String StoreCardLogoUrl) {
        // The url is stored before the flag is raised, so the pass triggered by this flag reads
        // the new value.
        this.mStoreCardLogoUrl = StoreCardLogoUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.storeCardLogoUrl);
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
            // Snapshotting and clearing under the lock keeps a url set during this pass from being
            // lost: it raises a new flag and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String storeCardLogoUrl = mStoreCardLogoUrl;
        // setStoreCardLogoUrl leaves 0x1 and the constructor leaves 0x2, and either one reaches
        // loadImage. Zero, meaning no change since the last pass, skips the load.
        if ((dirtyFlags & 0x3L) != 0) {

            // The url goes to loadImage as is, null included. The remaining loadImage arguments
            // are the same constants on every pass.
            com.yz.base.view.BindingAdapters.loadImage(this.storePaymentMethodLogoView, storeCardLogoUrl, false, false, 0.0F, false, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storeCardLogoUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
