/*
 * Declares the typed binding for the account_activity_delete_account layout. The inflate and bind
 * factories pass that layout id to ViewDataBinding. The agreeAndConfirmButton view is exposed as a
 * final field set once in the constructor. The one bindable variable is a DeleteAccountActivity
 * click handler held in mClickHandler, and subclasses supply setClickHandler, which also schedules
 * a rebind.
 */
package com.yz.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.account.setting.delete.DeleteAccountActivity;

public abstract class AccountActivityDeleteAccountBinding extends ViewDataBinding {

    /**
     * Null until a handler is set; the check box and button callbacks do nothing while it is null.
     */
    @Bindable
    protected DeleteAccountActivity mClickHandler;

    @NonNull
    public static AccountActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Per LayoutInflater, a non-null root also supplies layout params for the inflated root
        // view even when attachToRoot is false.
        return ViewDataBinding.<AccountActivityDeleteAccountBinding>inflateInternal(inflater, com.yz.account.R.layout.account_activity_delete_account, root, attachToRoot, component);
    }

    @NonNull
    public static AccountActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AccountActivityDeleteAccountBinding>inflateInternal(inflater, com.yz.account.R.layout.account_activity_delete_account, null, false, component);
    }

    public static AccountActivityDeleteAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountActivityDeleteAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of an account_activity_delete_account layout.
        return (AccountActivityDeleteAccountBinding)bind(component, view, com.yz.account.R.layout.account_activity_delete_account);
    }

    @Nullable
    public DeleteAccountActivity getClickHandler() {
        return mClickHandler;
    }

    public abstract void setClickHandler(@Nullable DeleteAccountActivity clickHandler);

    /**
     * Public so the owning screen can reach the button directly; the subclass also attaches its
     * click listener to it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton agreeAndConfirmButton;

    protected AccountActivityDeleteAccountBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull androidx.appcompat.widget.AppCompatButton agreeAndConfirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass supplies this from bindings slot 2 before its own constructor body runs.
        this.agreeAndConfirmButton = agreeAndConfirmButton;
    }
}
