/*
 * The base binding for pay_item_payment_view. It holds the flow layout, icon and radio button
 * views plus a bindable PaymentMethod item, along with the inflate and bind entry points. The item
 * is kept in mItem and read through getItem. setItem is abstract and left to the concrete class,
 * which DataBinderMapperImpl builds for this layout after checking the view tag.
 */
package com.yz.pay.databinding;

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

import com.yz.base.view.flow.CheckableFlowLayout;
import com.yz.pay.R;
import com.yz.pay.bean.PaymentMethod;

public abstract class PayItemPaymentViewBinding extends ViewDataBinding {
  @NonNull
  public final CheckableFlowLayout flowLayout;

  @NonNull
  public final AppCompatImageView paymentMethodIconView;

  @NonNull
  public final AppCompatRadioButton paymentRadioButton;

  @Bindable
  protected PaymentMethod mItem;

  /**
   * The views are assigned once here and declared NonNull, so callers can use them without checks.
   */
  protected PayItemPaymentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckableFlowLayout flowLayout, AppCompatImageView paymentMethodIconView,
      AppCompatRadioButton paymentRadioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
    this.paymentMethodIconView = paymentMethodIconView;
    this.paymentRadioButton = paymentRadioButton;
  }

  public PaymentMethod getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable PaymentMethod item);

  @NonNull
  public static PayItemPaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayItemPaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root, as LayoutInflater does.
    return ViewDataBinding.<PayItemPaymentViewBinding>inflateInternal(inflater, R.layout.pay_item_payment_view, root, attachToRoot, component);
  }

  @NonNull
  public static PayItemPaymentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayItemPaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PayItemPaymentViewBinding>inflateInternal(inflater, R.layout.pay_item_payment_view, null, false, component);
  }

  public static PayItemPaymentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayItemPaymentViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because DataBinderMapperImpl returns PayItemPaymentViewBindingImpl for this
    // layout id once the tag matches. A wrong tag throws there instead.
    return (PayItemPaymentViewBinding)bind(component, view, R.layout.pay_item_payment_view);
  }
}
