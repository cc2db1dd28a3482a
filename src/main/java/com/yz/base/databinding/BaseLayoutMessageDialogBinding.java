/*
 * Abstract binding type for the message dialog layout, exposing the close button, the content
 * FrameLayout and the message view as final fields filled by the constructor. Every inflate
 * overload ends in inflateInternal with R.layout.base_layout_message_dialog, and the overloads
 * without a component use DataBindingUtil's default one. bind attaches to a view already inflated
 * from that layout rather than inflating a new one.
 */
package com.yz.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.yz.base.R;

/**
 * Binding for base_layout_message_dialog: a message, or a custom layout in contentLayout, with a close button.
 */
public abstract class BaseLayoutMessageDialogBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton closeButton;

    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final AppCompatTextView messageView;

    /**
     * _localFieldCount is passed straight to ViewDataBinding; the view arguments must already be
     * cast from the mapped bindings array by the subclass.
     */
    protected BaseLayoutMessageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton closeButton, FrameLayout contentLayout, AppCompatTextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.contentLayout = contentLayout;
        this.messageView = messageView;
    }

    @NonNull
    public static BaseLayoutMessageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, so both paths inflate
        // the same layout the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseLayoutMessageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseLayoutMessageDialogBinding>inflateInternal(inflater, R.layout.base_layout_message_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static BaseLayoutMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseLayoutMessageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<BaseLayoutMessageDialogBinding>inflateInternal(inflater, R.layout.base_layout_message_dialog, null, false, component);
    }

    public static BaseLayoutMessageDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseLayoutMessageDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the general binding type; the cast holds for views inflated
        // from base_layout_message_dialog.
        return (BaseLayoutMessageDialogBinding)bind(component, view, R.layout.base_layout_message_dialog);
    }
}
