/*
 * Exposes the views of bag_item_payment_method_view (a PaymentView container, an icon and a radio
 * button) together with the PaymentMethod they display. Factories either inflate that layout or
 * bind to a view already inflated from it. The concrete subclass takes the data through setItem
 * and applies it to the views.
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

public abstract class BagItemPaymentMethodViewBinding extends ViewDataBinding {
  /**
   * Public and final: set once from the inflated tree and unchanged for the binding's lifetime.
   */
  @NonNull
  public final PaymentView payLayout;

  @NonNull
  public final AppCompatImageView paymentMethodIconView;

  @NonNull
  public final AppCompatRadioButton paymentRadioButton;

  /**
   * Only changed through the subclass's setItem, which also queues the view update; getItem
   * returns it unchanged.
   */
  @Bindable
  protected PaymentMethod mItem;

  /**
   * Each view reference arrives already cast by the subclass from the slots that mapBindings
   * fills.
   */
  protected BagItemPaymentMethodViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PaymentView payLayout, AppCompatImageView paymentMethodIconView,
      AppCompatRadioButton paymentRadioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payLayout = payLayout;
    this.paymentMethodIconView = paymentMethodIconView;
    this.paymentRadioButton = paymentRadioButton;
  }

  public abstract void setItem(@Nullable PaymentMethod item);

  @Nullable
  public PaymentMethod getItem() {
    return mItem;
  }

  @NonNull
  public static BagItemPaymentMethodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered through DataBindingUtil, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BagItemPaymentMethodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BagItemPaymentMethodViewBinding>inflateInternal(inflater, R.layout.bag_item_payment_method_view, root, attachToRoot, component);
  }

  @NonNull
  public static BagItemPaymentMethodViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BagItemPaymentMethodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the returned root is detached until the caller adds it.
    return ViewDataBinding.<BagItemPaymentMethodViewBinding>inflateInternal(inflater, R.layout.bag_item_payment_method_view, null, false, component);
  }

  public static BagItemPaymentMethodViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static BagItemPaymentMethodViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for this layout around the given root view, then casts it to this class.
    return (BagItemPaymentMethodViewBinding)bind(component, view, R.layout.bag_item_payment_method_view);
  }
}
