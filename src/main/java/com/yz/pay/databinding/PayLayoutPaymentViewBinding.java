/*
 * Declares the views of pay_layout_payment_view that callers reach directly: a checkable flow
 * layout, two billing radio buttons, a title text, a security-code text, a divider, and four
 * ViewStubProxy wrappers for sections inflated later. The static inflate and bind methods all end
 * in inflateInternal or bind with that layout id. The casts hold because the data binding library
 * builds the binding class registered for the layout. The layout declares no variables, so there
 * are no setters or bindable fields.
 */
package com.yz.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class PayLayoutPaymentViewBinding extends ViewDataBinding {

    /**
     * Each proxy holds its ViewStub until the stub is inflated. After that, getBinding returns the
     * nested binding, which the subclass's executeBindings refreshes.
     */
    @NonNull
    public final ViewStubProxy adyenPaymentViewStub;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView billingAddressTitleView;
    @NonNull
    public final ViewStubProxy billingAddressViewStub;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton differentRadioButton;
    @NonNull
    public final android.view.View dividerView;
    /**
     * In this layout the flow layout is a root view, mapped at index 0 by the subclass.
     */
    @NonNull
    public final com.yz.base.view.flow.CheckableFlowLayout flowLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton sameRadioButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView securityCodeView;
    @NonNull
    public final ViewStubProxy storePaymentViewStub;
    @NonNull
    public final ViewStubProxy worldPaymentViewStub;

    /**
     * The views arrive already cast from the mapped bindings array and are stored once.
     * _localFieldCount is the number of observable fields to track.
     */
    protected PayLayoutPaymentViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewStubProxy adyenPaymentViewStub
        , androidx.appcompat.widget.AppCompatTextView billingAddressTitleView
        , ViewStubProxy billingAddressViewStub
        , androidx.appcompat.widget.AppCompatRadioButton differentRadioButton
        , android.view.View dividerView
        , com.yz.base.view.flow.CheckableFlowLayout flowLayout
        , androidx.appcompat.widget.AppCompatRadioButton sameRadioButton
        , androidx.appcompat.widget.AppCompatTextView securityCodeView
        , ViewStubProxy storePaymentViewStub
        , ViewStubProxy worldPaymentViewStub
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adyenPaymentViewStub = adyenPaymentViewStub;
        this.billingAddressTitleView = billingAddressTitleView;
        this.billingAddressViewStub = billingAddressViewStub;
        this.differentRadioButton = differentRadioButton;
        this.dividerView = dividerView;
        this.flowLayout = flowLayout;
        this.sameRadioButton = sameRadioButton;
        this.securityCodeView = securityCodeView;
        this.storePaymentViewStub = storePaymentViewStub;
        this.worldPaymentViewStub = worldPaymentViewStub;
    }

    @NonNull
    public static PayLayoutPaymentViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PayLayoutPaymentViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Follows the LayoutInflater rules: with attachToRoot true the inflated layout is added to
        // root, and root's layout params apply whenever root is non-null.
        return (PayLayoutPaymentViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.yz.pay.R.layout.pay_layout_payment_view, root, attachToRoot, component);
    }
    @NonNull
    public static PayLayoutPaymentViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PayLayoutPaymentViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no parent layout params are applied and nothing is attached.
        return (PayLayoutPaymentViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.yz.pay.R.layout.pay_layout_payment_view, null, false, component);
    }
    @NonNull
    public static PayLayoutPaymentViewBinding bind(@NonNull android.view.View view) {
        // Expects a view already inflated from this layout; the layout id tells the library which
        // binding class to build.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PayLayoutPaymentViewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (PayLayoutPaymentViewBinding)bind(component, view, com.yz.pay.R.layout.pay_layout_payment_view);
    }
}
