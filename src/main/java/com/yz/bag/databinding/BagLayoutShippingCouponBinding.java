/*
 * Declares the base binding for the shipping coupon layout, holding its seven named views and two
 * bindable variables: a view helper and coupon info. Subclasses implement the two setters. Static
 * factories inflate or bind the coupon layout resource and cast the result to this type. The
 * shipping binding sets both variables on it and then runs its pending bindings within its own
 * pass.
 */
package com.yz.bag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.BagViewHelper;
import com.yz.bag.bean.ShippingCouponInfo;

public abstract class BagLayoutShippingCouponBinding extends ViewDataBinding {

    /**
     * Written by the subclass setter and returned by getViewHelper; null until a value is set.
     */
    @Bindable
    protected BagViewHelper mViewHelper;
    @Bindable
    protected ShippingCouponInfo mShippingCouponInfo;
    /**
     * The views are assigned once in the constructor from the array the subclass resolves and are
     * exposed as final references.
     */
    public final androidx.appcompat.widget.AppCompatCheckBox shippingCouponCheckBox;
    public final androidx.appcompat.widget.AppCompatImageView shippingCouponIcon1;
    public final androidx.appcompat.widget.AppCompatImageView shippingCouponIcon2;
    public final androidx.appcompat.widget.AppCompatImageView shippingCouponIcon3;
    public final androidx.constraintlayout.widget.ConstraintLayout shippingCouponLayout;
    public final androidx.appcompat.widget.AppCompatTextView shippingCouponMessageView;
    public final androidx.appcompat.widget.AppCompatTextView shippingCouponTitleView;
    /**
     * _localFieldCount sizes the table of observed fields the base class tracks for this binding.
     */
    protected BagLayoutShippingCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox shippingCouponCheckBox
        , androidx.appcompat.widget.AppCompatImageView shippingCouponIcon1
        , androidx.appcompat.widget.AppCompatImageView shippingCouponIcon2
        , androidx.appcompat.widget.AppCompatImageView shippingCouponIcon3
        , androidx.constraintlayout.widget.ConstraintLayout shippingCouponLayout
        , androidx.appcompat.widget.AppCompatTextView shippingCouponMessageView
        , androidx.appcompat.widget.AppCompatTextView shippingCouponTitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shippingCouponCheckBox = shippingCouponCheckBox;
        this.shippingCouponIcon1 = shippingCouponIcon1;
        this.shippingCouponIcon2 = shippingCouponIcon2;
        this.shippingCouponIcon3 = shippingCouponIcon3;
        this.shippingCouponLayout = shippingCouponLayout;
        this.shippingCouponMessageView = shippingCouponMessageView;
        this.shippingCouponTitleView = shippingCouponTitleView;
    }
    /**
     * Subclasses store the value and schedule a rebind, while the getter below returns only the
     * stored field.
     */
    public abstract void setViewHelper(@Nullable com.yz.bag.BagViewHelper ViewHelper);
    @Nullable
    public com.yz.bag.BagViewHelper getViewHelper() {
        return mViewHelper;
    }
    public abstract void setShippingCouponInfo(@Nullable com.yz.bag.bean.ShippingCouponInfo ShippingCouponInfo);
    @Nullable
    public com.yz.bag.bean.ShippingCouponInfo getShippingCouponInfo() {
        return mShippingCouponInfo;
    }
    @NonNull
    public static BagLayoutShippingCouponBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BagLayoutShippingCouponBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (BagLayoutShippingCouponBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.yz.bag.R.layout.bag_layout_shipping_coupon, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BagLayoutShippingCouponBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BagLayoutShippingCouponBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, then casts the result to this binding
        // type.
        return (BagLayoutShippingCouponBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.yz.bag.R.layout.bag_layout_shipping_coupon, null, false, bindingComponent);
    }
    /**
     * Binds to an existing view already inflated from the coupon layout, using the default
     * component, and casts the result.
     */
    public static BagLayoutShippingCouponBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BagLayoutShippingCouponBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (BagLayoutShippingCouponBinding)bind(bindingComponent, view, com.yz.bag.R.layout.bag_layout_shipping_coupon);
    }
}
