/*
 * Exposes typed references to the three buttons of the send-email dialog layout, plus static ways
 * to obtain them. Each inflate overload ends in inflateInternal with
 * R.layout.account_dialog_send_email, and each bind overload ends in the base bind with the same
 * layout id. The object returned is therefore whatever the data binding library builds for that
 * layout, not an instance created here. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.yz.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.account.R;

public abstract class AccountDialogSendEmailBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageButton closeButton;

    @NonNull
    public final AppCompatButton resendButton;

    @NonNull
    public final AppCompatButton signInButton;

    /**
     * The concrete subclass reads the three buttons from its mapped view array and passes them in
     * this order. The super call receives the root and the count of observed local fields before
     * the button fields are assigned.
     */
    protected AccountDialogSendEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            AppCompatImageButton closeButton,
                                            AppCompatButton resendButton,
                                            AppCompatButton signInButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.resendButton = resendButton;
        this.signInButton = signInButton;
    }

    @NonNull
    public static AccountDialogSendEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountDialogSendEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params and the caller attaches the view later.
        return ViewDataBinding.<AccountDialogSendEmailBinding>inflateInternal(inflater, R.layout.account_dialog_send_email, root, attachToRoot, component);
    }

    @NonNull
    public static AccountDialogSendEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountDialogSendEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the layout_ attributes on the layout's root element have nothing
        // to resolve against and are dropped.
        return ViewDataBinding.<AccountDialogSendEmailBinding>inflateInternal(inflater, R.layout.account_dialog_send_email, null, false, component);
    }

    public static AccountDialogSendEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountDialogSendEmailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes view came from account_dialog_send_email; the base bind returns the
        // binding already attached to that view or builds one for it.
        return (AccountDialogSendEmailBinding)bind(component, view, R.layout.account_dialog_send_email);
    }
}
