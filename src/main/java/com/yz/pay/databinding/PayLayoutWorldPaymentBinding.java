/*
 * Declares the views of pay_layout_world_payment: card holder, card number, expiry date and
 * security code inputs, each paired with its TextInputLayout, plus a switch for storing the
 * payment method and a logo container holding two framed brand logo images. The layout has no
 * variables or bindable fields, so the binding only exposes its views for callers to read and
 * configure directly. The static inflate methods inflate the layout, while bind attaches to a view
 * already inflated from it. Each method resolves the id pay_layout_world_payment and casts the
 * library's result to this type.
 */
package com.yz.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PayLayoutWorldPaymentBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout cardBrandLogoContainer;
    @NonNull
    public final android.widget.FrameLayout cardBrandLogoContainerPrimary;
    @NonNull
    public final android.widget.FrameLayout cardBrandLogoContainerSecondary;
    /**
     * The primary and secondary logo images are separate fields, each with its own FrameLayout
     * field above, so each slot can be reached on its own.
     */
    @NonNull
    public final com.adyen.checkout.components.ui.view.RoundCornerImageView cardBrandLogoImageViewPrimary;
    @NonNull
    public final com.adyen.checkout.components.ui.view.RoundCornerImageView cardBrandLogoImageViewSecondary;
    /**
     * Each edit text has a matching TextInputLayout field below; hint and error text shown around
     * an input are set on that layout, and the typed value is read from the edit text.
     */
    @NonNull
    public final com.adyen.checkout.components.ui.view.AdyenTextInputEditText editTextCardHolder;
    @NonNull
    public final com.adyen.checkout.card.ui.CardNumberInput editTextCardNumber;
    @NonNull
    public final com.adyen.checkout.card.ui.ExpiryDateInput editTextExpiryDate;
    @NonNull
    public final com.adyen.checkout.card.ui.SecurityCodeInput editTextSecurityCode;
    /**
     * With no bound variable, the switch's checked state is read from and set on the view itself.
     */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchStorePaymentMethod;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutCardHolder;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutCardNumber;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutExpiryDate;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutSecurityCode;

    /**
     * Stores each view argument in the field of the same name without checks, after the base
     * constructor has run.
     */
    protected PayLayoutWorldPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout cardBrandLogoContainer
        , android.widget.FrameLayout cardBrandLogoContainerPrimary
        , android.widget.FrameLayout cardBrandLogoContainerSecondary
        , com.adyen.checkout.components.ui.view.RoundCornerImageView cardBrandLogoImageViewPrimary
        , com.adyen.checkout.components.ui.view.RoundCornerImageView cardBrandLogoImageViewSecondary
        , com.adyen.checkout.components.ui.view.AdyenTextInputEditText editTextCardHolder
        , com.adyen.checkout.card.ui.CardNumberInput editTextCardNumber
        , com.adyen.checkout.card.ui.ExpiryDateInput editTextExpiryDate
        , com.adyen.checkout.card.ui.SecurityCodeInput editTextSecurityCode
        , androidx.appcompat.widget.SwitchCompat switchStorePaymentMethod
        , com.google.android.material.textfield.TextInputLayout textInputLayoutCardHolder
        , com.google.android.material.textfield.TextInputLayout textInputLayoutCardNumber
        , com.google.android.material.textfield.TextInputLayout textInputLayoutExpiryDate
        , com.google.android.material.textfield.TextInputLayout textInputLayoutSecurityCode
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardBrandLogoContainer = cardBrandLogoContainer;
        this.cardBrandLogoContainerPrimary = cardBrandLogoContainerPrimary;
        this.cardBrandLogoContainerSecondary = cardBrandLogoContainerSecondary;
        this.cardBrandLogoImageViewPrimary = cardBrandLogoImageViewPrimary;
        this.cardBrandLogoImageViewSecondary = cardBrandLogoImageViewSecondary;
        this.editTextCardHolder = editTextCardHolder;
        this.editTextCardNumber = editTextCardNumber;
        this.editTextExpiryDate = editTextExpiryDate;
        this.editTextSecurityCode = editTextSecurityCode;
        this.switchStorePaymentMethod = switchStorePaymentMethod;
        this.textInputLayoutCardHolder = textInputLayoutCardHolder;
        this.textInputLayoutCardNumber = textInputLayoutCardNumber;
        this.textInputLayoutExpiryDate = textInputLayoutExpiryDate;
        this.textInputLayoutSecurityCode = textInputLayoutSecurityCode;
    }

    @NonNull
    public static PayLayoutWorldPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PayLayoutWorldPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new layout is added to root. With root null, no parent layout
        // params are applied.
        return (PayLayoutWorldPaymentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.yz.pay.R.layout.pay_layout_world_payment, root, attachToRoot, component);
    }
    @NonNull
    public static PayLayoutWorldPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates to the two-argument form with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PayLayoutWorldPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, forcing attachToRoot to false.
        return (PayLayoutWorldPaymentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.yz.pay.R.layout.pay_layout_world_payment, null, false, component);
    }
    @NonNull
    public static PayLayoutWorldPaymentBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from this layout, such as one inflated without data binding.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PayLayoutWorldPaymentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id picks which binding class is built; the cast holds only for a view of this
        // layout.
        return (PayLayoutWorldPaymentBinding)bind(component, view, com.yz.pay.R.layout.pay_layout_world_payment);
    }
}
