/*
 * Declares the views of pay_layout_store_payment and its one variable, storeCardLogoUrl. The views
 * are a card number line, expiry date and security code inputs (each inside a TextInputLayout), a
 * remove button and a logo image. The variable lives in the bindable field mStoreCardLogoUrl. The
 * subclass implements the setter, which stores the value and schedules a rebind, while the getter
 * here returns the last stored value, or null before any set. The static inflate and bind methods
 * create or attach the binding for that layout id.
 */
package com.yz.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PayLayoutStorePaymentBinding extends ViewDataBinding {

    @NonNull
    public final com.adyen.checkout.card.ui.ExpiryDateInput editTextExpiryDate;
    @NonNull
    public final com.adyen.checkout.card.ui.SecurityCodeInput editTextSecurityCode;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton removeButton;
    @NonNull
    public final android.widget.LinearLayout storeCardNumberLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView storePaymentMethodCardNumberView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView storePaymentMethodLogoView;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutExpiryDate;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutSecurityCode;
    @Bindable protected String mStoreCardLogoUrl;

    /**
     * Each view argument is stored in the final field of the same name without checks.
     * _localFieldCount is the count of observable fields to track.
     */
    protected PayLayoutStorePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.adyen.checkout.card.ui.ExpiryDateInput editTextExpiryDate
        , com.adyen.checkout.card.ui.SecurityCodeInput editTextSecurityCode
        , androidx.appcompat.widget.AppCompatButton removeButton
        , android.widget.LinearLayout storeCardNumberLayout
        , androidx.appcompat.widget.AppCompatTextView storePaymentMethodCardNumberView
        , androidx.appcompat.widget.AppCompatImageView storePaymentMethodLogoView
        , com.google.android.material.textfield.TextInputLayout textInputLayoutExpiryDate
        , com.google.android.material.textfield.TextInputLayout textInputLayoutSecurityCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editTextExpiryDate = editTextExpiryDate;
        this.editTextSecurityCode = editTextSecurityCode;
        this.removeButton = removeButton;
        this.storeCardNumberLayout = storeCardNumberLayout;
        this.storePaymentMethodCardNumberView = storePaymentMethodCardNumberView;
        this.storePaymentMethodLogoView = storePaymentMethodLogoView;
        this.textInputLayoutExpiryDate = textInputLayoutExpiryDate;
        this.textInputLayoutSecurityCode = textInputLayoutSecurityCode;
    }
    /**
     * Abstract so the subclass can raise its dirty flag, notify listeners and request a rebind
     * after storing the value.
     */
    public abstract void setStoreCardLogoUrl(@Nullable String StoreCardLogoUrl);
    @Nullable
    public String getStoreCardLogoUrl() {
        // Returns the stored value even before the rebind that shows it on screen has run.
        return mStoreCardLogoUrl;
    }

    @NonNull
    public static PayLayoutStorePaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PayLayoutStorePaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the library building the binding class registered for
        // pay_layout_store_payment.
        return (PayLayoutStorePaymentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.yz.pay.R.layout.pay_layout_store_payment, root, attachToRoot, component);
    }
    @NonNull
    public static PayLayoutStorePaymentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PayLayoutStorePaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return (PayLayoutStorePaymentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.yz.pay.R.layout.pay_layout_store_payment, null, false, component);
    }
    @NonNull
    public static PayLayoutStorePaymentBinding bind(@NonNull android.view.View view) {
        // Expects a view already inflated from this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PayLayoutStorePaymentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (PayLayoutStorePaymentBinding)bind(component, view, com.yz.pay.R.layout.pay_layout_store_payment);
    }
}
