/*
 * Declares the handle for the bag_item_paylater_payment_view layout: a PaymentView container, the
 * icon and radio button, and a bindable PaymentMethod. The static factories inflate the layout or
 * wrap an existing root view, always passing this layout's resource id to the base class. The
 * resulting concrete binding is then driven by setItem.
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
import com.yz.pay.PaymentView;
import com.yz.pay.bean.PaymentMethod;

public abstract class BagItemPaylaterPaymentViewBinding extends ViewDataBinding {
  @NonNull
  public final PaymentView payLayout;

  @NonNull
  public final AppCompatImageView paymentMethodIconView;

  @NonNull
  public final AppCompatRadioButton paymentRadioButton;

  /**
   * Written by the subclass's setItem and read back by getItem; null until the first setItem call.
   */
  @Bindable
  protected PaymentMethod mItem;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * three views are stored as handed in.
   */
  protected BagItemPaylaterPaymentViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PaymentView payLayout, AppCompatImageView paymentMethodIconView,
      AppCompatRadioButton paymentRadioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payLayout = payLayout;
    this.paymentMethodIconView = paymentMethodIconView;
    this.paymentRadioButton = paymentRadioButton;
  }

  /**
   * Implemented by the subclass, which also marks the item dirty so the icon, text and check state
   * are rebound.
   */
  public abstract void setItem(@Nullable PaymentMethod item);

  @Nullable
  public PaymentMethod getItem() {
    return mItem;
  }

  @NonNull
  public static BagItemPaylaterPaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BagItemPaylaterPaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the view
    // itself.
    return ViewDataBinding.<BagItemPaylaterPaymentViewBinding>inflateInternal(inflater, R.layout.bag_item_paylater_payment_view, root, attachToRoot, component);
  }

  @NonNull
  public static BagItemPaylaterPaymentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BagItemPaylaterPaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BagItemPaylaterPaymentViewBinding>inflateInternal(inflater, R.layout.bag_item_paylater_payment_view, null, false, component);
  }

  public static BagItemPaylaterPaymentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static BagItemPaylaterPaymentViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an already inflated view instead of inflating a new one; the view must come from this
    // layout.
    return (BagItemPaylaterPaymentViewBinding)bind(component, view, R.layout.bag_item_paylater_payment_view);
  }
}
