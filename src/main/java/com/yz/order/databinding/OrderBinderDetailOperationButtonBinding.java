/*
 * Declares the operation-button binding for an order detail screen. It holds nine public button
 * views, a button map and a click handler as bindable variables, and static factories that inflate
 * or bind the order_binder_detail_operation_button layout. The setters are left to the subclass,
 * which stores the value and schedules a rebind, while the getters here return the stored fields
 * directly.
 */
package com.yz.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.order.R;

import java.util.Map;

public abstract class OrderBinderDetailOperationButtonBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView cancelButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView customerServiceButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton payNowButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton repurchaseButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton returnExchangeButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView reviewButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton trackButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView urgedButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton urgentShipmentButton;

    /**
     * Keys such as "cancel" or "track" are looked up in this map only when the matching button is
     * clicked.
     */
    @Bindable
    protected Map<String, com.yz.order.bean.ButtonInfo> mButtonMap;
    /**
     * Receives the click calls; while it is null, clicks do nothing.
     */
    @Bindable
    protected com.yz.order.detail.OrderDetailActivity mClickHandler;

    /**
     * Only stores the views. Listener setup and the first bind happen in the subclass constructor.
     */
    protected OrderBinderDetailOperationButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView cancelButton, androidx.appcompat.widget.AppCompatTextView customerServiceButton, androidx.appcompat.widget.AppCompatButton payNowButton, androidx.appcompat.widget.AppCompatButton repurchaseButton, androidx.appcompat.widget.AppCompatButton returnExchangeButton, androidx.appcompat.widget.AppCompatTextView reviewButton, androidx.appcompat.widget.AppCompatButton trackButton, androidx.appcompat.widget.AppCompatTextView urgedButton, androidx.appcompat.widget.AppCompatButton urgentShipmentButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.customerServiceButton = customerServiceButton;
        this.payNowButton = payNowButton;
        this.repurchaseButton = repurchaseButton;
        this.returnExchangeButton = returnExchangeButton;
        this.reviewButton = reviewButton;
        this.trackButton = trackButton;
        this.urgedButton = urgedButton;
        this.urgentShipmentButton = urgentShipmentButton;
    }

    /**
     * The subclass implementation also sets a dirty bit and requests a rebind.
     */
    public abstract void setClickHandler(@Nullable com.yz.order.detail.OrderDetailActivity clickHandler);
    @Nullable
    public com.yz.order.detail.OrderDetailActivity getClickHandler() {
        return mClickHandler;
    }

    public abstract void setButtonMap(@Nullable Map<String, com.yz.order.bean.ButtonInfo> buttonMap);
    @Nullable
    public Map<String, com.yz.order.bean.ButtonInfo> getButtonMap() {
        return mButtonMap;
    }

    /**
     * Uses the default binding component. attachToRoot decides whether the inflated view is added
     * to root.
     */
    @NonNull
    public static OrderBinderDetailOperationButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderBinderDetailOperationButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource id ties this factory to the one layout whose binding type is this
        // class.
        return ViewDataBinding.<OrderBinderDetailOperationButtonBinding>inflateInternal(inflater, R.layout.order_binder_detail_operation_button, root, attachToRoot, component);
    }
    @NonNull
    public static OrderBinderDetailOperationButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderBinderDetailOperationButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the result is detached and the parent's layout params are
        // not applied.
        return ViewDataBinding.<OrderBinderDetailOperationButtonBinding>inflateInternal(inflater, R.layout.order_binder_detail_operation_button, null, false, component);
    }
    public static OrderBinderDetailOperationButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OrderBinderDetailOperationButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view under this layout's id and casts the result to this type.
        return (OrderBinderDetailOperationButtonBinding)bind(component, view, R.layout.order_binder_detail_operation_button);
    }
}
