/*
 * Declares the binding for the filter bottom layout. It exposes two AppCompatButtons and a
 * TextView for the product count, and it has no bindable variables. All inflate overloads use the
 * filter bottom layout resource and bind casts to this type. The overloads without a component
 * take DataBindingUtil's default component.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.goods.R;

public abstract class GoodsLayoutFilterBottomViewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton buttonDown;
    @NonNull
    public final AppCompatButton buttonReset;
    @NonNull
    public final TextView productCountView;

    /**
     * The subclass has already found the buttons and the count view. The local field count tells
     * the base class how many observable fields to track.
     */
    protected GoodsLayoutFilterBottomViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatButton buttonDown, AppCompatButton buttonReset,
        TextView productCountView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDown = buttonDown;
        this.buttonReset = buttonReset;
        this.productCountView = productCountView;
    }

    @NonNull
    public static GoodsLayoutFilterBottomViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the view is added to root; otherwise root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GoodsLayoutFilterBottomViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GoodsLayoutFilterBottomViewBinding>inflateInternal(inflater, R.layout.goods_layout_filter_bottom_view, root, attachToRoot, component);
    }
    @NonNull
    public static GoodsLayoutFilterBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GoodsLayoutFilterBottomViewBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable Object component) {
        // With a null parent and attachToRoot false, the view is returned unattached and without
        // container layout parameters.
        return ViewDataBinding.<GoodsLayoutFilterBottomViewBinding>inflateInternal(inflater, R.layout.goods_layout_filter_bottom_view, null, false, component);
    }
    public static GoodsLayoutFilterBottomViewBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GoodsLayoutFilterBottomViewBinding bind(@NonNull android.view.View view,
                                                            @Nullable Object component) {
        // The cast holds only for a view inflated from the filter bottom layout.
        return (GoodsLayoutFilterBottomViewBinding)bind(component, view, R.layout.goods_layout_filter_bottom_view);
    }
}
