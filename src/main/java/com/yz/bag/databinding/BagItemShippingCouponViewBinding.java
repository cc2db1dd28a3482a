/*
 * Abstract binding for the shipping coupon row layout. It declares no bound variable and no view
 * fields, so it carries only the root through ViewDataBinding. The static factories resolve
 * bag_item_shipping_coupon_view. inflate creates a new view tree, optionally attached to a parent,
 * and bind wraps a view that was already inflated. Overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package com.yz.bag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.R;

public abstract class BagItemShippingCouponViewBinding extends ViewDataBinding {

  /**
   * With no views or variables to store, this passes _localFieldCount on to ViewDataBinding
   * unchanged.
   */
  protected BagItemShippingCouponViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BagItemShippingCouponViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BagItemShippingCouponViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<BagItemShippingCouponViewBinding>inflateInternal(inflater, R.layout.bag_item_shipping_coupon_view, root, attachToRoot, component);
  }

  @NonNull
  public static BagItemShippingCouponViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BagItemShippingCouponViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This returns a detached row that the caller must add to a container.
    return ViewDataBinding.<BagItemShippingCouponViewBinding>inflateInternal(inflater, R.layout.bag_item_shipping_coupon_view, null, false, component);
  }

  public static BagItemShippingCouponViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BagItemShippingCouponViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from bag_item_shipping_coupon_view.
    return (BagItemShippingCouponViewBinding)bind(component, view, R.layout.bag_item_shipping_coupon_view);
  }
}
