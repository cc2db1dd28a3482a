/*
 * Exposes the alert dialog layout's five views as final fields and provides the static factories
 * that inflate or bind that layout. Every factory path ends in ViewDataBinding.inflateInternal or
 * the protected bind, called with R.layout.base_layout_alert_dialog. DataBinderMapperImpl in the
 * base package resolves that id to BaseLayoutAlertDialogBindingImpl after checking the root view's
 * tag. The overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.yz.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.yz.base.R;

/**
 * Binding for base_layout_alert_dialog: title, message and the two buttons with the divider between them.
 */
public abstract class BaseLayoutAlertDialogBinding extends ViewDataBinding {

    @NonNull
    public final View actionDivider;

    @NonNull
    public final AppCompatTextView messageView;

    @NonNull
    public final AppCompatButton negativeButton;

    @NonNull
    public final AppCompatButton positiveButton;

    @NonNull
    public final AppCompatTextView titleView;

    /**
     * Only stores the views handed in by the subclass; _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected BaseLayoutAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, View actionDivider, AppCompatTextView messageView, AppCompatButton negativeButton, AppCompatButton positiveButton, AppCompatTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionDivider = actionDivider;
        this.messageView = messageView;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.titleView = titleView;
    }

    @NonNull
    public static BaseLayoutAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the dialog view is added to root. When it is false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseLayoutAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseLayoutAlertDialogBinding>inflateInternal(inflater, R.layout.base_layout_alert_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static BaseLayoutAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseLayoutAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the view comes back detached and without parent
        // layout params.
        return ViewDataBinding.<BaseLayoutAlertDialogBinding>inflateInternal(inflater, R.layout.base_layout_alert_dialog, null, false, component);
    }

    public static BaseLayoutAlertDialogBinding bind(@NonNull View view) {
        // The view must be the root of an inflated base_layout_alert_dialog. The base mapper
        // throws IllegalArgumentException for a different tag and RuntimeException for a root with
        // no tag.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseLayoutAlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the mapper returning BaseLayoutAlertDialogBindingImpl for this layout
        // id.
        return (BaseLayoutAlertDialogBinding)bind(component, view, R.layout.base_layout_alert_dialog);
    }
}
