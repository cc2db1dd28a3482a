/*
 * Provides the typed handle for bag_item_paypal_payment_view, which exposes only an icon and a
 * radio button plus the bindable PaymentMethod. Each inflate and bind factory hands this layout's
 * resource id to ViewDataBinding. Callers then supply data through setItem, leaving the subclass
 * to apply it to the views.
 */
package com.yz.bag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.R;
import com.yz.pay.bean.PaymentMethod;

public abstract class BagItemPaypalPaymentViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView paymentMethodIconView;

  @NonNull
  public final AppCompatRadioButton paymentRadioButton;

  /**
   * Null until setItem stores a value; getItem returns whatever was last stored.
   */
  @Bindable
  protected PaymentMethod mItem;

  /**
   * Stores the two views resolved by the subclass; the base class keeps the root and the
   * component.
   */
  protected BagItemPaypalPaymentViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView paymentMethodIconView,
      AppCompatRadioButton paymentRadioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentMethodIconView = paymentMethodIconView;
    this.paymentRadioButton = paymentRadioButton;
  }

  /**
   * Must be implemented so that the stored item also reaches the views, not just mItem.
   */
  public abstract void setItem(@Nullable PaymentMethod item);

  @Nullable
  public PaymentMethod getItem() {
    return mItem;
  }

  @NonNull
  public static BagItemPaypalPaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BagItemPaypalPaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BagItemPaypalPaymentViewBinding>inflateInternal(inflater, R.layout.bag_item_paypal_payment_view, root, attachToRoot, component);
  }

  @NonNull
  public static BagItemPaypalPaymentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BagItemPaypalPaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new root gets no layout parameters from
    // a container until it is added.
    return ViewDataBinding.<BagItemPaypalPaymentViewBinding>inflateInternal(inflater, R.layout.bag_item_paypal_payment_view, null, false, component);
  }

  public static BagItemPaypalPaymentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static BagItemPaypalPaymentViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be this layout's root for the cast to this class to succeed.
    return (BagItemPaypalPaymentViewBinding)bind(component, view, R.layout.bag_item_paypal_payment_view);
  }
}
