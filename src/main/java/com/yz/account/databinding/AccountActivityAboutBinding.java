/*
 * Declares the typed binding for the account_activity_about layout. The static inflate and bind
 * factories pass that layout id to ViewDataBinding, which returns the concrete subclass. The
 * layout's one bindable variable, an AboutActivity click handler, lives in mClickHandler.
 * Subclasses implement setClickHandler so that storing a handler also schedules a rebind.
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

import com.yz.account.setting.about.AboutActivity;

public abstract class AccountActivityAboutBinding extends ViewDataBinding {

    /**
     * Null until setClickHandler or setVariable supplies a handler; click callbacks skip the
     * handler call while it is null.
     */
    @Bindable
    protected AboutActivity mClickHandler;

    @NonNull
    public static AccountActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Both short forms fall back to DataBindingUtil's default component, so only the
        // deprecated overloads pass the layout id on.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AccountActivityAboutBinding>inflateInternal(inflater, com.yz.account.R.layout.account_activity_about, root, attachToRoot, component);
    }

    @NonNull
    public static AccountActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller must add the returned root view to a hierarchy
        // itself.
        return ViewDataBinding.<AccountActivityAboutBinding>inflateInternal(inflater, com.yz.account.R.layout.account_activity_about, null, false, component);
    }

    public static AccountActivityAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of an account_activity_about layout.
        return (AccountActivityAboutBinding)bind(component, view, com.yz.account.R.layout.account_activity_about);
    }

    @Nullable
    public AboutActivity getClickHandler() {
        return mClickHandler;
    }

    public abstract void setClickHandler(@Nullable AboutActivity clickHandler);

    protected AccountActivityAboutBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount) {
        // The subclass passes 0 for localFieldCount because nothing in this layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
