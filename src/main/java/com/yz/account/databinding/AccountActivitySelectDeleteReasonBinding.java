/*
 * Declares the typed binding for the account_activity_select_delete_reason layout, which has no
 * bindable variables. The static factories inflate or bind that layout. Five public final fields
 * expose nextButton, otherReasonCheckBox, otherReasonEditText, otherReasonLayout (an
 * ExpandableLinearLayout) and reasonListLayout. The constructor takes these views in that order
 * and stores each once, so code using the binding reads them directly and attaches any listeners
 * itself.
 */
package com.yz.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AccountActivitySelectDeleteReasonBinding extends ViewDataBinding {

    @NonNull
    public static AccountActivitySelectDeleteReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountActivitySelectDeleteReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root at once or returned for
        // the caller to add.
        return ViewDataBinding.<AccountActivitySelectDeleteReasonBinding>inflateInternal(inflater, com.yz.account.R.layout.account_activity_select_delete_reason, root, attachToRoot, component);
    }

    @NonNull
    public static AccountActivitySelectDeleteReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountActivitySelectDeleteReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the layout's root gets no parent layout params from this call.
        return ViewDataBinding.<AccountActivitySelectDeleteReasonBinding>inflateInternal(inflater, com.yz.account.R.layout.account_activity_select_delete_reason, null, false, component);
    }

    public static AccountActivitySelectDeleteReasonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountActivitySelectDeleteReasonBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of this layout.
        return (AccountActivitySelectDeleteReasonBinding)bind(component, view, com.yz.account.R.layout.account_activity_select_delete_reason);
    }

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton nextButton;

    /**
     * Its type is AppCompatRadioButton, so checked state goes through the radio button API.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton otherReasonCheckBox;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText otherReasonEditText;

    @NonNull
    public final com.yz.common.view.layout.ExpandableLinearLayout otherReasonLayout;

    /**
     * Nothing in the binding adds children to this container.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat reasonListLayout;

    protected AccountActivitySelectDeleteReasonBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull androidx.appcompat.widget.AppCompatButton nextButton,
        @NonNull androidx.appcompat.widget.AppCompatRadioButton otherReasonCheckBox,
        @NonNull androidx.appcompat.widget.AppCompatEditText otherReasonEditText,
        @NonNull com.yz.common.view.layout.ExpandableLinearLayout otherReasonLayout,
        @NonNull androidx.appcompat.widget.LinearLayoutCompat reasonListLayout) {
        // localFieldCount passes straight through to the base, and the view arguments are stored
        // below in parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
        this.otherReasonCheckBox = otherReasonCheckBox;
        this.otherReasonEditText = otherReasonEditText;
        this.otherReasonLayout = otherReasonLayout;
        this.reasonListLayout = reasonListLayout;
    }
}
