/*
 * Abstract binding type for the toolbar layout, holding the Toolbar and its title view as final
 * fields. The inflate overloads all reach inflateInternal with R.layout.base_layout_toolbar,
 * either under a given parent or with no parent and no attachment. bind wraps an already inflated
 * toolbar view, and the overloads without a component supply DataBindingUtil's default component.
 */
package com.yz.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.yz.base.R;

/**
 * Binding for base_layout_toolbar: the toolbar and its title view.
 */
public abstract class BaseLayoutToolbarBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView toolbarTitle;

    /**
     * Stores the two views the subclass pulls out of the mapped bindings array; _localFieldCount
     * goes to ViewDataBinding unchanged.
     */
    protected BaseLayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, AppCompatTextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @NonNull
    public static BaseLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated toolbar is added to root; root may be null
        // only when it is false.
        return ViewDataBinding.<BaseLayoutToolbarBinding>inflateInternal(inflater, R.layout.base_layout_toolbar, root, attachToRoot, component);
    }

    @NonNull
    public static BaseLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attachment, the caller adds the returned toolbar to its
        // layout.
        return ViewDataBinding.<BaseLayoutToolbarBinding>inflateInternal(inflater, R.layout.base_layout_toolbar, null, false, component);
    }

    public static BaseLayoutToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseLayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid for views inflated from base_layout_toolbar.
        return (BaseLayoutToolbarBinding)bind(component, view, R.layout.base_layout_toolbar);
    }
}
