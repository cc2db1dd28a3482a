/*
 * Declares the binding for the bag_item_afterpay_payment_view layout: three public view fields
 * plus a bindable PaymentMethod item whose setter the concrete subclass supplies. The static
 * inflate overloads and bind all end in ViewDataBinding.inflateInternal or bind with this layout
 * id. They use DataBindingUtil's default component unless one is passed.
 */
package com.yz.bag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.R;
import com.yz.pay.bean.PaymentMethod;

public abstract class BagItemAfterpayPaymentViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView payTextView;

  @NonNull
  public final AppCompatImageView paymentMethodIconView;

  @NonNull
  public final AppCompatRadioButton paymentRadioButton;

  @Bindable
  protected PaymentMethod mItem;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the view arguments become the final public
   * fields.
   */
  protected BagItemAfterpayPaymentViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView payTextView, AppCompatImageView paymentMethodIconView,
      AppCompatRadioButton paymentRadioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payTextView = payTextView;
    this.paymentMethodIconView = paymentMethodIconView;
    this.paymentRadioButton = paymentRadioButton;
  }

  /**
   * The implementation stores the item in mItem, which getItem returns, and schedules a rebind.
   */
  public abstract void setItem(@Nullable PaymentMethod item);

  @Nullable
  public PaymentMethod getItem() {
    return mItem;
  }

  @NonNull
  public static BagItemAfterpayPaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagItemAfterpayPaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding typed by the generic argument.
    return ViewDataBinding.<BagItemAfterpayPaymentViewBinding>inflateInternal(
        inflater, R.layout.bag_item_afterpay_payment_view, root, attachToRoot, component);
  }

  @NonNull
  public static BagItemAfterpayPaymentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagItemAfterpayPaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root takes no layout params from a container and stays
    // detached.
    return ViewDataBinding.<BagItemAfterpayPaymentViewBinding>inflateInternal(
        inflater, R.layout.bag_item_afterpay_payment_view, null, false, component);
  }

  @NonNull
  public static BagItemAfterpayPaymentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagItemAfterpayPaymentViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of a bag_item_afterpay_payment_view layout; the returned binding is
    // cast to this type.
    return (BagItemAfterpayPaymentViewBinding)bind(component, view, R.layout.bag_item_afterpay_payment_view);
  }
}
