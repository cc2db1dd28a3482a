/*
 * Gives typed access to the two text views of goods_layout_pre_order_introduction. The binding has
 * no bindable variable, so it offers no setter or getter besides the views. The inflate overloads
 * and bind all reach the ViewDataBinding runtime with that layout id, and the shorter ones fill in
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.goods.R;

public abstract class GoodsLayoutPreOrderIntroductionBinding extends ViewDataBinding {

    /**
     * The subclass makes this view bold whenever its dirty bit is set.
     */
    @NonNull
    public final AppCompatTextView preOrderIntroView;

    @NonNull
    public final AppCompatTextView viewDetailView;

    /**
     * Views are stored in parameter order; the subclass supplies bindings[2] and bindings[3].
     */
    protected GoodsLayoutPreOrderIntroductionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatTextView preOrderIntroView,
        AppCompatTextView viewDetailView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.preOrderIntroView = preOrderIntroView;
        this.viewDetailView = viewDetailView;
    }

    @NonNull
    public static GoodsLayoutPreOrderIntroductionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
     */
    @NonNull
    @Deprecated
    public static GoodsLayoutPreOrderIntroductionBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Inflates into root, attaching only when attachToRoot is true.
        return ViewDataBinding.<GoodsLayoutPreOrderIntroductionBinding>inflateInternal(inflater, R.layout.goods_layout_pre_order_introduction, root, attachToRoot, component);
    }

    @NonNull
    public static GoodsLayoutPreOrderIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
     */
    @NonNull
    @Deprecated
    public static GoodsLayoutPreOrderIntroductionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses no parent and does not attach, so the caller places getRoot() itself.
        return ViewDataBinding.<GoodsLayoutPreOrderIntroductionBinding>inflateInternal(inflater, R.layout.goods_layout_pre_order_introduction, null, false, component);
    }

    @NonNull
    public static GoodsLayoutPreOrderIntroductionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
     */
    @Deprecated
    public static GoodsLayoutPreOrderIntroductionBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be this layout's root; the cast relies on the runtime mapping the layout
        // id to this binding type.
        return (GoodsLayoutPreOrderIntroductionBinding)bind(component, view, R.layout.goods_layout_pre_order_introduction);
    }
}
