/*
 * Declares the typed binding for the account_activity_login_guide layout, which has no bindable
 * variables. The factories only inflate or bind that layout. Its use lies in the three public view
 * references, a close button, a TabLayout and a ViewPager2, fixed in the constructor. Callers wire
 * behaviour to those views themselves, since nothing in this type attaches listeners.
 */
package com.yz.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AccountActivityLoginGuideBinding extends ViewDataBinding {

    @NonNull
    public static AccountActivityLoginGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountActivityLoginGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal builds the concrete subclass for this layout id; the type argument only
        // fixes the static return type.
        return ViewDataBinding.<AccountActivityLoginGuideBinding>inflateInternal(inflater, com.yz.account.R.layout.account_activity_login_guide, root, attachToRoot, component);
    }

    @NonNull
    public static AccountActivityLoginGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountActivityLoginGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AccountActivityLoginGuideBinding>inflateInternal(inflater, com.yz.account.R.layout.account_activity_login_guide, null, false, component);
    }

    /**
     * For a root view inflated from account_activity_login_guide without creating a binding.
     */
    public static AccountActivityLoginGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountActivityLoginGuideBinding bind(@NonNull View view, @Nullable Object component) {
        return (AccountActivityLoginGuideBinding)bind(component, view, com.yz.account.R.layout.account_activity_login_guide);
    }

    /**
     * Found by view id rather than by binding tag, through the id table in the subclass.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton closeButton;

    /**
     * Final and non-null, so it can be read as soon as inflate or bind returns.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    protected AccountActivityLoginGuideBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull androidx.appcompat.widget.AppCompatImageButton closeButton,
        @NonNull com.google.android.material.tabs.TabLayout tabLayout,
        @NonNull androidx.viewpager2.widget.ViewPager2 viewPager) {
        // Zero local fields, since the layout observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
