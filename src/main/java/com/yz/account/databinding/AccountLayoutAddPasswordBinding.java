/*
 * Holds the typed references for the account_layout_add_password layout: six views as final
 * fields, including a SuperEditText, a button and a text view used as the skip control. The
 * protected constructor stores views a concrete subclass has already found. The static inflate and
 * bind overloads create or wrap an instance, and each overload without a component passes
 * DataBindingUtil's default component to its deprecated twin.
 */
package com.yz.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.account.R;
import com.yz.common.view.text.SuperEditText;

/**
 * 添加密码视图;
 */
public abstract class AccountLayoutAddPasswordBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton addPasswordButton;
    @NonNull
    public final SuperEditText editTextPassword;
    @NonNull
    public final AppCompatImageView errorIconView;
    @NonNull
    public final LinearLayoutCompat passwordTipsLayout;
    @NonNull
    public final AppCompatTextView skipButton;
    @NonNull
    public final AppCompatTextView textPasswordTips;

    /**
     * Each view is assigned exactly once here; the fields are final, so a binding never points at
     * a different view later.
     */
    protected AccountLayoutAddPasswordBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatButton addPasswordButton, SuperEditText editTextPassword,
            AppCompatImageView errorIconView, LinearLayoutCompat passwordTipsLayout,
            AppCompatTextView skipButton, AppCompatTextView textPasswordTips) {
        // The base class receives the component, the root and the observed-field count before any
        // view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.addPasswordButton = addPasswordButton;
        this.editTextPassword = editTextPassword;
        this.errorIconView = errorIconView;
        this.passwordTipsLayout = passwordTipsLayout;
        this.skipButton = skipButton;
        this.textPasswordTips = textPasswordTips;
    }

    /**
     * Inflates account_layout_add_password under root and attaches it only when attachToRoot is
     * true.
     */
    @NonNull
    public static AccountLayoutAddPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountLayoutAddPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the two-argument twin, with this layout id fixed.
        return ViewDataBinding.<AccountLayoutAddPasswordBinding>inflateInternal(inflater, R.layout.account_layout_add_password, root, attachToRoot, component);
    }

    /**
     * Shortcut for inflating with no parent and the default component.
     */
    @NonNull
    public static AccountLayoutAddPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountLayoutAddPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is never attached to anything.
        return ViewDataBinding.<AccountLayoutAddPasswordBinding>inflateInternal(inflater, R.layout.account_layout_add_password, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of creating a new one.
     */
    public static AccountLayoutAddPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountLayoutAddPasswordBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind result is cast to this binding type for the account_layout_add_password
        // layout.
        return (AccountLayoutAddPasswordBinding)bind(component, view, R.layout.account_layout_add_password);
    }
}
