/*
 * Gives typed access to the views of goods_layout_pre_order and to the bindable PresaleInfo shown
 * in it. The seven view fields are set once by the constructor, and mPresaleInfo changes only
 * through the abstract setPresaleInfo, which the subclass implements. The inflate overloads and
 * bind all resolve through the ViewDataBinding runtime with the goods_layout_pre_order layout id.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.goods.R;
import com.yz.goods.bean.PresaleInfo;

public abstract class GoodsLayoutPreOrderBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView countDownTimeView;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View divider;

    /**
     * This constraint layout is also the layout's root view, since the subclass passes bindings[0]
     * here.
     */
    @NonNull
    public final ConstraintLayout preOrderLayout;

    @NonNull
    public final AppCompatTextView preOrderRightText;

    /**
     * On each rebind the subclass sets this bar's progress from PresaleInfo.getPercentNumber().
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView shippingDateView;

    @NonNull
    public final AppCompatTextView titlePreOrderView;

    /**
     * Null until setPresaleInfo is first called; getPresaleInfo returns it unchanged.
     */
    @Bindable
    protected PresaleInfo mPresaleInfo;

    /**
     * Arguments are stored in parameter order, so a subclass must pass the views in exactly that
     * order. Types catch only part of a mix-up, because four of the parameters are
     * AppCompatTextView.
     */
    protected GoodsLayoutPreOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView countDownTimeView, View divider, ConstraintLayout preOrderLayout,
        AppCompatTextView preOrderRightText, ProgressBar progressBar, AppCompatTextView shippingDateView,
        AppCompatTextView titlePreOrderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countDownTimeView = countDownTimeView;
        this.divider = divider;
        this.preOrderLayout = preOrderLayout;
        this.preOrderRightText = preOrderRightText;
        this.progressBar = progressBar;
        this.shippingDateView = shippingDateView;
        this.titlePreOrderView = titlePreOrderView;
    }

    /**
     * Implementations store the value and request a rebind; null is accepted.
     */
    public abstract void setPresaleInfo(@Nullable PresaleInfo presaleInfo);

    @Nullable
    public PresaleInfo getPresaleInfo() {
        return mPresaleInfo;
    }

    @NonNull
    public static GoodsLayoutPreOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
     */
    @NonNull
    @Deprecated
    public static GoodsLayoutPreOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; otherwise root only
        // supplies layout params.
        return ViewDataBinding.<GoodsLayoutPreOrderBinding>inflateInternal(inflater, R.layout.goods_layout_pre_order, root, attachToRoot, component);
    }

    @NonNull
    public static GoodsLayoutPreOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
     */
    @NonNull
    @Deprecated
    public static GoodsLayoutPreOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached and with no parent, so the caller adds getRoot() to its hierarchy.
        return ViewDataBinding.<GoodsLayoutPreOrderBinding>inflateInternal(inflater, R.layout.goods_layout_pre_order, null, false, component);
    }

    @NonNull
    public static GoodsLayoutPreOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
     */
    @Deprecated
    public static GoodsLayoutPreOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of an inflated goods_layout_pre_order; the cast relies on
        // the runtime returning this binding type for that layout id.
        return (GoodsLayoutPreOrderBinding)bind(component, view, R.layout.goods_layout_pre_order);
    }
}
